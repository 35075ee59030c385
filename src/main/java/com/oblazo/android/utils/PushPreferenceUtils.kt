/*
 * Typed getters and setters for push settings, each bound to one key under a common prefix and
 * stored through the getString, getBoolean, getInt and getLong helpers of CorePreferenceUtils.
 * Every setter returns the Boolean its helper returns. Context is nullable throughout and is
 * passed unchanged to those helpers. The layout is stored as an int code and read back as one of
 * only two LayoutBasic values.
 */
package com.oblazo.android.utils

import android.content.Context
import com.oblazo.android.commons.models.LayoutBasic
import com.oblazo.android.commons.utils.CorePreferenceUtils

/**
 * Push settings; the key prefix is shared with HMSPreferenceUtils.
 */
class PushPreferenceUtils : CorePreferenceUtils() {
    /**
     * Each key is the prefix, a dot and a field name; for example, the token is stored under
     * com.oblazo.push.prefs.pushToken. Changing a constant's text leaves values already stored
     * under the old key unread.
     */
    companion object {
        private const val PREFS_NAME = "com.oblazo.push.prefs"
        private const val PREFS_PUSH_TOKEN = "$PREFS_NAME.pushToken"
        private const val PREFS_LAYOUT_CUSTOM = "$PREFS_NAME.layoutCustom"
        private const val PREFS_SENDER_ID = "$PREFS_NAME.senderId"
        private const val PREFS_EXTERNAL_APPS = "$PREFS_NAME.externalApps"
        private const val PREFS_DEVICE_ENABLED = "$PREFS_NAME.deviceEnabled"
        private const val PREFS_DEVICE_JSON = "$PREFS_NAME.deviceJson"
        private const val PREFS_PUT_REQUEST_TIMESTAMP = "$PREFS_NAME.putRequestTimestamp"
        private const val PREFS_NETWORK_UPDATE_MINUTES = "$PREFS_NAME.networkUpdateMinutes"
        private const val PREFS_NETWORK_EVENTS_ENABLED = "$PREFS_NAME.networkEventsEnabled"
        private const val PREFS_WIFI_FILTER_ENABLED = "$PREFS_NAME.wifiFilterEnabled"

        fun getPushToken(context: Context?): String? = getString(context, PREFS_PUSH_TOKEN)

        fun setPushToken(context: Context?, value: String?): Boolean = setString(context, PREFS_PUSH_TOKEN, value)

        fun getSenderId(context: Context?): String? = getString(context, PREFS_SENDER_ID)

        fun setSenderId(context: Context?, value: String?): Boolean = setString(context, PREFS_SENDER_ID, value)

        /**
         * JSON array text of the external apps sent with the device.
         */
        fun getExternalApps(context: Context?): String? = getString(context, PREFS_EXTERNAL_APPS)

        fun setExternalApps(context: Context?, value: String?): Boolean = setString(context, PREFS_EXTERNAL_APPS, value)

        fun getDeviceEnabled(context: Context?): Boolean = getBoolean(context, PREFS_DEVICE_ENABLED)

        fun setDeviceEnabled(context: Context?, value: Boolean): Boolean = setBoolean(context, PREFS_DEVICE_ENABLED, value)

        /**
         * The device as last sent with a PUT, used to skip identical updates.
         */
        fun getDeviceJson(context: Context?): String? = getString(context, PREFS_DEVICE_JSON)

        fun setDeviceJson(context: Context?, value: String?): Boolean = setString(context, PREFS_DEVICE_JSON, value)

        /**
         * The stamp must be in epoch milliseconds for isPutRequestExceed to measure a day from it.
         */
        fun getPutRequestTimestamp(context: Context?): Long = getLong(context, PREFS_PUT_REQUEST_TIMESTAMP)

        fun setPutRequestTimestamp(context: Context?, value: Long): Boolean = setLong(context, PREFS_PUT_REQUEST_TIMESTAMP, value)

        fun getNetworkUpdateMinutes(context: Context?): Int = getInt(context, PREFS_NETWORK_UPDATE_MINUTES)

        fun setNetworkUpdateMinutes(context: Context?, value: Int): Boolean = setInt(context, PREFS_NETWORK_UPDATE_MINUTES, value)

        fun getNetworkEventsEnabled(context: Context?): Boolean = getBoolean(context, PREFS_NETWORK_EVENTS_ENABLED)

        fun setNetworkEventsEnabled(context: Context?, value: Boolean): Boolean = setBoolean(context, PREFS_NETWORK_EVENTS_ENABLED, value)

        fun getWifiFilterEnabled(context: Context?): Boolean = getBoolean(context, PREFS_WIFI_FILTER_ENABLED)

        fun setWifiFilterEnabled(context: Context?, value: Boolean): Boolean = setBoolean(context, PREFS_WIFI_FILTER_ENABLED, value)

        /**
         * Any stored value other than custom's, including none, is basic_native.
         */
        fun getLayoutBasic(context: Context?): LayoutBasic {
            // Only the stored int code is compared with custom's code. The key is named
            // layoutCustom but holds the code of whichever LayoutBasic was last set.
            return if (getInt(context, PREFS_LAYOUT_CUSTOM) == LayoutBasic.custom.getValue()) LayoutBasic.custom else LayoutBasic.basic_native
        }

        /**
         * getValue() is nullable, and !! throws NullPointerException for a LayoutBasic whose value
         * is null, in which case nothing is written.
         */
        fun setLayoutBasic(context: Context?, value: LayoutBasic): Boolean = setInt(context, PREFS_LAYOUT_CUSTOM, value.getValue()!!)
    }
}
