/*
 * Receives Huawei push callbacks. On a token refresh it compares the new token with the stored
 * one, registers it through HMSUtils when it is new, and then saves it. Each data message is
 * parsed from JSON into an HMSPush, which is shown only when its appKey matches the app key held
 * by CorePreferenceUtils. Display runs on an IO coroutine that first downloads the optional image
 * into the shared image field and then calls the overridable showNotification, so subclasses can
 * read newPush and image there.
 */
package com.oblazo.android.hms.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.hms.models.HMSErrorCode
import com.oblazo.android.hms.models.HMSPush
import com.oblazo.android.hms.models.HMSPushNotification
import com.oblazo.android.hms.utils.HMSPreferenceUtils
import com.oblazo.android.hms.utils.HMSUtils
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

open class HMSMessagingService : HmsMessageService() {

    var newPush: HMSPush? = null
    var image: Bitmap? = null
    private val TAG: String = "[IND]HMSMessaging"

    override fun onNewToken(refreshedToken: String?) {
        super.onNewToken(refreshedToken)
        Log.d(TAG, "Refreshed Huawei token: $refreshedToken")

        newToken(refreshedToken)
    }

    private fun newToken(refreshedToken: String?) {
        val context = applicationContext
        // Registers when nothing is stored yet, or when a non-null token differs from the stored
        // one; e.g. stored "a" and refreshed "b" registers, while refreshed null with "a" stored
        // does not.
        val shouldUpdate = HMSPreferenceUtils.getPushToken(context) == null || (refreshedToken != null && refreshedToken != HMSPreferenceUtils.getPushToken(context))

        if (shouldUpdate) {
            HMSUtils.registerPushToken(context, refreshedToken, -1)
        }
        // Saved whether or not registration happened, so a null refresh clears the saved value.
        HMSPreferenceUtils.setPushToken(context, refreshedToken)
    }

    override fun onTokenError(ex: Exception?) {
        super.onTokenError(ex)
        com.oblazo.android.commons.utils.Log(TAG, applicationContext).e("$TAG${ex?.localizedMessage}").writeLog()
    }

    override fun onMessageReceived(newRemoteMessage: RemoteMessage?) {
        val context = applicationContext
        val logger = com.oblazo.android.commons.utils.Log(TAG, context)

        newRemoteMessage?.let { remoteMessage ->
            logger.d("From: ${remoteMessage.from} To: ${remoteMessage.to}".trimIndent()).writeLog()
            remoteMessage.data?.let { pushData ->
                try {
                    // A payload that is not JSON throws here and is only logged.
                    val pushJson = JSONObject(pushData)
                    logger.i("Data: ${pushJson.toString(4)}").writeLog()
                    val push = HMSPush(context, pushJson)
                    newPush = push

                    logger.d("appKey: ${push.appKey}").writeLog()
                    // Pushes without an appKey, or with a different app key, are still parsed and
                    // kept in newPush but never shown.
                    if (push.appKey != null && push.appKey == CorePreferenceUtils.getAppKey(context)) {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Cleared first so that a push without an image does not keep the
                            // bitmap of the previous push.
                            image = null
                            push.image?.let {
                                val getImage = GlobalScope.async { getImage(it, logger) }
                                image = getImage.await()
                            }
                            // Runs on the IO dispatcher after the image wait, so overrides are
                            // called off the main thread.
                            showNotification(context, push)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null for a null URL, a failed download or data BitmapFactory cannot decode; failures
     * are logged with PUSH_RECEPTION_ERROR instead of being thrown.
     */
    suspend fun getImage(url: String?, log: com.oblazo.android.commons.utils.Log): Bitmap? {
        url?.let {
            try {
                return BitmapFactory.decodeStream(URL(url).openStream())
            } catch (e: Exception) {
                try {
                    log.apply {
                        e("${HMSErrorCode.PUSH_RECEPTION_ERROR}get Image${e.localizedMessage}").writeLog()
                    }
                } catch (e1: Exception) {
                    log.apply {
                        e("${HMSErrorCode.PUSH_RECEPTION_ERROR}get Image${e1.localizedMessage}").writeLog()
                    }
                }
            }
        }

        return null
    }

    /**
     * Override point; the base version builds an HMSPushNotification and does nothing when context
     * is null.
     */
    protected open fun showNotification(context: Context?, push: HMSPush) {
        context?.let {
            val notification = HMSPushNotification(push)
            notification.showNotification(it)
        }
    }

}
