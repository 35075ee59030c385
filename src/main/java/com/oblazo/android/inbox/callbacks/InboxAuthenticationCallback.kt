/*
 * Reduces a successful authentication body to its token string for the subclass's
 * onSuccess(token), and flattens base failures and hand-off exceptions into onError with a numeric
 * code, message and description.
 */
package com.oblazo.android.inbox.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.Utils.InboxErrorUtils
import com.oblazo.android.inbox.models.InboxErrorCode
import com.oblazo.android.inbox.models.InboxErrorModel
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

open abstract class InboxAuthenticationCallback(context: Context) : BaseCallback() {

	private val TOKEN = "token"

	override fun onFail(errorModel: ErrorModel) {
		// When the error has no id, nothing is reported; otherwise the id goes through toInt
		// before it reaches onError.
		errorModel.errorCode.errorId?.let { onError(it.toInt(), errorModel.errorMessage.errorMessage, errorModel.descriptionMessage) }
	}


	@Throws(UnsupportedEncodingException::class, JSONException::class)
	abstract fun onSuccess(token: String)

	override fun onSuccess(json: JSONObject?) {
		try {
			var token: String = ""
			// A body without a token key still succeeds, and the token is passed on at its empty
			// default.
			if (json!!.has(TOKEN)) {
				token = json.getString(TOKEN)
			}
			// A null body, or a subclass handler that throws, is reported as a general error.
			onSuccess(token)
		} catch (e: Exception) {
			e.printStackTrace()
			showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, e.localizedMessage))
		}
	}

	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
