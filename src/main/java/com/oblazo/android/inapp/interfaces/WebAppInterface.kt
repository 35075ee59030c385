/*
 * Acts as a JavaScript bridge for a WebView that shows one InApp: the page calls its
 * @JavascriptInterface methods by name. onClick parses the action JSON, builds an intent and hands
 * it to InAppUtils. It then reports the outcome through the optional ShowInAppCallback as either
 * didClicked or onFail.
 */
package com.oblazo.android.inapp.interfaces

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.inapp.Utils.InAppUtils
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import org.json.JSONObject

/**
 * Instantiate the interface and set the context
 */
class WebAppInterface(
    private val context: Context,
    private val inApp: InApp,
    private val show: ShowInAppCallback?
) {

    /**
     * Log a message from the web page
     */
    @JavascriptInterface
    fun showToast(toast: String) {
        // Writes the page's text to the error log under the fixed tag.
        Log.e("gcf", toast);
    }

    @JavascriptInterface
    fun submit(formOptionsString: String?){

    }

    @JavascriptInterface
    fun onClick(actionString: String?) {
        if (actionString != null) {
            // Expects a payload such as {"action": {...}}; malformed JSON or a missing "action"
            // key throws a JSONException, which this method does not catch.
            val json = JSONObject(actionString).get("action");
            val action = InAppAction(json)
            val intent: Intent? = action.getIntent(context)
            // Only actions of type APP are passed on as deep links.
            val isDeepLink = action.type == CoreAction.Type.APP
            // A false return counts as a failed click, and the inApp id goes in the failure
            // report.
            if (InAppUtils.inAppWasClicked(context, inApp, action, intent, isDeepLink))
                show?.didClicked() ?: Unit
            else //click not handled
                show?.onFail(inApp.inAppId.toString(), null, "WebAppInterface inAppWasClicked error") ?: Unit
            return
        }
        //click not handled
        show?.onFail(inApp.inAppId.toString(), null, "WebAppInterface no action") ?: Unit
    }
}
