/*
 * Holds the human-readable text for each error. The constant names and their order match
 * InAppErrorCode one for one. Nothing in the code links the two enums, so a constant added to one
 * needs a matching entry in the other to stay paired.
 */
package com.oblazo.android.inapp.models

enum class InAppErrorMessage(val errorMessage: String) {
    INAPP_ERROR("inApp error"),
    INAPP_NOT_APPKEY("AppKey was not configurated"),
    INAPP_CONTENT_MESSAGE("InApp error with content"),
    INAPP_CAMPAIGN_NOT_EXIST("Campaign doesn't exist with the code"),

    INAPP_SHOW_INAPP_ERROR("show inApp error"),
    INAPP_POPUP_ERROR("popup error"),
    INAPP_SHOW_POPUP_ERROR("show popup error"),

    INAPP_WAS_EXPIRED("InApp was expired"),
    INAPP_WAS_SHOWN_MANY_TIMES("InApp was shown many times"),
    INAPP_WAS_CLICKED_MANY_TIMES("InApp was clicked many times"),

    POPUP_WAS_EXPIRED("Popup was expired"),
    POPUP_WAS_SHOWN_MANY_TIMES("Popup was shown many times"),
    POPUP_WAS_CLICKED_MANY_TIMES("Popup was clicked many times"),
    POPUP_DISMISSED_FOREVER("Popup was dismissed forever");
}
