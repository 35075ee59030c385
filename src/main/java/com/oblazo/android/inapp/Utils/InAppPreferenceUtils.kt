/*
 * Stores in-app SDK values in shared preferences through the get and set helpers inherited from
 * CorePreferenceUtils, each under its own key. Only the enabled flag is kept as a Boolean.
 * Show-once, times-clicked, was-shown, dismiss-forever and topic-list values are stored as
 * strings, so callers must encode and decode them. Each setter returns the Boolean given by the
 * inherited setter. The Context is passed on as given, even when null.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils

object InAppPreferenceUtils : CorePreferenceUtils() {

    private const val PREFS_NAME = "com.oblazo.inapp.prefs"
    /**
     * Keys are the prefix plus a suffix, e.g. com.oblazo.inapp.prefs.InAppApiURL; renaming one
     * orphans values already stored under it.
     */
    private const val PREFS_INAPP_API_URL = PREFS_NAME +".InAppApiURL"
    private const val PREFS_INAPP_ENABLED = PREFS_NAME +".inAppEnabled"
    private const val PREFS_INAPP_SHOW_ONCE = PREFS_NAME +".inAppShowOnce"
    private const val PREFS_INAPP_TIMES_CLICKED = PREFS_NAME +".inAppTimesClicked"
    private const val PREFS_INAPP_WAS_SHOWN = PREFS_NAME +".inAppWasShown"
    private const val PREFS_INAPP_DISMISS_FOREVER = PREFS_NAME +".inAppDismissForever"
    private const val PREFS_INAPP_TOPIC_LIST = PREFS_NAME +".inAppTopicList"

    /**
     * InAppConfiguration.updateConfiguration writes this value on every call, so a value set here
     * is replaced the next time the configuration is applied.
     */
    fun setInAppApiURL(context: Context?, value: String?): Boolean{
        return setString(context, PREFS_INAPP_API_URL, value)
    }

    fun getInAppApiURL(context: Context?): String? {
        return getString(context, PREFS_INAPP_API_URL)
    }

    /**
     * The value returned when nothing was ever stored is whatever the inherited getBoolean
     * returns.
     */
    fun getInAppEnabled(context: Context?): Boolean {
        return getBoolean(context, PREFS_INAPP_ENABLED)
    }

    fun setInAppEnabled(context: Context?, value: Boolean): Boolean{
        return setBoolean(context, PREFS_INAPP_ENABLED, value)
    }

    fun getInAppShowOnce(context: Context?): String? {
        return getString(context, PREFS_INAPP_SHOW_ONCE)
    }

    fun setInAppShowOnce(context: Context?, value: String?): Boolean{
        return setString(context, PREFS_INAPP_SHOW_ONCE, value)
    }

    /**
     * The click count is stored as text, so a caller that increments it must parse the string and
     * write it back.
     */
    fun getInAppTimesClicked(context: Context?): String? {
        return getString(context, PREFS_INAPP_TIMES_CLICKED)
    }

    fun setInAppTimesClicked(context: Context?, value: String?): Boolean{
        return setString(context, PREFS_INAPP_TIMES_CLICKED, value)
    }

    fun getInAppWasShown(context: Context?): String? {
        return getString(context, PREFS_INAPP_WAS_SHOWN)
    }

    fun setInAppWasShown(context: Context?, value: String?): Boolean{
        return setString(context, PREFS_INAPP_WAS_SHOWN, value)
    }

    fun getInAppDismissForever(context: Context?): String? {
        return getString(context, PREFS_INAPP_DISMISS_FOREVER)
    }

    fun setInAppDismissForever(context: Context?, value: String?): Boolean{
        return setString(context, PREFS_INAPP_DISMISS_FOREVER, value)
    }

    fun getInAppTopicList(context: Context?): String? {
        return getString(context, PREFS_INAPP_TOPIC_LIST)
    }

    fun setInAppTopicList(context: Context?, value: String?): Boolean{
        return setString(context, PREFS_INAPP_TOPIC_LIST, value)
    }
}
