/*
 * Builds JSON bodies for the in-app print and click event posts. The constructor resolves and
 * persists the device identifiers, and the setters fill the in-app fields. One of the two
 * eventPost methods must run last to place the body before the request is sent.
 */
package com.oblazo.android.inapp.api.request;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.DeviceUtils;
import com.oblazo.android.inapp.Utils.EventUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to contact the API Event InApp.
 */
public class EventInAppRequest extends BaseRequest {

    private String deviceId;
    private String externalCode;
    private int inAppId;
    private int version;

    private String eventType;
    private String clickedButton;

    private int lastVersionId;
    private int actionId;

    /**
     * Constructor for the class
     *
     * @param context App context
     */
    public EventInAppRequest(Context context) {
        super(context);

        deviceId = CorePreferenceUtils.getDeviceId(this.context);
        externalCode = CorePreferenceUtils.getExternalId(this.context);
        // The device id must be resolved first because a missing external code is derived from it.
        if (deviceId == null) {
            //generate device id
            deviceId = EventUtils.INSTANCE.generateId();
            CorePreferenceUtils.setDeviceId(this.context, deviceId);
        }
        // A missing external code is derived with HmacSHA256 from the app key and the device id,
        // then stored so later requests reuse the same value.
        if (externalCode == null) {
            //generate externalCode

            externalCode = DeviceUtils.hMac("HmacSHA256", CorePreferenceUtils.getAppKey(context), deviceId);
            CorePreferenceUtils.setExternalId(this.context, externalCode);

        }

    }


    public void setInAppId(int inAppId) {
        this.inAppId = inAppId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }


    public void setClickedButton(String clickedButton) {
        this.clickedButton = clickedButton;
    }

    public void setLastVersionId(int version) {
        this.lastVersionId = version;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }


    /**
     * Prepares the request for the publish trace in App API with print info.
     *
     * @return Body object request.
     */
    public EventInAppRequest eventPostInAppPrintRequest() {
        JSONObject obj = new JSONObject();

        try {
            obj.put("deviceId", this.deviceId);
            obj.put("externalCode", this.externalCode);
            obj.put("inAppId", this.inAppId);
            obj.put("version", this.version);
            // The platform is reported as harmony when the Harmony flag is enabled, otherwise as
            // android.
            obj.put("platform", CorePreferenceUtils.getHarmonyEnabled(context) ? "harmony" : "android");
        } catch (JSONException e) {
            // A JSON failure is only printed, and the body then holds whatever fields were put
            // before it.
            e.printStackTrace();
        }

        body = obj;

        return this;
    }

    /**
     * Prepares the request for the publish trace in App API with click info.
     *
     * @return Body object request.
     */
    public EventInAppRequest eventPostInAppClickRequest() {
        JSONObject obj = new JSONObject();

        try {

            obj.put("deviceId", this.deviceId);
            obj.put("externalCode", this.externalCode);
            obj.put("inAppId", this.inAppId);
            obj.put("version", this.version);
            // actionId defaults to 0, so it is sent unless a caller sets a negative value; for
            // example, setActionId(-1) leaves the field out.
            if (actionId >= 0) {
                obj.put("actionId", this.actionId);
            }
            obj.put("platform", CorePreferenceUtils.getHarmonyEnabled(context) ? "harmony" : "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        body = obj;

        // Returns this so the result can be passed straight to the client's post call as the
        // request.
        return this;
    }


}
