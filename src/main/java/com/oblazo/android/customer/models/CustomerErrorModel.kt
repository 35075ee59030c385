/*
 * A customer error as its code, fixed message and optional free-text description.
 */
package com.oblazo.android.customer.models

data class CustomerErrorModel(
    val errorCode: CustomerErrorCode,
    val errorMessage: CustomerErrorMessage,
    val descriptionMessage: String?
)
