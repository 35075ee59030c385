/*
 * Models a notification action parsed from a JSON object or JSON text: a kind (open the app, a
 * URL, a call, a store page, a share, a wallet item or nothing), the value for each kind, a list
 * of topics and a destroy flag. The constructor accepts loose inputs, such as booleans given as
 * strings or numbers and topics given as a single string, and normalizes them into fields.
 * getIntent turns the action into an Android Intent through IntentUtils. toJson writes back only
 * the value that matches the type, in a form the constructor can read again. A null input yields
 * an APP action with no values.
 */
package com.oblazo.android.commons.models;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblazo.android.commons.utils.AppUtils;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.IntentUtils;
import com.oblazo.android.commons.utils.URLUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoreAction implements java.io.Serializable {
    /**
     * These strings serve both as values of the "type" key and as the keys that hold each kind's
     * value.
     */
    private static final String TYPE_APP = "app";
    private static final String TYPE_URL = "url";
    private static final String TYPE_CALL = "call";
    private static final String TYPE_MARKET = "market";
    private static final String TYPE_SHARE = "share";
    private static final String TYPE_WALLET = "wallet";
    private static final String TYPE_NO_ACTION = "no_action";
    private static final String TOPICS = "topics";
    private static final String DESTROY = "destroy";
    private static final String TYPE = "type";
    private String app;
    private String url;
    private String call;
    private String market;
    private String share;
    private String no_action;
    private String[] topics;
    /**
     * Starts true and is cleared only by the explicit false forms the constructor recognizes.
     */
    private boolean destroy = true;
    private String wallet;
    private Type type;

    /**
     * Initialize a CoreAction from a JSON
     *
     * @param json JSON object or string.
     * @throws JSONException when the json is invalid
     */
    public CoreAction(Object json) throws JSONException {
        if (json != null) {
            JSONObject jact;
            if (json instanceof String) {
                jact = new JSONObject((String) json);
            } else {
                // Any input that is not a String is cast, so it must be a JSONObject.
                jact = (JSONObject) json;
            }
            if (jact.has(DESTROY)) {
                // The flag is cleared by Boolean false, by Integer 0, or by any string other than
                // a case-insensitive "true", so "no" or "0" count as false. Other value types,
                // such as a Double, leave it true.
                if ((jact.get(DESTROY) instanceof Boolean && !jact.getBoolean(DESTROY)) ||
                        (jact.get(DESTROY) instanceof String && !Boolean.parseBoolean(jact.getString(DESTROY))) ||
                        (jact.get(DESTROY) instanceof Integer && jact.getInt(DESTROY) == 0))
                    destroy = false;
            }
            if (jact.has(TOPICS)) {
                JSONArray array;
                if (jact.get(TOPICS) instanceof String) {
                    String jarray = (String) jact.get(TOPICS);
                    // Text starting with "[" is parsed as a JSON array; anything else becomes a
                    // one-element array, so "news" turns into ["news"].
                    if (jarray.startsWith("["))
                        array = new JSONArray(jarray);
                    else
                        array = new JSONArray("[\"" + jarray + "\"]");
                } else {
                    // A value that is not a String must already be a JSONArray.
                    array = (JSONArray) jact.get(TOPICS);
                }
                if (array != null) {
                    topics = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        topics[i] = array.getString(i);
                    }
                }
            }
            if (jact.has(TYPE)) {
                String typeString = jact.getString(TYPE);
                // Any unrecognized type name, including "app" itself, falls to APP, so "email"
                // gives APP. Without a "type" key this field stays unset.
                switch (typeString) {
                    case TYPE_URL:
                        this.type = Type.URL;
                        break;
                    case TYPE_CALL:
                        this.type = Type.CALL;
                        break;
                    case TYPE_MARKET:
                        this.type = Type.MARKET;
                        break;
                    case TYPE_SHARE:
                        this.type = Type.SHARE;
                        break;
                    case TYPE_NO_ACTION:
                        this.type = Type.NOACTION;
                        break;
                    case TYPE_WALLET:
                        this.type = Type.WALLET;
                        break;
                    default:
                        this.type = Type.APP;
                        break;
                }
            }
            // Every value key present is read regardless of type, but getIntent and toJson use
            // only the one that matches the type.
            if (jact.has(TYPE_APP)) {
                app = jact.getString(TYPE_APP);
            }
            if (jact.has(TYPE_URL)) {
                url = jact.getString(TYPE_URL);
            }
            if (jact.has(TYPE_CALL)) {
                call = jact.getString(TYPE_CALL);
            }
            if (jact.has(TYPE_MARKET)) {
                market = jact.getString(TYPE_MARKET);
            }
            if (jact.has(TYPE_SHARE)) {
                share = jact.getString(TYPE_SHARE);
            }
            if (jact.has(TYPE_NO_ACTION)) {
                no_action = jact.getString(TYPE_NO_ACTION);
            }
            if (jact.has(TYPE_WALLET)) {
                wallet = jact.getString(TYPE_WALLET);
            }
        } else {
            this.type = Type.APP;
        }
    }

    /**
     * Getter of the app
     *
     * @return the app
     */
    public String getApp() {
        return app;
    }

    /**
     * Getter of the call
     *
     * @return the call
     */
    public String getCall() {
        return call;
    }

    /**
     * Getter of the intent
     *
     * @return the intent
     */
    public Intent getIntent(Context context) {
        // Returns null for NOACTION and for a URL action whose url is not a valid URL. Every other
        // case delegates building the Intent to IntentUtils.
        Intent intent = null;
        String app = null;
        switch (type) {
            case URL:
                if (URLUtils.INSTANCE.isValidURL(url)) {
                    app = url;
                    intent = IntentUtils.getOpenURLIntent(app);
                }
                break;
            case CALL:
                intent = IntentUtils.getCallIntent(call);
                break;
            case MARKET:
                intent = IntentUtils.getMarketIntent(context, market);
                // The store intent is built first and is replaced by a plain open-URL intent when
                // the market value is itself a valid URL.
                if (URLUtils.INSTANCE.isValidURL(market)) {
                    app = market;
                    intent = IntentUtils.getOpenURLIntent(app);
                }
                break;
            case SHARE:
                intent = IntentUtils.getShareIntent(context, share);
                break;
            case WALLET:
                intent = IntentUtils.getWalletIntent(context, wallet);
                break;
            case NOACTION:
                intent = null;
                break;
            default:
                String ai = null;
                // A stored default activity wins over the "oblazo.activity" manifest
                // meta-data.
                if(CorePreferenceUtils.getDefaultActivity(context) != null){
                    ai = CorePreferenceUtils.getDefaultActivity(context);
                }
                else {
                    try {
                        // A NullPointerException from the metadata lookup is caught and printed,
                        // which leaves no activity name for getAppIntent.
                        Bundle appMetaData = AppUtils.INSTANCE.getAppMetada(context);
                        if (appMetaData != null)
                            ai = appMetaData.getString("oblazo.activity");
                    } catch (NullPointerException ignore){
                        ignore.printStackTrace();
                    }
                }
                // An app value with a URI scheme is opened as a URL instead of the default activity
                if (this.app != null && this.app.matches("^[A-Za-z0-9]*+\\:\\/\\/.*")) {
                    app = this.app;
                    intent = IntentUtils.getOpenURLIntent(app);
                } else
                    intent = IntentUtils.getAppIntent(context, ai);
                break;
        }
        return intent;
    }

    /**
     * Getter of the market
     *
     * @return the market
     */
    public String getMarket() {
        return market;
    }

    /**
     * Getter of the share
     *
     * @return the share
     */
    public String getShare() {
        return share;
    }

    /**
     * Getter of the no_action
     *
     * @return the no_action
     */
    public String getNo_action() {
        return this.no_action;
    }

    /**
     * Getter of the topics
     *
     * @return the topics
     */
    public String[] getTopics() {
        return topics;
    }

    /**
     * Getter of the type
     *
     * @return the type
     */
    public Type getType() {
        return type;
    }

    /**
     * Getter of the url
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Getter of the destroy
     *
     * @return the destroy
     */
    public boolean isDestroy() {
        return destroy;
    }

    /**
     * Transform the coreAction to JsonObject
     *
     * @return The object
     */
    public JSONObject toJson() {
        // Writes destroy, then the topics as a JSON-array string rather than a nested array, then
        // the type name, then only the value field for that type. The constructor can read this
        // back because topic text starting with "[" is parsed as an array.
        JSONObject ret = new JSONObject();
        try {
            ret.put(DESTROY, this.destroy);
            if (this.topics != null)
                ret.put(TOPICS, topicsToString());
            // Type.toString gives the wire name, so NOACTION becomes "no_action", which the
            // constructor's switch maps back.
            ret.put(TYPE, this.type.toString());
            if (this.type == Type.APP)
                ret.put(TYPE_APP, this.app);
            else if (this.type == Type.CALL)
                ret.put(TYPE_CALL, this.call);
            else if (this.type == Type.MARKET)
                ret.put(TYPE_MARKET, this.market);
            else if (this.type == Type.SHARE)
                ret.put(TYPE_SHARE, this.share);
            else if (this.type == Type.URL)
                ret.put(TYPE_URL, this.url);
            else if (this.type == Type.NOACTION)
                ret.put(TYPE_NO_ACTION, this.no_action);
            else if (this.type == Type.WALLET)
                ret.put(TYPE_WALLET, this.wallet);
        } catch (JSONException json) {
            // On a JSON error the exception is printed and the fields written so far are returned.
            json.printStackTrace();
        }
        return ret;
    }

    /**
     * CoreAction to String
     *
     * @return String represents coreAction
     */
    @Override
    public String toString() {
        // Same JSON layout as toJson, in compact single-line form.
        return toJson().toString();
    }

    /**
     * Transform the topics to String
     *
     * @return topics in a String
     */
    public String topicsToString() {
        // Expects topics to be non-null, which toJson checks before calling. {"a", "b"} gives the
        // text ["a","b"].
        JSONArray array = new JSONArray();
        for (String t : this.topics) {
            array.put(t);
        }
        return array.toString();
    }

    /**
     * Each constant carries its wire name, which toString returns and toJson writes under the
     * "type" key.
     */
    public enum Type {
        APP(TYPE_APP),
        URL(TYPE_URL),
        CALL(TYPE_CALL),
        MARKET(TYPE_MARKET),
        SHARE(TYPE_SHARE),
        NOACTION(TYPE_NO_ACTION),
        WALLET(TYPE_WALLET);
        private final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return this.type;
        }
    }
}
