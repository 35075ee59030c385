/*
 * Holds an in-app schema read from a JSON object or JSON text, with setters for later changes.
 * toString writes the same three keys back as JSON text. Being Serializable lets the whole object
 * be written out, for example as an Intent extra.
 */
package com.oblazo.android.inapp.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Schema of an in-app message: its code (the tag it is shown with) and its size.
 */
public class InAppSchema implements java.io.Serializable {

    private static final String CODE = "code";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";

    private String code;
    /**
     * A missing width or height stays 0, and a missing code stays null.
     */
    private int width;
    private int height;

    public InAppSchema(Object json) throws JSONException {
        if (json != null) {
            // A null json leaves every field at its default instead of throwing.
            JSONObject object = json instanceof String ? new JSONObject((String) json) : (JSONObject) json;
            if (object.has(CODE)) {
                code = object.getString(CODE);
            }
            if (object.has(WIDTH)) {
                width = object.getInt(WIDTH);
            }
            if (object.has(HEIGHT)) {
                height = object.getInt(HEIGHT);
            }
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a schema without a code
            // serialises as {"width":320,"height":50} when those are its sizes.
            json.put(CODE, code);
            json.put(WIDTH, width);
            json.put(HEIGHT, height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
