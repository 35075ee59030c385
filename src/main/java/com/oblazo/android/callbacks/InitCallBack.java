/*
 * Logs initialization events under one tag: a newly registered user, a finished initialization
 * with its permissions, and errors. The ErrorModel path logs before forwarding, and the
 * PushErrorModel path forwards without logging. Both end in the empty three-argument
 * onErrorInitialized, so nothing beyond logging happens unless a subclass overrides it.
 */
package com.oblazo.android.callbacks;

import android.content.Context;

import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Permission;
import com.oblazo.android.models.PushErrorModel;

public class InitCallBack {

    private static final String TAG="[IND]initCallBack";
    private Context context;

    public InitCallBack(Context context){
        this.context = context;
    }

    public void onNewUserRegistered(Device device){
        new Log(TAG,context).d("onNewUserRegistered: " + device.getDeviceId()).writeLog();
    }

    /**
     * Reads permissions[0] and permissions[1], so the array needs at least two entries; with a
     * null context nothing is logged.
     */
    public void onOblazoInitialized(Permission[] permissions, Device device) {
        if(this.context != null) {
            Log log = new Log(TAG, context);
            log.d("Device: " + device.getDeviceId()).writeLog();
            log.d(permissions[0] + "").writeLog();
            log.d(permissions[1] + "").writeLog();
        }
    }

    public void onErrorInitialized(ErrorModel error){
        new Log(TAG,context).e(error.getErrorCode() + ": " + error.getErrorMessage()).writeLog();

        onErrorInitialized(error.getErrorCode().getErrorId().intValue(), error.getErrorMessage().getErrorMessage(), error.getDescriptionMessage());
    }

    public void onErrorInitialized(int errorCode, String errorDescription, String errorDeatailed) {
    }

    public void showError(PushErrorModel error) {
        onErrorInitialized(error.getErrorCode().getErrorId(), error.getErrorMessage().getErrorMessage(), error.getDescriptionMessage());
    }
}
