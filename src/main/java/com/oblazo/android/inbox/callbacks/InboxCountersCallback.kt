package com.oblazo.android.inbox.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.models.InboxCounters
import com.oblazo.android.inbox.models.InboxErrorModel
import org.json.JSONObject

open abstract class InboxCountersCallback(context: Context) : BaseCallback() {

	override fun onFail(errorModel: ErrorModel) {
		// Failures with a null errorId are dropped without calling onError.
		errorModel.errorCode.errorId?.let { onError(it.toInt(), errorModel.errorMessage.errorMessage, errorModel.descriptionMessage) }
	}


	abstract fun onSuccess(inboxCounters: InboxCounters?)

	override fun onSuccess(json: JSONObject?) {
		var parsed = false
		try {
			// A null body, or a body that InboxCounters cannot parse, is passed on as a
			// null result, so the caller always gets a result.
			val inboxCounters = if (json != null) InboxCounters(json) else null
			parsed = true
			onSuccess(inboxCounters)
		} catch (e: Exception) {
			e.printStackTrace()
			if (!parsed) {
				onSuccess(null as InboxCounters?)
			}
		}
	}

	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
