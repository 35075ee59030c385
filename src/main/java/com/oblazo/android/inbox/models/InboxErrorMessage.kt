/*
 * Message texts for each InboxErrorCode, looked up by position, so reordering or inserting an
 * entry here must be mirrored there.
 */
package com.oblazo.android.inbox.models

enum class InboxErrorMessage(val errorMessage: String) {
    INBOX_GENERAL_ERROR("inbox error"),
    INBOX_BAD_REQUEST("AppKey or deviceId null or empty"),
    INBOX_EXTERNAL_ID_NO_REGISTERED("externalId not registered"),
    INBOX_GET_PAGE_ERROR("there is no next page"),
    INBOX_IS_REQUESTING_PAGE("a page is already being requested")
}
