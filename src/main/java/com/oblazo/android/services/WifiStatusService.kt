/*
 * Runs as a scheduled job that stores the current Wi-Fi name and supplicant state through
 * WifiUtils.setWifiRequest, then arms a one-shot wake-up alarm aimed at WifiWakeLockReceiver. Work
 * happens only when network events and the Wi-Fi filter are enabled and the update interval is
 * positive. On Android 12 and newer, the name comes from a network callback kept at file level.
 * Each run unregisters the old callback before registering a new one. Older versions read the
 * connection info once per run.
 */
package com.oblazo.android.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.oblazo.android.commons.utils.IntentUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.receivers.WifiWakeLockReceiver
import com.oblazo.android.utils.PushPreferenceUtils
import com.oblazo.android.utils.WifiUtils

const val TAG = "WifiStatusService"
const val ACTION_WIFI_STATUS = "action.WIFI_STATUS"
const val UNKNOWNSSID = "<unknown ssid>"

// The network callback of the last run on Android 12 or newer; the next run replaces it.
private var networkCallback: ConnectivityManager.NetworkCallback? = null

/**
 * Service to set wifi event through job service.
 */
class WifiStatusService : JobService() {
    /**
     * Set only on the path for versions before Android 12, and fetched again on every run.
     */
    private var wifiManager: WifiManager? = null

    /**
     * Uses request code 0 with FLAG_UPDATE_CURRENT, so repeat calls reuse the same pending intent
     * and the new alarm replaces the earlier one rather than adding a second.
     */
    private fun registerWifiAlarmService(context: Context) {
        val log = Log(TAG, context)
        //Alarm para que se active cada X tiempo
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, WifiWakeLockReceiver::class.java)
        intent.action = WifiWakeLockReceiver.ACTION_NETWORK_ALARM
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
        try {
            log.d("WiFi Status Service->registerWifiAlarmService")
            val minutes: Int = PushPreferenceUtils.getNetworkUpdateMinutes(context)
            // The delay is in milliseconds: 15 minutes gives 15 * 60 * 1000 = 900000 ms after now.
            // The Int product stays in range up to 35791 minutes.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60 * 1000, pendingIntent)
        } catch (e: java.lang.NullPointerException) {
            log.e(e.toString())
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // If any setting fails, this run neither records the network nor arms another alarm.
        if (PushPreferenceUtils.getNetworkEventsEnabled(applicationContext)
            && PushPreferenceUtils.getWifiFilterEnabled(applicationContext)
            && PushPreferenceUtils.getNetworkUpdateMinutes(applicationContext) > 0) {
            val sdkInt = Build.VERSION.SDK_INT
            try {
                if (sdkInt >= Build.VERSION_CODES.S) {
                    val request = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build()
                    val manager = applicationContext.getSystemService(ConnectivityManager::class.java)
                    // Removing the previous run's callback first keeps a single callback
                    // registered; otherwise each run would add one more.
                    networkCallback?.let { manager?.unregisterNetworkCallback(it) }
                    // FLAG_INCLUDE_LOCATION_INFO lets the WifiInfo in the capabilities carry the
                    // actual SSID rather than a redacted one.
                    networkCallback = object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                        override fun onCapabilitiesChanged(
                            network: Network,
                            networkCapabilities: NetworkCapabilities
                        ) {
                            try {
                                super.onCapabilitiesChanged(network, networkCapabilities)
                                // If transportInfo is not a WifiInfo, the cast throws and the
                                // catch below skips this update.
                                val wifiInfo = networkCapabilities.transportInfo as WifiInfo
                                // SSIDs come wrapped in double quotes, so "Home" is stored as
                                // Home.
                                wifiInfo.ssid?.replace("\"", "")?.let {
                                    WifiUtils.setWifiRequest(applicationContext, it, wifiInfo.supplicantState)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Once registered, the callback fires by itself whenever Wi-Fi capabilities
                    // change, apart from the alarm cycle.
                    manager?.registerNetworkCallback(request, networkCallback!!)
                    registerWifiAlarmService(applicationContext)
                } else {
                    wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    wifiManager?.let {
                        // The SSID and supplicant state are read from the same connectionInfo
                        // snapshot source on each access.
                        if (it.connectionInfo.ssid != null)
                            it.connectionInfo?.ssid?.replace("\"", "")?.let { ssid ->
                                WifiUtils.setWifiRequest(applicationContext, ssid, it.connectionInfo.supplicantState)
                            }

                        registerWifiAlarmService(applicationContext)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // False tells JobScheduler that the job is done when this method returns: the work above
        // runs here, the network callback goes on by itself and the alarm starts the next run.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks JobScheduler to reschedule the job if the system stops it early.
        return true
    }

}
