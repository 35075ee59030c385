/*
 * Hands any raw action value to CorePushAction and defines the action key.
 */
package com.oblazo.android.models

import com.oblazo.android.commons.models.CorePushAction

class PushAction: CorePushAction {

    /**
     * Constructor
     */
    constructor(obj: Any?): super(obj) {

    }

    companion object {
        const val ACTION ="action"
    }
}
