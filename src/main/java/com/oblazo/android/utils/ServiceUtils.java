/*
 * Static helpers that start and stop the app's background work through Android system services.
 * They cover fused location updates delivered to LocationReceiver, AlarmManager alarms that fire
 * WifiWakeLockReceiver and NightService, a StatisticService start, and fetching the FCM token and
 * registering it with the server. registerServices is the configuration-driven entry point: when
 * given an Activity it asks for permissions, then calls registerLocationService and
 * registerWifiAlarmService as the settings allow. registerLocationService and
 * unregisterLocationService must build identical PendingIntents so that removal finds the original
 * request. The random time chosen for the night alarm is kept in a static field.
 */
package com.oblazo.android.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblazo.android.Configuration;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.PushTokenCallback;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.IntentUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Push;
import com.oblazo.android.models.PushErrorCode;
import com.oblazo.android.receivers.LocationReceiver;
import com.oblazo.android.receivers.WifiWakeLockReceiver;
import com.oblazo.android.services.NightService;
import com.oblazo.android.services.StatisticService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

@SuppressWarnings("unused")
public class ServiceUtils {

    private static final String TAG = "[IND]service";
    private static ArrayList<Geofence> mGeofenceList = new ArrayList<>();
    /**
     * Holds the calendar of the most recent night alarm chosen by registerNightService, and is
     * overwritten on every call.
     */
    private static Calendar cal_nightService = null;

    /**
     * @return LocationRequest for a required interval time
     */
    private static LocationRequest getLocationRequest(long timeInMillis) {
        // Interval, minimum interval and maximum batching delay all get the same value, so updates
        // come no faster than the interval and are not held back past it. For example, 15 minutes
        // gives 900000 ms for each of the three.
        LocationRequest.Builder builder = new LocationRequest.Builder(timeInMillis);
        builder.setMinUpdateIntervalMillis(timeInMillis);
        builder.setMaxUpdateDelayMillis(timeInMillis);
        builder.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        return builder.build();
    }

