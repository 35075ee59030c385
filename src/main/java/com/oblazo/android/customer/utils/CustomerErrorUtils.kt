package com.oblazo.android.customer.utils

import com.oblazo.android.customer.models.CustomerErrorCode
import com.oblazo.android.customer.models.CustomerErrorMessage
import com.oblazo.android.customer.models.CustomerErrorModel

/**
 * Object used to show a response message to the user.
 */

object CustomerErrorUtils {
    /**
     * Method to display Error messages for the Customer module
     * @param errorCode [CustomerErrorCode]
     * @param messageDescription String
     * @return [CustomerErrorModel]
     */
    fun showError(errorCode: CustomerErrorCode, messageDescription: String?): CustomerErrorModel {
        // CustomerErrorCode and CustomerErrorMessage are matched by ordinal, so both enums must
        // list their entries in the same order and have the same count.
        val errorMessage: CustomerErrorMessage  = CustomerErrorMessage.values()[errorCode.ordinal]
        return CustomerErrorModel(CustomerErrorCode.values()[errorCode.ordinal], errorMessage, messageDescription)
    }

    /**
     * Method to display Error messages for the Customer module
     * @param errorId CustomerErrorId
     * @param messageDescription String
     * @return [CustomerErrorModel]
     */
    fun showError(errorId: Int?, messageDescription: String?): CustomerErrorModel {
        // An unknown or null errorId falls back to the first entry, ordinal 0.
        var position = 0
        for (errorCode in CustomerErrorCode.values()) {
            // The loop does not break, so if two codes share an errorId, the last one wins.
            if (errorCode.errorId == errorId) {
                position = errorCode.ordinal
            }
        }
        return CustomerErrorModel(CustomerErrorCode.values()[position], CustomerErrorMessage.values()[position], messageDescription)
    }
}
