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
		try {
			if (json != null) {
				// A null body is skipped silently, and a body that InboxCounters cannot parse is
				// only logged, so the caller gets no result either way.
				onSuccess(InboxCounters(json))
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun showError(inboxErrorModel: InboxErrorModel) {
		inboxErrorModel.errorCode.errorId?.let { onError(it.toInt(), inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage) }
	}
}
