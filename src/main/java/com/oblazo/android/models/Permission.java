package com.oblazo.android.models;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Gets the oblazo Permissions required by oblazo features.
 */
public class Permission {

    /**
     * Permission objects are only built by getPermissions; the constructor is private.
     */
    private static final String TAG = "[IND]Permissions";

    private PermissionType type;
    private PermissionStatus status;

    /**
     * Permission constructor
     * @param type  value of @PermissionType
     * @param status value of @PermissionStatus
     */
    private Permission(PermissionType type, PermissionStatus status) {
        this.type = type;
        this.status = status;
    }

    /**
     *
     * @param context app context
     * @return true whether the app has permission to get Locations
     */
    @SuppressLint("InlinedApi")
    private static boolean checkLocationPermission(Context context){
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     *
     * @param context app context
     * @return true whether the app has permission to get Push notifications
     */
    private static boolean checkPushPermission(Context context) {
        // Push status reflects whether notifications are enabled for the app, not a runtime
        // permission grant.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Gets the different required oblazo Permissions
     * @param context application context
     * @return array of @Permission, one per @PermissionType
     */
    public static Permission[] getPermissions(Context context) {
        // The array is sized from PermissionType, but only indexes 0 and 1 are filled, so any
        // further enum value leaves null entries.
        Permission[] permissions = new Permission[PermissionType.values().length];
        // Index 0 is always push and index 1 always location; callers may read by position.
        permissions[0] = new Permission(PermissionType.push, requestPushPermission(context));
        permissions[1] = new Permission(PermissionType.location, requestLocationPermission(context));
        return permissions;
    }

    /**
     *
     * @param context application context
     * @return The GRANTED/DENIED oblazo location permission based on current application permission status.
     */
    private static PermissionStatus requestLocationPermission(Context context) {
        return checkLocationPermission(context) ? PermissionStatus.granted : PermissionStatus.denied;
    }

    /**
     *
     * @param context application context
     * @return The GRANTED/DENIED oblazo push permission based on current application permission status.
     */
    private static PermissionStatus requestPushPermission(Context context) {
        return checkPushPermission(context) ?  PermissionStatus.granted : PermissionStatus.denied;
    }

    @NonNull
    @Override
    public String toString() {
        // Either part is omitted when null, so a Permission with neither set prints an empty
        // string.
        String response = "";
        if(this.type != null)
            response += type.name() + " permission: ";
        if(this.status!=null)
            response += status.name();
        return response;
    }
}
