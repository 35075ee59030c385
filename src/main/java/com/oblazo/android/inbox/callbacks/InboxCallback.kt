package com.oblazo.android.inbox.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.Inbox
import com.oblazo.android.inbox.models.InboxErrorModel
import org.json.JSONObject

open abstract class InboxCallback(val context: Context) : BaseCallback() {

	override fun onFail(errorModel: ErrorModel) {
		// Only failures that carry an errorId reach onError; the id must be numeric for toInt to
		// succeed.
		errorModel.errorCode.errorId?.let { onError(it.toInt(), errorModel.errorMessage.errorMessage, errorModel.descriptionMessage) }
	}


	abstract fun onSuccess(inbox: Inbox)

	override fun onSuccess(json: JSONObject?) {
		try {
			// A null body makes json!! throw, which the catch below only logs, so neither
			// onSuccess nor onError runs.
			onSuccess(Inbox(context, json!!))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
