/*
 * Adapts the raw JSON success callback into a typed one: onSuccess(JSONObject) wraps the data in a
 * Device built with the stored context and forwards it to the abstract onSuccess(Device) that
 * subclasses supply.
 */
package com.oblazo.android.callbacks;

import android.content.Context;

import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.PushErrorModel;

import org.json.JSONObject;

/**
 * CallBack to get answer from device.
 *
 *
 */
public abstract  class DeviceCallback extends BaseCallback {
    private Context context;

    public DeviceCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onError(int errorCode, String errorDescription, String errorDeatailed) {
        super.onError(errorCode, errorDescription, errorDeatailed);
    }

    @Override
    public void onSuccess(JSONObject data) {
        onSuccess(new Device(context, data));
    }


    public abstract void onSuccess(Device device);

    /**
     * Unpacks a PushErrorModel into the three-argument onError, passing the id, the message text
     * and the description.
     */
    public void showError(PushErrorModel error) {
        onError(error.getErrorCode().getErrorId(), error.getErrorMessage().getErrorMessage(), error.getDescriptionMessage());
    }
}
