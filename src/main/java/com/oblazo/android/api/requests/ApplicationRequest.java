/*
 * Builds the all-applications query, choosing the platform parameter from a stored preference,
 * with no body.
 */
package com.oblazo.android.api.requests;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

public class ApplicationRequest extends BaseRequest {

    public ApplicationRequest(Context context) {
        super(context);
    }

    public ApplicationRequest getApplicationRequest() {

        // If the stored Harmony flag is true, the query is "platform=harmony". Otherwise it is
        // "platform=android".
        this.params = CorePreferenceUtils.getHarmonyEnabled(context) ? "platform=harmony" : "platform=android";
        return this;
    }



}
