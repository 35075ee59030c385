package com.oblazo.android.inapp.api.request

import android.content.Context
import com.oblazo.android.commons.api.requests.BaseRequest

/**
 * In-App Request for getting the Topics codes from the account.
 * @see BaseRequest
 * @constructor Creates request for getting Topics codes
 * @param context [Context] for the request.
 */
class InAppTopicRequest(context: Context) : BaseRequest(context) {

    /**
     * Method to get the topics.
     * @see BaseRequest
     * @return [BaseRequest] with params set for request.
     */

    fun getTopics(): BaseRequest {
        // Overwrites any params already set on this request with a fixed query string, then
        // returns the same instance so the call can be chained.
        params = createQueryString()
        return this
    }

    private fun createQueryString(): String {
        val params = StringBuilder()
        // The query string always asks for page 0 with a limit of 10, giving "limit=10&page=0".
        params.append("limit=" + 10)
        params.append("&")
        params.append("page=" + 0)
        return params.toString()
    }
}
