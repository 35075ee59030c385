package com.oblazo.android.commons.models

import org.json.JSONException

/**
 * Action definition for push. Use for Device Actions
 */
@Suppress("DEPRECATION")
open class CorePushAction @Throws(JSONException::class) constructor
    (val obj: Any?) : CoreAction(obj) {
    // Key of the action object inside a push or button JSON.
    companion object {
        const val ACTION = "action"
    }
}
