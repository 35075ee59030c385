/*
 * fromStatus matches the exact lowercase text and answers null for an unknown or null status, so
 * callers must handle null.
 */
package com.oblazo.android.inbox.models

/**
 * State of an inbox message; status is the value the API uses.
 */
enum class InboxStatus(val status: String) {
    SENT("sent"),
    CLICK("click"),
    DELETED("deleted");

    companion object {
        fun fromStatus(status: String?): InboxStatus? = values().firstOrNull { it.status == status }
    }
}
