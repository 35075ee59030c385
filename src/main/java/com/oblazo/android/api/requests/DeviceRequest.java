/*
 * Wraps a Device and fills BaseRequest's params and body for the device and topic calls. Each
 * builder method sets the "deviceId=" query, a JSON body, or both, then returns this, so Client
 * passes the same object on to BaseClient. putDeviceRequest does more: it syncs the push token
 * from Firebase preferences, updates the stored device preferences, optionally forces "enabled",
 * and adds secured-data keys. The topics and status fields come from setters or a constructor and
 * must be set before the builders that read them.
 */
package com.oblazo.android.api.requests;

import android.content.Context;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.models.KeyExchange;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.SecretDataUtils;
import com.oblazo.android.models.Device;
import com.oblazo.android.utils.FirebaseUtils;
import com.oblazo.android.utils.PushPreferenceUtils;

import java.security.KeyPair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRequest extends BaseRequest {


    private static final String TAG = "[IND]DeviceRequest";
    /**
     * Package-visible, and replaceable via setDevice. Client.putDevice reads it through getDevice
     * to compare against the cached JSON.
     */
    Device device;
    private String[] topics;
    /**
     * -1 means no override. Any other value writes "enabled" into the PUT body: true only for 1.
     */
    private int status = -1;

    public DeviceRequest(Context context) {
        super(context);
        device = new Device(context);
    }

    public DeviceRequest(Context context, JSONObject previousDevice) {
        super(context);
        // Builds the device from a previously stored JSON instead of from current device state.
        device = new Device(context, previousDevice);
    }

    public DeviceRequest(Context context, int status) {
        this(context);
        this.status = status;
    }

    /**
     * Creates the Device request JSON.
     *
     * @return JSONObject
     */
    private JSONObject createDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            // If toJson throws, the error is printed and an empty JSON object is returned as the
            // body.
            json = device.toJson();

        }

        catch (Exception ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * Updates the stored device preferences and creates the Device PUT request JSON.
     *
     * @return JSONObject
     */
    private JSONObject createPUTDeviceJson(int status) {
        JSONObject json = new JSONObject();
        try {
            // Updating stored device preferences is a side effect of every PUT body build, and it
            // happens before serializing.
            Device.Companion.updatePreferencesDevice(context, device, status);

            json = device.toJson();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return json;
    }


    /**
     * Creates the secured data query from the device key pair and the app public key
     * @return KeyExchange
     */

    private KeyExchange createQuerySecuredData() {
        String appPublicKey = CorePreferenceUtils.getSecureSendingAppPublicKey(context);

        // A secured query is produced only when both the app public key and the device key pair
        // exist. Otherwise the result is null and no secured fields are added.
        KeyPair keys = new SecretDataUtils().getKeyPair(context);

        if (appPublicKey != null && keys != null) {
            return new SecretDataUtils().getDeviceSecuredKeys(keys, appPublicKey);
        } else {
            return null;
        }
    }


    /**
     * Creates the Device query string.
     *
     * @return String
     */
    private String createQueryString() {
        // A device id "abc" gives "deviceId=abc". A null id gives "deviceId=null".
        return "deviceId=" + device.getDeviceId();
    }

    /**
     * Creates the Topic request JSON.
     *
     * @return JSONObject
     */
    private JSONObject createTopicsJson() {
        JSONArray array = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            // topics must have been set via setTopics. A null array throws a NullPointerException
            // here, which the JSONException handler does not catch.
            for (int i = 0; i < topics.length; i++) {

                array.put(topics[i]);

            }
            json.put("topics", array);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        return json;

    }

    public BaseRequest deleteDeviceTopics() {
        params = createQueryString();
        body = createTopicsJson();
        return this;
    }

    public Device getDevice() {
        return device;
    }

    public BaseRequest getDeviceRequest() {
        params = createQueryString();
        body = createDeviceJson();
        return this;
    }

    /**
     * Only the query is set, so any body left from an earlier builder call on this object stays.
     */
    public BaseRequest getDeviceTopics() {
        params = createQueryString();
        return this;
    }

    public DeviceRequest postDeviceRequest() {

        // The token is cleared on the wrapped device itself, so later uses of this device also see
        // no token.
        device.setPushToken(null);

        body = createDeviceJson();
        return this;
    }

    public BaseRequest postDeviceTopics() {
        params = createQueryString();
        body = createTopicsJson();
        return this;
    }

    public BaseRequest putDeviceRequest(int status) {

        Log log = new Log(TAG, context);

        params = createQueryString();


        String token = FirebaseUtils.INSTANCE.getFirebaseSharedPreferencesToken(context);

        // A non-empty Firebase-stored token replaces the device's token only when they differ. It
        // is also persisted as the push token.
        if (
           token != null &&
           !token.equals("") && !token.equals(device.getPushToken())) {

            log.w("token updated with " + "FirebaseToken").writeLog();

            device.setPushToken(token);

            PushPreferenceUtils.Companion.setPushToken(context, token);
        }

        body = createPUTDeviceJson(status);

        // The status field overrides whatever "enabled" createPUTDeviceJson wrote. For example, a
        // field value of 0 forces false even if the status argument was 1.
        if (this.status != -1) {
            try {
                body.put("enabled", this.status == 1);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // securedKey and securedData are added only when the key exchange succeeds, and "platform"
        // is added only if the device JSON lacks it.
        if (CorePreferenceUtils.getSecuredDataEnabled(context)) {
            KeyExchange keys = createQuerySecuredData();

            if (keys != null) {
                try {
                    body.put("securedKey", keys.getSecuredKey());
                    body.put("securedData", keys.getSecuredData());

                    if (!body.has("platform")) {
                        body.put("platform", device.getPlatform());
                    }
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                }

            }

        }

        return this;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopics(String[] topics) {
        this.topics = topics;
    }

}
