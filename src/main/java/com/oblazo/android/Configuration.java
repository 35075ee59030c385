/*
 * Holds the SDK settings and copies them into stored preferences through updateConfiguration; the
 * settings come either from a server JSON document (the public constructor) or from app-supplied
 * values (the nested Builder). The force flag decides how the copy behaves. When it is false, most
 * values are written only if nothing is stored yet, and the log level, API URLs and wifi filter
 * are written too. When it is true, stored values are overwritten, and the location,
 * network-update and inbox-auth settings are written as well. Callers set force through the
 * two-argument updateConfiguration, which then runs the one-argument version.
 */
package com.oblazo.android;

import android.content.Context;

import com.oblazo.android.commons.CoreConfiguration;
import com.oblazo.android.commons.models.LayoutBasic;
import com.oblazo.android.commons.models.LogLevel;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.SecretDataUtils;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.inbox.models.InboxAuthMode;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.android.utils.ServiceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of the SDK.
 */
public class Configuration extends CoreConfiguration {

    /**
     * Keys read from the nested configuration object of the server JSON; only the
     * maintenanceWindow key holds a further object, whose start and end keys are read separately.
     */
    private static final String JSON_CONFIGURATION = "configuration";
    private static final String JSON_ENABLED = "enabled";
    private static final String JSON_LOCATION_ENABLED = "locationEnabled";
    private static final String JSON_LOCATION_ACCURACY = "locationAccuracy";
    private static final String JSON_LOCATION_DISTANCE = "locationDistance";
    private static final String JSON_LOCATION_UPDATE_MINUTES = "locationUpdateMinutes";
    private static final String JSON_SERVICE_SYNC_TIME = "serviceSyncTime";
    private static final String JSON_MAINTENANCE_WINDOW = "maintenanceWindow";
    private static final String JSON_START = "start";
    private static final String JSON_END = "end";
    private static final String JSON_NETWORK_UPDATE_MINUTES_EVENT = "networkUpdateMinutes";
    private static final String JSON_NETWORK_EVENTS_ENABLED = "networkEventsEnabled";
    private static final String JSON_INAPP_ENABLED = "inAppEnabled";
    private static final String JSON_INBOX_AUTH_MODE = "inboxAuthMode";
    private static final String JSON_SECURE_SENDING_ENABLED = "secureSendingEnabled";
    private static final String JSON_SECURE_SENDING_APP_PUBLICKEY = "secureSendingAppPublicKey";
    private static final String JSON_LAYOUT_BASIC = "layoutBasic";

    /**
     * Set only through the Builder; when null, updateConfiguration leaves the stored sender id
     * untouched.
     */
    private String senderId;
    /**
     * Set by updateConfiguration(Context, boolean) and kept on the object, so a later one-argument
     * call reuses the last value; false until then.
     */
    private boolean force;

    private boolean networkEventsEnabled = false;
    /**
     * Read from JSON but written to preferences only during a forced update.
     */
    private int networkUpdateMinutes = 0;
    /**
     * Set only through the Builder; it drives the network-events decision and is stored only when
     * the update is not forced.
     */
    private boolean wifiFilterEnabled = false;
    private boolean inAppEnabled = false;

    /**
     * Starts as the NONE mode, may be replaced from JSON, and is stored only during a forced
     * update.
     */
    private String inboxAuthMode = InboxAuthMode.NONE.getMode();
    private String urlInboxApi = "https://inbox-api.oblazo.com/v1";
    /**
     * Null means the stored layout is left unchanged.
     */
    private LayoutBasic layoutBasic = null;
    /**
     * Kept as "true", "false" or null, so that an absent JSON key (null) can be told apart from an
     * explicit false.
     */
    private String secureSendingEnabled;
    private String secureSendingAppPublicKey;

    /**
     * Constructor for the object {@link Configuration}.
     */
    private Configuration() {
        // Only Builder-made configurations get these product defaults; the JSON constructor does
        // not set them.
        super();

        setProductName("android");
        setProductVersion("5.1.10");
    }

