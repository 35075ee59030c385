/*
 * Numeric ids for customer failures, carried in CustomerErrorModel together with the matching
 * message.
 */
package com.oblazo.android.customer.models

/**
 * Customer errors; CustomerErrorMessage lists its entries in the same order.
 */
enum class CustomerErrorCode(val errorId: Int?) {
    CUSTOMER_GENERAL_ERROR(3000),
    CUSTOMER_BAD_REQUEST(3001),
    CUSTOMER_NOT_FOUND(3404)
}
