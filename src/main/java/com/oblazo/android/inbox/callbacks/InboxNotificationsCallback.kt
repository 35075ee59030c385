/*
 * Wraps a successful response body in an InboxNotification for the subclass's
 * onSuccess(inboxNotification), and routes base failures and construction errors to onError with a
 * numeric code, message and description.
 */
package com.oblazo.android.inbox.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.Utils.InboxErrorUtils
import com.oblazo.android.inbox.models.InboxErrorCode
import com.oblazo.android.inbox.models.InboxErrorModel
import com.oblazo.android.inbox.models.InboxNotification
import org.json.JSONObject

open abstract class InboxNotificationsCallback(val context: Context) : BaseCallback() {

	override fun onFail(errorModel: ErrorModel) {
		errorModel.errorCode.errorId?.let { onError(it.toInt(), errorModel.errorMessage.errorMessage, errorModel.descriptionMessage) }
	}


	abstract fun onSuccess(inboxNotification: InboxNotification)

	override fun onSuccess(json: JSONObject?) {
		// Set only once the notification is built, so an exception from the subclass handler is
		// printed but never turned into an error callback after the success callback.
		var parsed = false
		try {
			// A null body, or one that cannot be read, is reported as a general error; the third
			// argument is always null here.
			val inboxNotification = InboxNotification(context, json!!, null)
			parsed = true
			onSuccess(inboxNotification)
		} catch (e: Exception) {
			e.printStackTrace()
			if (!parsed) showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, e.localizedMessage))
		}
	}

	/**
	 * Drops the error silently when its id is null.
	 */
	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
