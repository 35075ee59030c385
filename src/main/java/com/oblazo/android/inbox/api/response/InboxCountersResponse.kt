package com.oblazo.android.inbox.api.response

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.inbox.Utils.InboxAuthListener
import org.json.JSONObject

/**
 * Inbox counters response class
 */
class InboxCountersResponse(context: Context, callback: BaseCallback) : BaseResponse(context, callback) {

	private var listener: InboxAuthListener? = null

	/**
	 * Notifies the callback with the result of the request
	 * @param responseCode: Response code (200, 301 ...)
	 * @param responseMessage: Error Message on request
	 * @param responseJson: [JSONObject] response body
	 */
	override fun processData(responseCode: Int, responseMessage: String?, responseJson: JSONObject?) {
		// Runs before the status check because statusCode, message and data are filled in by the
		// base class.
		super.processData(responseCode, responseMessage, responseJson)
		// Any code from 200 to 299 counts as success; 301 or 404 go to onFail with the mapped
		// error.
		if (statusCode in 200..299) {
			callback?.onSuccess(data)

		} else {
			callback?.onFail(ErrorUtils.showError(statusCode, message))
		}
	}
}
