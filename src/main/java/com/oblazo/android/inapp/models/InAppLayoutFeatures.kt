/*
 * Holds one styling group of an in-app layout: a size, a text and four values keyed a, b, g and r.
 * The JSON constructor reads those four either from a nested color object or from the top level.
 * toString always writes them at the top level, so its output, once parsed into a JSONObject, goes
 * through the top-level branch of the same constructor. Every key is optional, and a field stays
 * null when its key is missing.
 */
package com.oblazo.android.inapp.models

import org.json.JSONException
import org.json.JSONObject

class InAppLayoutFeatures : java.io.Serializable {

    var size: String?   = null
    var text: String?   = null
    var a: String?      = null
    var b: String?      = null
    var g: String?      = null
    var r: String?      = null

    companion object {
        private const val SIZE = "size"
        private const val TEXT = "text"
        private const val COLOR = "color"
        private const val A = "a"
        private const val B = "b"
        private const val G = "g"
        private const val R = "r"
    }

    /**
     * Defaults let callers set only some fields; the fields left out stay null and toString omits
     * them.
     */
    constructor(
        size: String? = null,
        text: String? = null,
        a: String? = null,
        b: String? = null,
        g: String? = null,
        r: String? = null,
    ) {
        this.size = size
        this.text = text
        this.a = a
        this.b = b
        this.g = g
        this.r = r
    }

    /**
     * A null jsonObject leaves every field null. A present key whose value getString cannot read
     * makes the constructor throw JSONException.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject?) {
        if(jsonObject != null) {
            if (jsonObject.has(SIZE)) {
                size = jsonObject.getString(SIZE)
            }
            if (jsonObject.has(TEXT)) {
                text = jsonObject.getString(TEXT)
            }
            // The colour keys are read from "color" when it holds a JSONObject (any other value
            // type is ignored silently), else from the top level, where toString writes them.
            if (jsonObject.has(COLOR)) {
                val temp = jsonObject.get(COLOR)
                if(temp is JSONObject){
                    val colorObject: JSONObject = temp
                    if (colorObject.has(A)) {
                        a = colorObject.getString(A)
                    }
                    if (colorObject.has(B)) {
                        b = colorObject.getString(B)
                    }
                    if (colorObject.has(G)) {
                        g = colorObject.getString(G)
                    }
                    if (colorObject.has(R)) {
                        r = colorObject.getString(R)
                    }
                }
            } else {
                // This branch runs only when color is absent. If color is present but is not an
                // object, these top-level keys are not read either, even when they exist.
                if (jsonObject.has(A)) a = jsonObject.getString(A)
                if (jsonObject.has(B)) b = jsonObject.getString(B)
                if (jsonObject.has(G)) g = jsonObject.getString(G)
                if (jsonObject.has(R)) r = jsonObject.getString(R)
            }
        }
    }

    /**
     * The output is flat: with size "12", a "1" and the rest null, the result holds only the keys
     * size and a, each with its string value.
     */
    override fun toString(): String {
        val json = JSONObject()
        size?.let { json.put(SIZE, it) }
        text?.let { json.put(TEXT, it) }
        a?.let { json.put(A, it) }
        b?.let { json.put(B, it) }
        g?.let { json.put(G, it) }
        r?.let { json.put(R, it) }
        return json.toString()
    }
}
