/*
 * Models one received push notification, built from the JSON of its data payload. Every other
 * constructor ends in the one that takes a JSON string, which keeps the raw text and its parse;
 * the constructors that take a context or a JSONObject then call push to copy recognized keys into
 * the CorePush fields. The string-only constructor never calls push, so its fields keep their
 * defaults. toString writes the fields back out as JSON, and parseLayout maps a layout name to a
 * Layout.
 */
package com.oblazo.android.hms.models

import android.content.Context
import com.oblazo.android.commons.models.CorePush
import com.oblazo.android.commons.models.Layout
import com.oblazo.android.commons.utils.SecretDataUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * HMS notification class
 */
class HMSPush : CorePush {
    /**
     * Constants for HMS Notification
     */
    companion object {
        private const val ACTION = "action"
        private const val BUTTONS = "buttons"
        const val EXTRA_PUSH = "com.oblazo.android.EXTRA_PUSH"
    }

    /**
     * When push runs on a payload with appKey, action is always set, to HMSPushAction(null) if the
     * key is absent; buttons stays null unless a non-empty array arrives.
     */
    var action: HMSPushAction? = null
    var buttons: ArrayList<HMSPushButton>? = null

    /**
     * Raw payload text, kept as given; json holds its parse and stays null when the text is null.
     */
    private val jsonString: String?
    var json: JSONObject? = null

    /**
     * Constructor of class
     * @param jsonString extra message data from push notification received
     */
    constructor(jsonString: String?) : super() {
        this.jsonString = jsonString
        // Text that is not a JSON object makes JSONObject throw JSONException, so construction
        // fails instead of giving an empty push.
        if (jsonString != null) {
            this.json = JSONObject(jsonString)
        }
    }

    /**
     * Constructor of class from a JSON string
     * @param context [Context]
     * @param jsonString String
     */
    constructor(context: Context, jsonString: String?) : this(context, if (jsonString != null) JSONObject(jsonString) else null)

    /**
     * Constructor of class from extra message data
     * @param jsonObject JSONObject
     */
    constructor(jsonObject: JSONObject?) : this(null, jsonObject)

    /**
     * Constructor of class from extra message data
     * @param context [Context]
     * @param json JSONObject
     */
    constructor(context: Context?, json: JSONObject?): this(json?.toString()) {
        // Runs after the string constructor, so jsonString and json already hold json.toString()
        // and its reparse before fields are filled.
        push(context, json)
    }

