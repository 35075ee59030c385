/*
 * Hands back the application's manifest meta-data Bundle so callers can read their keys from it.
 */
package com.oblazo.android.commons.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Reads the SDK settings that the application declares as manifest meta-data: oblazo.color,
 * oblazo.icon and oblazo.activity.
 */
object AppUtils {

    /**
     * Returns null both when the package lookup throws NameNotFoundException and when the manifest
     * declares no meta-data, so every caller must check for null.
     */
    fun getAppMetada(context: Context): Bundle? {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
