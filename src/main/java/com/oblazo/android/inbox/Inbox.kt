/*
 * Turns one page of inbox data from a JSON object into paging fields and a list of
 * InboxNotification objects, and sends the inbox requests that read or change messages. Every
 * request method runs the same checks in the same order: InboxValidations.isValidFormatRequest,
 * then CoreValidations.isExternalIdFormat. It then builds a request, sends it through a new
 * InboxClient and routes failures to the caller's callback as InboxErrorCode errors. Private
 * companion fields hold the date and status filters: getInbox writes them and getNextPage reads
 * them, so all instances share them. getNextPage uses a per-instance flag to refuse overlapping
 * page requests. The mass status edit and the counters request retry once after an HTTP 401, first
 * getting a new token from generateAuthToken and storing it with CorePreferenceUtils.setAuthToken.
 */
package com.oblazo.android.inbox

import android.content.Context

import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inbox.Utils.InboxAuthListener
import com.oblazo.android.inbox.Utils.InboxErrorUtils
import com.oblazo.android.inbox.Utils.InboxValidations
import com.oblazo.android.inbox.api.InboxClient
import com.oblazo.android.inbox.api.request.InboxAuthenticationRequest
import com.oblazo.android.inbox.api.request.InboxCountersRequest
import com.oblazo.android.inbox.api.request.InboxPushRequest
import com.oblazo.android.inbox.callbacks.InboxAuthenticationCallback
import com.oblazo.android.inbox.callbacks.InboxBaseCallback
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxCountersCallback
import com.oblazo.android.inbox.callbacks.InboxNextPageCallback
import com.oblazo.android.inbox.callbacks.InboxNotificationsCallback
import com.oblazo.android.inbox.models.InboxAuthMode
import com.oblazo.android.inbox.models.InboxCounters
import com.oblazo.android.inbox.models.InboxErrorCode
import com.oblazo.android.inbox.models.InboxErrorMessage
import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.android.inbox.models.InboxStatus

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @class Inbox
 * Main class of the Inbox add in
 */
@Suppress("unused")
class Inbox {
    private val TAG = "[IND]Inbox"
    /**
     * Keys read by the constructor; the notifications key is the constant defined on
     * InboxNotification rather than a local literal.
     */
    private val LAST_ACCESS = "lastAccess"
    private val NOTIFICATIONS = InboxNotification.NOTIFICATIONS
    private val COUNT = "count"
    private val PAGESIZE = "pageSize"
    private val PAGE = "numPage"

    /**
     * lastAccess date of last access to the Inbox
     */
    var lastAccess: String? = null

    /**
     * count of the list of Inbox messages
     */
    var count: Int = 0

    /**
     * pageSize of each page
     */
    var pageSize: Int = 0

    /**
     * current page of Inbox
     */
    var page: Int = 0

    /**
     * total number of pages of Inbox
     */
    var totalPages: Double = 0.0

    /**
     * array containing the list of a page of Inbox
     */
    var notifications: ArrayList<InboxNotification>? = null

    /**
     * Flag which controls that the next page is being requested and there is no parallel call
     */
    var isRequestingPage: Boolean
        get() {
            // Exposes the private flag that getNextPage uses as its guard, so outside code can
            // clear it or set it and block further page requests.
            return isRequestingPageFlag
        }
        set(value) {
            isRequestingPageFlag = value
        }

    /**
     * Flag which controls that the next page is being requested and there is no parallel call
     */
    private var isRequestingPageFlag = false

    /**
     * object to use the logging functions
     */
    private var log: Log? = null

    private var json: JSONObject? = null
    private var listener: InboxAuthListener? = null

