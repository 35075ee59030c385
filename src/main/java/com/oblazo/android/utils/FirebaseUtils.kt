package com.oblazo.android.utils

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.oblazo.android.callbacks.PushTokenCallback
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils
import com.oblazo.android.models.Push
import com.oblazo.android.models.PushErrorModel
import com.oblazo.android.models.PushNotification
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 *  Checks the Firebase Token in Shared Preferences
 */
object FirebaseUtils {

    private const val TAG = "[IND]FirebaseUtils"

    /**
     * Gets the push token from SharedPreferences
     *
     * @param context
     * @return the firebase stored token
     */
    fun getFirebaseSharedPreferencesToken(context: Context): String? {
        try {
            val prefs: String?
            val sharedPreferences =
                context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
            // The value is stored under "|T|" + sender id + "|*" and holds JSON with a "token"
            // field. The "" default means a missing entry is treated like an empty one.
            prefs = sharedPreferences.getString(
                "|T|" + PushPreferenceUtils.getSenderId(context) + "|*",
                ""
            )
            if (prefs != null && prefs != "") {
                val jsonObject = JSONObject(prefs)
                if (jsonObject.has("token")) {
                    return jsonObject.getString("token")
                }
            }
        } catch (e: JSONException) {
            // Only malformed JSON is caught. A missing, empty or token-less entry also ends in
            // null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks if a service is open
     *
     * @param context
     */
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since Android 8.0 this list holds only the caller's own services.
        val runningServices = manager.getRunningServices(Integer.MAX_VALUE)
        val iterator = runningServices.iterator()
        // Returns true on the first class name that matches, and false once the iterator is
        // exhausted.
        while (true) {
            if (iterator.hasNext()) {
                val service = iterator.next() as ActivityManager.RunningServiceInfo
                if (service.service.className != serviceClass.name) {
                    continue
                }
                return true
            }
            return false
        }
    }

    /**
     * Receive a remote message and shows the notification in the device
     *
     * @param context
     * @param remoteMessage
     * @return true if the message is for oblazo, false otherwise
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun pushNotificationOblazo(
        context: Context,
        remoteMessage: RemoteMessage
    ): Boolean? {
        val log = Log(TAG, context)
        log.d(
            """
            From: ${remoteMessage.from}
            To: ${remoteMessage.to}
            """.trimIndent()
        ).writeLog()
        val data = remoteMessage.data
        // Null means the message carried no data map. Otherwise the result tells whether
        // oblazo showed it.
        return if (data != null) {
            val json = JSONObject(data)
            showNotification(context, json)
        } else null
    }

    /**
     * Requests the push token, registers it when needed and stores it.
     * @param context
     */
    fun setPushToken(context: Context) {
        val log = Log(TAG, context)
        ServiceUtils.getPushToken(context, object : PushTokenCallback() {
            override fun onError(pushErrorModel: PushErrorModel) {
                log.e(pushErrorModel.errorMessage?.errorMessage).writeLog()
            }

            override fun onSuccess(token: String?) {
                log.d("Refreshed token: $token").writeLog()

                // If do not have a saved pushtoken or the push is different
                if (PushPreferenceUtils.getPushToken(context) == null || token != null && token != PushPreferenceUtils.getPushToken(
                        context
                    )
                ) {
                    ServiceUtils.registerPushToken(context, token, -1)
                }
                PushPreferenceUtils.setPushToken(context, token)
            }
        })
    }

    /**
     * Receive the message and prepare all the data to show the notification.
     *
     * @param context
     * @param json    remoteMessage to be parsed and get all the information
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun showNotification(context: Context, json: JSONObject): Boolean {
        val log = Log(TAG, context)
        try {
            log.i("Data: " + json.toString(4)).writeLog()
            val push = Push(context, json)
            log.d("appKey: " + push.appKey).writeLog()
            // Only pushes whose appKey matches the stored app key are shown. Any other push
            // returns false so another handler can process it.
            return if (push.appKey != null && push.appKey == CorePreferenceUtils.getAppKey(context)) {
                val pushNotification = PushNotification(push)
                pushNotification.showNotification(context)

                // Check if the class exists in the project
                val cls = Utils.isImplementedClass("com.oblazo.android.auto.utils.NotificationUtils")
                if (cls != null) {
                    val method: Method = cls.getDeclaredMethod(
                        "showNotificationSDL",
                        Context::class.java,
                        String::class.java
                    )
                    method.invoke(cls, context, push.toString())
                }
                true
            } else {
                false
            }
        } catch (e: JSONException) {
            log.e(
                ErrorUtils.showError(
                    ErrorCode.GENERAL_ERROR,
                    "showNotification: " + e.localizedMessage
                )
            ).writeLog()
        }
        return false
    }
}
