/*
 * Describes this device for registration: the first constructor fills every field from the build,
 * system services and stored preferences, and the JSON constructor runs it first, then lets the
 * server's answer override the id, token, enabled flag, external code and apps. toJson turns the
 * result back into a body, leaving out optional fields that are null. The companion stores a
 * device before it is sent and rebuilds it from that stored JSON, so the stored copy and toJson
 * share the same keys.
 */
package com.oblazo.android.models

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.oblazo.android.commons.models.CoreDevice
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.Utils
import com.oblazo.android.utils.PushPreferenceUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * The device registered on the platform: what this device is (read from the context) plus what
 * the platform answered (device id, enabled flag, external apps).
 */
class Device : CoreDevice {

    var deviceId: String? = null
    var pushToken: String? = null
    var enabled: Boolean = true
    var externalApps: Array<ExternalApp>? = null

    constructor(context: Context) : super() {
        platform = if (CorePreferenceUtils.getHarmonyEnabled(context)) "harmony" else "android"
        productName = CorePreferenceUtils.getProductName(context)
        productVersion = CorePreferenceUtils.getProductVersion(context)
        version = productVersion
        osName = "Android"
        // Gives the release string followed by the SDK level in parentheses.
        osVersion = Build.VERSION.RELEASE + " (SDK:${Build.VERSION.SDK_INT})"
        deviceBrand = Build.BRAND.uppercase(Locale.ROOT)
        deviceModel = Build.MODEL.uppercase(Locale.ROOT)
        operator = "unknown"
        // Without telephony, or with an empty operator name, operator stays "unknown"; any error
        // while reading it is only printed.
        try {
            val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (!tel.networkOperatorName.isNullOrEmpty()) {
                operator = tel.networkOperatorName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        deviceType = if (Utils.isTablet(context)) "tablet" else "mobile"
        try {
            // appVersion stays unset if the package lookup fails, and toJson then leaves it out.
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        locale = Locale.getDefault().toString()
        val timezone = TimeZone.getDefault()
        timeZone = timezone.id
        // Offset from UTC in minutes at this moment, so daylight saving counts: 3,600,000 ms ahead
        // gives 60.
        timeOffset = timezone.getOffset(System.currentTimeMillis()) / 60000
        deviceId = CorePreferenceUtils.getDeviceId(context)
        pushToken = PushPreferenceUtils.getPushToken(context)
        // With no device stored yet the device counts as enabled; after that the stored flag
        // decides.
        enabled = PushPreferenceUtils.getDeviceEnabled(context) || PushPreferenceUtils.getDeviceJson(context) == null
        // An external id that fails validation is not sent as the code.
        externalCode = CorePreferenceUtils.getExternalId(context).takeIf { CoreValidations.isValidated(it) }
        // Stored external apps are JSON array text, parsed here through ExternalApp.
        PushPreferenceUtils.getExternalApps(context)?.let {
            externalApps = ExternalApp.createArrayToPutMethod(context, JSONArray(it))
        }
    }

    /**
     * A device answered by /device, or the /application/all answer, over the values of this
     * device. External apps of the application are kept only when installed here.
     */
    constructor(context: Context, json: JSONObject?) : this(context) {
        // A null JSON keeps every value read from this device; each key present replaces its
        // value, though a null token or external code in the answer keeps the local one.
        if (json != null) {
            if (json.has(JSON_DEVICE_ID)) deviceId = json.getString(JSON_DEVICE_ID)
            if (json.has(JSON_PUSH_TOKEN) && !json.isNull(JSON_PUSH_TOKEN)) pushToken = json.getString(JSON_PUSH_TOKEN)
            if (json.has(JSON_ENABLED)) enabled = json.getBoolean(JSON_ENABLED)
            if (json.has(JSON_EXTERNAL_CODE) && !json.isNull(JSON_EXTERNAL_CODE)) externalCode = json.getString(JSON_EXTERNAL_CODE)
            // An answer carrying externalApps replaces the ones read from preferences.
            if (json.has(JSON_EXTERNAL_APPS)) {
                externalApps = ExternalApp.createArrayToPutMethod(context, json.getJSONArray(JSON_EXTERNAL_APPS))
            }
        }
    }

    constructor(context: Context, jsonString: String) : this(context, JSONObject(jsonString))

    /**
     * Keeps the code only with an app key; a null code (logOut) clears it.
     */
    fun setExternalCode(appKey: String?, code: String?) {
        // Clears the code also when the app key fails validation, not only when the code is null.
        externalCode = if (CoreValidations.isValidated(appKey) && CoreValidations.isValidated(code)) code else null
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        deviceId?.let { json.put(JSON_DEVICE_ID, it) }
        pushToken?.let { json.put(JSON_PUSH_TOKEN, it) }
        json.put("platform", platform)
        json.put("version", version)
        json.put("productName", productName)
        json.put("productVersion", productVersion)
        json.put("osName", osName)
        json.put("osVersion", osVersion)
        json.put("deviceBrand", deviceBrand)
        json.put("deviceModel", deviceModel)
        json.put("operator", operator)
        json.put("deviceType", deviceType)
        appVersion?.let { json.put("appVersion", it) }
        json.put("locale", locale)
        json.put("timeZone", timeZone)
        json.put("timeOffset", timeOffset)
        json.put(JSON_ENABLED, enabled)
        externalCode?.let { json.put(JSON_EXTERNAL_CODE, it) }
        // Only the ids of the external apps are sent.
        externalApps?.let { apps -> json.put(JSON_EXTERNAL_APPS, JSONArray(apps.map { it.id })) }
        return json
    }

    override fun toString(): String = toJson().toString()

    companion object {
        private const val JSON_DEVICE_ID = "deviceId"
        private const val JSON_PUSH_TOKEN = "pushToken"
        private const val JSON_ENABLED = "enabled"
        private const val JSON_EXTERNAL_CODE = "externalCode"
        private const val JSON_EXTERNAL_APPS = "externalApps"

        /**
         * The device as last stored, answered when a PUT is not needed.
         */
        @Throws(JSONException::class)
        fun deviceCallback(context: Context): Device {
            // Without a stored JSON the device is built from preferences alone.
            val json = PushPreferenceUtils.getDeviceJson(context)
            return if (json != null) Device(context, json) else Device(context)
        }

        /**
         * Stores the device about to be sent: status 1 enables it, 0 disables it and -1 keeps the
         * stored flag.
         */
        fun updatePreferencesDevice(context: Context, device: Device, status: Int) {
            // Example: status 0 sets enabled to false, while -1 keeps whatever the device already
            // holds, and that value is then stored as the flag.
            if (status != -1) {
                device.enabled = status == 1
            }
            PushPreferenceUtils.setDeviceEnabled(context, device.enabled)
            // External apps are stored as an array of their ids, the text the first constructor
            // parses back.
            device.externalApps?.let { apps -> PushPreferenceUtils.setExternalApps(context, JSONArray(apps.map { it.id }).toString()) }
            // The full JSON is stored last, so deviceCallback can rebuild the device from it.
            PushPreferenceUtils.setDeviceJson(context, device.toString())
        }

        @Throws(JSONException::class)
        fun getDeviceIdFromJson(json: JSONObject?): String? {
            // A null JSON or a missing key gives null.
            return if (json != null && json.has(JSON_DEVICE_ID)) json.getString(JSON_DEVICE_ID) else null
        }
    }
}
