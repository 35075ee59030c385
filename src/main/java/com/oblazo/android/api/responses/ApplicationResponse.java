/*
 * Turns a finished application-parameters call into a callback: the base class takes the status,
 * message and data, and if no callback is set the result is dropped.
 */
package com.oblazo.android.api.responses;

import android.content.Context;

import com.oblazo.android.commons.api.responses.BaseResponse;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.utils.ErrorUtils;

import org.json.JSONObject;

/**
 * Response used to receive application parameters.
 *
 *
 */
public class ApplicationResponse extends BaseResponse {


    public ApplicationResponse(Context context) {
        this(context, null);
    }

    public ApplicationResponse(Context context, BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(int statusCode, String message, JSONObject data) {
        super.processData(statusCode, message, data);

        if (this.callback != null) {
            // Only exactly 200 counts as success here, so a 201 or 204 reaches onFail, unlike the
            // 2xx range used by the device and event responses.
            if (this.statusCode == 200) {
                this.callback.onSuccess(this.data);
            } else {
                this.callback.onFail(ErrorUtils.INSTANCE.showError(this.statusCode,this.message));
            }
        }
    }
}
