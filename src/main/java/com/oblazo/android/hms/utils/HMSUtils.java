package com.oblazo.android.hms.utils;

import android.content.Context;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.RemoteMessage;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.hms.models.HMSPush;
import com.oblazo.android.hms.models.HMSPushNotification;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class HMSUtils: Functions related to Harmony messaging service
 * @description Utilities for get Harmony message
 */
public class HMSUtils {
    private static final String TAG = "[IND]HMSUtils";


    /**
     * Is the push notification received by oblazo?
     *
     * @param context       Application context
     * @param remoteMessage HMS message data.
     * @return Boolean If the payload receives it and validates oblazo.
     */
    public static Boolean pushNotificationOblazo(Context context, RemoteMessage remoteMessage) throws JSONException {
        Log log = new Log(TAG, context);
        log.d(("From: " + remoteMessage.getFrom() + "to " + remoteMessage.getTo()).trim()).writeLog();
        // A payload that is not valid JSON throws here. The exception reaches the caller as the
        // declared JSONException rather than becoming false.
        JSONObject data = new JSONObject(remoteMessage.getData());
        return showNotification(context, data);
    }

    /**
     * Set individual notification enqueue in application space.
     *
     * @param context Application context
     * @param payload Data to build and show a notification.
     * @return boolean If the notification was shown.
     */
    public static Boolean showNotification(Context context, JSONObject payload) {
        Log log = new Log(TAG, context);
        try {
            // toString can also throw JSONException; that is caught below and yields false.
            log.i("Data: " + payload.toString(4)).writeLog();
            HMSPush push = new HMSPush(context, payload);
            // Only payloads whose appKey matches the stored app key are shown. A missing or
            // different key returns false, so the caller can treat the message as not meant for
            // this app key.
            if (push.getAppKey() != null) {
                log.d("appKey: " + push.getAppKey()).writeLog();
                if (push.getAppKey().equals(CorePreferenceUtils.getAppKey(context))) {
                    HMSPushNotification pushNotification = new HMSPushNotification(push);
                    pushNotification.showNotification(context);
                    return true;
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Is Harmony available on this device?
     *
     * @param context Application context.
     * @return Boolean Whether is active.
     */
    public static Boolean isHarmonyEnabled(Context context) {
        HuaweiApiAvailability apiAvailability = HuaweiApiAvailability.getInstance();
        int resultCode = apiAvailability.isHuaweiMobileServicesAvailable(context);
        // Any result other than SUCCESS counts as unavailable, including states the user could
        // resolve by updating.
        return resultCode == ConnectionResult.SUCCESS;
    }

    /**
     * Call server to save Harmony token
     *
     * @param context Application context.
     * @param token   New harmony token.
     * @param type    Notification type
     */
    public static void registerPushToken(Context context, String token, int type) {
        try {
            Class serviceUtilsClass = Utils.INSTANCE.isImplementedClass("com.oblazo.android.utils.ServiceUtils");
            if (serviceUtilsClass != null) {
                Method method = serviceUtilsClass.getDeclaredMethod("registerPushToken", Context.class, String.class, int.class);
                // The Class is passed as the receiver, which works only for a static method. If
                // ServiceUtils is absent, nothing is registered and no error is raised.
                method.invoke(serviceUtilsClass, context, token, type);
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
