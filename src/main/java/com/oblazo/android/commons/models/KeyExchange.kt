package com.oblazo.android.commons.models

/**
 * Device public key sent for secure sending: securedData is encrypted with a one-time key, and
 * securedKey is that key encrypted with the application public key.
 */
data class KeyExchange(val securedKey: String?, val securedData: String?)
