/*
 * Turns an ErrorCode, or a numeric error id, into an ErrorModel that holds the matching
 * ErrorMessage and an optional description. The id form resolves a code and then calls the code
 * form.
 */
package com.oblazo.android.commons.utils

import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.models.ErrorModel

/**
 * Builds error models. ErrorMessage has an entry more than ErrorCode, so a code is paired with
 * its message by name, not by ordinal.
 */
object ErrorUtils {

    fun showError(errorCode: ErrorCode, messageDescription: String?): ErrorModel {
        // valueOf throws IllegalArgumentException when no ErrorMessage entry has the code's name.
        return ErrorModel(errorCode, ErrorMessage.valueOf(errorCode.name), messageDescription)
    }

    /**
     * An unknown or null id gives GENERAL_ERROR.
     */
    fun showError(errorId: Int?, messageDescription: String?): ErrorModel {
        // Scans every code in declaration order, so when two codes share an errorId the earlier
        // one wins.
        val errorCode = ErrorCode.values().firstOrNull { it.errorId == errorId } ?: ErrorCode.GENERAL_ERROR
        return showError(errorCode, messageDescription)
    }
}
