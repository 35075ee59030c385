/*
 * Single accessor whose JSON result may be null, so callers must handle a missing config.
 */
package com.oblazo.android.inbox.Utils

import org.json.JSONObject

/**
 * Implemented by the Activity that opens the inbox in webhook auth mode: the data sent to obtain
 * a token.
 */
interface InboxAuthListener {
    fun getAuthConfig(): JSONObject?
}
