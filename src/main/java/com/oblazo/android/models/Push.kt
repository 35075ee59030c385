/*
 * Builds a push message model from a JSON payload and writes it back out as JSON. Every secondary
 * constructor funnels its String or JSONObject input into the context-and-JSONObject constructor.
 * That constructor fills the CorePush fields one key at a time, making a PushAction for the action
 * and a PushButton for each button entry. A Context is needed only to resolve secured data.
 * toString reverses the mapping, using the keys the parser reads.
 */
package com.oblazo.android.models

import android.content.Context
import com.oblazo.android.commons.models.CorePush
import com.oblazo.android.commons.models.Layout
import com.oblazo.android.commons.utils.SecretDataUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.PrivateKey

class Push: CorePush {

    /**
     * Never null after parsing a payload that has appKey, because a missing action key still
     * yields PushAction(null); the no-argument constructor leaves it null.
     */
    var action: PushAction? = null
    var buttons: ArrayList<PushButton>? = null

    companion object {
        const val EXTRA_PUSH = "com.oblazo.android.EXTRA_PUSH"
        private const val ACTION = "action"
        private const val BUTTONS = "buttons"
    }

    /**
     * Default constructor
     */
    constructor(): super() {

    }

    /**
     * Constructor with JSONString
     * @param jsonString JSON string
     */
    constructor(jsonString: String?): this(
        if (jsonString != null) JSONObject(jsonString) else null
    )

    /**
     * Only the constructors that carry a Context can fill securedData; the others reach the main
     * constructor with a null context.
     */
    constructor(context: Context, jsonString: String?): this(
        context,
        if (jsonString != null) JSONObject(jsonString) else null
    )

    /**
     * Constructor with JSONObject
     * @param json JSON object
     */
    constructor(json: JSONObject?): this(null, json)

    /**
     * Constructor with context and JSONObject
     * @param context Context
     * @param json JSON object
     */
    constructor(context: Context?, json: JSONObject?): this() {
        // A null payload, or one without appKey, sets no field here, so the result matches the
        // no-argument constructor.
        if (json != null && json.has("appKey")) {

            // AppKey
            appKey = json.getString("appKey")

            // Id
            if (json.has("id")) {
                // id also fills pushId, and a later pushId key overrides it: {"id":5,"pushId":9}
                // gives id 5 and pushId 9, while {"id":5} gives 5 for both.
                id = json.getInt("id")
                pushId = json.getInt("id")
            }

            // Title
            if (json.has("title")) {
                title = json.getString("title")
            }

            // Body
            if (json.has("body")) {
                body = json.getString("body")
            }

            // Icon
            if (json.has("icon")) {
                icon = json.getString("icon")
            }

            // image
            if (json.has("image")) {
                image = json.getString("image")
            }

            // isDisposable
            if (json.has("isDisposable")) {
                isDisposable = json.getBoolean("isDisposable")
            }

            // gif
            if (json.has("gif")) {
                val gifObj = json.get("gif")
                var gifArray = JSONArray()
                // A string starting with [ is parsed as a JSON array and any other string becomes
                // a one-item list, so "a.gif" yields ["a.gif"]; a JSONArray is used as is.
                gifArray = if (gifObj is String) {
                    if ((gifObj as String?)?.startsWith("[") == true) JSONArray(gifObj) else JSONArray("[\"$gifObj\"]")
                } else {
                    gifObj as JSONArray
                }
                // An empty array leaves gif as it was instead of setting an empty list.
                if (gifArray.length() > 0) {
                    gif = ArrayList()
                    for (i in 0 until gifArray.length()) {
                        gif?.add(gifArray.getString(i))
                    }
                }
            }

            // action
            action = if (json.has(ACTION)) {
                PushAction(json.get(ACTION))
            } else {
                PushAction(null)
            }

            // buttons
            if (json.has(BUTTONS)) {
                val buttonsObj = json.get(BUTTONS)
                var buttonsArray = JSONArray()
                // Unlike gif, a bare string is not wrapped here; it must hold a whole JSON array.
                buttonsArray = if (buttonsObj is String) {
                    JSONArray(buttonsObj)
                } else {
                    buttonsObj as JSONArray
                }
                if (buttonsArray.length() > 0) {
                    buttons = ArrayList()
                    for (i in 0 until buttonsArray.length()) {
                        // Each element may be a JSONObject or the JSON text of one, which matches
                        // how toString writes buttons out.
                        buttons?.add(PushButton(buttonsArray.get(i)))
                    }
                }
            }

            // layout
            layout = Layout.layout_native
            // parseLayout matches names exactly, so a missing layout and an unknown name both end
            // as layout_native.
            if (json.has(LAYOUT)) {
                layout = parseLayout(json.getString(LAYOUT))
            }

            // data
            if (json.has("data")) {
                data = (json.getString("data"))
            }

            // True for a boolean true, a string that toBoolean reads as true (case-insensitive
            // "true") or a nonzero int; so "TRUE" and 1 give true, while "1" and a missing key
            // give false.
            silent = json.has("silent") && (
                    json.get("silent") is Boolean                         && json.getBoolean("silent")                          ||
                    json.get("silent") is String                          && json.getString("silent").toBoolean()               ||
                    json.get("silent") is Int                             && json.getInt("silent") != 0
            )

            // dataSecured
            if (json.has("securedData") && context != null) {
                // With securedKey, the private key from SecretDataUtils, the securedKey and the
                // securedData text go to decryptPush and its result is stored; without securedKey
                // the text is stored as received.
                securedData = if (json.has("securedKey")) {
                    val decryptor = SecretDataUtils()
                    val privateKey: PrivateKey? = SecretDataUtils().getPrivateKey(context)
                    val securedKey = json.getString("securedKey")
                    val encryptedData = json.getString("securedData")
                    decryptor.decryptPush(privateKey, securedKey, encryptedData)
                } else {
                    json.getString("securedData")
                }
            }

            // sendingId
            if (json.has("sendingId")) {
                sendingId = json.getString("sendingId")
            }

            // campaignId
            if (json.has("campaignId")) {
                campaignId = json.getString("campaignId")
            }

            // pushId
            if (json.has("pushId")) {
                pushId = json.getInt("pushId")
            }

            // journeyStateId
            if (json.has("journeyStateId")) {
                // A string value must be numeric, since toInt throws on anything else; any other
                // JSON type leaves journeyStateId unchanged.
                if (json.get("journeyStateId") is Int) {
                    journeyStateId = json.getInt("journeyStateId")
                } else if (json.get("journeyStateId") is String) {
                    journeyStateId = json.getString("journeyStateId").toInt()
                } else {
                    return
                }
            }
        }
    }

