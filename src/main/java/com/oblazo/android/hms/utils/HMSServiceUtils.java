/*
 * Gets the HMS push token on a background thread and passes it to a callback as JSON. It also
 * schedules periodic Huawei fused-location updates, delivered by broadcast to a receiver class
 * looked up by name. When such a broadcast arrives, locationHarmony compares the new fix with the
 * last saved coordinates and, if it moved far enough, reports it through reflective calls into an
 * event client. CorePreferenceUtils holds the shared state: the update interval, the distance
 * threshold, the last position and the Harmony flag. registerLocationHarmonyService has to run
 * before any result reaches locationHarmony.
 */
package com.oblazo.android.hms.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.hms.models.HMSErrorCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * HMSServiceUtils
 *
 * @description Class to validate Harmony services
 */
public class HMSServiceUtils {
    private static final String TAG = "[IND]HMSServiceUtils";

    /**
     * Get Harmony Push Token
     *
     * @param context  App context.
     * @param callback Callback to get result.
     */
    public static void getHMSPushToken(final Context context, final BaseCallback callback) {
        // The lookup runs on its own thread, so every callback method is called on that thread,
        // not on the caller's.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    AGConnectOptions options = new AGConnectOptionsBuilder().build(context);
                    if (options != null) {
                        String appId = options.getString("client/app_id");
                        HmsInstanceId instanceID = HmsInstanceId.getInstance(context);
                        if (instanceID != null) {
                            // An empty or null token still counts as success and is passed on as a
                            // null object, so callers must handle a null result from onSuccess.
                            String strToken = instanceID.getToken(appId, "HCM");
                            if (!TextUtils.isEmpty(strToken)) {
                                JSONObject object = new JSONObject();
                                object.put("token", strToken);
                                callback.onSuccess(object);
                            } else {
                                callback.onSuccess(null);
                            }
                        } else {
                            callback.onError(HMSErrorCode.PUSH_FCM_REGISTRATION.getErrorId(), "getHMSPushToken not huawei HmsInstanceId", null);
                        }
                    } else {
                        callback.onError(HMSErrorCode.PUSH_FCM_GET_INSTANCE.getErrorId(), "getHMSPushToken not huawei context", null);
                    }
                } catch (Exception e) {
                    // Any exception in the block ends up here with the instance error id,
                    // including one thrown by the callback's own onSuccess.
                    callback.onError(HMSErrorCode.PUSH_FCM_GET_INSTANCE.getErrorId(), "getHMSPushToken not huawei context ", e.getLocalizedMessage());
                }
            }
        };
        thread.start();
    }

    /**
     * Support method to start the HarmonyOS Location service.
     *
     * @param context application context
     * @param isInApp register InApp service
     */
    public static void registerLocationHarmonyService(Context context, boolean isInApp) {
        try {
            Log log = new Log(TAG, context);
            //location update milliseconds
            long milliseconds = CorePreferenceUtils.getLocationUpdateMinutes(context) * 60L * 1000L;
            String action = "";
            FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(milliseconds);
            mLocationRequest.setFastestInterval(milliseconds);
            mLocationRequest.setMaxWaitTime(milliseconds);
            mLocationRequest.setPriority(100);
            Class locationReceiverClass;
            Intent intent;
            // The receiver class is resolved by name, so updates go to whichever receiver isInApp
            // selects. The action string set below goes with that choice.
            if (isInApp) {
                locationReceiverClass = Utils.INSTANCE.isImplementedClass("com.oblazo.android.inapp.receivers.InAppLocationReceiver");
                intent = new Intent(context, locationReceiverClass);
                action = "InAppLocationReceiver.Action.LOCATION_UPDATE";
            } else {
                locationReceiverClass = Utils.INSTANCE.isImplementedClass("com.oblazo.android.receivers.LocationReceiver");
                intent = new Intent(context, locationReceiverClass);
                action = "LocationReceiver.Action.LOCATION_UPDATE";
            }
            intent.setAction(action);
            // Fixed request code 50012 plus FLAG_UPDATE_CURRENT means registering again replaces
            // the extras of the existing matching PendingIntent rather than adding another. From
            // Android 12 a mutability flag is required, and MUTABLE lets the location service
            // attach its result extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    50012,
                    intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Support method to validate location HarmonyOS
     *
     * @param context  application context
     * @param intent   intent to get result
     * @param isInApp  support method to validate existence of feature InApp
     */
    public static void locationHarmony(Context context, Intent intent, boolean isInApp) {
        LocationResult mLocationResult = LocationResult.extractResult(intent);
        Log log = new Log(TAG, context);
        if (mLocationResult != null) {
            // The threshold is in meters, since distanceTo returns meters, and a stored 0 falls
            // back to 100. For example, with 0 stored, a fix 150 m from the saved point passes and
            // one 60 m away does not.
            int distanceChange = CorePreferenceUtils.getLocationDistance(context) != 0 ? CorePreferenceUtils.getLocationDistance(context) : 100;
            Location temporalLocation = new Location("");
            temporalLocation.setLatitude(CorePreferenceUtils.getLocationLatitude(context));
            temporalLocation.setLongitude(CorePreferenceUtils.getLocationLongitude(context));
            Location location = mLocationResult.getLastLocation();
            float distance = location.distanceTo(temporalLocation);
            if (distance >= distanceChange) {
                //The location is not similar
                log.d("Latitude: " + location.getLatitude() + " Longitude: " + location.getLongitude()).writeLog();
                // In-app deliveries are only logged, and only the other receiver path sends the
                // location to the server.
                if (!isInApp) {
                    //Send location to server
                    sendLocationRequest(context, location);
                }
            } else {
                //Location is similar
                log.d("Location change is not significant").writeLog();
            }
            // The fix is saved whether or not it passed the threshold, so the next comparison is
            // against the last fix, not the last reported one. Steady drift of 60 m per update
            // therefore never reaches 100 m. The float cast also drops precision from the stored
            // coordinates.
            CorePreferenceUtils.setLocationLatitude(context, (float) location.getLatitude());
            CorePreferenceUtils.setLocationLongitude(context, (float) location.getLongitude());
        }
    }

    /**
     * Support method to create EventRequest type location(Granted).
     *
     * @param context  application context
     * @param location location obtained from Huawei location services.
     */
    private static void sendLocationRequest(Context context, Location location) {
        // The event request and client are resolved by name, and when the request class is absent
        // nothing is sent.
        Class eventRequestClass = Utils.INSTANCE.isImplementedClass("com.oblazo.android.api.requests.EventRequest");
        if (eventRequestClass != null) {
            try {
                Object object = eventRequestClass.getConstructor(Context.class).newInstance(context);
                Method method = object.getClass().getDeclaredMethod("setLocation", Double.TYPE, Double.TYPE);
                method.invoke(object, location.getLatitude(), location.getLongitude());

                Class client = Utils.INSTANCE.isImplementedClass("com.oblazo.android.api.Client");
                if (client != null) {
                    Method clientMethod = client.getDeclaredMethod("postEventLocation", eventRequestClass);
                    clientMethod.invoke(client, object);
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException |
                     InstantiationException e) {
                e.printStackTrace();
                // A reflective failure also clears the Harmony flag in preferences, not only the
                // stack trace print.
                CorePreferenceUtils.setHarmonyEnabled(context, false);
            }
        }
    }
}
