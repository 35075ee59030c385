package com.oblazo.android.inbox.api.response

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.ErrorUtils
import org.json.JSONObject

/**
 * Inbox authentication response class
 */
class InboxAuthenticationResponse(context: Context, callback: BaseCallback)
	: BaseResponse(context, callback) {

	private val TOKEN = "token"

	/**
	 * Stores the auth token on success and notifies the callback with the result
	 * @param responseCode: Response code (200, 301 ...)
	 * @param responseMessage: Error Message on request
	 * @param responseJson: [JSONObject] response body
	 */
	override fun processData(responseCode: Int, responseMessage: String?, responseJson: JSONObject?) {
		// The base call must run first, since statusCode, message and data read below are taken
		// from what it stores.
		super.processData(responseCode, responseMessage, responseJson)
		if (statusCode in 200..299) {
			// A 2xx body without a "token" key makes getString throw a JSONException, which this
			// method does not catch.
			val authToken = data?.getString(TOKEN)
			CorePreferenceUtils.setAuthToken(context, authToken)
			callback?.onSuccess(data)
		} else {
			callback?.onFail(ErrorUtils.showError(statusCode, message))
		}
	}
}
