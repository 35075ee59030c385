/*
 * Collects the identifiers and payload for one customer call and turns them into query parameters
 * and a JSON body. The customer and device ids are read from preferences at construction. Callers
 * then set channel, fieldNames or fields and call one public builder. The builder writes params
 * and/or body on this same instance and returns it as the BaseRequest, leaving the property it
 * doesn't touch as it was.
 */
package com.oblazo.android.customer.api.requests

import android.content.Context

import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.utils.CorePreferenceUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomerRequest(context: Context) : BaseRequest(context) {

    var channel: Channel? = null

    var customerId: String? = null
    var deviceId: String? = null
    var fieldNames: ArrayList<String>? = null
    var link: String? = null
    var fields: JSONObject? = null

    init {
        customerId = CorePreferenceUtils.getExternalId(context)
        deviceId  = CorePreferenceUtils.getDeviceId(context)
        this.context = context
    }

    private fun createBodyJson(): JSONObject {
        //Create body
        var bodyJson = JSONObject()
        try {

            // Customer id, channel type and device id are added only when a channel is set, and a
            // null device id is left out. When fields is set, it replaces the whole object, so
            // every key put before it is dropped.
            channel?.let {
                bodyJson.put("customerId", customerId)
                bodyJson.put("channel", it.type)
                deviceId?.let {
                    bodyJson.put("deviceId", it)
                }
            }

            bodyJson.put("link", link)
            fields?.let {
                bodyJson = it
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return bodyJson
    }

    private fun createDeleteBodyJson(): JSONObject {

        //Create body
        val bodyJson = JSONObject()
        val fieldsArray = JSONArray()

        try {

            fieldNames?.let {
                // A null fieldNames still produces a body with an empty "fields" array.
                for (i in 0 until it.size) {
                    fieldsArray.put(it[i])
                }
            }
            bodyJson.put("fields", fieldsArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return bodyJson
    }

    private fun createQueryString(): String {

        var params = createQueryStringCustomerId()
        var names = ""

        fieldNames?.let {
            for (i in it.indices){
                // Joins the names with commas, so [a, b] gives "a,b". The values are not
                // URL-encoded.
                names = if (it.size == i + 1){
                    names + it[i]
                } else {
                    "$names${it[i]},"
                }
            }

            params += "&fieldNames=$names"

        }

        fields?.let {
            // The fields object is appended as its JSON text, after any fieldNames parameter.
            params += "&fields=$it"
        }

        return params
    }

    private fun createQueryStringCustomerId(): String {
        var params = ""

        customerId?.let {
            params += "customerId=$it"
        }

        return params
    }

    fun deleteCustomerFieldRequest(): BaseRequest {
        this.params = createQueryStringCustomerId()
        this.body = createDeleteBodyJson()
        return this
    }

    fun getCustomerFieldRequest(): BaseRequest {
        params = createQueryString()
        return this
    }

    fun getCustomerRequest(): BaseRequest {
        params = createQueryStringCustomerId()
        return this
    }

    fun postAndDeleteCustomerLinkRequest(): BaseRequest {
        body = createBodyJson()
        return this
    }

    fun putCustomerFieldRequest(): BaseRequest {
        params = createQueryStringCustomerId()
        body = createBodyJson()
        return this
    }
}
