/*
 * Turns the reply to a customer request into a callback. The status check runs after the base
 * handling: any 2xx status passes data to onSuccess, and every other status goes to onFail with an
 * error built from the status code and message.
 */
package com.oblazo.android.customer.api.responses

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.ErrorUtils
import org.json.JSONObject

/**
 * Class to receive response data on request
 * @constructor
 */
internal class CustomerResponse(context: Context, callback: BaseCallback?) :
        BaseResponse(context, callback) {

    override fun processData(responseCode: Int, responseMessage: String?, responseJson: JSONObject) {
        // The base handling runs first, and the branch below then reads statusCode, message and
        // data from this object rather than from the raw arguments.
        super.processData(responseCode, responseMessage, responseJson)
        // For example, 204 counts as success, while 404 or 500 fails; with no callback set, the
        // result is dropped.
        if (this.statusCode in 200..299) {
            this.callback?.onSuccess(this.data)
        } else {
            this.callback?.onFail(ErrorUtils.showError(this.statusCode, this.message))
        }
    }

}
