/*
 * Keeps SDK configuration and device state as typed key-value pairs in one private
 * SharedPreferences file, named by PREFS_FILE, with every key prefixed by PREFS_NAME. Each setting
 * has a public static getter and setter that call the typed helpers, and all of those go through
 * getPreferences. As a result, a null context makes every read return its type's default (null, 0,
 * 0L, 0f or false) and every write return false. Writes use commit, so they block until saved and
 * report success. Enum settings are stored by constant name and parsed back with valueOf.
 */
package com.oblazo.android.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblazo.android.commons.models.ExecutorType;
import com.oblazo.android.commons.models.LogLevel;

/**
 * Settings of the SDK kept in one SharedPreferences file. Module utilities (push, HMS, in-app)
 * extend this class and keep their own keys through the protected helpers.
 */
public class CorePreferenceUtils {

    /**
     * Name of the file passed to getSharedPreferences; PREFS_NAME is a different string that only
     * prefixes the keys.
     */
    private static final String PREFS_FILE = "com.oblazo.prefs";
    /**
     * Every key below is this prefix plus a suffix; for example, PREFS_APP_KEY is PREFS_NAME
     * followed by ".appKey".
     */
    private static final String PREFS_NAME = "com.oblazo.core.prefs";
    private static final String PREFS_API_ENABLED = PREFS_NAME + ".apiEnabled";
    private static final String PREFS_API_URL = PREFS_NAME + ".apiURL";
    private static final String PREFS_APP_KEY = PREFS_NAME + ".appKey";
    private static final String PREFS_AUTH_TOKEN = PREFS_NAME + ".authToken";
    private static final String PREFS_DEFAULT_ACTIVITY = PREFS_NAME + ".defaultActivity";
    private static final String PREFS_DEVICE_ID = PREFS_NAME + ".deviceId";
    private static final String PREFS_EXECUTOR_TYPE = PREFS_NAME + ".executorType";
    private static final String PREFS_EXTERNAL_ID = PREFS_NAME + ".externalId";
    private static final String PREFS_HARMONY_ENABLED = PREFS_NAME + ".harmonyEnabled";
    private static final String PREFS_INBOX_API_URL = PREFS_NAME + ".inBoxApiURL";
    private static final String PREFS_INBOX_AUTH_MODE = PREFS_NAME + ".inboxAuthMode";
    private static final String PREFS_LOCATION_ACCURACY = PREFS_NAME + ".locationAccuracy";
    private static final String PREFS_LOCATION_DISTANCE = PREFS_NAME + ".locationDistance";
    private static final String PREFS_LOCATION_ENABLED = PREFS_NAME + ".locationEnabled";
    private static final String PREFS_LOCATION_LATITUDE = PREFS_NAME + ".locationLatitude";
    private static final String PREFS_LOCATION_LONGITUDE = PREFS_NAME + ".locationLongitude";
    private static final String PREFS_LOCATION_UPDATE_MINUTES = PREFS_NAME + ".locationUpdateMinutes";
    private static final String PREFS_LOG_LEVEL = PREFS_NAME + ".logLevel";
    private static final String PREFS_MAINTENANCE_START = PREFS_NAME + ".maintenanceStart";
    private static final String PREFS_MAINTENANCE_END = PREFS_NAME + ".maintenanceEnd";
    private static final String PREFS_PRODUCT_NAME = PREFS_NAME + ".productName";
    private static final String PREFS_PRODUCT_VERSION = PREFS_NAME + ".productVersion";
    private static final String PREFS_PRIVATE_KEY = PREFS_NAME + ".privateKey";
    private static final String PREFS_PUBLIC_KEY = PREFS_NAME + ".publicKey";
    private static final String PREFS_SECURE_SENDING_PUBLIC_KEY = PREFS_NAME + ".secureSendingAppPublicKey";
    private static final String PREFS_SECURED_DATA_ENABLED = PREFS_NAME + ".securedDataEnabled";
    private static final String PREFS_SERVICE_SYNC_TIME = PREFS_NAME + ".serviceSyncTime";
    /**
     * The sync time is stored as an int and the timestamp as a long, matching getInt and getLong
     * below.
     */
    private static final String PREFS_SERVICE_TIMESTAMP = PREFS_NAME + ".serviceTimestamp";

    /**
     * The constructor is public so module utilities can subclass it; every member is static, so an
     * instance holds no state.
     */
    public CorePreferenceUtils() {
    }

    // region helpers for this class and the module utilities

    private static SharedPreferences getPreferences(Context context) {
        // Every read and write starts here, and a null context gives null instead of throwing;
        // each typed helper then turns that null into its own default.
        return context == null ? null : context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Protected so subclasses can put several values on one editor and save them together.
     */
    protected static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences == null ? null : preferences.edit();
    }

    protected static String getString(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // A missing key and a null context both read as null, so callers cannot tell them apart.
        return preferences == null ? null : preferences.getString(key, null);
    }

