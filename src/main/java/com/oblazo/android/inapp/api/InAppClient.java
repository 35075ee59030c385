package com.oblazo.android.inapp.api;

import android.content.Context;

import com.oblazo.android.commons.api.BaseClient;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils;
import com.oblazo.android.inapp.Utils.InAppValidations;
import com.oblazo.android.inapp.api.request.CampaignInAppRequest;
import com.oblazo.android.inapp.api.request.EventInAppRequest;
import com.oblazo.android.inapp.api.request.InAppTopicRequest;
import com.oblazo.android.inapp.api.responses.InAppResponse;
import com.oblazo.android.inapp.callbacks.InAppCallback;

/**
 * This class contains the methods to get inApp in the API of oblazo.
 */
public class InAppClient extends BaseClient {

    private static final String TAG = "[IND]InAppApi.Client";


    /**
     * URL base to connect to the Rest API
     */
    private static final String URL_INAPP_BASE = "https://device-api.oblazo.com/v2";

    /**
     * URL to connect to the Rest API inapps
     */
    private static final String URL_INAPP = "/inapp";

    /**
     * Endpoint event print in-app
     */
    private static final String ENDPOINT_EVENT_INAPP_PRINT = "/event/print";

    /**
     * Endpoint event click in-app
     */
    private static final String ENDPOINT_EVENT_INAPP_CLICK = "/event/click";

    /**
     * Endpoint get InApp (campaign)
     */
    private static final String ENDPOINT_CAMPAIGN_INAPP = "/campaign/{tag}";

    /**
     * Endpoint event in-app
     */
    private static final String ENDPOINT_EVENT_INAPP = "/event";

    /**
     * Endpoint device
     */
    private static final String ENDPOINT_DEVICE = "/device";

    /**
     * Endpoint to get in-app topics from the Rest API.
     */
    private static final String ENDPOINT_INAPP_TOPICS = "/topic";

    private static String getApiURL(Context context) {
        String apiUrl;
        if (InAppPreferenceUtils.INSTANCE.getInAppApiURL(context) != null) {
            apiUrl = InAppPreferenceUtils.INSTANCE.getInAppApiURL(context);
        } else {
            apiUrl = URL_INAPP_BASE;
        }

        // Removes at most one trailing slash before the in-app path is appended.
        if (apiUrl.endsWith("/")) {
            apiUrl = apiUrl.substring(0, apiUrl.length() - 1);
        }
        return apiUrl + URL_INAPP;
    }


    /**
     * Post event in app and print info.
     *
     * @param request Request with info to post.
     */
    public static void postEventPrintRequest(EventInAppRequest request) {
        // The event is posted with no response handler. It is silently skipped when the format
        // check fails.
        if (InAppValidations.INSTANCE.isValidFormatRequest(request.getContext())) {
            String endPoint = getApiURL(request.getContext()) + ENDPOINT_EVENT_INAPP_PRINT;
            post(endPoint, request.eventPostInAppPrintRequest(), null);
        }
    }

    /**
     * Post event in app and click info.
     *
     * @param request Request with info to post.
     */
    public static void postEventClickRequest(EventInAppRequest request) {
        // Same rule as the print event: no response handler, and nothing is sent or reported when
        // the format check fails.
        if (InAppValidations.INSTANCE.isValidFormatRequest(request.getContext())) {
            String endPoint = getApiURL(request.getContext()) + ENDPOINT_EVENT_INAPP_CLICK;
            post(endPoint, request.eventPostInAppClickRequest(), null);
        }
    }

    /**
     * Make a get request for campaign In-App
     *
     * @param request CampaignInAppRequest with info to get campaign InApp
     * @param cb      InAppCallback
     */
    public static void getInAppCampaign(CampaignInAppRequest request, InAppCallback cb) {
        // This call has no format check, unlike the others. The "{tag}" placeholder is filled from
        // the value given to CampaignInAppRequest.setInAppId.
        String endPoint = getApiURL(request.getContext()) + ENDPOINT_CAMPAIGN_INAPP;
        get(endPoint, request.getCampaignInAppRequest(), new InAppResponse(request.getContext(), cb));
    }

    /**
     * Get in-app topics from the Rest API.
     *
     * @param request Request with info client to get the topics.
     * @param cb      BaseCallback
     */
    public static void getTopics(InAppTopicRequest request, BaseCallback cb) {
        if (InAppValidations.INSTANCE.isValidFormatRequest(request.getContext())) {
            String endPoint = getApiURL(request.getContext()) + ENDPOINT_INAPP_TOPICS;
            get(endPoint, request.getTopics(), new InAppResponse(request.getContext(), cb));
        }else{
            // Only this call reports a failed format check, as APPKEY_BAD_REQUEST. A null callback
            // leaves it unreported.
            if(cb!=null){
                cb.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
            }
        }

    }
}
