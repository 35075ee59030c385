/*
 * Describes a GET request for an in-app campaign. The constructor gathers the device id, external
 * code, platform, device type and stored topics. getCampaignInAppRequest then fills the path
 * placeholder and the query string from those fields. setInAppId has to be called before
 * getCampaignInAppRequest, otherwise the placeholder is mapped to null.
 */
package com.oblazo.android.inapp.api.request;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils;
import com.oblazo.android.inapp.Utils.InAppTopicsUtils;

import java.util.Arrays;

import org.json.JSONArray;

public class CampaignInAppRequest extends BaseRequest {

    /**
     * JSON attribute.
     */
    private static final String JSON_DEVICE_ID = "deviceId";

    /**
     * JSON attribute.
     */
    private static final String JSON_EXTERNAL_CODE = "externalCode";

    /**
     * JSON attribute.
     */
    private static final String JSON_PLATFORM = "platform";

    /**
     * JSON attribute.
     */
    private static final String JSON_LONGITUDE = "longitude";

    /**
     * JSON attribute.
     */
    private static final String JSON_LATITUDE = "latitude";

    /**
     * JSON attribute.
     */
    private static final String JSON_EXTERNAL_APPS = "externalApps";

    /**
     * JSON attribute.
     */
    private static final String JSON_DEVICE_TYPE = "deviceType";

    /**
     * JSON attribute.
     */
    private static final String JSON_TOPICS = "topics";

    /**
     * Placeholder key matched in the campaign endpoint path, replaced with inAppId when the
     * request is built.
     */
    private final String tag = "{tag}";

    private String deviceId;
    private String externalCode;
    private String inAppId;
    private String platform;
    //OBLIGATORY
    private String deviceType;
    //OPTIONALS
    private double latitude;
    private double longitude;
    private int resource;
    private String[] externalApps;
    private String topics;

    public CampaignInAppRequest(Context context) {
        super(context);
        this.deviceId = CorePreferenceUtils.getDeviceId(context);
        this.externalCode = CorePreferenceUtils.getExternalId(context);
        this.platform = "android";
        // The device type is fixed at construction and is always sent, so the query always has at
        // least deviceType and platform.
        if (Utils.INSTANCE.isTablet(context)) {
            deviceType = "tablet";
        } else {
            deviceType = "mobile";
        }
        // Topics come from a stored JSON array string. If it cannot be parsed the error is only
        // printed and topics stays null, which leaves it out of the query.
        try {
            if (InAppPreferenceUtils.INSTANCE.getInAppTopicList(context)!=null) {
                JSONArray topicList = new JSONArray(InAppPreferenceUtils.INSTANCE.getInAppTopicList(context));

                topics = InAppTopicsUtils.INSTANCE.topicsToString(topicList);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public BaseRequest getCampaignInAppRequest() {
        path.put(tag, inAppId);
        params = createGetCampaignQuery();
        return this;
    }


    private String createQueryDeviceString() {
        String query = "";
        query += JSON_DEVICE_ID + "=" + deviceId;
        return query;
    }

    /**
     * Joins the present values as key=value pairs separated by &, with platform last and no
     * trailing &. For example, externalCode abc on a tablet with no coordinates, apps or topics
     * gives externalCode=abc&deviceType=tablet&platform=android.
     */
    private String createGetCampaignQuery() {
        String query = "";
        if (externalCode != null) {
            query += JSON_EXTERNAL_CODE + "=" + externalCode + "&";
        }
        query += JSON_DEVICE_TYPE + "=" + deviceType + "&";
        // Zero counts as unset, so a real coordinate of exactly 0 is never sent.
        if (latitude != 0) {
            query += JSON_LATITUDE + "=" + latitude + "&";
        }
        if (longitude != 0) {
            query += JSON_LONGITUDE + "=" + longitude + "&";
        }
        if (externalApps != null) {
            // Arrays.toString renders the apps in brackets with comma-space separators, for
            // example [a, b].
            query += JSON_EXTERNAL_APPS + "=" + Arrays.toString(externalApps) + "&";
        }
        if(topics != null && topics.length()>0){
            query += JSON_TOPICS + "=" + topics + "&";

        }
        if (platform != null) {
            query += JSON_PLATFORM + "=" + platform ;
        }
        return query;
    }

    public void setInAppId(final String inAppId) {
        this.inAppId = inAppId;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
