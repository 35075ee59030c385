/*
 * Builds one notification button from a JSON object or a string holding one, reading its label,
 * nested action and topics. A null input leaves every field at the CorePushButton defaults;
 * HMSPush creates one button per element of its buttons array.
 */
package com.oblazo.android.hms.models

import com.oblazo.android.commons.models.CorePushButton
import org.json.JSONArray
import org.json.JSONObject

/**
 * HMS notification buttons class
 */
class HMSPushButton: CorePushButton {
    constructor(json: Any?) {
        if (json != null) {
            val jsonButtons = JSONObject()
            val jsonObject = if (json is String) JSONObject(json.toString()) else json as JSONObject
            if (jsonObject.has("label")) {
                this.label = jsonObject.getString("label")
            }
            // Set only when the key is present, unlike HMSPush, which always creates an action.
            if (jsonObject.has(HMSPushAction.ACTION)) {
                this.action = HMSPushAction(jsonObject.get(HMSPushAction.ACTION))
            }
            // Topics take the same three shapes as gif in HMSPush: "news" gives ["news"], and a
            // string starting with "[" is parsed as an array.
            if (jsonObject.has("topics")) {
                val jsonTopics = jsonObject.get("topics")
                var arrayTopics = JSONArray()
                if (jsonTopics is String) {
                    arrayTopics = if (jsonTopics.toString().startsWith("[")) {
                        JSONArray(jsonTopics.toString())
                    } else {
                        JSONArray("[\"$jsonTopics\"]")
                    }
                } else {
                    arrayTopics = jsonTopics as JSONArray
                }
                // An empty array leaves topics as it was. Otherwise the array is sized first,
                // filled with "", and then each slot is overwritten in order.
                if (arrayTopics.length() > 0) {
                    this.topics = Array(arrayTopics.length()) { "" }
                    for (i in 0 until arrayTopics.length()) {
                        this.topics?.set(i, arrayTopics.getString(i))
                    }
                }
            }
        }
    }

    companion object {
        const val BUTTONS = "buttons"
    }

}
