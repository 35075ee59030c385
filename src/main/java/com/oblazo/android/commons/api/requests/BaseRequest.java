/*
 * Carries the shared parts of an API request: context, package name, stored app key, a map of URL
 * placeholders, a header map, a JSON body and an extra query string. Subclasses fill these
 * protected fields, and a caller reads them back through the getters to build the call. The
 * constructor reads the package name and app key once, so each request keeps the key that was
 * stored when it was created. addHeaders, getBody and getPath catch any exception, log it and
 * return null or an empty string instead of throwing.
 */
package com.oblazo.android.commons.api.requests;

import android.content.Context;

import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest {
    /**
     * Field names for request parameters and body keys. Some names share a value: PARAM_INBOX_PAGE
     * and PARAM_INAPP_PAGE are both "page", and PARAM_EVENT_TYPE and PARAM_INAPP_EVENT_TYPE are
     * both "eventType".
     */
    protected static final String PARAM_APP_KEY = "appKey";
    protected static final String PARAM_ENABLED = "enabled";
    protected static final String PARAM_TOPICS = "topics";
    protected static final String PARAM_CUSTOMER_ID = "customerId";
    protected static final String PARAM_CUSTOMER_FIELDS = "fields";
    protected static final String PARAM_CLICKED_BUTTON = "clickedButton";
    protected static final String PARAM_ACTION_ID = "actionId";
    protected static final String PARAM_PUSH_ID = "pushId";
    protected static final String PARAM_CAMPAIGN_ID = "campaignId";
    protected static final String PARAM_CUSTOMER_CHANNEL = "channel";
    protected static final String PARAM_CUSTOMER_LINK = "link";
    protected static final String PARAM_CUSTOMER_FIELD_NAMES = "fieldNames";
    protected static final String PARAM_DEVICE_SECURED_KEY = "securedKey";
    protected static final String PARAM_LATITUDE = "latitude";
    protected static final String PARAM_LONGITUDE = "longitude";
    protected static final String PARAM_PERMISSION_TYPE = "permissionType";
    protected static final String PARAM_SENDER_IDS = "sendingIds";
    protected static final String PARAM_DEVICE_SECURED_DATA = "securedData";
    protected static final String PARAM_INBOX_PAGE = "page";
    protected static final String PARAM_INBOX_PAGE_SIZE = "pageSize";
    protected static final String PARAM_INBOX_STATUS = "status";
    protected static final String PARAM_INBOX_EXTERNAL_ID = "externalId";
    protected static final String PARAM_INBOX_EVENT_SENDING_ID = "sendingId";
    protected static final String PARAM_INBOX_EVENT_EXTERNAL_CODE = "externalCode";
    protected static final String PARAM_INBOX_DATE_FROM = "dateFrom";
    protected static final String PARAM_INBOX_DATE_TO = "dateTo";
    protected static final String PARAM_INAPP_LIMIT = "limit";
    protected static final String PARAM_INAPP_PAGE = "page";
    protected static final String PARAM_INAPP_LAST_VERSION_ID = "lastVersionId";
    protected static final String PARAM_INAPP_PROPERTIES_VERSION = "version";
    protected static final String PARAM_INAPP_CLICKED_BUTTON = "clickedButton";
    protected static final String PARAM_INAPP_EVENT_TYPE = "eventType";
    protected static final String PARAM_INAPP_EXTERNAL_CODE = "externalCode";
    protected static final String PARAM_INAPP_ID = "inAppId";
    protected static final String PARAM_DEVICE_ID = "deviceId";
    protected static final String PARAM_EVENT_TYPE = "eventType";
    protected static final String PARAM_EVENT_NETWORK_CONNECTED = "wifiConnected";
    protected static final String PARAM_EVENT_NETWORK_SSID = "wifiSSID";
    protected static final String PARAM_EVENT_CUSTOM_DATA = "customData";
    protected static final String PARAM_JOURNEY_STATE_ID = "journeyStateId";
    protected static final String PARAM_PLATFORM = "platform";
    private static final String TAG = "[IND]api.BaseRequest";
    protected Context context;
    /**
     * Maps placeholder text to its replacement for getPath. It starts empty, so a URL comes back
     * unchanged until a subclass adds entries.
     */
    protected Map<String, String> path = new HashMap<>();
    /**
     * addHeaders hands out only one entry of this map.
     */
    protected Map<String, String> headers = new HashMap<>();
    protected JSONObject body;
    /**
     * getParams appends this verbatim after the appKey parameter; null adds nothing.
     */
    protected String params;
    protected String appKey;
    protected String packageName;

    protected BaseRequest(Context context) {
        this.context = context;
        // The context must be non-null here, since the package name and app key are read from it
        // immediately.
        packageName = context.getPackageName();
        appKey = CorePreferenceUtils.getAppKey(context);
    }

    public String[] addHeaders() {
        Log log = new Log(TAG, context);
        try {
            if (headers != null) {
                // HashMap iteration order decides which header comes first, so with several
                // headers the returned pair is not fixed. Entries with null values are skipped,
                // and null is returned if none remain.
                for (String s : headers.keySet()) {
                    String data = headers.get(s);
                    if (data != null) {
                        return new String[]{s, data};
                    }
                }
            }
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                    "addHeaders" + e.getLocalizedMessage()));
        }
        return null;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getBody() {
        Log log = new Log(TAG, context);
        String body = "";
        try {
            if (this.body != null) {
                try {
                    // Indents with four spaces. If formatting throws, the compact form is used
                    // instead, and a null body gives an empty string.
                    body = this.body.toString(4);
                } catch (JSONException e) {
                    body = this.body.toString();
                }
            }
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                    "getBody: " + e.getLocalizedMessage()));
        }
        return body;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getParams() {
        // For appKey "k" and params "a=1&b=2" this gives "?appKey=k&a=1&b=2"; with params null it
        // gives "?appKey=k".
        return "?appKey=" + appKey + (params != null ? "&" + params : "");
    }

    public String getPath(String url) {
        String path = url;
        Log log = new Log(TAG, context);
        try {
            if (this.path != null) {
                for (String s : this.path.keySet()) {
                    if (this.path.get(s) != null) {
                        // Replaces every occurrence of the key as plain text: url "/devices/{id}"
                        // with "{id}" mapped to "42" becomes "/devices/42". Keys with null values
                        // leave their placeholder in place.
                        path = path.replace(s, this.path.get(s));
                    }
                }
            }
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                    "getPath: " + e.getLocalizedMessage()));
            // On any failure the caller gets an empty path rather than a partly substituted one.
            path = "";
        }
        return path;
    }
}
