/*
 * Builds one message from a JSONObject, or from any object whose text is JSON, reading each field
 * only when its key is present so absent fields keep their defaults. The nested message becomes a
 * Push, the status text maps to InboxStatus, and the read flag comes from comparing sentAt with
 * the inbox's last access.
 */
package com.oblazo.android.inbox.models

import android.content.Context
import com.oblazo.android.models.Push
import org.json.JSONObject

/**
 * One inbox message: the push that was sent, its sending, its status and whether it arrived after
 * the last access to the inbox.
 */
class InboxNotification(context: Context, obj: Any, lastAccess: String?) {

    var id: String? = null
    var sendingId: Int = 0
    var campaignId: String? = null
    var sentAt: String? = null
    /**
     * Stays null when the key is missing or the text matches no InboxStatus.
     */
    var status: InboxStatus? = null
    var message: Push? = null
    /**
     * True unless sentAt is later than lastAccess; either one being null leaves it read.
     */
    var read: Boolean = true

    init {
        val json = if (obj is JSONObject) obj else JSONObject(obj.toString())
        if (json.has(ID)) id = json.getString(ID)
        if (json.has(SENDING_ID)) sendingId = json.getInt(SENDING_ID)
        if (json.has(CAMPAIGN_ID)) campaignId = json.getString(CAMPAIGN_ID)
        if (json.has(SENT_AT)) sentAt = json.getString(SENT_AT)
        if (json.has(STATUS)) status = InboxStatus.fromStatus(json.getString(STATUS))
        if (json.has(MESSAGE)) message = Push(context, json.getJSONObject(MESSAGE))
        // ISO dates compare as text, so a message sent after the last access is unread.
        read = lastAccess == null || sentAt == null || sentAt!! <= lastAccess
    }

    companion object {
        const val NOTIFICATIONS = "notifications"
        private const val ID = "id"
        private const val SENDING_ID = "sendingId"
        private const val CAMPAIGN_ID = "campaignId"
        private const val SENT_AT = "sentAt"
        private const val STATUS = "status"
        private const val MESSAGE = "message"
    }
}
