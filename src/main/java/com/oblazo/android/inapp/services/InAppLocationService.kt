/*
 * Runs the same distance check as the broadcast receiver, but inside a queued JobIntentService
 * job. It reads the saved coordinates, measures the new fix against them and writes the fix back
 * only when it moved at least the threshold distance. Any exception raised during the work is
 * caught and printed.
 */
package com.oblazo.android.inapp.services

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.core.app.JobIntentService

import com.google.android.gms.location.LocationResult
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.Log

/**
 * Handles location update work and stores the last location when it moved far enough.
 */
class InAppLocationService : JobIntentService() {

    companion object {
        private const val TAG = "LocationService"
        const val ACTION_LOCATION_UPDATE = "LocationService.Action.LOCATION_UPDATE"
    }

    override fun onHandleWork(intent: Intent) {
        // The try covers the whole job, so a failing preference read or location parse is printed
        // instead of escaping onHandleWork.
        try {
            val context: Context = applicationContext
            val log = Log(TAG, context)
            if (ACTION_LOCATION_UPDATE == intent.action) {
                val result = LocationResult.extractResult(intent)
                result?.let {
                    // A stored distance of 0 keeps 100 m, and any other stored value replaces it.
                    var distanceToChange = 100
                    if (CorePreferenceUtils.getLocationDistance(context) != 0) {
                        distanceToChange = CorePreferenceUtils.getLocationDistance(context)
                    }
                    val oldLocation = Location("")
                    oldLocation.latitude =
                        CorePreferenceUtils.getLocationLatitude(context).toDouble()
                    oldLocation.longitude =
                        CorePreferenceUtils.getLocationLongitude(context).toDouble()

                    // Coordinates are saved only when the threshold is met, so small moves add up
                    // against the last saved point. With a 100 m threshold, three 40 m steps in a
                    // line save nothing until the third, which is 120 m from the saved point.
                    it.lastLocation?.let { location ->
                        if (location.distanceTo(oldLocation) >= distanceToChange) {
                            log.d("Latitude: ${location.latitude} Longitude: ${location.longitude}")
                                .writeLog()
                            CorePreferenceUtils.setLocationLatitude(
                                context,
                                location.latitude.toFloat()
                            )
                            CorePreferenceUtils.setLocationLongitude(
                                context,
                                location.longitude.toFloat()
                            )
                        } else {
                            log.d("Location change is not significant")
                        }
                    }
                }
            }
            CorePreferenceUtils.getLocationEnabled(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
