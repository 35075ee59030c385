/*
 * Gate checked before inbox calls: true only when the app key passes its format check and the
 * stored device id passes CoreValidations.isValidated.
 */
package com.oblazo.android.inbox.Utils

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations

object InboxValidations {

    /**
     * Inbox requests need the app key and a registered device.
     */
    fun isValidFormatRequest(context: Context): Boolean {
        return CoreValidations.isAppKeyFormat(context) && CoreValidations.isValidated(CorePreferenceUtils.getDeviceId(context))
    }
}
