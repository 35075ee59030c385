/*
 * Open, mutable holder of device and app descriptors. Every field is a nullable string left null
 * until set, except timeOffset, an Int that starts at 0. Being open lets other classes extend it
 * with their own fields.
 */
package com.oblazo.android.commons.models

/**
 * Device fields shared by the push and in-app modules.
 */
open class CoreDevice {
    var platform: String? = null
    var version: String? = null
    var productName: String? = null
    var productVersion: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var operator: String? = null
    var deviceType: String? = null
    var appVersion: String? = null
    var externalCode: String? = null
    var locale: String? = null
    var timeZone: String? = null
    var timeOffset: Int = 0
}
