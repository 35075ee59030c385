/*
 * Uses the same error adapter as InboxBaseCallback, but success carries the Inbox and a nullable
 * list of the page's new notifications, so implementations must handle a null list.
 */
package com.oblazo.android.inbox.callbacks

import com.oblazo.android.inbox.Inbox
import com.oblazo.android.inbox.models.InboxErrorModel
import com.oblazo.android.inbox.models.InboxNotification

/**
 * Result of Inbox.getNextPage: the inbox, now on the next page, and that page's messages.
 */
abstract class InboxNextPageCallback {

    abstract fun onSuccess(inbox: Inbox, newNotifications: ArrayList<InboxNotification>?)

    abstract fun onError(errorId: Int?, errorMessage: String?, descriptionMessage: String?)

    fun showError(inboxErrorModel: InboxErrorModel) {
        onError(inboxErrorModel.errorCode.errorId, inboxErrorModel.errorMessage.errorMessage, inboxErrorModel.descriptionMessage)
    }
}