    /**
     * Maps a layout name to its Layout, falling back to the native layout
     */
    fun parseLayout(str: String): Layout {
        // Compares case-sensitively against the enum constant names, so "full_width" maps to
        // full_width but "FULL_WIDTH" falls back to layout_native.
        return when (str) {
            Layout.half_width.name -> Layout.half_width
            Layout.full_width.name -> Layout.full_width
            Layout.custom.name -> Layout.custom
            else -> Layout.layout_native
        }
    }

    /**
     * Convert object to JSON
     * @return JSON string
     */
    override fun toString(): String {
        val json = JSONObject()
        // Fields put without a null check drop out of the output when null, because JSONObject.put
        // removes the key for a null value.
        try {
            // appKey
            json.put("appKey", appKey)
            // id
            json.put("id", id)
            // title
            json.put("title", title)
            // body
            json.put("body", body)
            // isDisposable
            json.put("isDisposable", isDisposable)
            // icon
            if (icon != null) {
                json.put("icon", icon)
            }
            // image
            if (image != null) {
                json.put("image", image)
            }
            //gif
            if (gif != null) {
                var array = JSONArray()
                for (url in gif!!) {
                    array = array.put(url)
                }
                json.put("gif", array)
            }
            // action
            if (action != null) {
                json.put(ACTION, action.toString());
            }
            // buttons
                if (buttons != null) {
                val buttonsArray = JSONArray()
                for (pushButton in buttons!!) {
                    // Each button is stored as its JSON text, so buttons becomes an array of
                    // strings, which the parser passes back to PushButton.
                    buttonsArray.put(pushButton.toString())
                }
                json.put(BUTTONS, buttonsArray)
            }
            // layout
            json.put(LAYOUT, layout)
            // data
            if (data != null) {
                json.put("data", data)
            }
            // silent
            json.put("silent", silent)
            // securedData
            json.put("securedData", securedData)
            // sendingId
            json.put("sendingId", sendingId)
            // campaignId
            json.put("campaignId", campaignId)
            //pushId
            json.put("pushId", pushId)
            //journeyStateId
            json.put("journeyStateId", journeyStateId)
        } catch (ex: JSONException) {
            // A failed put is only logged, and the JSON built up to that point is still returned.
            ex.printStackTrace()
        }
        return json.toString()
    }
}
