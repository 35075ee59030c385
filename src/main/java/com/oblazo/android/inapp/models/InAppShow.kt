/*
 * Counts how often an in-app message was shown and clicked and records whether it was dismissed,
 * converting these values to and from JSON text. The counters start at 0 and the dismissed flag at
 * null. The string constructor parses the text that toString produces, and any key missing from
 * the input keeps its default.
 */
package com.oblazo.android.inapp.models

import org.json.JSONException
import org.json.JSONObject

class InAppShow : java.io.Serializable {
    companion object{
        const val INAPP_SHOW = "inAppShow"
        const val TIMES_SHOWED = "timesShowed"
        const val TIMES_CLICKED = "timesClicked"
        const val WAS_DISMISSED = "wasDismissed"
    }

    var timesShowed = 0
    var timesClicked = 0
    /**
     * Null when neither the caller nor the parsed JSON supplied a value; toJson then leaves the
     * key out.
     */
    var wasDismissed : Boolean? = null

    constructor(timesShowed: Int, timesClicked: Int, wasDismissed: Boolean?) {
        this.timesShowed = timesShowed
        this.timesClicked = timesClicked
        this.wasDismissed = wasDismissed
    }

    @Throws(JSONException::class)
    constructor(jsonString: String) {
        // An empty string skips parsing and gives 0, 0 and null. Any other text that is not a JSON
        // object makes JSONObject throw JSONException.
        if("" != jsonString) {
            val json = JSONObject(jsonString)
            if (json.has(TIMES_SHOWED)) {
                timesShowed = json.getInt(TIMES_SHOWED)
            }
            if (json.has(TIMES_CLICKED)) {
                timesClicked = json.getInt(TIMES_CLICKED)
            }
            if (json.has(WAS_DISMISSED)) {
                wasDismissed = json.getBoolean(WAS_DISMISSED)
            }
        }
    }

    /**
     * The two counts are always written, even when 0. wasDismissed is written only when set, so a
     * null flag comes back null after a round trip.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(TIMES_SHOWED, timesShowed)
        json.put(TIMES_CLICKED, timesClicked)
        wasDismissed?.let {
            json.put(WAS_DISMISSED, it)
        }
        return json
    }

    override fun toString(): String {
        return toJson().toString()
    }
}
