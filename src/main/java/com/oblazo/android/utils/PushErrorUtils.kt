/*
 * Builds PushErrorModel values by pairing a PushErrorCode with the PushErrorMessage at the same
 * ordinal, so both enums must list entries in matching order. One overload takes the code; the
 * other finds it by numeric id.
 */
package com.oblazo.android.utils

import com.oblazo.android.models.PushErrorCode
import com.oblazo.android.models.PushErrorMessage
import com.oblazo.android.models.PushErrorModel

/**
 * Exception manager
 */
object PushErrorUtils {
    fun showError(
        errorCode: PushErrorCode,
        messageDescription: String?
    ): PushErrorModel {
        return PushErrorModel(
            PushErrorCode.values()[errorCode.ordinal],
            PushErrorMessage.values()[errorCode.ordinal],
            messageDescription
        )
    }

    fun showError(errorId: Int?, messageDescription: String?): PushErrorModel {
        // A null or unknown id falls back to ordinal 0, and with duplicate ids the last match
        // wins.
        var pos = 0
        for (pushErrorCode in PushErrorCode.values()) {
            if (pushErrorCode.errorId == errorId) {
                pos = pushErrorCode.ordinal
            }
        }
        return PushErrorModel(
            PushErrorCode.values()[pos],
            PushErrorMessage.values()[pos],
            messageDescription
        )
    }
}
