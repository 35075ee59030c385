/*
 * Turns request objects into HTTP calls against the device API, through the get, post, put and
 * delete helpers inherited from BaseClient. Most public methods follow one pattern: validate the
 * stored context data, build the URL from getApiURL plus an endpoint constant, let the request
 * object fill its query params and body, and pass a response handler that wraps the caller's
 * callback. When validation fails, a non-null callback receives an APPKEY_BAD_REQUEST error. The
 * location, permission, push and visit event methods take no callback, so they pass a null handler
 * and silently skip the call on failed validation. putDevice may answer from cached device data
 * without sending anything.
 */
package com.oblazo.android.api;

import android.content.Context;

import com.oblazo.android.api.requests.ApplicationRequest;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.api.requests.EventRequest;
import com.oblazo.android.api.responses.ApplicationResponse;
import com.oblazo.android.api.responses.DeviceResponse;
import com.oblazo.android.api.responses.EventResponse;
import com.oblazo.android.commons.api.BaseClient;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.CoreValidations;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.models.Device;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.android.utils.PushValidations;

import org.json.JSONException;

/**
 * {@link Client} provides the methods to the client to be able to consult methods of OblaZo Core API.
 */
public class Client extends BaseClient {

    private static final String TAG = "[IND]api.Client";

    /**
     * Default base URL, used when no API URL is stored. Its version segment "v1" is rewritten to
     * "v2" for the journey click and journey custom-event paths.
     */
    private static final String URL_BASE = "https://device-api.oblazo.com/v1"; //デフォルトURL

    /**
     * Every endpoint starts with "/", which is why getApiURL strips one trailing slash from the
     * base before these are appended.
     */
    private static final String ENDPOINT_DEVICE = "/device";
    private static final String ENDPOINT_DEVICE_TOPICS = "/device/topics";
    private static final String ENDPOINT_EVENT = "/event";
    private static final String ENDPOINT_EVENT_LOCATION = "/event/location";
    private static final String ENDPOINT_EVENT_NETWORK = "/event/network";
    private static final String ENDPOINT_EVENT_PERMISSION = "/event/permission";
    private static final String ENDPOINT_EVENT_PUSH = "/event/push";
    private static final String ENDPOINT_EVENT_CLICK = "/event/click";
    private static final String ENDPOINT_EVENT_VISIT = "/event/visit";
    private static final String ENDPOINT_EVENT_CUSTOM = "/event/custom";
    private static final String ENDPOINT_APPLICATION = "/application";
    private static final String ENDPOINT_APPLICATION_ALL = "/application/all";
    /**
     * Used only as a prefix in the v2 paths, giving "/push/event/click" and "/push/event/custom".
     */
    private static final String ENDPOINT_PUSH = "/push";


