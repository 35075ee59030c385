package com.oblazo.android.commons

import android.content.Context
import com.oblazo.android.commons.models.LogLevel

/**
 * Shared settings for the SDK; each field holds a default until updateConfiguration fills it from
 * the given context.
 */
abstract class CoreConfiguration {

    /**
     * AppKey used in this application
     */
    var appKey:String? = null

    /**
     * If is enabled to send location information (for now, only enabled or not enabled)
     */
    var locationEnabled:Boolean = false

    /**
     * distance to update user's position
     */
    var locationDistance:Int = 0

    /**
     * Minutes counting to last update.
     */
    var locationUpdateMinutes:Int = 0

    /**
     * Accuracy to update position
     */
    var locationAccuracy:Int = 0

    /**
     * Enables or disables the module that syncs modules of the SDK
     */
    var enabled:Int = 0

    /**
     * Defines the time that will execute the sync in minutes
     */
    var serviceSyncTime:Int = 1

    /**
     * Start time of maintenance block to send devices information
     */
    var maintenanceStart:String = "01:00"

    /**
     * End time of maintenance block to send devices information
     */
    var maintenanceEnd:String = "05:00"

    /**
     * Default activity to open when has not a deeplink
     */
    var defaultActivity:String? = null

    /**
     * Default value for enable or disable automatic permission location requesting
     */
    var autoRequestPermissionLocation = false

    /**
     * Default value for enable or disable automatic permission telephony requesting
     */
    var autoRequestPermissionTelephony = false

    /**
     * Product name
     */
    var productName: String? = null

    /**
     * Product version (ej. 2.0.0)
     */
    var productVersion: String? = null

    /**
     * Defaults to DEBUG, the most verbose level, until configuration changes it.
     */
    var logLevel:LogLevel = LogLevel.DEBUG

    /**
     * Url for sent devices information
     */
    var urlDeviceApi = "https://device-api.oblazo.com/v1"

    /**
     * Subclasses decide where the values come from; callers pass a context so stored settings can
     * be read.
     */
    abstract fun updateConfiguration (context: Context)
}
