/*
 * Starts the in-app module's background work, which is location updates and the click statistics
 * service. registerServices is the entry point. It reaches registerLocationService only when
 * location is enabled and fine location is already granted. Otherwise it may ask an Activity for
 * the permission and stop there. registerLocationService chooses between the HMS helper, loaded by
 * reflection, and the Play services fused location provider. It reads the interval and the
 * distance from preferences, and isGoogleServicesEnabled decides which branch runs.
 */
package com.oblazo.android.inapp.Utils

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils
import com.oblazo.android.inapp.InAppConfiguration
import com.oblazo.android.inapp.receivers.InAppLocationReceiver
import com.oblazo.android.inapp.services.StatisticInAppService

/**
 * Services of the in-app module: location updates and click statistics.
 */
object ServiceUtils {

    private const val TAG = "[IND]InAppServiceUtils"

    /**
     * With location enabled, registers the location updates when fine location is granted, or
     * asks for it (request code 50001) from an Activity when the configuration allows.
     */
    fun registerServices(context: Context, configuration: InAppConfiguration) {
        if (configuration.locationEnabled) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                registerLocationService(context)
            } else if (context is Activity && configuration.autoRequestPermissionLocation) {
                // This only asks for the permission. The answer goes to the Activity's
                // onRequestPermissionsResult, and nothing here registers updates afterwards.
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 50001)
            }
        }
    }

    /**
     * Location updates every configured number of minutes, delivered to InAppLocationReceiver;
     * HMS location is used when Play services is missing and Harmony is enabled.
     */
    fun registerLocationService(context: Context) {
        val log = Log(TAG, context)
        // Example: 15 stored minutes give an interval of 900000 ms.
        val timeInMillis = CorePreferenceUtils.getLocationUpdateMinutes(context) * 60000L
        // HMS is used only when Play services is unavailable and Harmony is enabled in
        // preferences. Every other case uses the fused provider, including when neither is
        // available.
        if (!isGoogleServicesEnabled(context) && CorePreferenceUtils.getHarmonyEnabled(context)) {
            try {
                // Reflection keeps the HMS module optional. If the class is absent,
                // isImplementedClass returns null and the ?. calls skip the invoke. A missing
                // method throws, and the exception is only printed.
                Utils.isImplementedClass("com.oblazo.android.hms.utils.HMSServiceUtils")
                    ?.getDeclaredMethod("registerLocationHarmonyService", Context::class.java, Boolean::class.javaPrimitiveType)
                    ?.invoke(null, context, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val request = LocationRequest.Builder(timeInMillis)
                .setMinUpdateDistanceMeters(CorePreferenceUtils.getLocationDistance(context).toFloat())
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build()
            val intent = Intent(context, InAppLocationReceiver::class.java)
            intent.action = InAppLocationReceiver.ACTION_LOCATION_UPDATE
            // From API 31 a mutability flag is required, and MUTABLE lets the location result be
            // added to the broadcast. FLAG_UPDATE_CURRENT makes a new registration replace the
            // extras of an existing matching PendingIntent.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // The fixed request code and the explicit receiver and action make every call produce
            // a matching PendingIntent, so repeated registrations reuse it.
            val pendingIntent = PendingIntent.getBroadcast(context, 50014, intent, flags)
            try {
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(request, pendingIntent)
            } catch (e: SecurityException) {
                log.e("registerLocationService: ${e.localizedMessage}").writeLog()
            }
        }
        // Logged on both branches, and also after a caught exception. timeInMillis / 60000 gives
        // back the stored minutes.
        log.d("InAppLocation registered to ${timeInMillis / 60000} minutes").writeLog()
    }

    /**
     * Starts StatisticInAppService with the extras HiddenInAppActivity received.
     */
    fun registerInAppStatistics(context: Context, intent: Intent) {
        val statistics = Intent(context, StatisticInAppService::class.java)
        statistics.putExtras(intent)
        context.startService(statistics)
    }

    fun isGoogleServicesEnabled(context: Context): Boolean {
        return try {
            // Any result other than SUCCESS, such as Play services being missing or out of date,
            // counts as unavailable, and so does an exception from the lookup.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }
}
