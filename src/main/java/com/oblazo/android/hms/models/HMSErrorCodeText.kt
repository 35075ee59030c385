package com.oblazo.android.hms.models

/**
 * Lets HMSPushNotification prefix its log messages with an error code, as in
 * PUSH_RECEPTION_ERROR + " showNotification: ...".
 */
operator fun HMSErrorCode.plus(text: String): String = name + text
