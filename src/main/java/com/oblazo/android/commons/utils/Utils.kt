/*
 * Shared helpers: lookup of an optional class by name, tablet detection from the screen layout, a
 * millisecond timestamp, and a check-and-record pair that spaces out a periodic service visit
 * through stored preferences.
 */
package com.oblazo.android.commons.utils

import android.content.Context
import android.content.res.Configuration

/**
 * General helpers of the SDK.
 */
object Utils {

    /**
     * The class with that name, or null when it is not part of the application (optional modules
     * such as HMS are looked up this way).
     */
    fun isImplementedClass(className: String): Class<*>? {
        return try {
            // When found, Class.forName also initialises the class.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    fun isTablet(context: Context): Boolean {
        // SCREENLAYOUT_SIZE_LARGE and XLARGE count as tablets, while SMALL, NORMAL and an
        // undefined size do not.
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun getPutRequestTimeStamp(): Long = System.currentTimeMillis()

    /**
     * True when no visit was recorded yet, or when the service sync time (minutes, one at least)
     * has passed since the last one.
     */
    fun isServiceTimestampExceed(context: Context): Boolean {
        val last = CorePreferenceUtils.getServiceTimestamp(context)
        val minutes = maxOf(1, CorePreferenceUtils.getServiceSyncTime(context))
        // Example: a stored sync time of 0 is raised to 1 minute, so a visit 30 seconds ago gives
        // false and one 61 seconds ago gives true.
        return last == 0L || System.currentTimeMillis() - last >= minutes * 60000L
    }

    fun setServiceTimeStamp(context: Context) {
        // isServiceTimestampExceed measures from this stored time, so each call here restarts the
        // interval.
        CorePreferenceUtils.setServiceTimestamp(context, System.currentTimeMillis())
    }
}
