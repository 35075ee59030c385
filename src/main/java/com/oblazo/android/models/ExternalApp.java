package com.oblazo.android.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.utils.PushPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides an external app required by oblazo to get inApp banners for extra apps
 */
public class ExternalApp {

    private static final String
            TAG = "[IND]ExternalApps",
            JSON_ID = "id",
            JSON_NAME = "name",
            JSON_ANDROID_CODE = "androidCode"
            ;

    private int id;
    private String name;
    private String androidCode;

    /**
     * External app constructor
     * @param id The integer id of the external app.
     * @param name The String name of the external app.
     * @param androidCode The String androidCode of the external app.
     */
    public ExternalApp(int id, String name, String androidCode){
        this.id = id;
        this.name = name;
        this.androidCode = androidCode;
    }

    /**
     * External app constructor
     * @param json The JSONObject json of the external app.
     */
    public ExternalApp(JSONObject json) {
        // A null json leaves id at 0 and name and androidCode null; the null path in
        // createArrayToPutMethod relies on this.
        if(json!=null)
            try {
                if (json.has(JSON_ID)) {
                    // The id may arrive as a JSON string or a number; a string is parsed, and a
                    // non-numeric one throws NumberFormatException, which this catch does not
                    // handle.
                    if (json.get(JSON_ID) instanceof String) {
                        this.id = Integer.valueOf(json.getString(JSON_ID));
                    } else {
                        this.id = json.getInt(JSON_ID);
                    }
                }
                if (json.has(JSON_NAME)) {
                    this.name = json.getString(JSON_NAME);
                }
                if (json.has(JSON_ANDROID_CODE))
                    this.androidCode = json.getString(JSON_ANDROID_CODE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Creates an ExternalApp array from a JSONArray, keeping only the apps whose androidCode is installed
     * @param arrayJson The array of JSONObjects based on external app parameters.
     * @return The array of newly created oblazo external apps.
     */
    public static ExternalApp[] createArray(Context ctx, JSONArray arrayJson) throws JSONException {
        // Only entries whose androidCode names an installed package are kept; entries without
        // androidCode are skipped.
        Log _log = new Log(TAG, ctx);

        List<ExternalApp> apps = new ArrayList<>();
        try {
            if(arrayJson!=null) {
                for (int i = 0; i < arrayJson.length(); i++) {
                    JSONObject scheme = arrayJson.getJSONObject(i);
                    String androidCode;
                    if (scheme.has(JSON_ANDROID_CODE)) {
                        androidCode = scheme.getString(JSON_ANDROID_CODE);
                        PackageInfo info;
                        try {
                            info = ctx.getPackageManager().getPackageInfo(androidCode, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // A missing package is logged and skipped rather than failing the
                            // whole array.
                            _log.w("Not found: "+androidCode).writeLog();
                            info = null;
                        }
                        if (info != null) {
                            apps.add(new ExternalApp(scheme));
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // A null or empty input gives an empty array, never null.
        ExternalApp[] externalApps = new ExternalApp[apps.size()];

        for (int i = 0; i < apps.size(); i++) {
            externalApps[i] = apps.get(i);
        }

        return externalApps;
    }

    /**
     * Gets the external app android code required by oblazo.
     * @return The String android code of the external app.
     */
    public String getAndroidCode() {
        return androidCode;
    }

    /**
     * Gets the external app id required by oblazo.
     * @return The integer id of the external app.
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the external app name required by oblazo.
     * @return The String name of the external app.
     */
    public String getName() {
        return name;
    }

    /**
     * Creates an ExternalApp array from a JSONArray of app objects or plain app ids
     * @param arrayJson The JSONArray containing app objects or app ids
     * @return The array of newly created oblazo external apps.
     */
    public static ExternalApp[] createArrayToPutMethod(Context ctx, JSONArray arrayJson) throws JSONException {
        // Unlike createArray, this also accepts plain ids and swallows every exception, returning
        // whatever was collected before the failure.
        Log _log = new Log(TAG, ctx);

        List<ExternalApp> apps = new ArrayList<>();
        try {
            if(arrayJson!=null) {
                for (int i = 0; i < arrayJson.length(); i++) {
                    ExternalApp externalApp;
                    if (arrayJson.get(i) instanceof JSONObject) {
                        JSONObject scheme = arrayJson.getJSONObject(i);
                        String androidCode;
                        if (scheme.has(JSON_ANDROID_CODE)) {
                            androidCode = scheme.getString(JSON_ANDROID_CODE);
                            PackageInfo info;
                            try {
                                info = ctx.getPackageManager().getPackageInfo(androidCode, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                info = null;
                            }
                            if (info != null) {
                                externalApp = new ExternalApp(scheme);
                                apps.add(externalApp);
                            }
                        }
                    } else {
                        // A non-object entry is read as an integer id only; name and androidCode
                        // stay null and no installed-package check applies.
                        externalApp = new ExternalApp(null);
                        externalApp.id = arrayJson.getInt(i);
                        apps.add(externalApp);
                    }
                }
            }
        } catch (NullPointerException e) {
            _log.w(e.getLocalizedMessage()).writeLog();
            e.printStackTrace();
        } catch (Exception e) {
            _log.w(e.getLocalizedMessage()).writeLog();
            e.printStackTrace();
        }
        ExternalApp[] externalApps = new ExternalApp[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            externalApps[i] = apps.get(i);
        }

        return externalApps;
    }

    /**
     * Returns null when no device JSON is stored, so callers must handle null as well as an empty
     * array.
     */
    public static ExternalApp[] getExternalAppsArrayFromStorage(Context context) throws JSONException {
        PushPreferenceUtils.Companion companion = PushPreferenceUtils.Companion;
        // getDeviceJson is read twice: once for the null check and again to build the Device.
        Device device = companion.getDeviceJson(context) != null
                ? new Device(context, companion.getDeviceJson(context))
                : null;

        return device != null ? device.getExternalApps() : null;
    }

}
