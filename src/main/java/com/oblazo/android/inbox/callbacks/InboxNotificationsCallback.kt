package com.oblazo.android.inbox.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.models.InboxErrorModel
import com.oblazo.android.inbox.models.InboxNotification
import org.json.JSONObject

open abstract class InboxNotificationsCallback(val context: Context) : BaseCallback() {

	override fun onFail(errorModel: ErrorModel) {
		// onError is called only when errorId is present, and toInt throws on a non-numeric id.
		errorModel.errorCode.errorId?.let { onError(it.toInt(), errorModel.errorMessage.errorMessage, errorModel.descriptionMessage) }
	}


	abstract fun onSuccess(inboxNotification: InboxNotification)

	override fun onSuccess(json: JSONObject?) {
		try {
			// A null body throws at json!! and is only logged; the third argument is always null
			// here.
			onSuccess(InboxNotification(context, json!!, null))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