    /**
     * Get device token from FCM
     */
    public static void getPushToken(Context context, final PushTokenCallback callback) {
        final Log log = new Log(TAG, context);
        try {
            PushPreferenceUtils.Companion.getSenderId(context);
            // The token arrives asynchronously. An unsuccessful task reports
            // PUSH_FCM_REGISTRATION, with the exception text or an empty string. A successful task
            // with a null result calls neither callback method.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        String exceptionLocalizedMessage = "";
                        if (task.getException() != null) {
                            exceptionLocalizedMessage = task.getException().getLocalizedMessage();
                        }
                        log.w("Fetching FCM registration token failed" + exceptionLocalizedMessage).writeLog();
                        callback.onError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_FCM_REGISTRATION,
                                exceptionLocalizedMessage));
                        return;
                    }
                    if (task.getResult() != null) {
                        callback.onSuccess(task.getResult());
                    }

                }
            }).addOnFailureListener(new OnFailureListener() {
                // A failed task also reaches this listener, so callback.onError can run once from
                // each listener for a single failure.
                @Override
                public void onFailure(@NonNull Exception e) {
                    callback.onError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_FCM_GET_INSTANCE,
                            e.getLocalizedMessage()));
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown synchronously while starting the request land here, reported
            // as PUSH_TOKEN_ERROR.
            callback.onError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_TOKEN_ERROR,
                    "getPushToken: " + ex.getLocalizedMessage()));
        }
    }

    /**
     * @return true if it's enabled
     */
    public static boolean isGoogleServicesEnabled(Context context) {
        boolean enabled = false;

        try {
            int playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // Any result other than SUCCESS counts as disabled, and an exception also leaves the
            // value false.
            enabled = (playServicesAvailable == ConnectionResult.SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * New push broadcast preparation
     */
    public static void newPush(Context context, Push push) {
        Intent intent = new Intent();
        intent.setAction(context.getPackageName() + ".action.PUSH_RECEIVED");
        // setPackage limits delivery to receivers inside this app. The push travels in its
        // toString form as a string extra.
        intent.setPackage(context.getPackageName());
        intent.putExtra("com.oblazo.android.EXTRA_PUSH", push.toString());
        context.sendBroadcast(intent);
    }

    /**
     * It registers the new alarm to call WifiWakelockReceiver and send periodically wifi information
     *
     * @param context
     * @param timeInMillis
     */
    public static void registerAlarmService(Context context, String access, long timeInMillis) {
        Log log = new Log(TAG, context);
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager manager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, WifiWakeLockReceiver.class);
        // The access string becomes the intent action, which is part of PendingIntent identity.
        // With request code 0, a repeat call with the same action replaces the earlier alarm,
        // while a different action creates a separate one.
        intent.setAction(access);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, 0, intent, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        try {
            log.d("Service Utils->registerAlarmService");
            // First fire is now, then once every timeInMillis. A null AlarmManager surfaces as the
            // NullPointerException caught below.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, currentTimeMillis, timeInMillis,
                    pendingIntent);
        } catch (NullPointerException exception) {
            log.e(exception.toString());
        }
    }

    /**
     * Location updates are requested with the configured minutes interval
     *
     * @param context context
     */
    public static void registerLocationService(Context context) {
        Log log = new Log(TAG, context);
        FusedLocationProviderClient fusedLocationClient;
        PendingIntent pendingIntent;
        // The fused provider writes location results into this intent, which needs FLAG_MUTABLE
        // from Android S on.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

        // Stored minutes are converted to milliseconds, so 15 becomes 900000.
        long timeInMillis = CorePreferenceUtils.getLocationUpdateMinutes(context) * 60000L;
        // The HMS path runs only when Play services is unavailable and the harmony preference is
        // on. Otherwise the fused provider is used, even if Play services is missing.
        if (!isGoogleServicesEnabled(context) && CorePreferenceUtils.getHarmonyEnabled(context)) {
            Class<?> hmsServiceUtils;
            try {
                // Looked up by name at runtime, so this code compiles without the HMS class. The
                // class is passed as the receiver, which works only if the method is static and
                // takes (Context, boolean).
                hmsServiceUtils = Utils.INSTANCE.isImplementedClass("com.oblazo.android.hms.utils.HMSServiceUtils");
                if (hmsServiceUtils != null) {
                    Method m = hmsServiceUtils.getDeclaredMethod("registerLocationHarmonyService", Context.class, boolean.class);
                    m.invoke(hmsServiceUtils, context, false);
                } else {
                    log.e("HMS is not implemented correctly: hmsServiceUtils is not found").writeLog();
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures are printed but not logged, and no location updates are
                // requested in that case.
                e.printStackTrace();
            }
        } else {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

            LocationRequest locationRequest = getLocationRequest(timeInMillis);

            Intent intent = new Intent(context, LocationReceiver.class);
            intent.setAction("LocationReceiver.Action.LOCATION_UPDATE");
            // Request code 50012 and this action must match unregisterLocationService, which
            // rebuilds this PendingIntent to remove the updates.
            pendingIntent = PendingIntent.getBroadcast(context, 50012, intent, flag);


            // A repeat request with an equal PendingIntent replaces the earlier request instead of
            // adding a second one.
            fusedLocationClient.requestLocationUpdates(locationRequest, pendingIntent);
        }


        // Divides back to minutes for the log. It is written on both paths, including when the HMS
        // call did not run.
        log.d("LocationService registered to " + timeInMillis / 60000 + " minutes").writeLog();
    }

    /**
     * Night service is registered to AlarmManager
     *
     * @param context
     */
    public static void registerNightService(Context context, Configuration configuration) {
        Log log = new Log(TAG, context);

        // interval is a number of days to move ahead. Start and end are split on a colon into hour
        // and minute, so text without a colon throws ArrayIndexOutOfBoundsException and a
        // non-number throws NumberFormatException.
        int interval = configuration.getServiceSyncTime();
        String time0 = configuration.getMaintenanceStart();
        String time1 = configuration.getMaintenanceEnd();

        AlarmManager manager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);

        // Same request code that registerServices uses when it looks up the NightService
        // PendingIntent.
        int REQUEST_CODE = 50011;
        Intent intent = new Intent(context, NightService.class);
        PendingIntent pendingIntent;

        // From O on, the service is started as a foreground service, because background service
        // starts are restricted there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            pendingIntent = PendingIntent
                    .getService(context, REQUEST_CODE, intent, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            pendingIntent = PendingIntent
                    .getForegroundService(context, REQUEST_CODE, intent, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        }

        String[] timeParts0 = time0.split(":");
        String[] timeParts1 = time1.split(":");

        // Both UTC calendars start from now, move interval days ahead and replace only hour and
        // minute. The leftover seconds and milliseconds are identical in both, so they cancel out
        // in the window length.
        Calendar time0cal = Calendar
                .getInstance(TimeZone.getTimeZone("UTC"));
        time0cal.setTimeInMillis(System.currentTimeMillis());
        time0cal.add(Calendar.DAY_OF_MONTH, interval);
        time0cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParts0[0]));
        time0cal.set(Calendar.MINUTE, Integer.valueOf(timeParts0[1]));
        Calendar time1cal = Calendar
                .getInstance(TimeZone.getTimeZone("UTC"));
        time1cal.setTimeInMillis(System.currentTimeMillis());
        time1cal.add(Calendar.DAY_OF_MONTH, interval);
        time1cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParts1[0]));
        time1cal.set(Calendar.MINUTE, Integer.valueOf(timeParts1[1]));

        long currentTimeMillis = time0cal.getTimeInMillis();
        long secondTimeMillis = time1cal.getTimeInMillis();
        Random r = new Random(System.currentTimeMillis());
        // The offset is the absolute remainder of a random long modulo the window length, plus one
        // millisecond. For a 02:00 to 04:00 window the length is 7200000 ms, so the alarm lands 1
        // to 7200000 ms after the start. If the end is not after the start, the divisor becomes 1,
        // the remainder 0, and the alarm falls at start plus 1 ms.
        long randomMillis =
                Math.abs(r.nextLong() % Math.max(1L, secondTimeMillis - currentTimeMillis)) + currentTimeMillis + 1;
        // This default-zone calendar only holds the chosen instant for the alarm, the static field
        // and the log.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(randomMillis);
        cal_nightService = c;
        if (manager != null) {
            // setExact is used from KitKat on, where set may be deferred and batched by the
            // system.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                manager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
            } else {
                manager.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
            }
            DateFormat format = new SimpleDateFormat(
                    "EE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            log.d("NightService registered to " + format.format(c.getTime())).writeLog();
        }
    }

    /**
     * Registers push token to server
     */
    public static void registerPushToken(final Context context, final String pushToken, int type) {
        Log log = new Log(TAG, context);
        if (pushToken != null) {
            try {
                // The stored deviceId must be present, not empty and not the text "null";
                // otherwise nothing is saved or sent.
                if (CorePreferenceUtils.getDeviceId(context) != null && !CorePreferenceUtils.getDeviceId(context).equals("null")
                        && !CorePreferenceUtils.getDeviceId(context).equals("")) {
                    // The token is saved locally before the server call, so it stays stored even
                    // if the format check or the request fails.
                    PushPreferenceUtils.Companion.setPushToken(context, pushToken);
                    DeviceRequest deviceRequest = new DeviceRequest(context);
                    // The device id format check gates the network call, and type is passed
                    // through unchanged to Client.putDevice.
                    if (deviceRequest.getDevice() != null && PushValidations.isDeviceIdFormat(deviceRequest.getDevice().getDeviceId())) {
                        Client.putDevice(deviceRequest, type, new DeviceCallback(context) {
                            @Override
                            public void onSuccess(Device device) {
                                // On success, a broadcast limited to this package carries the
                                // token in EXTRA_TEXT.
                                Intent intent = new Intent();
                                intent.setAction(context.getPackageName() + ".action.REGISTER_PUSH_TOKEN");
                                intent.setPackage(context.getPackageName());
                                intent.putExtra(Intent.EXTRA_TEXT, pushToken);
                                context.sendBroadcast(intent);
                            }

                            @Override
                            public void onFail(ErrorModel errorModel) {
                                log.e(errorModel).writeLog();
                            }
                        });
                    } else {
                        log.w("deviceId has not correct format: " + (deviceRequest.getDevice() != null ?
                                deviceRequest.getDevice().getDeviceId() : "")).writeLog();
                    }
                }
            } catch (Exception ex) {
                // Any exception is only printed, and the caller is not told.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Start all services
     */
    public static void registerServices(Context context, Configuration lastConfig, Configuration baseConfig) {
        Log log = new Log(TAG, context);

        int REQUEST_CODE = 50011;
        Intent intent = new Intent(context, NightService.class);
        PendingIntent
                .getService(context, REQUEST_CODE, intent, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_NO_CREATE));

        // The notification permission exists from Android 13 (TIRAMISU) and can be requested only
        // through an Activity, so other contexts skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context instanceof Activity) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                ActivityCompat.requestPermissions((Activity) context, permissions, 50002);
            }
        }

        // With fine location granted, updates start at once. Otherwise permissions are requested
        // only from an Activity with a non-null lastConfig, and updates are not started in this
        // call.
        if (baseConfig.isLocationEnabled()) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                ServiceUtils.registerLocationService(context);
            } else if (context instanceof Activity && lastConfig != null) {
                String[] permissions;
                ArrayList<String> permissionList = new ArrayList<>();

                if (lastConfig.getAutoRequestPermissionLocation()) {
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }

                if (lastConfig.getAutoRequestPermissionTelephony()) {
                    // The telephony permission rides on the same request dialog, under request
                    // code 50001.
                    permissionList.add(Manifest.permission.CALL_PHONE);
                }

                // An empty list means neither auto-request flag is set, so no dialog is shown.
                if (permissionList.size() > 0) {
                    permissions = permissionList.toArray(new String[permissionList.size()]);
                    ActivityCompat.requestPermissions((Activity) context, permissions, 50001);
                }
            }
        }

        if (baseConfig.isNetworkEventsEnabled()) {
            long timeInMillis = PushPreferenceUtils.Companion.getNetworkUpdateMinutes(context);
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // The wifi alarm is set only when the stored value is positive, the wifi service
            // exists, and both the wifi filter and network events preferences are on.
            if (timeInMillis > 0 && wifiManager != null &&
                    PushPreferenceUtils.Companion.getWifiFilterEnabled(context) &&
                    PushPreferenceUtils.Companion.getNetworkEventsEnabled(context)) {
                ServiceUtils.registerWifiAlarmService(context);
            }
        } else {
            // Turning network events off in the base config also clears the stored preference, so
            // later calls see it off in preferences too.
            PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, false);
        }
    }


    /**
     * Register a statistic service to make petitions
     *
     * @param context
     * @param intent
     */
    public static void registerStatistics(Context context, Intent intent) {
        // Copies seven extras from the incoming intent: missing int extras become 0 and missing
        // string extras become null.
        Intent statisticsIntent = new Intent(context, StatisticService.class);
        statisticsIntent.putExtra("StatisticService.EXTRA_APP_KEY", intent.getStringExtra("StatisticService.EXTRA_APP_KEY"));
        statisticsIntent.putExtra("StatisticService.EXTRA_PUSH_ID", intent.getIntExtra("StatisticService.EXTRA_PUSH_ID", 0));
        statisticsIntent.putExtra("StatisticService.EXTRA_SENDING_ID", intent.getStringExtra("StatisticService.EXTRA_SENDING_ID"));
        statisticsIntent.putExtra("StatisticService.EXTRA_CAMPAIGN_ID", intent.getStringExtra("StatisticService.EXTRA_CAMPAIGN_ID"));
        statisticsIntent.putExtra("StatisticService.EXTRA_JOURNEY_STATE_ID", intent.getIntExtra("StatisticService.EXTRA_JOURNEY_STATE_ID", 0));
        statisticsIntent.putExtra("StatisticService.EXTRA_CLICKED_BUTTON", intent.getIntExtra("StatisticService.EXTRA_CLICKED_BUTTON", 0));
        statisticsIntent.putExtra("StatisticService.EXTRA_ACTION_TOPICS", intent.getStringExtra("StatisticService.EXTRA_ACTION_TOPICS"));
        // startService can throw IllegalStateException when the app is in the background on
        // Android O and later.
        context.startService(statisticsIntent);
    }

    /**
     * It registers the new alarm to call WifiWakelockReceiver and send periodically wifi information
     *
     * @param context
     */
    private static void registerWifiAlarmService(Context context) {
        Log log = new Log(TAG, context);
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager manager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, WifiWakeLockReceiver.class);
        // One-shot alarm for now with the ACTION_NETWORK_ALARM action. Request code 0 with
        // FLAG_UPDATE_CURRENT means a repeat call replaces the pending alarm for that action.
        intent.setAction(WifiWakeLockReceiver.ACTION_NETWORK_ALARM);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, 0, intent, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        try {
            log.d("Service Utils->registerWifiAlarmService");
            // Unlike registerAlarmService, this alarm does not repeat.
            manager.set(AlarmManager.RTC_WAKEUP, currentTimeMillis, pendingIntent);
        } catch (NullPointerException exception) {
            log.e(exception.toString());
        }
    }

    /**
     * Removes location updates from the fused location provider.
     *
     * @param context Context of the application. Recommended use with getApplicationContext().
     */

    public static void unregisterLocationService(Context context) {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Flags, request code 50012, receiver and action repeat those in registerLocationService,
        // so getBroadcast returns the PendingIntent the updates were requested with.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent = new Intent(context, LocationReceiver.class);
        intent.setAction("LocationReceiver.Action.LOCATION_UPDATE");
        fusedLocationClient.removeLocationUpdates(
                PendingIntent.getBroadcast(context, 50012, intent, flag));
    }
}
