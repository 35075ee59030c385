/*
 * Exposes customer operations as one-line entry points. Each method builds a fresh CustomerRequest
 * from the Context, sets only the property its call needs, and hands the request to the matching
 * CustomerClient method. The caller's callback is passed along unchanged and may be null.
 */
package com.oblazo.android.customer

import android.content.Context

import com.oblazo.android.commons.models.Channel
import com.oblazo.android.customer.api.CustomerClient
import com.oblazo.android.customer.api.requests.CustomerRequest
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.callbacks.CustomerFieldCallback

import org.json.JSONObject

object CustomerOblazo {

    fun deleteValuesFromCustomerFields(context: Context, fieldNames: ArrayList<String>, callback: CustomerCallback?) {
        val request = CustomerRequest(context)
        request.fieldNames = fieldNames
        CustomerClient.deleteCustomerField(request, callback)
    }

    fun getCustomer(context: Context, callback: CustomerCallback?) {
        val request = CustomerRequest(context)
        CustomerClient.getCustomer(request, callback)
    }

    /**
     * A null fieldNames leaves the request's list unset, so the query carries only the customer
     * id. An empty list still adds an empty fieldNames parameter.
     */
    fun getCustomerInformation(context: Context, fieldNames: ArrayList<String>?, callback: CustomerFieldCallback?) {
        val request = CustomerRequest(context)
        fieldNames?.let { request.fieldNames = it }
        CustomerClient.getCustomerField(request, callback)
    }

    /**
     * Link and unlink set the same channel property and build the same body. They differ only in
     * the client method, which either posts or deletes the link.
     */
    fun linkCustomer(context: Context, channel: Channel, callback: CustomerCallback?) {
        val request = CustomerRequest(context)
        request.channel = channel
        CustomerClient.postCustomerLink(request, callback)
    }

    fun unlinkCustomer(context: Context, channel: Channel, callback: CustomerCallback?) {
        val request = CustomerRequest(context)
        request.channel = channel
        CustomerClient.deleteCustomerLink(request, callback)
    }

    fun updateValueToCustomerFields(context: Context, fields: JSONObject, callback: CustomerCallback?) {
        val request = CustomerRequest(context)
        request.fields = fields
        CustomerClient.putCustomerField(request, callback)
    }
}