    /**
     * Constructor of Inbox using the json received
     * @param jsonObj json with the data of Inbox
     * @throws JSONException exception when manipulating the json
     */
    @Throws(JSONException::class)
    constructor(context: Context, jsonObj: JSONObject) {
        // Each key is optional and an absent key keeps its default (null or 0); a present value
        // that getString or getInt cannot coerce throws JSONException out of the constructor.
        if (jsonObj.has(LAST_ACCESS)) {
            lastAccess = jsonObj.getString(LAST_ACCESS)
        }
        if (jsonObj.has(COUNT)) {
            count = jsonObj.getInt(COUNT)
        }
        if (jsonObj.has(PAGESIZE)) {
            pageSize = jsonObj.getInt(PAGESIZE)
        }
        if (jsonObj.has(PAGE)) {
            page = jsonObj.getInt(PAGE)
        }
        // totalPages is fractional, not rounded up: count 25 with pageSize 10 gives 2.5. If either
        // value is zero it stays 0.0, and getNextPage then finds no further page.
        if ((count != 0) && (pageSize != 0)) {
            totalPages = count.toDouble() / pageSize
        }

        if (jsonObj.has(NOTIFICATIONS)) {
            val notificationsJson: JSONArray
            // The notifications value may arrive as a string. Text starting with "[" is parsed as
            // array text; any other text is wrapped as a one-element array, so abc becomes
            // ["abc"].
            if (jsonObj[NOTIFICATIONS] is String) {
                if (jsonObj[NOTIFICATIONS].toString().startsWith("[")) {
                    notificationsJson = JSONArray(jsonObj[NOTIFICATIONS].toString())
                } else {
                    notificationsJson = JSONArray("[\"" + jsonObj[NOTIFICATIONS].toString() + "\"]")
                }
            } else {
                // Any value that is neither a string nor a JSONArray, such as a JSONObject, makes
                // this cast throw ClassCastException, which is not a JSONException.
                notificationsJson = (jsonObj)[NOTIFICATIONS] as JSONArray
            }
            // The list is created whenever the key is present, so an empty array yields an empty
            // list rather than null.
            notifications = arrayListOf()
            for (i in 0..<notificationsJson.length()) {
                // Notifications are built only when lastAccess was read. Without it the list stays
                // empty even if the array had elements. Each raw element, which may be a string or
                // an object, goes to the InboxNotification constructor.
                lastAccess?.let {
                    val notification = InboxNotification(
                            context,
                            notificationsJson[i],
                            lastAccess!!
                    )
                    notifications?.add(notification)
                }
            }
        }
    }



    // *********************************************************************************************
    // region PUBLIC FUNCTIONS
    // *********************************************************************************************

