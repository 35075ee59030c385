/*
 * Holds the in-app SDK settings, which callers create through Builder, and copies them into shared
 * preferences in updateConfiguration. Some values are written only when nothing is stored yet:
 * product name and version, sync time and maintenance times. Log level, in-app URL and location
 * settings are overwritten on every call. The product name can become "harmony" when Google
 * services are off and an optional HMS helper class found by reflection reports that Harmony is
 * enabled.
 */
package com.oblazo.android.inapp

import android.content.Context
import com.oblazo.android.commons.CoreConfiguration
import com.oblazo.android.commons.models.LogLevel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.Utils
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import com.oblazo.android.inapp.Utils.ServiceUtils
import java.lang.reflect.InvocationTargetException

class InAppConfiguration : CoreConfiguration() {

    /**
     * Default base URL, kept in memory until updateConfiguration stores it as the in-app API URL.
     */
    private var urlInAppApi: String = "https://device-api.oblazo.com/v2"

    /**
     * Every setter mutates the single instance made here, and build returns that same instance, so
     * later setter calls still change an already built configuration.
     */
    class Builder(appKey: String) {
        var configuration: InAppConfiguration = InAppConfiguration()

        /**
         * The constructor's init runs before this, so the defaults "android" and "" stay in place
         * until the matching setters replace them.
         */
        init {
            configuration.appKey = appKey
            configuration.logLevel = LogLevel.DEBUG
        }

        fun setProductName(productName: String): Builder {
            configuration.productName = productName
            return this
        }

        fun setProductVersion(productVersion: String): Builder {
            configuration.productVersion = productVersion
            return this
        }

        fun setLocationEnabled(isLocationEnabled: Boolean): Builder {
            configuration.locationEnabled = isLocationEnabled
            // Enabling location also applies fixed values: accuracy 50, distance 100 and updates
            // every 10 minutes. Passing false leaves the earlier values untouched.
            if (isLocationEnabled) {
                configuration.locationAccuracy = 50
                configuration.locationDistance = 100
                configuration.locationUpdateMinutes = 10
            }
            return this
        }

        fun setAutoRequestPermissionLocation(autoRequestPermissionLocation: Boolean): Builder {
            configuration.autoRequestPermissionLocation = autoRequestPermissionLocation
            return this
        }

        fun setAutoRequestPermissionTelephony(autoRequestPermissionTelephony: Boolean): Builder {
            configuration.autoRequestPermissionTelephony = autoRequestPermissionTelephony
            return this
        }

        fun setDefaultActivity(defaultActivity: String): Builder {
            configuration.defaultActivity = defaultActivity
            return this
        }

        fun setLogDebug(level: LogLevel): Builder {
            configuration.logLevel = level
            return this
        }

        fun setUrlDeviceApi(urlDeviceApi: String): Builder {
            configuration.urlDeviceApi = urlDeviceApi
            return this
        }

        fun setUrlInAppApi(urlInAppApi: String): Builder {
            configuration.urlInAppApi = urlInAppApi
            return this
        }

        fun build(): InAppConfiguration {
            return configuration
        }
    }

    init {
        productName = "android"
        productVersion = ""
    }

    override fun updateConfiguration(context: Context) {
        // The default activity is written only when it differs from the stored one, and a null
        // defaultActivity leaves the stored value as it is.
        defaultActivity?.let { if (CorePreferenceUtils.getDefaultActivity(context) == null || CorePreferenceUtils.getDefaultActivity(context) != it) CorePreferenceUtils.setDefaultActivity(context, it) }
        appKey?.let { CorePreferenceUtils.setAppKey(context, it) }
        // The product name is stored only once, so a value already saved wins over a new
        // configuration, and the Harmony check also runs only on that first write.
        if (CorePreferenceUtils.getProductName(context) == null && productName != null) {
            if (!ServiceUtils.isGoogleServicesEnabled(context)) {
                // If the helper class is absent, the Harmony flag is not written at all on this
                // path.
                val hmsUtilsClass = Utils.isImplementedClass("com.oblazo.android.hms.utils.HMSUtils")
                if (hmsUtilsClass != null) {
                    try {
                        val hmsEnabled = hmsUtilsClass.getDeclaredMethod("isHarmonyEnabled", Context::class.java).invoke(hmsUtilsClass, context)
                        if (hmsEnabled as Boolean) {
                            CorePreferenceUtils.setHarmonyEnabled(context, true)
                            // This also replaces the in-memory product name, so the stored name
                            // becomes "harmony" rather than the configured one.
                            productName = "harmony"
                        }else{
                            CorePreferenceUtils.setHarmonyEnabled(context, false)
                        }
                    } catch (ex: NoSuchMethodException) {
                        ex.printStackTrace()
                        CorePreferenceUtils.setHarmonyEnabled(context, false)
                    } catch (ex: InvocationTargetException) {
                        ex.printStackTrace()
                        CorePreferenceUtils.setHarmonyEnabled(context, false)
                    } catch (ex: IllegalAccessException) {
                        ex.printStackTrace()
                        CorePreferenceUtils.setHarmonyEnabled(context, false)
                    }
                }
            } else {
                CorePreferenceUtils.setHarmonyEnabled(context,false)
            }
            CorePreferenceUtils.setProductName(context, productName)
        }

        if (CorePreferenceUtils.getProductVersion(context) == null && productVersion != null)
            CorePreferenceUtils.setProductVersion(context, productVersion)

        // A stored value of 0 counts as unset here, so the configured sync time is written only
        // then.
        if (CorePreferenceUtils.getServiceSyncTime(context) == 0)
            CorePreferenceUtils.setServiceSyncTime(context, serviceSyncTime)

        // Maintenance times are stored only when no value exists yet.
        if (CorePreferenceUtils.getMaintenanceStart(context) == null)
            CorePreferenceUtils.setMaintenanceStart(context, maintenanceStart)

        if (CorePreferenceUtils.getMaintenanceEnd(context) == null)
            CorePreferenceUtils.setMaintenanceEnd(context, maintenanceEnd)

        // From here on, each value is written on every call, so the latest configuration always
        // replaces what was stored.
        CorePreferenceUtils.setLogLevel(context, logLevel)

        InAppPreferenceUtils.setInAppApiURL(context, urlInAppApi)

        CorePreferenceUtils.setLocationEnabled(context, locationEnabled)
        CorePreferenceUtils.setLocationAccuracy(context, locationAccuracy)
        CorePreferenceUtils.setLocationDistance(context, locationDistance)
        CorePreferenceUtils.setLocationUpdateMinutes(context, locationUpdateMinutes)
    }
}
