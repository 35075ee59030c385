/*
 * Handles location broadcasts only once an app key and a device id exist. When the Harmony flag is
 * set it hands the intent by reflection to a separate location handler and stops there. Otherwise
 * it reads the last fix from the location result, compares it with the stored position, posts a
 * location event when the move reaches the threshold, and then stores the fix as the new
 * reference.
 */
package com.oblazo.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.EventRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.CoreValidations;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.Utils;

import java.lang.reflect.Method;

/**
 * Receives the location updates requested by ServiceUtils.registerLocationService and sends a
 * location event when the device moved at least the configured distance (100 m by default).
 */
public class LocationReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "[IND]LocationReceiver";
    public static final String ACTION_LOCATION_UPDATE = "LocationReceiver.Action.LOCATION_UPDATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log log = new Log(LOG_TAG, context);
        // Drops other actions and any broadcast that arrives before the device is registered,
        // since an event needs both the app key and the device id.
        if (intent == null || !ACTION_LOCATION_UPDATE.equals(intent.getAction())
                || !CoreValidations.isValidated(CorePreferenceUtils.getAppKey(context))
                || CorePreferenceUtils.getDeviceId(context) == null) {
            return;
        }
        if (CorePreferenceUtils.getHarmonyEnabled(context)) {
            try {
                // The handler class is looked up by name, so this path works only when that class
                // is bundled; a missing class is logged, other failures are printed, and the
                // intent goes no further.
                Class<?> hmsServiceUtils = Utils.INSTANCE.isImplementedClass("com.oblazo.android.hms.utils.HMSServiceUtils");
                if (hmsServiceUtils != null) {
                    Method method = hmsServiceUtils.getDeclaredMethod("locationHarmony", Context.class, Intent.class, boolean.class);
                    method.invoke(hmsServiceUtils, context, intent, false);
                } else {
                    log.e("HMS is not implemented correctly: hmsServiceUtils is not found").writeLog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        LocationResult result = LocationResult.extractResult(intent);
        if (result == null || result.getLastLocation() == null) {
            return;
        }
        // A stored distance of 0 means unset and falls back to 100 metres; a stored 250 requires a
        // move of at least 250 metres.
        int distanceToChange = CorePreferenceUtils.getLocationDistance(context) != 0 ? CorePreferenceUtils.getLocationDistance(context) : 100;
        Location oldLocation = new Location("");
        oldLocation.setLatitude(CorePreferenceUtils.getLocationLatitude(context));
        oldLocation.setLongitude(CorePreferenceUtils.getLocationLongitude(context));
        Location location = result.getLastLocation();
        if (location.distanceTo(oldLocation) >= distanceToChange) {
            log.d("Latitude: " + location.getLatitude() + " Longitude: " + location.getLongitude()).writeLog();
            EventRequest request = new EventRequest(context);
            request.setLocation(location.getLatitude(), location.getLongitude());
            Client.postEventLocation(request);
        } else {
            log.d("Location change is not significant").writeLog();
        }
        // Stored on every fix, so the next comparison is against this fix whether or not an event
        // was sent; as floats the coordinates keep about seven significant digits.
        CorePreferenceUtils.setLocationLatitude(context, (float) location.getLatitude());
        CorePreferenceUtils.setLocationLongitude(context, (float) location.getLongitude());
    }
}
