/*
 * Pairs each error name with a short human-readable message, mostly sharing names with ErrorCode
 * entries.
 */
package com.oblazo.android.commons.models

/**
 * Class with all possible oblazo errors message definition
 */
enum class ErrorMessage(val errorMessage: String) {
    GENERAL_ERROR("general error"),
    APPKEY_BAD_REQUEST("AppKey null or empty"),
    API_SERVER_ERROR("server error"),
    API_PARAMETER_MISSING("parameter missing"),
    API_APPKEY_NOT_VALID("appKey not valid"),
    API_FORBIDDEN_REQUEST("forbidden request"),
    API_NOT_FOUND("not found"),
    API_TOPICS_ARE_INSERTED("topics are inserted"),
    /**
     * The only entry without a same-named ErrorCode, so this enum has one more entry than
     * ErrorCode.
     */
    TOPICS_NOT_SUBSCRIBE("not subscribe to topic"),
    BAD_REQUEST_SERVER_ERROR("bad request server error")
}
