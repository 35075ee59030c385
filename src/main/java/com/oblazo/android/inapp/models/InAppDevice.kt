/*
 * Gathers device, OS, app and locale details into the CoreDevice fields when an InAppDevice is
 * constructed. toJson later writes those fields out as a JSON object. Both the telephony lookup
 * and the package lookup catch their failures and log them, so construction carries on with
 * default or unset values.
 */
package com.oblazo.android.inapp.models

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.oblazo.android.commons.models.CoreDevice
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

class InAppDevice(context: Context): CoreDevice() {
    private val TAG = "[IND]InAppDevice"
    private var log: Log? = Log(TAG, context)
    init {
        // The platform comes from a stored preference rather than from Build.
        platform = if(CorePreferenceUtils.getHarmonyEnabled(context)) {
            "harmony"
        } else {
            "android"
        }
        productName = CorePreferenceUtils.getProductName(context)
        productVersion = CorePreferenceUtils.getProductVersion(context)
        osName = "Android"
        osVersion =  Build.VERSION.RELEASE
        // Gives values such as "13 (SDK:33)".
        osVersion += " (SDK:${Build.VERSION.SDK_INT})"
        // Locale.ROOT keeps the upper-casing the same on every device language, avoiding
        // locale-specific mappings such as the Turkish dotted i.
        deviceBrand = Build.BRAND.toUpperCase(Locale.ROOT)
        deviceModel = Build.MODEL.toUpperCase(Locale.ROOT)
        // The operator stays "unknown" unless the telephony service returns a non-empty operator
        // name.
        operator = "unknown"
        try {
            val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tel.networkOperatorName != null && tel.networkOperatorName != "") {
                operator = tel.networkOperatorName
            }
        } catch (e: Exception) {
            log!!.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
        deviceType = if (Utils.isTablet(context))  "tablet" else "mobile"
        try {
            // If the package lookup throws, appVersion keeps whatever value it held before this
            // block.
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            log!!.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch (e: Exception) {
            log!!.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
        externalCode = CorePreferenceUtils.getExternalId(context)

        if (Locale.getDefault() != null) {
            locale = Locale.getDefault().toString()
        }
        val timezone = TimeZone.getDefault()
        if(timezone != null) {
            timeZone = timezone.id
            // getOffset returns milliseconds for the current instant, daylight saving included.
            // For example, 7,200,000 ms / 60000 gives 120 minutes for UTC+2.
            timeOffset = timezone.getOffset(System.currentTimeMillis()) / 60000
        }
    }

    /**
     * With org.json, putting a null value removes the key. So platform, locale and the other
     * unguarded fields simply drop out of the object when null.
     */
    fun toJson(): JSONObject {
        val jsonDevice = JSONObject()
        jsonDevice.put("platform", platform)
        jsonDevice.put("version", version)
        jsonDevice.put("productName", productName)
        jsonDevice.put("productVersion", productVersion)
        jsonDevice.put("osName", osName)
        jsonDevice.put("osVersion", osVersion)
        jsonDevice.put("deviceBrand", deviceBrand)
        jsonDevice.put("deviceModel", deviceModel)
        // These optional fields are added only when set, so the key is absent rather than null.
        operator?.let { jsonDevice.put("operator", it) }
        jsonDevice.put("deviceType", deviceType)
        appVersion?.let { jsonDevice.put("appVersion", it) }
        jsonDevice.put("locale", locale)
        jsonDevice.put("timeZone", timeZone)
        jsonDevice.put("timeOffset", timeOffset)
        externalCode?.let {
            jsonDevice.put("externalCode", externalCode)
        }
        return jsonDevice
    }
}
