/*
 * Adapts an InboxErrorModel to the three-argument onError, passing the code's numeric id, the
 * fixed message text and the optional description.
 */
package com.oblazo.android.inbox.callbacks

import com.oblazo.android.inbox.models.InboxErrorModel

/**
 * Result of an inbox call that answers nothing but success, such as a massive status change.
 */
abstract class InboxBaseCallback {

    abstract fun onSuccess()

    abstract fun onError(errorId: Int?, errorMessage: String?, descriptionMessage: String?)

    fun showError(inboxErrorModel: InboxErrorModel) {
        onError(inboxErrorModel.errorCode.errorId, inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage)
    }
}
