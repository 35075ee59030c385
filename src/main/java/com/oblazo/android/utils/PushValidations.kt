/*
 * Guards for device requests. One checks that the app key and the stored device id are well formed
 * and logs a warning when they are not. The other tells whether a day has passed since a given PUT
 * stamp.
 */
package com.oblazo.android.utils

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.Log

/**
 * Checks made before a device-scoped request is sent.
 */
object PushValidations {

    /**
     * A device is sent again, even unchanged, once a day has passed since the last PUT.
     */
    private const val PUT_REQUEST_INTERVAL = 24 * 60 * 60 * 1000L

    /**
     * The request needs the app key and the device id of a registered device.
     */
    fun isValidFormatRequest(context: Context): Boolean {
        // Both checks go through CoreValidations. Failing either one gives the same warning and
        // false, without saying which check failed.
        if (!CoreValidations.isAppKeyFormat(context) || !isDeviceIdFormat(CorePreferenceUtils.getDeviceId(context))) {
            Log("[IND]Validations", context).w("appKey or deviceId is null or empty").writeLog()
            return false
        }
        return true
    }

    fun isPutRequestExceed(lastStamp: Long): Boolean {
        // The comparison is strictly greater. Exactly 86,400,000 ms after the stamp is not yet
        // exceeded, and a stamp of 0 reads as exceeded at any current clock time.
        return System.currentTimeMillis() - lastStamp > PUT_REQUEST_INTERVAL
    }

    @JvmStatic
    fun isDeviceIdFormat(deviceId: String?): Boolean = CoreValidations.isValidated(deviceId)
}
