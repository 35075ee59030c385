package com.oblazo.android.inbox.api.response

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.inbox.Utils.InboxAuthListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Inbox response class
 */
class InboxResponse(context: Context, callback: BaseCallback) : BaseResponse(context, callback) {

	private var listener: InboxAuthListener? = null

	private val JSON_EXTERNAL_CODE = "externalCode"

	/**
	 * A missing "externalCode" key gives null instead of an exception; a present key with a
	 * non-string value can still throw.
	 */
	@Throws(JSONException::class)
	fun getExternalIdFromJson(json: JSONObject): String? {
		var externalId: String? = null
		if (json.has(JSON_EXTERNAL_CODE)) {
			externalId = json.getString(JSON_EXTERNAL_CODE)
		}
		return externalId
	}

	/**
	 * Stores the external id on success and notifies the callback with the result
	 * @param responseCode: Response code (200, 301 ...)
	 * @param responseMessage: Error Message on request
	 * @param responseJson: [JSONObject] response body
	 */
	override fun processData(responseCode: Int, responseMessage: String?, responseJson: JSONObject?) {
		// The base class fills statusCode, message and data, so this call has to come before they
		// are read.
		super.processData(responseCode, responseMessage, responseJson)
		if (statusCode in 200..299) {
			try {
				val externalId = getExternalIdFromJson(data)
				if (externalId != null) {
					// A null id leaves the stored external id untouched rather than clearing it.
					CorePreferenceUtils.setExternalId(context, externalId)
				}

			} catch(e: JSONException) {
				// A malformed body is only logged, so the callback below still reports success on
				// any 2xx response.
				e.printStackTrace()
			}

			callback?.onSuccess(data)

		} else {
			callback?.onFail(ErrorUtils.showError(statusCode, message))
		}
	}
}
