/*
 * Model for one in-app message, built either from JSON field by field or from explicit values, and
 * written back out with toJson. The JSON constructor sets only the fields whose keys are present,
 * so absent keys leave ints at 0, booleans false and objects null. Nested schema, properties and
 * show data are handed to their own classes. Custom data is kept twice: as the raw JSONObject and
 * as a string map that also carries the version. The raw object is transient, so writeObject and
 * readObject carry it through Java serialization as text.
 */
package com.oblazo.android.inapp.models;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class InApp implements Serializable {

    public static final String EXTRA_INAPP = "com.oblazo.android.EXTRA_INAPP";

    private static final String PROPERTIES = "properties";
    private static final String VERSION = "version";

    private static final String JSON_INAPP_ID = "inAppId";
    private static final String JSON_PROPERTIES = "properties";
    private static final String INAPP_VERSION = "inAppVersion";
    private static final String JSON_INAPP_SHOW = "inAppShow";
    private static final String JSON_CUSTOM_DATA = "customData";

    private static final String INAPPID = "inAppId";
    private static final String LAST_VERSION_ID = "lastVersionId";
    private static final String SHOW_ONCE = "showOnce";
    private static final String CACHE_TTL = "cacheTtl";
    private static final String SCHEMA = "schema";
    private static final String CREATION_DATE = "creationDate";
    private static final String EXPIRED_DATE = "expiredDate";

    private int inAppId;
    private int lastVersionId;
    private boolean showOnce;

    private InAppProperties properties;
    private String cacheTtl;
    private InAppSchema schema;
    private String creationDate;
    private String expiredDate;
    private boolean silent;

    private InAppShow inAppShow;

    /**
     * String view of customData. The JSON constructor also stores the version here under the key
     * "version", so the map can hold one entry more than the raw object.
     */
    private HashMap<String, String> customData = new HashMap<>();
    /**
     * Transient because JSONObject is not Serializable; writeObject and readObject carry it as its
     * JSON text instead.
     */
    private transient JSONObject jsonCustomData;
    private int version = 0;

    /**
     * Builds an instance whose schema, properties and show object are non-null but empty, so
     * toJson can call toString on them. Returns null if any of these constructors throws
     * JSONException.
     */
    public static InApp initialization() {
        InApp inApp = null;
        try {
            inApp = new InApp(new JSONObject());
            inApp.properties = new InAppProperties(new JSONObject());
            inApp.schema = new InAppSchema(new JSONObject());
            inApp.inAppShow = new InAppShow("");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return inApp;
    }

    public InApp(int inAppId, int lastVersionId, boolean showOnce, String creationDate, String expiredDate, InAppProperties properties, String cacheTtl, InAppSchema schema, InAppShow inAppShow, HashMap<String, String> customData, int version) {
        this.inAppId = inAppId;
        this.lastVersionId = lastVersionId;
        this.showOnce = showOnce;
        this.creationDate = creationDate;
        this.expiredDate = expiredDate;
        this.properties = properties;
        this.cacheTtl = cacheTtl;
        this.schema = schema;
        this.inAppShow = inAppShow;
        this.customData = customData;
        this.version = version;
    }

    /**
     * Each field is read only when its key exists. A key holding the wrong type makes getInt,
     * getBoolean or getJSONObject throw JSONException out of the constructor, and a null json
     * leaves every field at its default.
     */
    public InApp(JSONObject json) throws JSONException {
        if (json != null) {
            if (json.has(INAPPID)) {
                inAppId = json.getInt(INAPPID);
            }
            if (json.has(LAST_VERSION_ID)) {
                lastVersionId = json.getInt(LAST_VERSION_ID);
            }
            if (json.has(CACHE_TTL)) {
                cacheTtl = json.getString(CACHE_TTL);
            }
            if (json.has(SCHEMA)) {
                schema = new InAppSchema(json.get(SCHEMA));
            }
            if (json.has(JSON_PROPERTIES)) {
                properties = new InAppProperties(json.get(PROPERTIES));
            }
            if (json.has(SHOW_ONCE)) {
                showOnce = json.getBoolean(SHOW_ONCE);
            }
            if (json.has(CREATION_DATE)) {
                creationDate = json.getString(CREATION_DATE);
            }
            if (json.has(EXPIRED_DATE)) {
                expiredDate = json.getString(EXPIRED_DATE);
            }
            if (json.has(JSON_INAPP_SHOW)) {
                inAppShow = new InAppShow(json.get(JSON_INAPP_SHOW).toString());
            }
            // The version is mirrored into customData as text, e.g. version 3 becomes the entry
            // "version" → "3". If the customData object read next has its own "version" key, that
            // entry overwrites it.
            if (json.has(VERSION)){
                version = json.getInt(VERSION);
                customData.put(VERSION, String.valueOf(version));
            }

            // Keeps the raw object for toJson and copies each value into the map as a string via
            // getString.
            if (json.has(JSON_CUSTOM_DATA)){
                jsonCustomData = json.getJSONObject(JSON_CUSTOM_DATA);
                Iterator<String> keys = jsonCustomData.keys();

                while(keys.hasNext()) {
                    String key = keys.next();
                    customData.put(key,jsonCustomData.getString(key));
                }

            }
        }
    }

    /**
     * Parses the text first, so malformed JSON throws JSONException before any field is set.
     */
    public InApp(String json) throws JSONException {
        this(new JSONObject(json));
    }

    /**
     * Falls back to the text of an empty object if toJson throws.
     */
    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object = this.toJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Schema and properties are written as their string form, not as nested objects, and both must
     * be non-null, which initialization ensures. org.json's put with a null value drops the key,
     * so a null cacheTtl, date or jsonCustomData leaves that key out. A put that throws stops the
     * remaining puts, and the partly filled object is returned.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        try {
            object.put("inAppId", inAppId);
            object.put("lastVersionId", lastVersionId);
            object.put("showOnce", showOnce);
            object.put("cacheTtl", cacheTtl);
            object.put("schema", schema.toString());
            object.put("properties", properties.toString());
            object.put("creationDate", creationDate);
            object.put("expiredDate", expiredDate);
            object.put(JSON_INAPP_SHOW, inAppShow);
            object.put(VERSION, version);
            object.put("customData", jsonCustomData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void setLastVersionId(int lastVersionId) {
        this.lastVersionId = lastVersionId;
    }

    public void setShowOnce(boolean showOnce) {
        this.showOnce = showOnce;
    }

    public void setProperties(InAppProperties properties) {
        this.properties = properties;
    }

    public void setCacheTtl(String cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public void setSchema(InAppSchema schema) {
        this.schema = schema;
    }

    public int getInAppId() {
        return inAppId;
    }

    public void setInAppId(int inAppId) {
        this.inAppId = inAppId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getLastVersionId() {
        return lastVersionId;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public InAppProperties getProperties() {
        return properties;
    }

    public String getCacheTtl() {
        return cacheTtl;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public InAppSchema getSchema() {
        return schema;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public boolean isSilent() {
        return silent;
    }

    public HashMap<String, String> getCustomData() {
        return customData;
    }

    public JSONObject getJsonCustomData() {
        return jsonCustomData;
    }

    public void setJsonCustomData(JSONObject jsonCustomData) {
        this.jsonCustomData = jsonCustomData;
    }

    public void setCustomData(HashMap<String, String> customData) {
        this.customData = customData;
    }

    /**
     * Reads only the id, without building an instance; returns 0 when the key is absent.
     */
    public static int getInAppIdFromJson(JSONObject json) throws JSONException {
        int inAppId = 0;
        if (json.has(INAPPID)) {
            inAppId = json.getInt(INAPPID);
        }
        return inAppId;
    }

    /**
     * Returns the contentUrl inside the nested properties object, or null when there is no
     * properties key. If properties is stored as a string rather than an object, getJSONObject
     * throws.
     */
    public static String getPropertiesFromJson(JSONObject json) throws JSONException {
        String contentUrl = null;
        if (json.has(JSON_PROPERTIES)) {
            contentUrl = InAppProperties.getContentUrlFromJson(json.getJSONObject(JSON_PROPERTIES));
        }
        return contentUrl;
    }

    public InAppShow getInAppShow() {
        return inAppShow;
    }

    public void setInAppShow(InAppShow inAppShow) {
        this.inAppShow = inAppShow;
    }

    /**
     * Writes the default fields first, then the custom data as JSON text or null, and readObject
     * must read them in this same order. Default serialization also requires properties, schema
     * and inAppShow to be serializable.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(jsonCustomData != null ? jsonCustomData.toString() : null);
    }

    /**
     * Restores the text written by writeObject and parses it again. Text that does not parse
     * surfaces as InvalidObjectException, so the stream reports a corrupt object.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        try {
            jsonCustomData = text != null ? new JSONObject(text) : null;
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }
}
