/*
 * Normalises a JSON payload that may arrive either as an object or as text.
 */
package com.oblazo.android.inapp.Utils

import org.json.JSONObject

object InAppModelUtils {

    /**
     * A JSON object given as such or as its text; anything else gives null.
     */
    fun convertToJsonObject(value: Any?): JSONObject? {
        return when (value) {
            is JSONObject -> value
            is String -> try {
                // Malformed text returns null instead of throwing.
                JSONObject(value)
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }
}
