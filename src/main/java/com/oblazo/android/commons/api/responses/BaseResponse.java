/*
 * Base for response handlers: it is built with a context and the callback to report to, and each
 * finished call then stores its status code, message and JSON body here through processData.
 */
package com.oblazo.android.commons.api.responses;

import android.content.Context;

import com.oblazo.android.commons.callbacks.BaseCallback;

import org.json.JSONObject;

/**
 * Receives the result of one HTTP call; subclasses decide which callback method it reaches.
 */
public class BaseResponse {

    protected Context context;
    protected BaseCallback callback;
    protected int statusCode;
    protected String message;
    protected JSONObject data;

    public BaseResponse(Context context, BaseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Only fills the protected fields, replacing values from any earlier call; nothing here calls
     * the callback.
     */
    public void processData(int statusCode, String message, JSONObject data) {
        this.statusCode = statusCode;
        this.message = message;
        this.data = data;
    }
}