    /**
     * Get the notification with the given sendingId
     * @param context of the app
     */
    fun getInfoFromNotification(context: Context, sendingId: Int, callback: InboxNotificationsCallback?) {
        // A failed format check reports INBOX_BAD_REQUEST and a failed external-id check reports
        // INBOX_EXTERNAL_ID_NO_REGISTERED; in both cases no request is sent.
        try{
            if (InboxValidations.isValidFormatRequest(context)) {
                if (CoreValidations.isExternalIdFormat(context)) {
                    val inboxPushRequest = InboxPushRequest(context)
                    inboxPushRequest.setSendingId(sendingId)
                    // NotificationInfoCallback receives the context, the caller's callback, this
                    // Inbox and the request, and handles the response.
                    InboxClient().getInboxPushWithSendingId(inboxPushRequest, object: NotificationInfoCallback(context, callback, this, inboxPushRequest){})
                } else {
                    callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_EXTERNAL_ID_NO_REGISTERED, null))
                }
            } else {
                callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_BAD_REQUEST, null))
            }
        }catch (e: Exception){
            // Exceptions thrown while the request is built or dispatched become
            // INBOX_GENERAL_ERROR, prefixed with the method name. A null callback drops the error
            // silently.
            callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, "getInfoFromNotification: ${e.localizedMessage}"))
        }
    }


    /**
     * Change the status of a notification received
     * @param context of the app
     * @param status the one that should be read
     */
    fun modifyStatusFromNotification(context: Context, sendingId: Int, status: InboxStatus, callback: InboxNotificationsCallback?) {
        try{
            if (InboxValidations.isValidFormatRequest(context)) {
                if (CoreValidations.isExternalIdFormat(context)) {
                    val inboxPushRequest = InboxPushRequest(context)
                    inboxPushRequest.setSendingId(sendingId)
                    // The request carries the status's status property, not the enum itself.
                    inboxPushRequest.setStatus(status.status)
                    InboxClient().putInboxPushWithSendingId(
                            inboxPushRequest,
                            object : ModifyStatusCallback(context, callback, this, inboxPushRequest) {}
                    )
                } else {
                    callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_EXTERNAL_ID_NO_REGISTERED, null))
                }
            } else {
                callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_BAD_REQUEST, null))
            }
        }catch (e: Exception){
            callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, "modifyStatusFromNotification: ${e.localizedMessage}"))
        }
    }

    /**
     * Change the status of several notifications received
     * @param context of the app
     * @param arrayListSendingIds the sendingIds of the notifications
     * @param status the one that should be read
     */
    fun massiveEditNotifications(context: Context, arrayListSendingIds: ArrayList<Int>, status: InboxStatus, callback: InboxBaseCallback?) {
        try{
            if (InboxValidations.isValidFormatRequest(context)) {
                if (CoreValidations.isExternalIdFormat(context)) {
                    val inboxPushRequest = InboxPushRequest(context)
                    // The id list is passed as given; this method does not check it for emptiness
                    // or duplicates.
                    inboxPushRequest.setSendingIds(arrayListSendingIds)
                    inboxPushRequest.setStatus(status.status)
                    InboxClient().putInboxPush(
                        inboxPushRequest,
                        object : BaseCallback() {
                            override fun onFail(errorModel: ErrorModel) {
                                // 401: regenerate the auth token and retry the request
                                if (errorModel.errorCode?.errorId == 401) {
                                    generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                        override fun onSuccess(token: String) {
                                            CorePreferenceUtils.setAuthToken(context, token)
                                            // The retry reuses the same request object and runs
                                            // only once. A second failure, including another 401,
                                            // goes straight to callback.onError.
                                            InboxClient().putInboxPush(
                                                inboxPushRequest,
                                                object : BaseCallback() {
                                                    override fun onFail(errorModel: ErrorModel) {
                                                        callback?.onError(errorModel.errorCode.errorId, errorModel.errorMessage.errorMessage, errorModel.descriptionMessage)
                                                    }

                                                    override fun onSuccess(json: JSONObject?) {
                                                        callback?.onSuccess()
                                                    }
                                                }
                                            )
                                        }
                                        // A failure to get a new token is forwarded unchanged, so
                                        // the caller never learns that a 401 occurred first.
                                        override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
                                            callback?.onError(errorId, errorMessage, descriptionMessage)
                                        }
                                    })
                                } else {
                                    // Non-401 failures pass null as the description, while the
                                    // retry path forwards errorModel.descriptionMessage.
                                    callback?.onError(errorModel.errorCode.errorId, errorModel.errorMessage.errorMessage, null)
                                }
                            }
                            override fun onSuccess(json: JSONObject?) {
                                callback?.onSuccess()
                            }
                        }
                    )
                } else {
                    callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_EXTERNAL_ID_NO_REGISTERED, null))
                }
            } else {
                callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_BAD_REQUEST, null))
            }
        }catch (e: Exception){
            callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, "MasiveiveEditNotifications: ${e.localizedMessage}"))
        }
    }


    /**
     * Get the next page to the current Inbox
     * @param context of the app
     */
    fun getNextPage(context: Context, callback: InboxNextPageCallback?) {
        try {
            // Only one page request runs per instance. The flag is set before any validation. This
            // method clears it when no further page exists or when the request cannot be sent.
            if (!isRequestingPageFlag) {
                isRequestingPageFlag = true
                var isAvailablePage = true
                // Pages look zero-based: with page 0 and totalPages 2.5, pages 1 and 2 can be
                // fetched; at page 2, 3 < 2.5 is false. With count 20 and pageSize 10, totalPages
                // is 2.0 and page 1 is the last one.
                if ((page + 1) < totalPages) {
                    if (InboxValidations.isValidFormatRequest(context)) {
                        if (CoreValidations.isExternalIdFormat(context)) {
                            val inboxPushRequest = InboxPushRequest(context)
                            // The request asks for page + 1 at the same pageSize, but this method
                            // leaves this instance's page unchanged.
                            inboxPushRequest.setPage(page + 1)
                            inboxPushRequest.setPageSize(pageSize)
                            // The filters come from companion fields that all Inbox instances
                            // share. They hold the values passed to the last validated getInbox
                            // call, so the next pages use the same filters as the first page.
                            myDateFrom?.let { inboxPushRequest.setDateFrom(it) }
                            myDateTo?.let { inboxPushRequest.setDateTo(it) }
                            myStatusList?.let { inboxPushRequest.setAllStatus(it) }
                            // After dispatch this method does not clear the flag. It stays true
                            // until code holding this instance, such as NextPageCallback or the
                            // isRequestingPage setter, resets it.
                            InboxClient().getInbox(
                                inboxPushRequest, object :
                                    NextPageCallback(context, this, callback, inboxPushRequest) {}
                            )
                        } else {
                            // The flag is cleared on each early exit so that a later call can try
                            // again.
                            isRequestingPageFlag = false
                            callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_EXTERNAL_ID_NO_REGISTERED, null))
                        }
                    } else {
                        isRequestingPageFlag = false
                        callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_BAD_REQUEST, null))
                    }
                } else {
                    isAvailablePage = false
                }
                // The no-more-pages case reports INBOX_GET_PAGE_ERROR and clears the flag; the
                // validation branches above have already cleared it and reported their own errors.
                if (!isAvailablePage) {
                    callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GET_PAGE_ERROR, null))
                    isRequestingPageFlag = false
                }

            } else {
                // A call made while a request is in flight only logs a warning; its callback is
                // never invoked.
                log?.w(
                    "getNextPage: ${InboxErrorMessage.INBOX_IS_REQUESTING_PAGE.errorMessage}"
                )?.writeLog()
            }
        }catch (e: Exception){
            // The flag is cleared on any exception so that one failure does not block every later
            // page request.
            isRequestingPageFlag = false
            callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, e.localizedMessage))
        }
    }
    // *********************************************************************************************
    // endregion
    // *********************************************************************************************

    companion object {

        /**
         * These filters are process-wide, shared by every Inbox and every thread. Each getInbox
         * call that passes validation overwrites them, including with null.
         */
        private var myDateFrom: String? = null
        private var myDateTo: String? = null
        private var myStatusList: Array<InboxStatus>? = null

        /**
         * Get the request of generating a token to identify the Inbox
         * @param context of the app
         */
        fun generateAuthToken(context: Context, callback: InboxAuthenticationCallback?) {
            try{
                // The config stays an empty JSONObject when the context is not an
                // InboxAuthListener or its getAuthConfig returns null.
                var authConfig = JSONObject()
                if (context is InboxAuthListener) {
                    (context as? InboxAuthListener)?.getAuthConfig()?.let {
                        authConfig = it
                    }
                }
                val inboxAuthenticationRequest = InboxAuthenticationRequest(context)
                inboxAuthenticationRequest.setJson(authConfig)
                // The token is handed to the caller's callback; this method does not store it. The
                // retry paths store it themselves with setAuthToken.
                InboxClient().postInboxAuth(inboxAuthenticationRequest,callback)
            }catch (e: Exception){
                callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, "generateAuthToken: ${e.localizedMessage}"))
            }
        }

        /**
         * Get the request of first messages of the Inbox
         * @param context of the app
         */
        fun getInbox(context: Context, callback: InboxCallback?) {
            // The first page is index 0. The null arguments leave page size, dates and statuses at
            // the request's defaults and clear the stored filters.
            getInbox(context, 0, null, null, null, null, callback)
        }

        /**
         * Get the request of messages of the Inbox
         * @param context of the app
         * @param page (optional) the page that you want to receive
         * @param pageSize (optional) the number of messages of each page
         * @param dateFrom (optional) start date of the messages
         * @param dateTo (optional) end date of the messages
         * @param statusList (optional) status list that you want of the messages
         */
        fun getInbox(context: Context, page: Int?, pageSize: Int?, dateFrom: String?, dateTo: String?, statusList: Array<InboxStatus>?, callback: InboxCallback?) {
            try{
                // In WEBHOOK mode the context must supply the auth config that generateAuthToken
                // reads. The exception thrown here is caught below and reported as
                // INBOX_GENERAL_ERROR, not propagated.
                if (CorePreferenceUtils.getInboxAuthMode(context) == InboxAuthMode.WEBHOOK.mode && context !is InboxAuthListener)
                    throw RuntimeException("$context must implement InboxAuthListener")
                if (InboxValidations.isValidFormatRequest(context)) {
                    if (CoreValidations.isExternalIdFormat(context)) {
                        val inboxPushRequest = InboxPushRequest(context)
                        // The stored filters are replaced before the optional setters run, so the
                        // short getInbox overload clears any filters set by an earlier call. The
                        // assignments inside the let blocks store the same values again.
                        myDateFrom = dateFrom
                        myDateTo = dateTo
                        myStatusList = statusList
                        // A null page or pageSize leaves that field unset on the request, so the
                        // request's own default applies.
                        page?.let {
                            inboxPushRequest.setPage(page)
                        }
                        pageSize?.let {
                            inboxPushRequest.setPageSize(pageSize)
                        }
                        dateFrom?.let {
                            inboxPushRequest.setDateFrom(dateFrom)
                            myDateFrom = dateFrom
                        }
                        dateTo?.let {
                            inboxPushRequest.setDateTo(dateTo)
                            myDateTo = dateTo
                        }
                        statusList?.let {
                            inboxPushRequest.setAllStatus(statusList)
                            myStatusList = statusList
                        }
                        InboxClient().getInbox(
                            inboxPushRequest,
                            object : GetInboxCallback(context, callback, inboxPushRequest) {

                            }
                        )
                    } else {
                        callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_EXTERNAL_ID_NO_REGISTERED, null))
                    }
                } else {
                    callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_BAD_REQUEST, null))
                }
            }catch (e: Exception){
                callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, "Messagenbox: ${e.localizedMessage}"))
            }
        }

        /**
         * Get the request of counters of the Inbox
         * @param context of the app
         */
        fun getMessagesCount(context: Context, callback: InboxCountersCallback?) {
            try{
                if (InboxValidations.isValidFormatRequest(context)) {
                    if (CoreValidations.isExternalIdFormat(context)) {
                        val inboxCountersRequest = InboxCountersRequest(context)
                        // The wrapper relays successes and plain errors; onFail is overridden only
                        // to catch 401 and retry.
                        InboxClient().getInboxCounter(inboxCountersRequest, object : InboxCountersCallback(context) {
                            override fun onSuccess(inboxCounters: InboxCounters?) {
                                callback?.onSuccess(inboxCounters)
                            }

                            override fun onFail(errorModel: ErrorModel) {
                                // 401: regenerate the auth token and retry the request
                                if (errorModel.errorCode?.errorId == 401) {
                                    // On 401 a new token is requested and stored, and the same
                                    // counters request is sent once more.
                                    generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                        override fun onSuccess(token: String) {
                                            CorePreferenceUtils.setAuthToken(context, token)
                                            InboxClient().getInboxCounter(inboxCountersRequest, object : InboxCountersCallback(context) {
                                                override fun onSuccess(inboxCounters: InboxCounters?) {
                                                    callback?.onSuccess(inboxCounters)
                                                }

                                                override fun onFail(errorModel: ErrorModel) {
                                                    // Here a failed retry is reported through onFail
                                                    // with the full ErrorModel, unlike
                                                    // massiveEditNotifications, which reports through
                                                    // onError.
                                                    callback?.onFail(errorModel)
                                                }

                                                override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
                                                    callback?.onError(errorId, errorMessage, descriptionMessage)
                                                }
                                            })
                                        }

                                        override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
                                            callback?.onError(errorId, errorMessage, descriptionMessage)
                                        }
                                    })
                                } else {
                                    // Non-401 failures go to the caller's onFail unchanged,
                                    // without a retry.
                                    callback?.onFail(errorModel)
                                }
                            }

                            override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
                                callback?.onError(errorId, errorMessage, descriptionMessage)
                            }
                        })
                    } else {
                        callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_EXTERNAL_ID_NO_REGISTERED, null))
                    }
                } else {
                    callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_BAD_REQUEST, null))
                }
            }catch (e: Exception){
                // An exception in this method becomes INBOX_GENERAL_ERROR with the message
                // prefixed, and a null callback drops it.
                callback?.showError(InboxErrorUtils.showError(InboxErrorCode.INBOX_GENERAL_ERROR, "MessagesCount: ${e.localizedMessage}"))
            }
        }

    }

}
