/*
 * Reports the outcome of an event call: any status from 200 to 299, such as 201 or 204, calls
 * onSuccess with the data, and anything else, including non-HTTP codes such as 600, calls onFail
 * with a formatted error.
 */
package com.oblazo.android.api.responses;

import android.content.Context;

import com.oblazo.android.commons.api.responses.BaseResponse;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.utils.ErrorUtils;

import org.json.JSONObject;

public class EventResponse extends BaseResponse {

    public EventResponse(Context context, BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(int statusCode, String message, JSONObject data) {
        super.processData(statusCode, message, data);
        if(this.statusCode >= 200 && this.statusCode < 300) {
            if (this.callback != null) {
                this.callback.onSuccess(this.data);
            }
        } else {
            if (this.callback != null) {
                this.callback.onFail(ErrorUtils.INSTANCE.showError(this.statusCode,this.message));
            }
        }
    }
}