    protected static boolean setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        // commit saves synchronously and returns whether it succeeded; the && skips the editor
        // when it is null and returns false.
        return editor != null && editor.putString(key, value).commit();
    }

    protected static int getInt(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // 0 stands for both a missing key and a null context, so a stored 0 looks the same as no
        // value.
        return preferences == null ? 0 : preferences.getInt(key, 0);
    }

    protected static boolean setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getEditor(context);
        return editor != null && editor.putInt(key, value).commit();
    }

    protected static long getLong(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // As with getInt, 0L covers a stored zero, an absent key and a null context alike.
        return preferences == null ? 0L : preferences.getLong(key, 0L);
    }

    protected static boolean setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getEditor(context);
        return editor != null && editor.putLong(key, value).commit();
    }

    protected static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // Reads false when the key is absent or the context is null.
        return preferences != null && preferences.getBoolean(key, false);
    }

    protected static boolean setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        return editor != null && editor.putBoolean(key, value).commit();
    }

    /**
     * Unlike the other typed helpers this one is private, so only the latitude and longitude
     * accessors use floats.
     */
    private static float getFloat(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        return preferences == null ? 0f : preferences.getFloat(key, 0f);
    }

    private static boolean setFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor = getEditor(context);
        // Like the other setters, this returns false on a null context and otherwise returns the
        // result of commit.
        return editor != null && editor.putFloat(key, value).commit();
    }

    // endregion

    public static boolean getApiEnabled(Context context) {
        return getBoolean(context, PREFS_API_ENABLED);
    }

    /**
     * Takes an int and stores a boolean: only 1 enables, while 0, 2 or -1 all store false.
     */
    public static boolean setApiEnabled(Context context, int enabled) {
        return setBoolean(context, PREFS_API_ENABLED, enabled == 1);
    }

    public static String getApiURL(Context context) {
        return getString(context, PREFS_API_URL);
    }

    public static boolean setApiURL(Context context, String value) {
        return setString(context, PREFS_API_URL, value);
    }

    public static String getAppKey(Context context) {
        return getString(context, PREFS_APP_KEY);
    }

    public static boolean setAppKey(Context context, String value) {
        return setString(context, PREFS_APP_KEY, value);
    }

    public static String getAuthToken(Context context) {
        return getString(context, PREFS_AUTH_TOKEN);
    }

    public static boolean setAuthToken(Context context, String value) {
        return setString(context, PREFS_AUTH_TOKEN, value);
    }

    public static String getDefaultActivity(Context context) {
        return getString(context, PREFS_DEFAULT_ACTIVITY);
    }

    public static boolean setDefaultActivity(Context context, String value) {
        return setString(context, PREFS_DEFAULT_ACTIVITY, value);
    }

    public static String getDeviceId(Context context) {
        return getString(context, PREFS_DEVICE_ID);
    }

    public static boolean setDeviceId(Context context, String value) {
        return setString(context, PREFS_DEVICE_ID, value);
    }

    /**
     * Defaults to EXECUTOR_THREAD, the type BaseClient also falls back to.
     */
    public static ExecutorType getExecutorType(Context context) {
        String value = getString(context, PREFS_EXECUTOR_TYPE);
        // A stored name such as "THREAD" maps back to ExecutorType.THREAD; a string that names no
        // constant makes valueOf throw IllegalArgumentException.
        return value == null ? ExecutorType.EXECUTOR_THREAD : ExecutorType.valueOf(value);
    }

    public static boolean setExecutorType(Context context, ExecutorType value) {
        // A null type passes null to putString, which removes the key, so the next read falls back
        // to the default.
        return setString(context, PREFS_EXECUTOR_TYPE, value == null ? null : value.name());
    }

    public static String getExternalId(Context context) {
        return getString(context, PREFS_EXTERNAL_ID);
    }

    public static boolean setExternalId(Context context, String value) {
        return setString(context, PREFS_EXTERNAL_ID, value);
    }

    public static boolean getHarmonyEnabled(Context context) {
        return getBoolean(context, PREFS_HARMONY_ENABLED);
    }

    public static boolean setHarmonyEnabled(Context context, boolean value) {
        return setBoolean(context, PREFS_HARMONY_ENABLED, value);
    }

    public static String getInBoxApiURL(Context context) {
        return getString(context, PREFS_INBOX_API_URL);
    }

    public static boolean setInBoxApiURL(Context context, String value) {
        return setString(context, PREFS_INBOX_API_URL, value);
    }

    public static String getInboxAuthMode(Context context) {
        return getString(context, PREFS_INBOX_AUTH_MODE);
    }

    public static boolean setInboxAuthMode(Context context, String value) {
        return setString(context, PREFS_INBOX_AUTH_MODE, value);
    }

    public static int getLocationAccuracy(Context context) {
        // Reads 0 when accuracy was never set.
        return getInt(context, PREFS_LOCATION_ACCURACY);
    }

    public static boolean setLocationAccuracy(Context context, int value) {
        return setInt(context, PREFS_LOCATION_ACCURACY, value);
    }

    public static int getLocationDistance(Context context) {
        return getInt(context, PREFS_LOCATION_DISTANCE);
    }

    public static boolean setLocationDistance(Context context, int value) {
        return setInt(context, PREFS_LOCATION_DISTANCE, value);
    }

    public static boolean getLocationEnabled(Context context) {
        return getBoolean(context, PREFS_LOCATION_ENABLED);
    }

    public static boolean setLocationEnabled(Context context, boolean value) {
        return setBoolean(context, PREFS_LOCATION_ENABLED, value);
    }

    public static float getLocationLatitude(Context context) {
        // Unset reads as 0f, which is also a valid coordinate. Float keeps about seven significant
        // digits, so a value like 40.416775 may come back as a nearby float.
        return getFloat(context, PREFS_LOCATION_LATITUDE);
    }

    public static boolean setLocationLatitude(Context context, float value) {
        return setFloat(context, PREFS_LOCATION_LATITUDE, value);
    }

    public static float getLocationLongitude(Context context) {
        return getFloat(context, PREFS_LOCATION_LONGITUDE);
    }

    public static boolean setLocationLongitude(Context context, float value) {
        return setFloat(context, PREFS_LOCATION_LONGITUDE, value);
    }

    public static int getLocationUpdateMinutes(Context context) {
        // Reads 0 when no interval has been stored.
        return getInt(context, PREFS_LOCATION_UPDATE_MINUTES);
    }

    public static boolean setLocationUpdateMinutes(Context context, int value) {
        return setInt(context, PREFS_LOCATION_UPDATE_MINUTES, value);
    }

    /**
     * Defaults to DEBUG, the level CoreConfiguration starts with.
     */
    public static LogLevel getLogLevel(Context context) {
        String value = getString(context, PREFS_LOG_LEVEL);
        // valueOf expects a constant name such as "WARNING"; any other stored string makes it
        // throw IllegalArgumentException.
        return value == null ? LogLevel.DEBUG : LogLevel.valueOf(value);
    }

    public static boolean setLogLevel(Context context, LogLevel value) {
        // Passing null removes the key, after which getLogLevel returns its default again.
        return setString(context, PREFS_LOG_LEVEL, value == null ? null : value.name());
    }

    public static String getMaintenanceStart(Context context) {
        // Stored as the given string with no parsing; reads null when unset.
        return getString(context, PREFS_MAINTENANCE_START);
    }

    public static boolean setMaintenanceStart(Context context, String value) {
        return setString(context, PREFS_MAINTENANCE_START, value);
    }

    public static String getMaintenanceEnd(Context context) {
        return getString(context, PREFS_MAINTENANCE_END);
    }

    public static boolean setMaintenanceEnd(Context context, String value) {
        return setString(context, PREFS_MAINTENANCE_END, value);
    }

    public static String getProductName(Context context) {
        return getString(context, PREFS_PRODUCT_NAME);
    }

    public static boolean setProductName(Context context, String value) {
        return setString(context, PREFS_PRODUCT_NAME, value);
    }

    public static String getProductVersion(Context context) {
        return getString(context, PREFS_PRODUCT_VERSION);
    }

    public static boolean setProductVersion(Context context, String value) {
        return setString(context, PREFS_PRODUCT_VERSION, value);
    }

    public static String getPrivateKey(Context context) {
        // Returns the string exactly as setPrivateKey stored it, or null if nothing was stored.
        return getString(context, PREFS_PRIVATE_KEY);
    }

    public static boolean setPrivateKey(Context context, String value) {
        return setString(context, PREFS_PRIVATE_KEY, value);
    }

    public static String getPublicKey(Context context) {
        return getString(context, PREFS_PUBLIC_KEY);
    }

    public static boolean setPublicKey(Context context, String value) {
        return setString(context, PREFS_PUBLIC_KEY, value);
    }

    public static String getSecureSendingAppPublicKey(Context context) {
        return getString(context, PREFS_SECURE_SENDING_PUBLIC_KEY);
    }

    public static boolean setSecureSendingAppPublicKey(Context context, String value) {
        return setString(context, PREFS_SECURE_SENDING_PUBLIC_KEY, value);
    }

    public static boolean getSecuredDataEnabled(Context context) {
        return getBoolean(context, PREFS_SECURED_DATA_ENABLED);
    }

    public static boolean setSecuredDataEnabled(Context context, boolean value) {
        return setBoolean(context, PREFS_SECURED_DATA_ENABLED, value);
    }

    public static int getServiceSyncTime(Context context) {
        // Reads 0 both when unset and for a null context.
        return getInt(context, PREFS_SERVICE_SYNC_TIME);
    }

    public static boolean setServiceSyncTime(Context context, int value) {
        return setInt(context, PREFS_SERVICE_SYNC_TIME, value);
    }

    public static long getServiceTimestamp(Context context) {
        // Reads 0L when no timestamp has been stored.
        return getLong(context, PREFS_SERVICE_TIMESTAMP);
    }

    public static boolean setServiceTimestamp(Context context, long value) {
        return setLong(context, PREFS_SERVICE_TIMESTAMP, value);
    }
}
