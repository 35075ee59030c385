package com.oblazo.android.inapp.Utils

import android.content.Context

import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.Log

/**
 * {@hide}
 *
 * Validations for each action called by the application
 *
 */
@Suppress("unused")
object InAppValidations {
    /**
     * Check format validations for appKey
     * @param{Context} context
     * @return Boolean
     *
     */
    fun isValidFormatRequest(context: Context): Boolean {
        val log = Log("[IND]Validations")
        // An invalid app key is logged as a warning and makes the request invalid.
        if (!CoreValidations.isAppKeyFormat(context)) {
            log.w("appKey is null or empty").writeLog()
            return false
        }
        return true
    }
}
