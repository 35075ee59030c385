package com.oblazo.android.models

/**
 * Push error model
 *
 * @property errorCode PushErrorCode
 * @property errorMessage PushErrorMessage
 * @property descriptionMessage String
 */
data class PushErrorModel(
    val errorCode: PushErrorCode,
    val errorMessage: PushErrorMessage,
    val descriptionMessage: String?
)
