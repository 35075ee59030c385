/*
 * Builds error models from a code or a numeric id. It takes the message from InAppErrorMessage at
 * the same ordinal, which needs both enums listed in the same order.
 */
package com.oblazo.android.inapp.Utils

import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorMessage
import com.oblazo.android.inapp.models.InAppErrorModel

internal object InAppErrorUtils {

    fun showError(errorCode: InAppErrorCode, messageDescription: String?): InAppErrorModel {
        return InAppErrorModel(InAppErrorCode.values()[errorCode.ordinal], InAppErrorMessage.values()[errorCode.ordinal], messageDescription)
    }

    /**
     * If no code matches errorId, or errorId is null, the code at ordinal 0 is used. If several
     * codes match, the last one wins.
     */
    fun showError(errorId: Int?, messageDescription: String?): InAppErrorModel {
        var errorSearched = 0
        for (value in InAppErrorCode.values()) {
            if (value.errorId == errorId) {
                errorSearched = value.ordinal
            }
        }
        return InAppErrorModel(InAppErrorCode.values()[errorSearched], InAppErrorMessage.values()[errorSearched], messageDescription)
    }
}
