/*
 * Sends in-app print and click events to InAppClient, built from an InApp's id and version, and
 * generates random identifiers.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context
import com.oblazo.android.inapp.api.InAppClient
import com.oblazo.android.inapp.api.request.EventInAppRequest
import com.oblazo.android.inapp.models.InApp
import java.util.UUID

internal object EventUtils {

    /**
     * Each call returns a new random UUID string.
     */
    fun generateId(): String {
        return UUID.randomUUID().toString()
    }

    fun sendEventPrint(context: Context, inApp: InApp){
        val request = EventInAppRequest(context)
        request.setInAppId(inApp.inAppId)
        request.setVersion(inApp.version)
        InAppClient.postEventPrintRequest(request)
    }

    /**
     * A null inApp sends nothing. A negative actionId is treated as no action, so no action id is
     * added to the request.
     */
    fun sendEventClick(context: Context, inApp: InApp?){
        if (inApp!=null) {
            val request = EventInAppRequest(context)
            request.setInAppId(inApp.inAppId)
            if (inApp.properties.action.actionId >= 0)
                request.setActionId(inApp.properties.action.actionId)
            request.setVersion(inApp.version)
            InAppClient.postEventClickRequest(request)
        }
    }
}