    /**
     * Extract values from extra message data
     * @param context [Context]
     * @param json JSONObject
     */
    fun push(context: Context? , json: JSONObject?) {
        // appKey gates every field: a payload without it leaves all fields, action and layout
        // included, at their defaults.
        if (json != null && json.has("appKey")) {
            this.appKey = json.getString("appKey")
            // id fills both id and pushId; an explicit pushId key read later overrides pushId.
            if (json.has("id")) {
                this.id = json.getInt("id")
                this.pushId = json.getInt("id")
            }
            if (json.has("title")) {
                this.title = json.getString("title")
            }
            if (json.has("body")) {
                this.body = json.getString("body")
            }
            if (json.has("icon")) {
                this.icon = json.getString("icon")
            }
            if (json.has("image")) {
                this.image = json.getString("image")
            }
            if (json.has("isDisposable")) {
                this.isDisposable = json.getBoolean("isDisposable")
            }
            // gif accepts a JSON array, a string holding an array, or a bare string wrapped into a
            // one-item array: "a.gif" gives ["a.gif"], and "[\"a\",\"b\"]" gives two entries.
            if (json.has("gif")) {
                val jsonGif = json.get("gif")
                var arrayGif = JSONArray()
                if (jsonGif is String) {
                    arrayGif = if ((jsonGif).toString().startsWith("[")) {
                        JSONArray(jsonGif.toString())
                    } else {
                        JSONArray("[\"$jsonGif\"]")
                    }
                } else {
                    arrayGif = jsonGif as JSONArray
                }
                // An empty array leaves gif as it was rather than setting an empty list.
                if (arrayGif.length() > 0) {
                    this.gif = ArrayList()
                    for (i in 0 until arrayGif.length()) {
                        this.gif?.add(arrayGif.getString(i))
                    }
                }
            }
            if (json.has(ACTION)) {
                this.action = HMSPushAction(json.get(ACTION))
            } else {
                this.action = HMSPushAction(null)
            }
            // Unlike gif, a string here must itself hold a JSON array. Each element goes to
            // HMSPushButton, which takes an object or a string of one.
            if (json.has(BUTTONS)) {
                val jsonButtons = json.get(BUTTONS)
                var arrayButtons = JSONArray()
                if (jsonButtons is String) {
                    arrayButtons = JSONArray((jsonButtons).toString())
                } else {
                    arrayButtons = jsonButtons as JSONArray
                }
                if (arrayButtons.length() > 0) {
                    this.buttons = ArrayList()
                    for (i in 0 until arrayButtons.length()) {
                        this.buttons?.add(HMSPushButton(arrayButtons.get(i)))
                    }
                }
            }
            // Defaults to layout_native, which also applies when the key holds an unknown name.
            this.layout = Layout.layout_native
            if (json.has("layout")) {
                val layoutStr : String = json.getString("layout")
                this.layout = parseLayout(layoutStr)
            }
            if (json.has("data")) {
                this.data = json.getString("data")
            }
            // True for boolean true, for a string equal to "true" ignoring case, or for any
            // nonzero Int. "yes", 0 or a JSON null all give false.
            this.silent = json.has("silent") && ((json.get("silent") is Boolean && json.getBoolean("silent")) ||
                    (json.get("silent") is String && (json.getString("silent")).toBoolean()) ||
                    (json.get("silent") is Int  && json.getInt("silent") != 0))
            // Without a context, securedData is skipped entirely. With securedKey, the key and
            // data go to decryptPush together with the private key read through the context;
            // otherwise the value is stored as given.
            if (json.has("securedData") && context != null) {
                var securedData: String?
                if (json.has("securedKey")) {
                    val secretDataUtils = SecretDataUtils()
                    val privateKey = SecretDataUtils().getPrivateKey(context)
                    val encryptedKey = json.getString("securedKey")
                    val encryptedData = json.getString("securedData")
                    securedData = secretDataUtils.decryptPush(privateKey, encryptedKey, encryptedData)
                } else {
                    securedData = json.getString("securedData")
                }
                this.securedData = securedData
            }

            if (json.has("sendingId")) {
                this.sendingId = json.getString("sendingId")
            }
            if (json.has("campaignId")) {
                this.campaignId = json.getString("campaignId")
            }
            if (json.has("pushId")) {
                this.pushId = json.getInt("pushId")
            }
            // Only an Int value is taken, so a value sent as text, such as "12", is ignored.
            if (json.has("journeyStateId") && (json["journeyStateId"] is Int)) {
                this.journeyStateId = json.getInt("journeyStateId")
            }
        }
    }

    /**
     * Override of toString to return the JSON string
     * @return String
     */
    override fun toString(): String {
        // In org.json, put with a null value removes the key, so null fields such as securedData
        // or sendingId are left out of the output.
        val json = JSONObject()
        try {
            json.put("appKey", this.appKey)
            json.put("id", this.id)

            json.put("title", this.title)
            json.put("body", this.body)
            json.put( "isDisposable", this.isDisposable)
            if (this.icon != null) {
                json.put("icon", this.icon)
            }
            if (this.image != null) {
                json.put("image", this.image)
            }
            if (this.gif != null) {
                var gif = JSONArray()
                for (g in this.gif!!) {
                    gif = gif.put(g)
                }
                json.put("gif", gif)
            }
            // Action and buttons are written as their toString text rather than nested objects; on
            // reparse, HMSPushButton parses string elements back as JSON.
            action?.let { json.put(ACTION, it.toString()) }
            buttons?.let {
                var jsonGif = JSONArray()
                for (b in it) {
                    jsonGif.put(b.toString())
                }
                json.put(BUTTONS, jsonGif)
            }
            json.put("layout", this.layout)
            if (this.data != null) {
                json.put("data", this.data)
            }
            json.put("silent", this.silent)
            // securedData is written in its stored, decrypted form with no securedKey, so
            // reparsing with a context keeps it as given.
            json.put("securedData", this.securedData)
            json.put("sendingId", this.sendingId)
            json.put("campaignId", this.campaignId)
            json.put("pushId", this.pushId)
            json.put("journeyStateId", this.journeyStateId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json.toString()
    }

    /**
     * Extract [Layout] from string
     * @param str String
     * @return [Layout]
     */
    fun parseLayout(str : String): Layout{
        // Exact, case-sensitive name match: "full_width" gives full_width, while "FULL_WIDTH" or
        // an unknown name gives layout_native.
        if (Layout.half_width.name == str) {
            return Layout.half_width
        }
        if (Layout.full_width.name == str) {
            return Layout.full_width
        }
        if (Layout.custom.name == str) {
            return Layout.custom
        }
        return Layout.layout_native
    }
}
