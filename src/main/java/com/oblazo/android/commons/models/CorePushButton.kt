package com.oblazo.android.commons.models

/**
 * Button format for BigImage and BigText push messages
 */
open class CorePushButton {
    var label: String? = null
    var topics: Array<String>? = null
    var action: CorePushAction? = null

    /**
     * JSON keys for a button; BUTTONS names the array holding them in the push.
     */
    companion object {
        const val BUTTONS = "buttons"
        const val LABEL = "label"
        const val TOPICS = "topics"
        const val ACTION = "action"
    }
}
