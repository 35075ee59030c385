package com.oblazo.android.customer.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.customer.models.CustomerField
import org.json.JSONArray
import org.json.JSONObject

/**
 * Abstract class that is called from the response of a customer field request
 * @constructor
 */
abstract class CustomerFieldCallback(val context: Context) : BaseCallback() {

    /**
     * Returns a ArrayList<[CustomerField]>
     * @param customerField ArrayList<[CustomerField]>
     */
    abstract fun onSuccess(customerField: ArrayList<CustomerField>?)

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
        this.onError(errorModel)
    }

    /**
     * Method called in success call
     * @param json object
     */
    override fun onSuccess(json: JSONObject?) {
        val ret = ArrayList<CustomerField>()
        if (json != null) {
            // getJSONArray throws JSONException when "customerField" is absent or not an array, so
            // a body without that key does not reach onSuccess.
            val customerFields: JSONArray = json.getJSONArray("customerField")
            val len = customerFields.length()
            for (i in 0 until len) {
                val customerField = customerFields.getString(i)
                // Only the field names are read here; each field starts with a null value.
                ret.add(CustomerField(customerField, null))
            }
        }
        // A null body gives an empty list, never null.
        this.onSuccess(ret)
    }

}
