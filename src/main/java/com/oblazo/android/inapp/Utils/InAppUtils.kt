/*
 * Renders an in-app's HTML inside a WebView and handles clicks on it. drawInApp posts its work to
 * the view. There it replaces {{key}} placeholders from customData, registers a WebAppInterface
 * bridge and loads the page with InAppConstants.SCRIPT appended. It sends a print event whether or
 * not loading succeeded. inAppWasClicked resolves the click's intent and starts it before or after
 * a statistics intent, depending on whether it is an app action. It then records the click through
 * ShowInAppUtils. The other members parse JSON arrays and map ShowInAppUtils lookup results onto
 * an InAppWasShownCallback.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebView

import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.utils.Log as CoreLog
import com.oblazo.android.inapp.InAppConstants
import com.oblazo.android.inapp.callbacks.GetInAppCallback
import com.oblazo.android.inapp.callbacks.InAppWasShownCallback
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.interfaces.WebAppInterface
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppErrorMessage
import com.oblazo.android.inapp.models.InAppErrorModel

import org.json.JSONArray
import org.json.JSONException

/**
 * {@hide}
 *
 * In app utils
 *
 */
internal object InAppUtils {

    /**
     * Used both by android.util.Log and by the commons Log wrapper.
     */
    private const val TAG = "[IND]InAppUtils"

    /**
     * Draw an In-app
     * inserting a WebView and inApp HTML content.
     * @param {Context} context
     * @param {InApp} inApp
     * @param {WebView} hole
     * @param {String} html
     * @param {ShowInAppCallback} show
     *
     */
    fun drawInApp(
        context: Context,
        inApp: InApp,
        hole: WebView,
        html: String,
        show: ShowInAppCallback
    ) {
        // post queues the work on the view's thread, so drawInApp returns before the page is set
        // up or loaded.
        hole.post {
            try {
                hole.settings.javaScriptEnabled = true
                hole.isHorizontalScrollBarEnabled = false
                hole.isVerticalScrollBarEnabled = false
                hole.settings.useWideViewPort = true
                hole.settings.loadWithOverviewMode = true

                var content = html
                // Each key replaces every occurrence of its placeholder. For example, the key code
                // with value 42 turns each "{{code}}" into "42".
                inApp.customData?.forEach {
                    val key = "{{" + it.key + "}}"
                    val value = it.value
                    content = content.replace(key, value)
                }

                // The bridge is registered before loading so that the page loaded next can reach
                // it as "InAppOblazo".
                hole.addJavascriptInterface(WebAppInterface(context, inApp, show), "InAppOblazo")

                // The script is appended after the substituted content, and no base or history URL
                // is given.
                hole.loadDataWithBaseURL(
                    null,
                    content + InAppConstants.SCRIPT,
                    "text/html; charset=utf-8",
                    "utf8",
                    null
                )
            } catch (e: Exception) {
                // Errors are only logged, and the ShowInAppCallback is not told about them.
                Log.e(
                    TAG,
                    "Error: ${InAppErrorMessage.INAPP_CONTENT_MESSAGE.errorMessage} description: ${e.localizedMessage}"
                )
            } finally {
                // Being in finally, the print event is sent even when setup or loading threw.
                EventUtils.sendEventPrint(context, inApp)
            }
        }
    }

    /**
     * JSONArray converter from Json Array String
     * @param {String?} jsonString
     * @return {JSONArray?} jsonString
     *
     */
    fun convertToJSONArray(jsonString: String?): JSONArray {
        // Never returns null: null, "" or malformed JSON all yield an empty array.
        var jsonArray: JSONArray = JSONArray()
        if (jsonString != null && jsonString != "") {
            try {
                jsonArray = JSONArray(jsonString)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonArray
    }

    /**
     * Old inAppWasClick
     */
    @Deprecated(
        "Old inAppWasClicked",
        replaceWith = ReplaceWith("inAppWasClicked(context: Context, inApp: InApp, action: InAppAction?, intent: Intent?, isAppAction: Boolean)")
    )
    /**
     * The action comes from the in-app's properties, and it is treated as an app action when its
     * type is CoreAction.Type.APP.
     */
    fun inAppWasClicked(context: Context, inApp: InApp, intent: Intent?): Boolean =
        inAppWasClicked(
            context,
            inApp,
            inApp.properties.action,
            intent,
            inApp.properties.action.type == CoreAction.Type.APP
        )

    /**
     * Button clicked in inApp
     * @param {Context} context
     * @param {InApp} inApp
     * @param {InAppAction?} action
     * @param {Intent?} intent
     * @param {Boolean} isAppAction
     * @return {Boolean}
     *
     */
    fun inAppWasClicked(
        context: Context,
        inApp: InApp,
        action: InAppAction?,
        intent: Intent?,
        isAppAction: Boolean
    ): Boolean {
        // An explicit intent wins over the action's intent. With both absent, intentAction is
        // null.
        val intentAction = intent ?: action?.getIntent(context)
        // App actions open before statistics are sent. startIntentAction catches its own errors,
        // so a failed start here still lets the rest run.
        if (isAppAction) {
            startIntentAction(context, intentAction)
        }
        try {
            // The "content" argument and the resolved intent go to InAppSendStatistics, and the
            // returned intent may be null.
            val statsIntent = InAppSendStatistics.getIntent(
                context,
                isAppAction,
                intentAction,
                "content",
                inApp,
                action
            )

            statsIntent?.apply {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not
                // an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
            // The click is recorded only if sending statistics did not throw.
            ShowInAppUtils.addNewInAppClick(context, inApp)
            if (!isAppAction) {
                // Non-app actions open only after the statistics and click steps succeed.
                startIntentAction(context, intentAction)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned only when the statistics or click-recording step threw.
        return false
    }

    /**
     * Any exception from starting the intent is written to the log and not rethrown.
     */
    private fun startIntentAction(context: Context, intentAction: Intent?) {
        val log = CoreLog(TAG, context)
        try {
            context.startActivity(intentAction)
        } catch (e: Exception) {
            log.e("deeplink incorrect: " + e.localizedMessage).writeLog()
        }
    }

    /**
     * Check if in-app was shown and clicked
     * @param {Context} context
     * @param {InApp} inApp
     * @param {InAppWasShownCallback?} callback
     *
     */
    @Deprecated("Use ShowInAppUtils.inAppValidations")
    fun inAppWasShown(context: Context, inApp: InApp, callback: InAppWasShownCallback?) {
        // With an invalid app key, only an error is logged and the callback is never called.
        if (InAppValidations.isValidFormatRequest(context)) {
            ShowInAppUtils.inAppWasGot(context, inApp.schema.code, object : GetInAppCallback() {
                override fun didExpired(inApp: InApp, errorModel: InAppErrorModel) {
                    callback?.didExpired()
                }

                // Not found and found both count as success for the caller.
                override fun notFound() {
                    callback?.onSuccess()
                }

                override fun didFound(inApp: InApp) {
                    callback?.onSuccess()
                }

                override fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel) {
                    callback?.didShownManyTimes()
                }

                override fun didClickOut(inApp: InApp, errorModel: InAppErrorModel) {
                    callback?.didClickedManyTimes()
                }

                // A permanently dismissed in-app leaves the callback uncalled.
                override fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel) {}
            })
        } else {
            ErrorMessage.APPKEY_BAD_REQUEST.errorMessage?.let { Log.e(TAG, it) }
        }
    }
}
