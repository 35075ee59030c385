/*
 * Sends each inbox call with the HTTP verb its endpoint needs, pairing a request builder with a
 * response handler that is given the caller's BaseCallback. Every call resolves the base URL again
 * from preferences, so a changed inbox URL applies from the next call on. The request object
 * supplies the Context and, through its builder method, the headers, query, path and body, so each
 * builder runs inside the call that sends it.
 */
package com.oblazo.android.inbox.api;

import android.content.Context;

import com.oblazo.android.commons.api.BaseClient;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.inbox.api.request.InboxAuthenticationRequest;
import com.oblazo.android.inbox.api.request.InboxCountersRequest;
import com.oblazo.android.inbox.api.request.InboxPushRequest;
import com.oblazo.android.inbox.api.response.InboxAuthenticationResponse;
import com.oblazo.android.inbox.api.response.InboxCountersResponse;
import com.oblazo.android.inbox.api.response.InboxResponse;

/**
 * Calls of the inbox API, on the URL set with Configuration.Builder.setUrlInboxApi.
 */
public class InboxClient extends BaseClient {

    private static final String URL_INBOX_BASE = "https://inbox-api.oblazo.com/v1";
    private static final String ENDPOINT_AUTH = "/auth";
    private static final String ENDPOINT_INBOX = "/inbox";
    private static final String ENDPOINT_INBOX_SENDING = "/inbox/{sendingId}";
    private static final String ENDPOINT_INBOX_COUNTER = "/inbox/counter";

    /**
     * Uses the stored inbox URL when set, else the default base, and drops one trailing slash so
     * the endpoint paths, which start with /, don't double it: a stored base ending in /v1/ gives
     * /v1/auth for the auth call.
     */
    private static String getApiURL(Context context) {
        String url = CorePreferenceUtils.getInBoxApiURL(context) != null ? CorePreferenceUtils.getInBoxApiURL(context) : URL_INBOX_BASE;
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public void postInboxAuth(InboxAuthenticationRequest request, BaseCallback callback) {
        post(getApiURL(request.getContext()) + ENDPOINT_AUTH, request.postAuthRequest(), new InboxAuthenticationResponse(request.getContext(), callback));
    }

    public void getInbox(InboxPushRequest request, BaseCallback callback) {
        get(getApiURL(request.getContext()) + ENDPOINT_INBOX, request.getInboxRequest(), new InboxResponse(request.getContext(), callback));
    }

    /**
     * The endpoint still holds the {sendingId} placeholder here; the builder fills the path map
     * that resolves it to the request's sending id.
     */
    public void getInboxPushWithSendingId(InboxPushRequest request, BaseCallback callback) {
        get(getApiURL(request.getContext()) + ENDPOINT_INBOX_SENDING, request.getInboxPushWithSendingIdRequest(), new InboxResponse(request.getContext(), callback));
    }

    public void putInboxPushWithSendingId(InboxPushRequest request, BaseCallback callback) {
        put(getApiURL(request.getContext()) + ENDPOINT_INBOX_SENDING, request.putInboxPushWithSendingIdRequest(), new InboxResponse(request.getContext(), callback));
    }

    public void putInboxPush(InboxPushRequest request, BaseCallback callback) {
        put(getApiURL(request.getContext()) + ENDPOINT_INBOX, request.putInboxPushRequest(), new InboxResponse(request.getContext(), callback));
    }

    public void getInboxCounter(InboxCountersRequest request, BaseCallback callback) {
        get(getApiURL(request.getContext()) + ENDPOINT_INBOX_COUNTER, request.getCountersRequest(), new InboxCountersResponse(request.getContext(), callback));
    }
}
