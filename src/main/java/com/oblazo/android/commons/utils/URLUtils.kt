/*
 * Checks a web URL: null fails, otherwise Patterns.WEB_URL must match the entire string.
 */
package com.oblazo.android.commons.utils

import android.util.Patterns

object URLUtils {

    fun isValidURL(url: String?): Boolean {
        return url != null && Patterns.WEB_URL.matcher(url).matches()
    }
}
