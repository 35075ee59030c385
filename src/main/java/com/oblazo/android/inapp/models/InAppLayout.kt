/*
 * Holds the layout of an in-app message (text, image, sizes, spacing and three nested
 * InAppLayoutFeatures groups for title, button and background colour) and converts it to and from
 * JSON. It is built either field by field or from a JSONObject. In the JSON form every key is
 * optional, and an absent key leaves its field null. Nested groups pass through
 * InAppModelUtils.convertToJsonObject before InAppLayoutFeatures parses them. toString writes back
 * only non-null fields, so a missing key and a null field look the same on output.
 */
package com.oblazo.android.inapp.models

import com.oblazo.android.inapp.Utils.InAppModelUtils
import org.json.JSONException
import org.json.JSONObject

class InAppLayout : java.io.Serializable {

    var body: String?   = null
    var type: String?   = null
    var image: String?  = null
    var title: InAppLayoutFeatures?   = null
    var width: String?  = null
    var button: InAppLayoutFeatures?  = null
    var height: String? = null
    var padding: String?= null
    var borderRadius: String? = null
    var backgroundColor: InAppLayoutFeatures? = null

    /**
     * JSON keys shared by the JSON constructor and toString, so both read and write the same
     * names.
     */
    companion object {
        private var BODY = "body"
        private var TYPE = "type"
        private var IMAGE = "image"
        private var TITLE = "title"
        private var WIDTH = "width"
        private var HEIGHT = "height"
        private var PADDING = "padding"
        private var BORDER_RADIUS = "borderRadius"
        private var BUTTON = "button"
        private var BACKGROUND_COLOR = "backgroundColor"
    }

    /**
     * Every parameter defaults to null, so calling it with no arguments gives an empty layout
     * whose toString is {}.
     */
    constructor(
        body: String? = null,
        type: String? = null,
        image: String? = null,
        title: InAppLayoutFeatures? = null,
        width: String? = null,
        button: InAppLayoutFeatures? = null,
        height: String? = null,
        padding: String? = null,
        borderRadius: String? = null,
        backgroundColor: InAppLayoutFeatures? = null
    ) {
        this.body = body
        this.type = type
        this.image = image
        this.title = title
        this.width = width
        this.button = button
        this.height = height
        this.padding = padding
        this.borderRadius = borderRadius
        this.backgroundColor = backgroundColor
    }

    /**
     * A null jsonObject gives the same empty layout as the no-argument call. A present key whose
     * value getString or get cannot read makes the constructor throw JSONException, so the caller
     * gets no object at all.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject?) {
        if(jsonObject != null) {
            if (jsonObject.has(BODY)) {
                body = jsonObject.getString(BODY)
            }
            if (jsonObject.has(TYPE)) {
                type = jsonObject.getString(TYPE)
            }
            if (jsonObject.has(IMAGE)) {
                image = jsonObject.getString(IMAGE)
            }
            if (jsonObject.has(TITLE)) {
                // The raw value may be any JSON type; whatever convertToJsonObject returns goes
                // straight to the InAppLayoutFeatures constructor, which takes a nullable
                // JSONObject.
                val tempJsonObject = jsonObject.get(TITLE)
                val json = InAppModelUtils.convertToJsonObject(tempJsonObject)
                title = InAppLayoutFeatures(json)
            }
            if (jsonObject.has(WIDTH)) {
                width = jsonObject.getString(WIDTH)
            }
            if (jsonObject.has(HEIGHT)) {
                height = jsonObject.getString(HEIGHT)
            }
            if (jsonObject.has(PADDING)) {
                padding = jsonObject.getString(PADDING)
            }
            if (jsonObject.has(BORDER_RADIUS)) {
                borderRadius = jsonObject.getString(BORDER_RADIUS)
            }
            if (jsonObject.has(BUTTON)) {
                val tempJsonObject = jsonObject.get(BUTTON)
                val json = InAppModelUtils.convertToJsonObject(tempJsonObject)
                button = InAppLayoutFeatures(json)
            }
            // Only background colour has a length check: the value's string form must be longer
            // than seven characters. For example, an empty object prints as {}, which is 2
            // characters, so it is skipped and backgroundColor stays null. Title and button are
            // parsed whenever their key exists.
            if (jsonObject.has(BACKGROUND_COLOR) && jsonObject.get(BACKGROUND_COLOR).toString().length > 7) {
                val tempJsonObject = jsonObject.get(BACKGROUND_COLOR)
                val json = InAppModelUtils.convertToJsonObject(tempJsonObject)
                backgroundColor = InAppLayoutFeatures(json)
            }
        }
    }

    override fun toString(): String {
        val json = JSONObject()
        body?.let { json.put(BODY, it) }
        type?.let { json.put(TYPE, it) }
        image?.let { json.put(IMAGE, it) }
        // Nested groups are stored as their JSON text, a quoted string value inside this object,
        // not as nested JSON objects.
        title?.let { json.put(TITLE, it.toString()) }
        width?.let { json.put(WIDTH, it) }
        height?.let { json.put(HEIGHT, it) }
        padding?.let { json.put(PADDING, it) }
        borderRadius?.let { json.put(BORDER_RADIUS, it) }
        button?.let { json.put(BUTTON, it.toString()) }
        backgroundColor?.let { json.put(BACKGROUND_COLOR, it.toString()) }
        return json.toString()
    }

}
