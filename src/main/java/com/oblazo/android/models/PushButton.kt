/*
 * Builds a push button from a JSON object or its text, reading label, action and topics, and
 * writes those three back out as JSON.
 */
package com.oblazo.android.models

import com.oblazo.android.commons.models.CorePushButton
import org.json.JSONArray
import org.json.JSONObject

class PushButton: CorePushButton {

    companion object {
        const val BUTTONS = "buttons"
    }

    /**
     * Constructor
     */
    constructor(obj: Any?): super() {
        if (obj != null) {
            try {
                // Any other input type, malformed JSON or a failed read is caught and printed, and
                // the fields read before it keep their values.
                val json = if (obj is String) JSONObject(obj) else obj as JSONObject
                if (json.has("label")) {
                    label = json.getString("label")
                }
                if (json.has(PushAction.ACTION)) {
                    action = PushAction(json.get(PushAction.ACTION))
                }
                if (json.has("topics")) {
                    val topicsObj = json.get("topics")
                    var topicsArray = JSONArray()
                    topicsArray = if (topicsObj is String) {
                        // Topics follow the same rule as a push's gif: a string starting with [ is
                        // parsed as an array and any other string becomes one topic, so "news"
                        // yields ["news"].
                        if ((topicsObj as String?)?.startsWith("[") == true) JSONArray(topicsObj) else JSONArray("[\"$topicsObj\"]")
                    } else {
                        topicsObj as JSONArray
                    }
                    if (topicsArray.length() > 0) {
                        // An empty array leaves topics as it was.
                        topics = arrayOfNulls<String>(topicsArray.length()) as Array<String>
                        for (i in 0 until topicsArray.length()) {
                            topics?.set(i, topicsArray.getString(i))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Convert object to JSON
     * @return JSON string
     */
    override fun toString(): String {
        val json = JSONObject()
        // A null label drops the key, because put removes it for a null value.
        json.put("label", label)
        json.put(PushAction.ACTION, action.toString());
        // Arrays must be wrapped, otherwise the array's identity string is serialized
        json.put("topics", topics?.let { JSONArray(it.toList()) })
        return json.toString()
    }
}
