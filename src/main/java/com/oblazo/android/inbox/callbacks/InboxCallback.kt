/*
 * Builds an Inbox from a successful response body and hands it to the subclass's onSuccess(inbox);
 * base failures and parse errors reach onError as a numeric code, message and description.
 */
package com.oblazo.android.inbox.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.Utils.InboxErrorUtils
import com.oblazo.android.inbox.models.InboxErrorCode
import com.oblazo.android.inbox.Inbox
import com.oblazo.android.inbox.models.InboxErrorModel
import org.json.JSONObject

open abstract class InboxCallback(val context: Context) : BaseCallback() {

	override fun onFail(errorModel: ErrorModel) {
		errorModel.errorCode.errorId?.let { onError(it.toInt(), errorModel.errorMessage.errorMessage, errorModel.descriptionMessage) }
	}


	abstract fun onSuccess(inbox: Inbox)

	override fun onSuccess(json: JSONObject?) {
		// The flag separates the two failure points: only exceptions from building the Inbox are
		// reported, while those thrown by the subclass handler after parsing are printed and
		// dropped.
		var parsed = false
		try {
			// A null body, or one that cannot be read, is reported as a general error.
			val inbox = Inbox(context, json!!)
			parsed = true
			onSuccess(inbox)
		} catch (e: Exception) {
			e.printStackTrace()
			if (!parsed) showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, e.localizedMessage))
		}
	}

	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