    /**
     * Constructor para el objeto {@link Configuration}.
     *
     * @param json Objeto JSON
     */
    public Configuration(JSONObject json) {
        super();

        // The platform counts as enabled unless the JSON says otherwise; a null json or a missing
        // enabled key leaves this 1, so isPlatformEnabled returns true.
        setEnabled(1);

        if (json != null) {
            // One try covers every field, so the first type mismatch stops parsing. For example, a
            // locationAccuracy of "high" makes getInt throw, and every key read after it, from
            // locationDistance to layoutBasic, keeps its default.
            try {
                if (json.has(JSON_CONFIGURATION)) {
                    JSONObject jsonConfiguration = json.getJSONObject(JSON_CONFIGURATION);
                    if (jsonConfiguration.has(JSON_ENABLED)) {
                        // Maps the JSON boolean to the integer flag: false gives 0, so
                        // isPlatformEnabled returns false.
                        setEnabled(jsonConfiguration.getBoolean(JSON_ENABLED) ? 1 : 0);
                    }
                    if (jsonConfiguration.has(JSON_LOCATION_ENABLED)) {
                        setLocationEnabled(jsonConfiguration.getBoolean(JSON_LOCATION_ENABLED));
                    }
                    if (jsonConfiguration.has(JSON_LOCATION_ACCURACY)) {
                        setLocationAccuracy(jsonConfiguration.getInt(JSON_LOCATION_ACCURACY));
                    }
                    if (jsonConfiguration.has(JSON_LOCATION_DISTANCE)) {
                        setLocationDistance(jsonConfiguration.getInt(JSON_LOCATION_DISTANCE));
                    }
                    if (jsonConfiguration.has(JSON_LOCATION_UPDATE_MINUTES)) {
                        setLocationUpdateMinutes(jsonConfiguration.getInt(JSON_LOCATION_UPDATE_MINUTES));
                    }
                    if (jsonConfiguration.has(JSON_SERVICE_SYNC_TIME)) {
                        setServiceSyncTime(jsonConfiguration.getInt(JSON_SERVICE_SYNC_TIME));
                    }
                    if (jsonConfiguration.has(JSON_NETWORK_UPDATE_MINUTES_EVENT)) {
                        networkUpdateMinutes = jsonConfiguration.getInt(JSON_NETWORK_UPDATE_MINUTES_EVENT);
                    }
                    if (jsonConfiguration.has(JSON_NETWORK_EVENTS_ENABLED)) {
                        this.networkEventsEnabled = jsonConfiguration.getBoolean(JSON_NETWORK_EVENTS_ENABLED);
                    }
                    // Start and end are each optional; a window with only start sets only the
                    // start.
                    if (jsonConfiguration.has(JSON_MAINTENANCE_WINDOW)) {
                        JSONObject maintenance = jsonConfiguration.getJSONObject(JSON_MAINTENANCE_WINDOW);
                        if (maintenance.has(JSON_START)) {
                            setMaintenanceStart(maintenance.getString(JSON_START));
                        }
                        if (maintenance.has(JSON_END)) {
                            setMaintenanceEnd(maintenance.getString(JSON_END));
                        }
                    }
                    if (jsonConfiguration.has(JSON_INAPP_ENABLED)) {
                        this.inAppEnabled = jsonConfiguration.getBoolean(JSON_INAPP_ENABLED);
                    }
                    if (jsonConfiguration.has(JSON_INBOX_AUTH_MODE)) {
                        this.inboxAuthMode = jsonConfiguration.getString(JSON_INBOX_AUTH_MODE);
                    }
                    if (jsonConfiguration.has(JSON_SECURE_SENDING_ENABLED)) {
                        // Stored as a string so that null can mean the key was absent; see
                        // updateConfiguration.
                        this.secureSendingEnabled = jsonConfiguration.getBoolean(JSON_SECURE_SENDING_ENABLED) ? "true" : "false";
                    }
                    if (jsonConfiguration.has(JSON_SECURE_SENDING_APP_PUBLICKEY)) {
                        this.secureSendingAppPublicKey = jsonConfiguration.getString(JSON_SECURE_SENDING_APP_PUBLICKEY);
                    }
                    if (jsonConfiguration.has(JSON_LAYOUT_BASIC)) {
                        String layoutString = jsonConfiguration.getString(JSON_LAYOUT_BASIC);
                        // Only the exact name of LayoutBasic.custom is recognised; any other
                        // string leaves layoutBasic null, and the stored layout is not changed.
                        if (layoutString.equals(LayoutBasic.custom.name())) {
                            layoutBasic = LayoutBasic.custom;
                        }
                    }
                }
            } catch (JSONException e) {
                // Parsing errors are only printed; the object keeps every value read before the
                // failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Return the inbox auth mode.
     *
     * @return the inbox auth mode
     */
    public String getInboxauthMode() {
        return inboxAuthMode;
    }

    /**
     * Return a string with the app public key for secure sending.
     *
     * @return String the app public key
     */
    public String getSecureSendingAppPublicKey() {
        return secureSendingAppPublicKey;
    }

    /**
     * Get the senderId.
     *
     * @return The senderId.
     */
    public String getSenderId() {
        return senderId;
    }

    public boolean isForce() {
        return force;
    }

    /**
     * Return true if in-app is enabled.
     *
     * @return true enabled
     */
    public boolean isInAppEnabled() {
        return inAppEnabled;
    }

    /**
     * Return true if location is tracked.
     *
     * @return true enabled
     */
    public boolean isLocationEnabled() {
        return getLocationEnabled();
    }

    /**
     * Return true if network events is enabled.
     *
     * @return true enabled
     */
    public boolean isNetworkEventsEnabled() {
        return networkEventsEnabled;
    }

    /**
     * Check if the SDK must be started or ended.
     *
     * @return true if SDK must be started, false if SDK must be ended
     */
    public boolean isPlatformEnabled() {
        // Only the value 1 counts as enabled; 0 or any other integer returns false.
        return (getEnabled() == 1);
    }

    @Override
    public void updateConfiguration(Context context){
        // This log is used only when a secure-sending key is stored.
        final Log log = new Log("[IND][CONFIG]", context);
        // The default activity is written only when it is set here and the stored one is missing
        // or different.
        if (getDefaultActivity() != null &&
                (CorePreferenceUtils.getDefaultActivity(context) == null ||
                        !CorePreferenceUtils.getDefaultActivity(context).equals(getDefaultActivity()))) {
            CorePreferenceUtils.setDefaultActivity(context, getDefaultActivity());
        }

        // The enabled flag is copied only when the stored API flag is already on or the update is
        // forced, and a value of 0 is never written. For example, a forced update with enabled 0
        // leaves the stored flag as it was.
        if (CorePreferenceUtils.getApiEnabled(context) || this.force) {
            if (getEnabled() != 0) {
                CorePreferenceUtils.setApiEnabled(context, getEnabled());
            }
        }

        if (getAppKey() != null) {
            CorePreferenceUtils.setAppKey(context, getAppKey());
        }
        if (this.senderId != null) {
            PushPreferenceUtils.Companion.setSenderId(context, this.senderId);
        }
        // The product name is written only when none is stored yet or the update is forced; the
        // detection below runs only in that case.
        if (CorePreferenceUtils.getProductName(context) == null || this.force) {
            if (getProductName() != null) {
                // The alternative product check runs only when isGoogleServicesEnabled reports
                // false and the optional HMSUtils class can be found; if the class is absent,
                // setHarmonyEnabled is not called at all.
                if (!ServiceUtils.isGoogleServicesEnabled(context)) {
                    final Class<?> hmsUtils = Utils.INSTANCE.isImplementedClass("com.oblazo.android.hms.utils.HMSUtils");
                    if (hmsUtils != null) {
                        try {
                            Method method = hmsUtils.getDeclaredMethod("isHarmonyEnabled", Context.class);
                            Boolean result = (Boolean) method.invoke(hmsUtils, context);
                            // A null result is treated like false.
                            if (result != null) {
                                if (result) {
                                    CorePreferenceUtils.setHarmonyEnabled(context, true);
                                    setProductName("harmony");
                                } else {
                                    CorePreferenceUtils.setHarmonyEnabled(context, false);
                                }
                            } else {
                                CorePreferenceUtils.setHarmonyEnabled(context, false);
                            }
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            e.printStackTrace();
                            CorePreferenceUtils.setHarmonyEnabled(context, false);
                        }
                    }
                } else {
                    CorePreferenceUtils.setHarmonyEnabled(context, false);
                }
                CorePreferenceUtils.setProductName(context, getProductName());
            }
        }
        if (CorePreferenceUtils.getProductVersion(context) == null || force) {
            if (getProductVersion() != null) {
                CorePreferenceUtils.setProductVersion(context, getProductVersion());
            }
        }
        // A stored sync time of 0 is treated as unset.
        if (CorePreferenceUtils.getServiceSyncTime(context) == 0 || force) {
            CorePreferenceUtils.setServiceSyncTime(context, getServiceSyncTime());
        }
        if (CorePreferenceUtils.getMaintenanceStart(context) == null || this.force) {
            CorePreferenceUtils.setMaintenanceStart(context, getMaintenanceStart());
        }
        if (CorePreferenceUtils.getMaintenanceEnd(context) == null || this.force) {
            CorePreferenceUtils.setMaintenanceEnd(context, getMaintenanceEnd());
        }
        // Location, network-update and inbox-auth settings reach preferences only through a forced
        // update.
        if (this.force) {
            CorePreferenceUtils.setLocationEnabled(context, getLocationEnabled());
            CorePreferenceUtils.setLocationAccuracy(context, getLocationAccuracy());
            CorePreferenceUtils.setLocationDistance(context, getLocationDistance());
            CorePreferenceUtils.setLocationUpdateMinutes(context, getLocationUpdateMinutes());
            PushPreferenceUtils.Companion.setNetworkUpdateMinutes(context, networkUpdateMinutes);
            CorePreferenceUtils.setInboxAuthMode(context, inboxAuthMode);
        }

        if (wifiFilterEnabled && PushPreferenceUtils.Companion.getNetworkEventsEnabled(context)) {
            PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, true);
        } else {
            PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, false);
            if (PushPreferenceUtils.Companion.getWifiFilterEnabled(context) && networkEventsEnabled) {
                PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, true);
            } else {
                PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, false);
            }
        }
        // These Builder-supplied values are written only by a non-forced update.
        if (!this.force) {
            PushPreferenceUtils.Companion.setWifiFilterEnabled(context, wifiFilterEnabled);

            CorePreferenceUtils.setLogLevel(context, getLogLevel());
            CorePreferenceUtils.setApiURL(context, getUrlDeviceApi());
            CorePreferenceUtils.setInBoxApiURL(context, urlInboxApi);
        }
        if (layoutBasic != null) PushPreferenceUtils.Companion.setLayoutBasic(context, layoutBasic);
        // Null skips secure sending entirely; "false" clears the stored flag but keeps any stored
        // key.
        if (secureSendingEnabled != null) {
            CorePreferenceUtils.setSecuredDataEnabled(context, secureSendingEnabled.equals("true"));
            if (secureSendingEnabled.equals("true") && secureSendingAppPublicKey != null) {
                // The key is stored only when secure sending is "true" and a key was given, and it
                // passes through cleanKey before it is stored.
                final String cleanedPublicKey = new SecretDataUtils().cleanKey(secureSendingAppPublicKey);
                log.d("updateConfiguration: " + cleanedPublicKey).writeLog();
                CorePreferenceUtils.setSecureSendingAppPublicKey(context, cleanedPublicKey);
            }
        }

    }


    public void updateConfiguration(Context context, boolean force) {
        // Sets the flag before delegating, because the one-argument version reads force
        // throughout.
        this.force = force;
        updateConfiguration(context);
    }

    public static class Builder {

        /**
         * The Builder wraps a single instance; build returns that same object, so later Builder
         * calls still change it.
         */
        Configuration configuration;

        /**
         * Log level defaults to DEBUG until setLogDebug changes it.
         */
        public Builder(String appKey, String senderId) {
            configuration = new Configuration();
            configuration.setAppKey(appKey);
            configuration.senderId = senderId;
            configuration.setLogLevel(LogLevel.DEBUG);
        }

        public Configuration build() {
            return configuration;
        }

        /**
         * Indicates the Activity to be launched when clicking on the notification.
         *
         * @param defaultActivity The default clicked Activity.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder setDefaultActivity(String defaultActivity) {
            configuration.setDefaultActivity(defaultActivity);
            return this;
        }

        /**
         * Use custom uri for platform api
         *
         * @param urlApi The url of the device api.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder setUrlDeviceApi(String urlApi) {
            configuration.setUrlDeviceApi(urlApi);
            return this;
        }

        /**
         * Use custom uri for inbox api
         *
         * @param urlApi The url of the inbox api.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder setUrlInboxApi(String urlApi) {
            // Stored only by a non-forced update.
            configuration.urlInboxApi = urlApi;
            return this;
        }

        /**
         * Indicates if the location permission requests are made automatically.
         *
         * @param autoRequest If it is TRUE the permissions are requested automatically.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder setAutoRequestPermissionLocation(boolean autoRequest) {
            configuration.setAutoRequestPermissionLocation(autoRequest);
            return this;
        }

        /**
         * Indicates if the telephony permission requests are made automatically.
         *
         * @param autoRequest If it is TRUE the permissions are requested automatically.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder setAutoRequestPermissionTelephony(boolean autoRequest) {
            configuration.setAutoRequestPermissionTelephony(autoRequest);
            return this;
        }

        /**
         * Establish the level of Log when monitoring the debug.
         *
         * @param logLevel The level {@link LogLevel}.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder setLogDebug(LogLevel logLevel) {
            configuration.setLogLevel(logLevel);
            return this;
        }

        /**
         * Indicates if the wifi filter is enabled.
         *
         * @param wifiFilterEnabled If it is TRUE the wifi filter is enabled.
         * @return an instance of this {@link Builder} for fluid chain calls
         */
        public Builder wifiFilterEnabled(boolean wifiFilterEnabled) {
            // Only the Builder sets this, and a non-forced update stores it.
            configuration.wifiFilterEnabled = wifiFilterEnabled;
            return this;
        }

        /**
         * Replaces the "android" default set by the private constructor.
         */
        public Builder setProductName(String productName) {
            configuration.setProductName(productName);
            return this;
        }

        public Builder setProductVersion(String productVersion) {
            configuration.setProductVersion(productVersion);
            return this;
        }

        public Builder setLayoutBasic(LayoutBasic layoutBasic) {
            // Accepts any LayoutBasic value, unlike the JSON path, which accepts only custom.
            configuration.layoutBasic = layoutBasic;
            return this;
        }
    }
}
