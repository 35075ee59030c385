/*
 * Handles the reply to a device creation call: on any 2xx status it reads the device id from the
 * returned JSON, saves it to preferences when its format check passes, and then reports success;
 * any other status reports a formatted error.
 */
package com.oblazo.android.api.responses;

import android.content.Context;

import com.oblazo.android.commons.api.responses.BaseResponse;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.models.Device;
import com.oblazo.android.utils.PushValidations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response used send device creation.
 *
 *
 */
public class DeviceResponse extends BaseResponse {

    public DeviceResponse(Context context) {
        this(context, null);
    }

    public DeviceResponse(Context context, BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(int statusCode, String message, JSONObject data) {
        // The branches below read this.statusCode and this.data, not the arguments, so they see
        // whatever the base call leaves in those fields.
        super.processData(statusCode, message, data);
        if(this.statusCode >= 200 && this.statusCode < 300) {
            // A missing or malformed id is only printed, and an id that fails the format check is
            // not stored; in both cases the callback still gets onSuccess.
            try {
                String deviceId = Device.Companion.getDeviceIdFromJson(this.data);
                if (PushValidations.isDeviceIdFormat(deviceId)) {
                    CorePreferenceUtils.setDeviceId(this.context, deviceId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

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
