/*
 * Builds the JSON bodies for the event posts. Callers use the setters, then call one builder,
 * which assembles the body from deviceId plus the fields relevant to that event and returns this
 * for Client to send. deviceId and externalId are read from preferences once, at construction.
 * Client reads journeyStateId to decide between the v1 push endpoint and the v2 click endpoint, so
 * the same value drives both the URL and the body.
 */
package com.oblazo.android.api.requests;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link EventRequest} builds the event requests sent to the Oblazo API
 */
public class EventRequest extends BaseRequest {


    //Strings
    private String deviceId;
    private String externalId;
    private String campaignId;
    private String pushId;
    private String eventType;
    private String permissionType;
    private String sendingId;
    private String networkSSID;


    //Integer
    private int clickedButton = 0;
    /**
     * 0 means no journey state. Any nonzero value adds "journeyStateId" to the push body and
     * switches the endpoint.
     */
    private int journeyStateId;


    //Objects
    private JSONObject customData;
    /**
     * Boxed, so an unset value stays null.
     */
    private Boolean networkConnected;
    /**
     * Both default to 0.0 when setLocation is never called.
     */
    private double latitude;
    private double longitude;

    public EventRequest(Context context) {
        super(context);

        // Snapshot taken at construction. The push builder instead reads the external id from
        // preferences again when it runs.
        deviceId = CorePreferenceUtils.getDeviceId(context);
        externalId = CorePreferenceUtils.getExternalId(context);
    }

    public int getJourneyStateId() { return journeyStateId; }

    /**
     * Creates the POST event location request.
     *
     *
     * @return EventRequest
     */
    public EventRequest postEventLocationRequest() {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId);
            // The event type is fixed to "update" regardless of setEventType.
            json.put("eventType", "update");
            json.put("latitude", latitude);
            json.put("longitude", longitude);

        } catch (JSONException e) {

            e.printStackTrace();
        }
        body = json;
        return this;
    }

    /**
     * Creates the POST permission event request.
     *
     * @return EventRequest
     */
    public EventRequest postEventPermissionRequest() {
        JSONObject json = new JSONObject();

        try {
            json.put("deviceId", deviceId);
            json.put("eventType", eventType);
            json.put("permissionType", permissionType);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        body = json;
        return this;
    }

    /**
     * Creates the POST event push request.
     *
     * @return EventRequest
     */
    public EventRequest postEventPushRequest() {
        JSONObject json = new JSONObject();

        try {
            json.put("deviceId", deviceId);
            // Platform follows the stored Harmony flag, the same flag that ApplicationRequest
            // uses.
            json.put("platform", CorePreferenceUtils.getHarmonyEnabled(context) ? "harmony" : "android");
            json.put("eventType", eventType);
            json.put("externalCode", CorePreferenceUtils.getExternalId(context));
            json.put("sendingId", sendingId);
            json.put("campaignId", campaignId);
            json.put("pushId", pushId);
            // Defaults to 0 when no button was set.
            json.put("clickedButton", clickedButton);

            // Included only when nonzero, which matches Client routing such requests to the
            // journey click endpoint.
            if (journeyStateId != 0) {

                json.put("journeyStateId", journeyStateId);
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }

        body = json;
        return this;
    }

    /**
     * Creates the POST visit update request.
     *
     * @return EventRequest
     */
    public EventRequest postEventVisitRequest() {
        JSONObject json = new JSONObject();

        try {
            json.put("deviceId", deviceId);
            // Visit events also use the fixed "update" type, and their body carries only the
            // device id.
            json.put("eventType", "update");

        } catch (JSONException e) {

            e.printStackTrace();
        }
        body = json;
        return this;
    }

    /**
     * Creates the POST send custom event request.
     *
     * @return EventRequest
     */
    public EventRequest sendEventCustomRequest() {
        JSONObject json = new JSONObject();

        try {
            json.put("deviceId", deviceId);
            json.put("eventType", eventType);
            // org.json removes a key when put with null, so an unset customData is simply absent
            // from the body.
            json.put("customData", customData);

            // Skips both a null id and the literal string "null", which a stored value might hold.
            if (externalId != null && !externalId.equals("null")) {
                json.put("externalCode", externalId);
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }
        body = json;
        return this;

    }

    /**
     * Creates the POST send network event request.
     *
     *
     * @return EventRequest
     */
    public EventRequest sendEventNetworkRequest() {
        JSONObject json = new JSONObject();

        try {
            json.put("deviceId", deviceId);
            json.put("eventType", eventType);
            // With networkConnected or networkSSID null, the corresponding wifi key is left out of
            // the body.
            json.put("wifiConnected", networkConnected);
            json.put("wifiSSID", networkSSID);

        } catch (JSONException e) {

            e.printStackTrace();
        }
        body = json;
        return this;
    }


    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setClickedButton(int clickedButton) {
        this.clickedButton = clickedButton;
    }


    public void setCustomData(JSONObject customData) {
        this.customData = customData;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setJourneyStateId(int journeyStateId) { this.journeyStateId = journeyStateId; }

    /**
     * Only postEventLocationRequest reads these coordinates.
     */
    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setNetworkConnected(Boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    public void setNetworkSSID(String networkSSID) {
        this.networkSSID = networkSSID;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSendingId(String sendingId) { this.sendingId = sendingId; }

}
