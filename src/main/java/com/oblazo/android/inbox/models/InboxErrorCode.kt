/*
 * Numeric ids run from 4000 upward; the id type is nullable, though every entry sets one.
 */
package com.oblazo.android.inbox.models

/**
 * Inbox errors; InboxErrorMessage lists its entries in the same order.
 */
enum class InboxErrorCode(val errorId: Int?) {
    INBOX_GENERAL_ERROR(4000),
    INBOX_BAD_REQUEST(4001),
    INBOX_EXTERNAL_ID_NO_REGISTERED(4002),
    INBOX_GET_PAGE_ERROR(4003),
    INBOX_IS_REQUESTING_PAGE(4004)
}
