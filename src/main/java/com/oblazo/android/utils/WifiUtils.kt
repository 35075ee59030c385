/*
 * Builds a network-update event carrying the SSID and whether the supplicant finished connecting,
 * and posts it with no callback.
 */
package com.oblazo.android.utils

import android.content.Context
import android.net.wifi.SupplicantState
import com.oblazo.android.api.Client
import com.oblazo.android.api.requests.EventRequest
import com.oblazo.android.commons.models.EventType

/**
 * Network events: the wifi the device is on, sent to POST /event/network.
 */
object WifiUtils {

    fun setWifiRequest(context: Context, ssid: String, state: SupplicantState?) {
        val request = EventRequest(context)
        request.setEventType(EventType.EVENT_TYPE_UPDATE)
        // Only COMPLETED counts as connected. A null state or an intermediate one such as
        // ASSOCIATING sends false.
        request.setNetworkConnected(state == SupplicantState.COMPLETED)
        request.setNetworkSSID(ssid)
        Client.postSendNetworkEvent(request, null)
    }
}