    //デバイストピックの削除
    public static void deleteDeviceTopics(DeviceRequest deviceRequest, BaseCallback callback) {
        // Device-topic, device-read, event and PUT calls are gated by isValidFormatRequest, while
        // postDevice and getApplicationAll are gated by CoreValidations.isAppKeyFormat.
        if (PushValidations.INSTANCE.isValidFormatRequest(deviceRequest.getContext())) {
            // The request fills the deviceId query and a {"topics": [...]} body, so its topics
            // must already be set.
            delete(getApiURL(deviceRequest.getContext()) + ENDPOINT_DEVICE_TOPICS, deviceRequest.deleteDeviceTopics(), new DeviceResponse(deviceRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //保存済みのAPI URL(なければデフォルト)を末尾の"/"なしで返す
    private static String getApiURL(Context context) {

        String apiURL;
        // A stored URL takes priority over the default. The preference is read a second time to
        // assign it.
        if (CorePreferenceUtils.getApiURL(context) != null) {
            apiURL = CorePreferenceUtils.getApiURL(context);
        } else {
            apiURL = URL_BASE;
        }

        // Removes exactly one trailing slash, so a base ending in "/v1/" becomes ".../v1". A base
        // ending in "/v1//" would keep one slash.
        if ("/".equals(apiURL.substring(apiURL.length() - 1))) {
            apiURL = apiURL.substring(0, apiURL.length() - 1);
        }

        return apiURL;
    }

    //Applicationリクエスト
    public static void getApplicationAll(ApplicationRequest applicationRequest, BaseCallback callback) {
        if (CoreValidations.isAppKeyFormat(applicationRequest.getContext())) {
            // The request sets the query to "platform=harmony" or "platform=android" and adds no
            // body.
            BaseClient.get(getApiURL(applicationRequest.getContext()) + ENDPOINT_APPLICATION_ALL, applicationRequest.getApplicationRequest(), new ApplicationResponse(applicationRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //デバイス情報の取得
    public static void getDevice(DeviceRequest deviceRequest, BaseCallback callback) {
        if (PushValidations.INSTANCE.isValidFormatRequest(deviceRequest.getContext())) {
            BaseClient.get(getApiURL(deviceRequest.getContext()) + ENDPOINT_DEVICE, deviceRequest.getDeviceRequest(), new DeviceResponse(deviceRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //デバイストピック情報の取得
    public static void getDeviceTopics(DeviceRequest deviceRequest, BaseCallback callback) {
        if (PushValidations.INSTANCE.isValidFormatRequest(deviceRequest.getContext())) {
            BaseClient.get(getApiURL(deviceRequest.getContext()) + ENDPOINT_DEVICE_TOPICS, deviceRequest.getDeviceTopics(), new DeviceResponse(deviceRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //デバイスの生成
    public static void postDevice(DeviceRequest deviceRequest, BaseCallback callback) {
        // postDeviceRequest clears the device's push token before building the body, and it sets
        // no deviceId query.
        if (CoreValidations.isAppKeyFormat(deviceRequest.getContext())) {
            BaseClient.post(getApiURL(deviceRequest.getContext()) + ENDPOINT_DEVICE, deviceRequest.postDeviceRequest(), new DeviceResponse(deviceRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //デバイストピックの生成
    public static void postDeviceTopics(DeviceRequest deviceRequest, BaseCallback callback) {
        if (PushValidations.INSTANCE.isValidFormatRequest(deviceRequest.getContext())) {
            BaseClient.post(getApiURL(deviceRequest.getContext()) + ENDPOINT_DEVICE_TOPICS, deviceRequest.postDeviceTopics(), new DeviceResponse(deviceRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //位置情報イベントの送信
    public static void postEventLocation(EventRequest eventRequest) {
        // Fire-and-forget: the null handler means the outcome is never reported, and failed
        // validation is silent.
        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            BaseClient.post(getApiURL(eventRequest.getContext()) + ENDPOINT_EVENT_LOCATION, eventRequest.postEventLocationRequest(), null);
        }
    }

    //許可イベントの送信
    public static void postEventPermission(EventRequest eventRequest) {
        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            BaseClient.post(getApiURL(eventRequest.getContext()) + ENDPOINT_EVENT_PERMISSION, eventRequest.postEventPermissionRequest(), null);
        }
    }

    //EventPushRequest
    public static void postEventPush(EventRequest eventRequest) {

        // The URL is built before validation, so getApiURL runs even when nothing is sent.
        String url = getApiURL(eventRequest.getContext());

        // A nonzero journeyStateId routes to the v2 click endpoint, so ".../v1" becomes
        // ".../v2/push/event/click". Zero keeps ".../v1/event/push". String.replace rewrites every
        // "v1" in the URL, not only the version segment.
        if (eventRequest.getJourneyStateId() != 0) {
            url = url.replace("v1","v2") + ENDPOINT_PUSH + ENDPOINT_EVENT_CLICK;
        } else {
            url = url + ENDPOINT_EVENT_PUSH;
        }

        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            BaseClient.post(url, eventRequest.postEventPushRequest(), null);
        }

    }

    //訪問イベントの送信
    public static void postEventVisit(EventRequest eventRequest) {
        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            BaseClient.post(getApiURL(eventRequest.getContext()) + ENDPOINT_EVENT_VISIT, eventRequest.postEventVisitRequest(), null);
        }
    }

    //カスタムイベント送信
    public static void postSendCustomEvent(EventRequest eventRequest, BaseCallback callback) {
        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            BaseClient.post(getApiURL(eventRequest.getContext()) + ENDPOINT_EVENT_CUSTOM, eventRequest.sendEventCustomRequest(), new EventResponse(eventRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //ジャーニーカスタムイベント送信
    public static void postSendJourneyEvent(EventRequest eventRequest, BaseCallback callback) {
        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            // Uses the same body as postSendCustomEvent, but posts it to the v2
            // "/push/event/custom" path.
            BaseClient.post(getApiURL(eventRequest.getContext()).replace("v1","v2") + ENDPOINT_PUSH + ENDPOINT_EVENT_CUSTOM, eventRequest.sendEventCustomRequest(), new EventResponse(eventRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //ネットワークイベントリクエストの送信
    public static void postSendNetworkEvent(EventRequest eventRequest, BaseCallback callback) {
        if (PushValidations.INSTANCE.isValidFormatRequest(eventRequest.getContext())) {
            BaseClient.post(getApiURL(eventRequest.getContext()) + ENDPOINT_EVENT_NETWORK, eventRequest.sendEventNetworkRequest(), new EventResponse(eventRequest.getContext(), callback));
        } else if (callback != null) {
            callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
        }
    }

    //デバイスの更新
    public static void putDevice(DeviceRequest deviceRequest, int status, BaseCallback callback) {
        // Sends the PUT only when something relevant changed or the time limit passed. Otherwise
        // the callback gets the locally built device JSON with no network call.
        try {
            //booleanでもっている
            boolean lastEnableValue = PushPreferenceUtils.Companion.getDeviceEnabled(deviceRequest.getContext());
            // A status of -1 keeps the stored enabled flag, 1 means enabled, and any other value
            // such as 0 means disabled.
            boolean newEnableValue = (status == -1) ? lastEnableValue : status == 1;

            long newStamp = Utils.INSTANCE.getPutRequestTimeStamp();
            // With no stored timestamp (0), lastStamp falls back to the current stamp, so the
            // exceed check compares "now" with "now".
            long lastStamp = PushPreferenceUtils.Companion.getPutRequestTimestamp(deviceRequest.getContext()) != 0 ? PushPreferenceUtils.Companion.getPutRequestTimestamp(deviceRequest.getContext()) : newStamp;

            // The PUT is sent if any of these holds: secured data is enabled, no device JSON is
            // cached, the enabled flag differs from the stored one, the cached JSON differs from
            // the current device's toString(), or isPutRequestExceed reports the interval as
            // passed. The conditions are short-circuited left to right, so the cached JSON is only
            // compared when it is non-null.
            if (CorePreferenceUtils.getSecuredDataEnabled(deviceRequest.getContext()) ||
                    PushPreferenceUtils.Companion.getDeviceJson(deviceRequest.getContext()) == null ||
                    newEnableValue != PushPreferenceUtils.Companion.getDeviceEnabled(deviceRequest.getContext()) ||
                    !PushPreferenceUtils.Companion.getDeviceJson(deviceRequest.getContext()).equals(deviceRequest.getDevice().toString()) ||
                    PushValidations.INSTANCE.isPutRequestExceed(lastStamp)) {

                if (PushValidations.INSTANCE.isValidFormatRequest(deviceRequest.getContext())) {

                // The timestamp is saved before the request is issued, so it is updated whether or
                // not the PUT later succeeds.
                PushPreferenceUtils.Companion.setPutRequestTimestamp(deviceRequest.getContext(), Utils.INSTANCE.getPutRequestTimeStamp());

                    // The status argument goes to putDeviceRequest, which also applies the
                    // request's own status field to "enabled".
                    BaseClient.put(getApiURL(deviceRequest.getContext()) + ENDPOINT_DEVICE, deviceRequest.putDeviceRequest(status), new DeviceResponse(deviceRequest.getContext(), callback));
                } else if (callback != null) {
                    callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
                }

            } else {
                if (callback != null) {
                    // deviceCallback rebuilds the device from stored data. Its toJson result is
                    // returned as if the server had answered.
                    callback.onSuccess(Device.Companion.deviceCallback(deviceRequest.getContext()).toJson());
                }
            }

        }
        catch (JSONException | NullPointerException e) {
            // JSON and null-pointer failures anywhere above are only printed, and the callback is
            // not called in that case.
            e.printStackTrace();
        }
    }


}
