/*
 * Builds HMSErrorModel values by pairing an HMSErrorCode with the HMSErrorMessage at the same
 * ordinal, so both enums must list their entries in matching order.
 */
package com.oblazo.android.hms.utils

import com.oblazo.android.hms.models.HMSErrorCode
import com.oblazo.android.hms.models.HMSErrorMessage
import com.oblazo.android.hms.models.HMSErrorModel

internal object HMSErrorUtils {

    fun showError(errorCode: HMSErrorCode, messageDescription: String?): HMSErrorModel {
        val position = errorCode.ordinal
        return HMSErrorModel(HMSErrorCode.values()[position], HMSErrorMessage.values()[position], messageDescription)
    }

    fun showError(errorId: Int?, messageDescription: String?): HMSErrorModel {
        // An unknown or null id falls back to the first entry, and with duplicate ids the last
        // match wins.
        var position = 0
        for (enum in HMSErrorCode.values()) {
            if (enum.errorId == errorId) {
                position = enum.ordinal
            }
        }
        return HMSErrorModel(HMSErrorCode.values()[position], HMSErrorMessage.values()[position], messageDescription)
    }

}
