/*
 * Callbacks for inbox HTTP calls that share one retry rule. InboxRetryCallback receives the first
 * answer. On a 401 it asks Inbox.generateAuthToken for a new token, stores it, and calls send
 * again with a new callback that forwards straight to success or fail, so a second 401 is not
 * retried. Each subclass supplies send, which is its InboxClient call for the request, plus
 * success and fail, which update the Inbox where needed and pass the result to the caller's
 * callback.
 */
package com.oblazo.android.inbox

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.inbox.api.InboxClient
import com.oblazo.android.inbox.api.request.InboxPushRequest
import com.oblazo.android.inbox.callbacks.InboxAuthenticationCallback
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxNextPageCallback
import com.oblazo.android.inbox.callbacks.InboxNotificationsCallback
import org.json.JSONObject

/**
 * Inbox calls answered 401 get a new auth token and are sent once more with the same request.
 */
abstract class InboxRetryCallback(protected val context: Context, protected val request: InboxPushRequest) : BaseCallback() {

    /**
     * Must send the same request that produced the first answer, and must use the given callback
     * rather than this object.
     */
    abstract fun send(callback: BaseCallback)

    abstract fun success(json: JSONObject?)

    abstract fun fail(errorModel: ErrorModel)

    override fun onSuccess(json: JSONObject?) = success(json)

    override fun onFail(errorModel: ErrorModel) {
        if (errorModel.errorCode.errorId != 401) {
            fail(errorModel)
            return
        }
        Inbox.generateAuthToken(context, object : InboxAuthenticationCallback(context) {
            override fun onSuccess(token: String) {
                // The token is stored before the request is repeated, so the second call only
                // starts once the new token is in preferences.
                CorePreferenceUtils.setAuthToken(context, token)
                // A plain BaseCallback is used instead of this object, so the repeated call skips
                // the 401 check and cannot loop.
                send(object : BaseCallback() {
                    override fun onSuccess(json: JSONObject?) = success(json)
                    override fun onFail(errorModel: ErrorModel) = fail(errorModel)
                })
            }

            override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
                // A failed token request is reported through fail, with its id mapped by
                // ErrorUtils and an unknown id falling back to GENERAL_ERROR.
                fail(ErrorUtils.showError(errorId, descriptionMessage))
            }
        })
    }
}

/**
 * First page of the inbox, for Inbox.getInbox.
 */
open class GetInboxCallback(context: Context, private val callback: InboxCallback?, request: InboxPushRequest) :
    InboxRetryCallback(context, request) {
    override fun send(callback: BaseCallback) = InboxClient().getInbox(request, callback)
    override fun success(json: JSONObject?) {
        // A null callback drops the result.
        callback?.onSuccess(json)
    }
    override fun fail(errorModel: ErrorModel) {
        callback?.onFail(errorModel)
    }
}

/**
 * Next page of an inbox: the inbox moves to it, and may ask for another page afterwards.
 */
open class NextPageCallback(context: Context, private val inbox: Inbox, private val callback: InboxNextPageCallback?, request: InboxPushRequest) :
    InboxRetryCallback(context, request) {
    override fun send(callback: BaseCallback) = InboxClient().getInbox(request, callback)
    override fun success(json: JSONObject?) {
        try {
            // json!! throws on a null answer, and the catch then reports it through fail as
            // GENERAL_ERROR with the exception text, the same as a parse error.
            val next = Inbox(context, json!!)
            // The existing Inbox is changed in place, so whoever holds it sees the new page. Its
            // notifications are replaced by the new page's, not appended.
            inbox.page = next.page
            inbox.lastAccess = next.lastAccess
            inbox.notifications = next.notifications
            // Reset here and in fail, so another page can be requested after either outcome.
            inbox.isRequestingPage = false
            callback?.onSuccess(inbox, next.notifications)
        } catch (e: Exception) {
            fail(ErrorUtils.showError(null, e.localizedMessage))
        }
    }
    override fun fail(errorModel: ErrorModel) {
        inbox.isRequestingPage = false
        // Splits the model into its id, message text and description for onError.
        callback?.onError(errorModel.errorCode.errorId, errorModel.errorMessage.errorMessage, errorModel.descriptionMessage)
    }
}

/**
 * One message of the inbox by its sending id.
 */
open class NotificationInfoCallback(context: Context, private val callback: InboxNotificationsCallback?, private val inbox: Inbox, request: InboxPushRequest) :
    InboxRetryCallback(context, request) {
    override fun send(callback: BaseCallback) = InboxClient().getInboxPushWithSendingId(request, callback)
    override fun success(json: JSONObject?) {
        callback?.onSuccess(json)
    }
    override fun fail(errorModel: ErrorModel) {
        callback?.onFail(errorModel)
    }
}

/**
 * New status of one message; the message held by the inbox takes it too.
 */
open class ModifyStatusCallback(context: Context, private val callback: InboxNotificationsCallback?, private val inbox: Inbox, request: InboxPushRequest) :
    InboxRetryCallback(context, request) {
    override fun send(callback: BaseCallback) = InboxClient().putInboxPushWithSendingId(request, callback)
    override fun success(json: JSONObject?) {
        json?.let { answer ->
            val changed = com.oblazo.android.inbox.models.InboxNotification(context, answer, inbox.lastAccess)
            // Every held message with the same sendingId takes the new status. A null list or no
            // match changes nothing.
            inbox.notifications?.filter { it.sendingId == changed.sendingId }?.forEach { it.status = changed.status }
        }
        // The caller gets the raw answer, even when it is null.
        callback?.onSuccess(json)
    }
    override fun fail(errorModel: ErrorModel) {
        callback?.onFail(errorModel)
    }
}
