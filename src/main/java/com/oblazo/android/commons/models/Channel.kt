/*
 * Three channels, each with a type string that is the lowercase form of its name.
 */
package com.oblazo.android.commons.models

/**
 * Channel through which a customer is linked to the device; type is the value sent to the API.
 */
enum class Channel(val type: String) {
    EMAIL("email"),
    SMS("sms"),
    PUSH("push")
}
