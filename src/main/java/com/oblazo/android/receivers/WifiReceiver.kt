/*
 * Reacts to a Wi-Fi scan broadcast by fetching the WifiManager from the application context on
 * each delivery. It then sends control to a success branch or a failure branch, and both read the
 * manager's scan results.
 */
package com.oblazo.android.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

const val TAG = "WifiReceiver"

/**
 *  Receives scan events and results that get returned.
 */
class WifiReceiver : BroadcastReceiver() {

    private var wifiManager: WifiManager? = null

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val success = intent?.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
        // A null intent or a missing extra goes to the failure branch, because the extra defaults
        // to false.
        if (intent != null && success != null && success)
            scanSuccess()
        else
            scanFailure()
    }

    private fun scanSuccess() {
        wifiManager?.scanResults?.let {
        }
    }

    private fun scanFailure() {
        wifiManager?.scanResults?.let {
        }
    }
}
