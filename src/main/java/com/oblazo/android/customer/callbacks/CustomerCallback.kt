package com.oblazo.android.customer.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.customer.models.Customer
import org.json.JSONObject

/**
 * Abstract class that is called from the response of a [CustomerResponse]
 * @constructor
 */
abstract class CustomerCallback(val context: Context) : BaseCallback() {

    /**
     * Returns a [Customer] object
     * @param customer a [Customer]
     */
    abstract fun onSuccess(customer: Customer?)

    /**
     * Returns a [ErrorModel]]
     * @param errorModel a [ErrorModel]
     */
    abstract fun onError(errorModel: ErrorModel?)

    /**
     * Method to recive a [ErrorModel] object from HTTP, server, or parse fails.
     * @param errorModel a [ErrorModel]
     */
    override fun onFail(errorModel: ErrorModel) {
        // Failures from the base callback are forwarded to the module's own onError.
        this.onError(errorModel)
    }

    /**
     * Method called in success call
     * @param json object
     */
    override fun onSuccess(json: JSONObject?) {
        // A missing body still yields an empty Customer, so onSuccess never receives null from
        // here.
        val customer = Customer(this.context)
        // Parsing only happens when the server returned a JSON body.
        this.onSuccess(if (json != null) Customer(this.context, json) else customer)
    }

}
