/*
 * The fixed text for each customer error, named exactly like its CustomerErrorCode entry.
 */
package com.oblazo.android.customer.models

enum class CustomerErrorMessage(val errorMessage: String) {
    CUSTOMER_GENERAL_ERROR("customer error"),
    CUSTOMER_BAD_REQUEST("externalCode or appKey null or empty"),
    CUSTOMER_NOT_FOUND("customer not found")
}
