/*
 * Stores the push token and the chosen notification layout in preferences through the
 * CorePreferenceUtils helpers, under keys prefixed with PREFS_NAME.
 */
package com.oblazo.android.hms.utils

import android.content.Context
import com.oblazo.android.commons.models.LayoutBasic
import com.oblazo.android.commons.utils.CorePreferenceUtils

internal class HMSPreferenceUtils : CorePreferenceUtils() {
    public companion object {
        private const val PREFS_NAME = "com.oblazo.push.prefs"
        private const val PREFS_PUSH_TOKEN = "$PREFS_NAME.pushToken"
        private const val PREFS_LAYOUT_CUSTOM = "$PREFS_NAME.layoutCustom"

        fun getPushToken(context: Context?): String? {
            return getString(context, PREFS_PUSH_TOKEN)
        }

        fun setPushToken(context: Context?, value: String?) {
            val editor = getEditor(context)
            editor?.putString(PREFS_PUSH_TOKEN, value)?.apply()
        }

        fun getLayoutBasic(context: Context?): LayoutBasic {
            val currentLayout = getInt(context, PREFS_LAYOUT_CUSTOM)
            val customLayout = LayoutBasic.custom.getValue()
            // Only an exact match with custom's value returns custom; a missing value, any other
            // number, or a custom without a value returns basic_native.
            return if (customLayout != null && currentLayout == customLayout) {
                LayoutBasic.custom
            } else {
                LayoutBasic.basic_native
            }

        }

        fun setLayoutBasic(context: Context?, value: LayoutBasic): Boolean {
            // Throws NullPointerException when the layout has no value; the returned Boolean is
            // whatever setInt reports.
            return setInt(context, PREFS_LAYOUT_CUSTOM, value.getValue()!!)
        }
    }
}
