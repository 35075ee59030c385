/*
 * Reads the counters from a JSON answer; the sent, click and deleted counts use the InboxStatus
 * texts as keys, and any missing count becomes 0 through optInt.
 */
package com.oblazo.android.inbox.models

import org.json.JSONObject

/**
 * Message counters of the inbox: unread are the messages sent after the last access.
 */
class InboxCounters(json: JSONObject) {
    var lastAccess: String? = if (json.has(LAST_ACCESS)) json.getString(LAST_ACCESS) else null
    var click: Int = json.optInt(InboxStatus.CLICK.status)
    var sent: Int = json.optInt(InboxStatus.SENT.status)
    var deleted: Int = json.optInt(InboxStatus.DELETED.status)
    var unread: Int = json.optInt(UNREAD)

    companion object {
        private const val LAST_ACCESS = "lastAccess"
        private const val UNREAD = "unread"
    }
}
