/*
 * Builds the token request: the stored external id goes in the query and the JSON given through
 * setJson becomes the body.
 */
package com.oblazo.android.inbox.api.request;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

import org.json.JSONObject;

/**
 * Asks the inbox API for a token for the user; the body is the application's auth config.
 */
public class InboxAuthenticationRequest extends BaseRequest {

    /**
     * Starts empty, so a request sent without setJson posts an empty object; setJson(null)
     * replaces it with null.
     */
    private JSONObject json = new JSONObject();

    public InboxAuthenticationRequest(Context context) {
        super(context);
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public InboxAuthenticationRequest postAuthRequest() {
        params = PARAM_INBOX_EXTERNAL_ID + "=" + CorePreferenceUtils.getExternalId(context);
        body = json;
        return this;
    }
}
