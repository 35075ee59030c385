/*
 * Sends customer calls to the device API. Each public method checks the stored identifier formats,
 * resolves the base URL and appends an endpoint path. It then has the CustomerRequest fill its
 * query string or body, and passes the result to the inherited get, post, put or delete with a
 * CustomerResponse wrapping the callback. When a check fails, no request is sent and the callback
 * receives a BAD_REQUEST_SERVER_ERROR error instead; with a null callback the failure goes
 * unreported. The request's Context is dereferenced with !! only after the checks.
 */
package com.oblazo.android.customer.api

import android.content.Context

import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.customer.api.requests.CustomerRequest
import com.oblazo.android.customer.api.responses.CustomerResponse
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.callbacks.CustomerFieldCallback

object CustomerClient: BaseClient() {
    /**
     * This is the fallback base URL, used when preferences hold no API URL.
     */
    private const val URL_DEVICE_API: String = "https://device-api.oblazo.com/v2"

    //endpoints
    private const val ENDPOINT_CUSTOMER: String = "/customer"
    /**
     * Field and link paths extend the customer path, so ENDPOINT_CUSTOMER_FIELD is
     * "/customer/field".
     */
    private const val ENDPOINT_CUSTOMER_FIELD: String = "$ENDPOINT_CUSTOMER/field"
    private const val ENDPOINT_CUSTOMER_LINK: String = "$ENDPOINT_CUSTOMER/link"
    private const val ENDPOINT_EVENT: String = "/event"
    private const val ENDPOINT_CUSTOMER_EVENT_JOURNEY: String = "$ENDPOINT_EVENT/custom"
    private const val ENDPOINT_PUSH: String = "/push"

    // Lógica para lidar com a obtenção da URL da API
    private fun getApiURL(context: Context): String {
        // Prefers the URL stored in preferences and otherwise uses the constant. It then strips
        // one trailing slash and rewrites every "v1" to "v2", so a stored ".../v1/" becomes
        // ".../v2". Only a single trailing slash is removed, and the replace also changes "v1"
        // anywhere else in the URL.
        var url = if (CorePreferenceUtils.getApiURL(context) != null) {
            CorePreferenceUtils.getApiURL(context)!!
        } else {
            URL_DEVICE_API
        }
        // Validación y corrección del formato de la URL
        if ("/" == url.subSequence(url.length - 1, url.length)) {
            url = url.subSequence(0, url.length - 1).toString()
        }
        url =  url.replace("v1","v2")
        return url
    }
    fun deleteCustomerField(request: CustomerRequest, callback: CustomerCallback?) {
        if (CoreValidations.isExternalIdFormat(request.context)) {
            // Field deletion needs only the external id check. The query carries the customer id
            // and the body lists the field names.
            val url = getApiURL(request.context!!) + ENDPOINT_CUSTOMER_FIELD
            val apiRequest = request.deleteCustomerFieldRequest()
            delete(url, apiRequest, CustomerResponse(request.context!!, callback))
        } else {
            callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
        }
    }

    fun deleteCustomerLink(request: CustomerRequest, callback: CustomerCallback?) {
        // Link operations require both the external id check and the app key check to pass.
        // Failing either one reports the same error.
        if (CoreValidations.isExternalIdFormat(request.context)
            && CoreValidations.isAppKeyFormat(request.context)) {
            val url = getApiURL(request.context!!) + ENDPOINT_CUSTOMER_LINK
            val apiRequest = request.postAndDeleteCustomerLinkRequest()
            delete(url, apiRequest, CustomerResponse(request.context!!, callback))
        } else {
            callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
        }
    }

    fun getCustomer(request: CustomerRequest, callback: CustomerCallback?) {
        if (CoreValidations.isExternalIdFormat(request.context)) {
            val url = getApiURL(request.context!!) + ENDPOINT_CUSTOMER
            val apiRequest = request.getCustomerRequest()
            get(url, apiRequest, CustomerResponse(request.context!!, callback))
        } else {
            callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
        }
    }

    /**
     * Takes a CustomerFieldCallback rather than a CustomerCallback, but wraps it in the same
     * CustomerResponse type.
     */
    fun getCustomerField(request: CustomerRequest, callback: CustomerFieldCallback?) {
        if (CoreValidations.isExternalIdFormat(request.context)) {
            val url = getApiURL(request.context!!) + ENDPOINT_CUSTOMER_FIELD
            val apiRequest = request.getCustomerFieldRequest()
            get(url, apiRequest, CustomerResponse(request.context!!, callback))
        } else {
            callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
        }
    }

    fun postCustomerLink(request: CustomerRequest, callback: CustomerCallback?) {
        if (CoreValidations.isExternalIdFormat(request.context)
            && CoreValidations.isAppKeyFormat(request.context)) {
            val url = getApiURL(request.context!!) + ENDPOINT_CUSTOMER_LINK
            val apiRequest = request.postAndDeleteCustomerLinkRequest()
            post(url, apiRequest, CustomerResponse(request.context!!, callback))
        } else {
            callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
        }
    }

    fun putCustomerField(request: CustomerRequest, callback: CustomerCallback?) {
        if (CoreValidations.isExternalIdFormat(request.context)){
            val url = getApiURL(request.context!!) + ENDPOINT_CUSTOMER_FIELD
            // The query carries the customer id, and the body is the caller's fields object as
            // given.
            val apiRequest = request.putCustomerFieldRequest()
            put(url, apiRequest, CustomerResponse(request.context!!, callback))
        } else {
            callback?.onFail(ErrorUtils.showError(ErrorCode.BAD_REQUEST_SERVER_ERROR, null))
        }
    }
}
