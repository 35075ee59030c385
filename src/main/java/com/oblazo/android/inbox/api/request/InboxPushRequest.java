/*
 * Collects paging, date, status and sending-id settings through setters, then one builder method
 * turns them into the headers, query, path and body that InboxClient sends. The external id is
 * read once at construction, so a later change of the stored id needs a new request object.
 * Builders that expect no body reset it to null, so reusing one object for a PUT and then a GET
 * doesn't carry the old body along.
 */
package com.oblazo.android.inbox.api.request;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.inbox.models.InboxStatus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inbox messages of the user (the external id): a page of them, one by sending id, or a status
 * change. The auth token, when there is one, is read again each time a request is built, so a
 * retry after a new token uses it.
 */
public class InboxPushRequest extends BaseRequest {

    private static final String SENDING_ID_PATH = "{sendingId}";

    private final String externalId;
    /**
     * Page starts at 0 with 20 items unless set; both go into every list query.
     */
    private int page = 0;
    private int pageSize = 20;
    private String dateFrom;
    private String dateTo;
    private InboxStatus[] allStatus;
    private String status;
    private int sendingId;
    private ArrayList<Integer> sendingIds;

    public InboxPushRequest(Context context) {
        super(context);
        externalId = CorePreferenceUtils.getExternalId(context);
    }

    /**
     * Map.put replaces the previous value, so without a stored token the key ends up holding null
     * instead of an older Bearer value.
     */
    static void addAuthorization(Context context, java.util.Map<String, String> headers) {
        String token = CorePreferenceUtils.getAuthToken(context);
        headers.put("Authorization", token != null ? "Bearer " + token : null);
    }

    public InboxPushRequest getInboxRequest() {
        addAuthorization(context, headers);
        StringBuilder query = new StringBuilder(PARAM_INBOX_EXTERNAL_ID + "=" + externalId
                + "&" + PARAM_INBOX_PAGE + "=" + page + "&" + PARAM_INBOX_PAGE_SIZE + "=" + pageSize);
        if (dateFrom != null) query.append("&" + PARAM_INBOX_DATE_FROM + "=").append(dateFrom);
        if (dateTo != null) query.append("&" + PARAM_INBOX_DATE_TO + "=").append(dateTo);
        // Statuses are joined by commas under one parameter: SENT then CLICK gives sent,click; a
        // null or empty array adds no status filter.
        if (allStatus != null && allStatus.length > 0) {
            query.append("&" + PARAM_INBOX_STATUS + "=");
            for (int i = 0; i < allStatus.length; i++) {
                query.append(i > 0 ? "," : "").append(allStatus[i].getStatus());
            }
        }
        params = query.toString();
        body = null;
        return this;
    }

    public InboxPushRequest getInboxPushWithSendingIdRequest() {
        addAuthorization(context, headers);
        // Maps the endpoint's {sendingId} placeholder to the id; an id never set stays 0 and is
        // sent as 0.
        path.put(SENDING_ID_PATH, String.valueOf(sendingId));
        params = PARAM_INBOX_EXTERNAL_ID + "=" + externalId;
        body = null;
        return this;
    }

    public InboxPushRequest putInboxPushWithSendingIdRequest() {
        // Reuses the GET setup for header, path and query, then replaces its null body with the
        // status.
        getInboxPushWithSendingIdRequest();
        body = new JSONObject();
        try {
            // org.json drops a key put with a null value, so an unset status leaves the body
            // empty.
            body.put(PARAM_INBOX_STATUS, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public InboxPushRequest putInboxPushRequest() {
        addAuthorization(context, headers);
        params = PARAM_INBOX_EXTERNAL_ID + "=" + externalId;
        body = new JSONObject();
        try {
            // A null id list is sent as an empty array rather than left out.
            body.put(PARAM_SENDER_IDS, new JSONArray(sendingIds != null ? sendingIds : new ArrayList<Integer>()));
            body.put(PARAM_INBOX_STATUS, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setAllStatus(InboxStatus[] allStatus) {
        this.allStatus = allStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSendingId(int sendingId) {
        this.sendingId = sendingId;
    }

    public void setSendingIds(ArrayList<Integer> sendingIds) {
        this.sendingIds = sendingIds;
    }
}
