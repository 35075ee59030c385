/*
 * Abstract result receiver: subclasses implement onSuccess for a JSON body and onFail for an
 * ErrorModel, while onError provides a shared logging step.
 */
package com.oblazo.android.commons.callbacks;

import com.oblazo.android.commons.models.ErrorModel;

import org.json.JSONObject;

/**
 * Callback given to every request: the response hands it the body on success, or an
 * {@link ErrorModel} on failure.
 */
public abstract class BaseCallback {

    private static final String TAG = "[IND]BaseCallback";

    public abstract void onSuccess(JSONObject data);

    public abstract void onFail(ErrorModel errorModel);

    /**
     * Only logs the error; subclasses call it first and then report it their own way.
     */
    public void onError(int errorCode, String errorMessage, String description) {
        // Writes "code: message description" at error level and drops the description and its
        // space when it is null. For example, 404, "Not found" and null give "404: Not found".
        android.util.Log.e(TAG, errorCode + ": " + errorMessage + (description != null ? " " + description : ""));
    }
}
