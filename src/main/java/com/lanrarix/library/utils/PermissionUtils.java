/*
 * Checks runtime permissions against a stored Application and requests permissions from an
 * activity or fragment. setApplication must run before any has... or permissionOf call, because
 * the check uses the stored context. isGranted combines several check results. Requests without a
 * code use REQUEST_PERMISSIONS, so results arrive in onRequestPermissionsResult with that code.
 */
package com.lanrarix.library.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

@SuppressWarnings("unused")
public class PermissionUtils {

  public static final int REQUEST_PERMISSIONS = 123;
  /**
   * Shared static context for permission checks; null until setApplication is called.
   */
  private static Application application;

  public static void setApplication(Application application) {
    PermissionUtils.application = application;
  }

  /**
   * True only when both camera and write-storage permissions are granted.
   */
  public static boolean hasPermissionsOfCameraAndStorage() {
    return isGranted
        (permissionOf(Manifest.permission.CAMERA),
            permissionOf(Manifest.permission.WRITE_EXTERNAL_STORAGE));
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static boolean hasPermissionOfContacts() {
    return isGranted(permissionOf(Manifest.permission.READ_CONTACTS));
  }

  /**
   * True only when both fine and coarse location are granted.
   */
  public static boolean hasPermissionsOfGeolocalization() {
    return isGranted(permissionOf(Manifest.permission.ACCESS_FINE_LOCATION),
        permissionOf(Manifest.permission.ACCESS_COARSE_LOCATION));
  }

  public static int permissionOf(String permission) {
    return ActivityCompat.checkSelfPermission(application, permission);
  }

  /**
   * Returns false at the first value that is not PERMISSION_GRANTED and true otherwise, including
   * for no values; PERMISSION_GRANTED (0) with PERMISSION_DENIED (-1) gives false.
   */
  public static boolean isGranted(int... values) {
    for (int value : values) {
      if (value != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static void requestPermissions(Activity activity, int requestCode, String... permission) {
    ActivityCompat.requestPermissions(activity, permission, requestCode);
  }

  public static void requestPermissions(Activity activity, String... permission) {
    requestPermissions(activity, REQUEST_PERMISSIONS, permission);
  }

  @TargetApi(Build.VERSION_CODES.M)
  public static void requestPermissions(Fragment fragment, int requestCode, String... permission) {
    // Uses the fragment's own requestPermissions so the result goes to the fragment rather than
    // its activity.
    fragment.requestPermissions(permission, requestCode);
  }

  public static void requestPermissions(Fragment fragment, String... permission) {
    fragment.requestPermissions(permission, REQUEST_PERMISSIONS);
  }

}
