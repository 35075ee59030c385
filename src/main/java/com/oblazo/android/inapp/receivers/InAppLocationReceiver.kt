/*
 * Handles location-update broadcasts once the app key validates and a device id is stored. When
 * Harmony support is enabled, the intent is passed by reflection to a static-style helper in a
 * separately packaged HMS module. Otherwise the receiver takes the fused location result from the
 * intent and compares its last fix with the coordinates saved in preferences. It logs whether the
 * move reached the distance threshold and then overwrites the saved coordinates, so preferences
 * serve as both input and output of each broadcast.
 */
package com.oblazo.android.inapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location

import com.google.android.gms.location.LocationResult
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils

import java.lang.reflect.InvocationTargetException

class InAppLocationReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "InAppLocationReceiver"
        const val ACTION_LOCATION_UPDATE = "InAppLocationReceiver.Action.LOCATION_UPDATE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val log = Log(TAG, context)

        // A null intent, an app key that fails validation, or a missing device id makes the
        // broadcast a no-op with nothing logged.
        if (intent != null &&
            CoreValidations.isValidated(CorePreferenceUtils.getAppKey(context)) &&
            CorePreferenceUtils.getDeviceId(context) != null
        ) {
            if (ACTION_LOCATION_UPDATE == intent.action) {
                if (CorePreferenceUtils.getHarmonyEnabled(context)) {
                    try {
                        // HMS support lives in an optional module, so it is resolved by reflection
                        val hmsServiceUtilsClass =
                            Utils.isImplementedClass("com.oblazo.android.hms.utils.HMSServiceUtils")
                        if (hmsServiceUtilsClass != null) {
                            // Kotlin's Boolean::class.java is the primitive boolean type, so the
                            // helper's third parameter must be a primitive boolean for this lookup
                            // to succeed.
                            val locationHarmony = hmsServiceUtilsClass.getDeclaredMethod(
                                "locationHarmony",
                                Context::class.java,
                                Intent::class.java,
                                Boolean::class.java
                            )
                            // The class object is passed as the invocation target, and true is
                            // passed as the boolean argument.
                            locationHarmony.invoke(hmsServiceUtilsClass, context, intent, true)
                        } else {
                            log.e("HMS is not implemented correctly: hmsServiceUtils is not found")
                                .writeLog()
                        }
                    } catch (nse: NoSuchMethodException) {
                        // Reflection failures are only printed, so the broadcast ends without any
                        // location being stored.
                        nse.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                } else {
                    // extractResult gives null when the intent carries no location result, and in
                    // that case nothing is logged or saved.
                    val result = LocationResult.extractResult(intent)
                    result?.let {
                        // The threshold is in meters: a stored distance of 0 keeps the default of
                        // 100, and a stored distance of 250 makes it 250.
                        var distanceToChange = 100
                        if (CorePreferenceUtils.getLocationDistance(context) != 0) {
                            distanceToChange = CorePreferenceUtils.getLocationDistance(context)
                        }
                        val oldLocation = Location("")
                        oldLocation.latitude =
                            CorePreferenceUtils.getLocationLatitude(context).toDouble()
                        oldLocation.longitude =
                            CorePreferenceUtils.getLocationLongitude(context).toDouble()

                        // distanceTo returns meters, so with the default threshold a 120 m move
                        // logs the coordinates and an 80 m move logs the not-significant message.
                        it.lastLocation?.let { location ->
                            if (location.distanceTo(oldLocation) >= distanceToChange) {
                                log.d("Latitude: ${location.latitude} Longitude: ${location.longitude}")
                                    .writeLog()
                            } else {
                                log.d("Location change is not significant").writeLog()
                            }
                            // The fix is saved whether or not it passed the threshold, so each
                            // comparison is against the previous fix. Two 60 m steps are therefore
                            // each judged as 60 m, not 120 m. Coordinates are kept as Float.
                            CorePreferenceUtils.setLocationLatitude(
                                context,
                                location.latitude.toFloat()
                            )
                            CorePreferenceUtils.setLocationLongitude(
                                context,
                                location.longitude.toFloat()
                            )
                        }
                    }
                }
            }
        }
    }
}
