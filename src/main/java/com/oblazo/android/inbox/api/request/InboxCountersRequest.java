/*
 * Builds the counters query: it adds the Authorization header through InboxPushRequest's shared
 * helper, so both read the stored token the same way, and sends the external id as the only
 * parameter.
 */
package com.oblazo.android.inbox.api.request;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

/**
 * Message counters of the user's inbox.
 */
public class InboxCountersRequest extends BaseRequest {

    public InboxCountersRequest(Context context) {
        super(context);
    }

    public InboxCountersRequest getCountersRequest() {
        InboxPushRequest.addAuthorization(context, headers);
        params = PARAM_INBOX_EXTERNAL_ID + "=" + CorePreferenceUtils.getExternalId(context);
        return this;
    }
}
