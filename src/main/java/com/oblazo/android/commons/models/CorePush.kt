/*
 * Holds one push message as mutable properties that start null, zero or false, except
 * isDisposable; the companion names a string key for each property, plus action, buttons and
 * securedKey keys with no property here.
 */
package com.oblazo.android.commons.models

/**
 * Push Element
 */
open class CorePush {
    var icon: String? = null
    var id = 0
    var title: String? = null
    var body: String? = null
    var image: String? = null
    var data: String? = null
    var securedData: String? = null
    var gif: ArrayList<String>? = null
    var campaignId: String? = null
    var sendingId: String? = null
    var appKey: String? = null
    var silent = false
    /**
     * Starts true, so a push counts as disposable until a caller sets it false.
     */
    var isDisposable = true
    var pushId = 0
    var journeyStateId = 0
    var layout: Layout? = null

    companion object {

        /**
         * Unlike the other constants, this key is package-qualified rather than a bare field name.
         */
        const val EXTRA_PUSH = "com.oblazo.android.EXTRA_PUSH"

        const val ACTION = "action"
        const val BUTTONS = "buttons"
        const val ICON = "icon"
        const val ID = "id"
        const val TITLE = "title"
        const val BODY = "body"
        const val IMAGE = "image"
        const val DATA = "data"
        const val SECUREDDATA: String = "securedData"
        const val SECUREDKEY: String = "securedKey"
        const val GIF = "gif"
        const val CAMPAIGN_ID = "campaignId"
        const val SENDING_ID = "sendingId"
        const val APP_KEY = "appKey"
        const val SILENT = "silent"
        const val ISDISPOSABLE = "isDisposable"
        const val PUSH_ID = "pushId"
        const val JOURNEY_STATE_ID = "journeyStateId"
        const val LAYOUT = "layout"
    }
}
