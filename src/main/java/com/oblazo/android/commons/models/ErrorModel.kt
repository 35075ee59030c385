package com.oblazo.android.commons.models

/**
 * Error model
 *
 * @property errorCode ErrorCode
 * @property errorMessage ErrorMessage
 * @property descriptionMessage String
 */
data class ErrorModel(
    val errorCode: ErrorCode,
    val errorMessage: ErrorMessage,
    val descriptionMessage: String?
)
