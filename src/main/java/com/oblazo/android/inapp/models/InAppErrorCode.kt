/*
 * Lists in-app error codes. General failures use 20xx (plus 2403), inApp display limits use 21xx,
 * and popup limits use 23xx, with the base of each group ending in 00.
 */
package com.oblazo.android.inapp.models

enum class InAppErrorCode(val errorId: Int?) {
    INAPP_ERROR(2000),
    INAPP_NOT_APPKEY(2002),
    INAPP_CONTENT_MESSAGE(2003),
    INAPP_CAMPAIGN_NOT_EXIST(2403),

    INAPP_SHOW_INAPP_ERROR(2100),
    INAPP_POPUP_ERROR(2200),
    INAPP_SHOW_POPUP_ERROR(2300),

    INAPP_WAS_EXPIRED(2101),
    INAPP_WAS_SHOWN_MANY_TIMES(2102),
    INAPP_WAS_CLICKED_MANY_TIMES(2103),

    POPUP_WAS_EXPIRED(2301),
    POPUP_WAS_SHOWN_MANY_TIMES(2302),
    POPUP_WAS_CLICKED_MANY_TIMES(2303),
    POPUP_DISMISSED_FOREVER(2304);
}
