/*
 * Turns an in-app API response into exactly one callback call. A non-empty 2xx body goes to
 * onSuccess, an empty 2xx body goes to onError with the campaign-not-exist code, and any other
 * status goes to onFail.
 */
package com.oblazo.android.inapp.api.responses;

import android.content.Context;

import com.oblazo.android.commons.api.responses.BaseResponse;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.inapp.models.InAppErrorCode;
import com.oblazo.android.inapp.models.InAppErrorMessage;

import org.json.JSONObject;

/**
 * Handles the API responses of in-app requests.
 */
public class InAppResponse extends BaseResponse {

    public InAppResponse(Context context, BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(int code, String status, JSONObject data) {
        // The status, data and message fields are read after the base class has processed the
        // response.
        super.processData(code, status, data);
        if (statusCode >= 200 && statusCode < 300) {
            // An empty object counts as no campaign; for example, status 200 with {} goes to
            // onError rather than onSuccess.
            if(this.data.toString().equals("{}")){
                if (callback != null) {
                    callback.onError(
                            InAppErrorCode.INAPP_CAMPAIGN_NOT_EXIST.getErrorId(),
                            InAppErrorMessage.INAPP_CAMPAIGN_NOT_EXIST.getErrorMessage(),
                            this.message
                    );
                }
            }else{
                if (callback != null) {
                    callback.onSuccess(this.data);
                }
            }
        }else{
            if(callback!=null){
                callback.onFail(ErrorUtils.INSTANCE.showError(this.statusCode, this.message));
            }
        }


    }
}
