package com.oblazo.android.commons.models

/**
 * Class with all possible oblazo errors code definition
 */
enum class ErrorCode(val errorId: Int?) {
    /**
     * Ids 4xx and 500 mirror HTTP status codes; 600, 604 and 4800 are SDK-specific.
     */
    GENERAL_ERROR(600),
    APPKEY_BAD_REQUEST(604),
    API_SERVER_ERROR(500),
    API_PARAMETER_MISSING(400),
    API_APPKEY_NOT_VALID(401),
    API_FORBIDDEN_REQUEST(403),
    API_NOT_FOUND(404),
    API_TOPICS_ARE_INSERTED(409),
    BAD_REQUEST_SERVER_ERROR(4800)
}
