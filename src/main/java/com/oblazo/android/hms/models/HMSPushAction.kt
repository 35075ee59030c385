/*
 * Push action type that hands its raw value unchanged to CorePushAction.
 */
package com.oblazo.android.hms.models

import com.oblazo.android.commons.models.CorePushAction

/**
 * HMS notification action class
 */
class HMSPushAction(json: Any?) : CorePushAction(json) {
    companion object {
        /**
         * Key shared with HMSPushButton for nested actions.
         */
        const val ACTION = "action"
    }
}
