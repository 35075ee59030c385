/*
 * Holds one error: its code, its fixed message and an optional description.
 */
package com.oblazo.android.inbox.models

data class InboxErrorModel(
    val errorCode: InboxErrorCode,
    val errorMessage: InboxErrorMessage,
    val descriptionMessage: String?
)
