/*
 * Holds the customer linked to this device. It starts from the stored external id, and a platform
 * JSON answer can overwrite that id and supply the field values.
 */
package com.oblazo.android.customer.models

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import org.json.JSONObject

/**
 * Customer linked to this device: its id (the external id) and the field values the platform
 * answered.
 */
class Customer(context: Context) {

    /**
     * Read from preferences first, so the JSON constructor keeps the stored id when the answer has
     * no customerId.
     */
    var customerId: String? = CorePreferenceUtils.getExternalId(context)
    var fields: ArrayList<CustomerField> = ArrayList()

    constructor(context: Context, json: JSONObject) : this(context) {
        if (json.has(CUSTOMER_ID)) customerId = json.getString(CUSTOMER_ID)
        if (json.has(FIELDS)) {
            val values = json.getJSONObject(FIELDS)
            for (name in values.keys()) {
                // Each key of the fields object becomes one CustomerField that keeps the raw JSON
                // value: a string, number, boolean, nested object, array or JSONObject.NULL.
                fields.add(CustomerField(name, values.get(name)))
            }
        }
    }

    companion object {
        private const val CUSTOMER_ID = "customerId"
        private const val FIELDS = "fields"
    }
}
