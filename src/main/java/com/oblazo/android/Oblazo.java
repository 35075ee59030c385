package com.oblazo.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.ApplicationRequest;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.api.requests.EventRequest;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.EventCallback;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.callbacks.PushTokenCallback;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.models.Channel;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.models.ExecutorType;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.CoreValidations;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.commons.utils.Utils;
import com.oblazo.android.customer.CustomerOblazo;
import com.oblazo.android.customer.callbacks.CustomerCallback;
import com.oblazo.android.customer.callbacks.CustomerFieldCallback;
import com.oblazo.android.inapp.InAppOblazo;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.ExternalApp;
import com.oblazo.android.models.Permission;
import com.oblazo.android.models.PushErrorCode;
import com.oblazo.android.models.PushErrorModel;
import com.oblazo.android.models.Topic;
import com.oblazo.android.utils.PushErrorUtils;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.android.utils.ServiceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class Oblazo defines the methods to interact with oblazo push notification service for Android devices.
 * <p>
 * This is the primary functional element of the lib. Through this class it is possible to intialize the lib and interact with the service.
 */
public class Oblazo {

    /**
     * Tag used for the log entries written by deviceEnable and deviceDisable.
     */
    private final static String TAG = "[IND]oblazo";


    //region PUBLIC METHODS

    /* Init and register methods */

    /**
     * Initializes the lib without a {@link InitCallBack} and with a default {@link Configuration}.
     *
     * @param appKey   The app key provided by oblazo
     * @param senderId The sender id provided by oblazo
     */
    public static void init(Context context, String appKey, String senderId) {
        // All init overloads end in the Configuration-based init.
        init(context, appKey, senderId, null);
    }

    /**
     * Initializes the lib with a {@link InitCallBack}.
     *
     * @param appKey       The app key provided by oblazo
     * @param senderId     The sender id provided by oblazo
     * @param initCallBack The callback to receive the result from lib initialitation.
     */
    public static void init(Context context, String appKey, String senderId, final InitCallBack initCallBack) {

        // Only the app key and sender id are set. All other options keep the Builder's defaults.
        Configuration configuration = new Configuration.Builder(appKey, senderId).build();

        init(context, configuration, initCallBack);
    }

    /**
     * Initializes the lib with a {@link Configuration} and without a {@link InitCallBack}.
     *
     * @param context       The Context
     * @param configuration The configuration to initialize the library.
     */
    public static void init(Context context, final Configuration configuration) {
        init(context, configuration, null);
    }

    /**
     * Initializes the lib with a {@link InitCallBack} and a {@link Configuration}.
     *
     * @param context       The Context
     * @param configuration The configuration to initialize the library.
     * @param initCallBack  The callback to receive the result from lib initialitation.
     */
    public static void init(final Context context,
                            final Configuration configuration,
                            final InitCallBack initCallBack) {
        // This catch only covers the synchronous part up to sending the request. Exceptions inside
        // the response handlers are caught by the inner try in onSuccess and reported through
        // showError.
        try {
            // If the app key or the sender id is null, init does nothing and no callback is
            // invoked at all. Callers waiting on initCallBack get no result in that case.
            if (configuration.getAppKey() != null && configuration.getSenderId() != null) {

                // The default activity is resolved in this order: configuration, then stored
                // preference, then the Context itself if it is an Activity. In the last case the
                // class name is only stored in preferences and the configuration keeps a null
                // default activity. The stored value is then used by later init calls.
                if (configuration.getDefaultActivity() == null &&
                        CorePreferenceUtils.getDefaultActivity(context) == null) {
                    if (context instanceof Activity) {
                        setDefaultActivity(context, ((Activity) context));
                    }
                } else if (CorePreferenceUtils.getDefaultActivity(context) != null &&
                        configuration.getDefaultActivity() == null) {
                    // A default activity stored by an earlier call fills the gap when the
                    // configuration does not set one.
                    configuration.setDefaultActivity(CorePreferenceUtils.getDefaultActivity(context));
                }

                // The local configuration is applied before the application info request is built.
                configuration.updateConfiguration(context);
                //GET APPLICATION INFO
                final ApplicationRequest applicationRequest = new ApplicationRequest(context);
                Client.getApplicationAll(applicationRequest, new BaseCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        //CONVERT TO OBJECT CONFIGURATION
                        try {
                            // The remote configuration is applied with the extra flag set, as
                            // distinct from the local update done before the request.
                            final Configuration remoteConfiguration = new Configuration(response);
                            //INIT
                            remoteConfiguration.updateConfiguration(context, true);
                            //PUT DEVICE
                            DeviceRequest deviceRequest = new DeviceRequest(context, response);
                            // A stored device id means the device is already registered, so it is
                            // updated with putDevice. Otherwise a new device is created with
                            // postDevice. The literal string "null" counts as no id, because
                            // preferences can hold that text instead of a real value (logOut
                            // writes it for the external id).
                            if (remoteConfiguration.isPlatformEnabled() && CorePreferenceUtils.getDeviceId(context) != null && !CorePreferenceUtils.getDeviceId(context).equals("null")) {
                                   Client.putDevice(deviceRequest, -1, new DeviceCallback(context) {
                                    @Override
                                    public void onSuccess(final Device device) {
                                        // onOblazoInitialized runs before the services are
                                        // registered. registerServices runs whether or not a
                                        // callback was given.
                                        if (initCallBack != null) {
                                            Permission[] permissions = Permission.getPermissions(context);
                                            initCallBack.onOblazoInitialized(permissions, device);
                                        }
                                        //REGISTER SERVICES
                                        ServiceUtils.registerServices(context, configuration, remoteConfiguration);
                                    }

                                    @Override
                                    public void onFail(ErrorModel errorModel) {
                                        if (initCallBack != null) {
                                            initCallBack.onErrorInitialized(errorModel);
                                        }
                                    }
                                });
                                //SEND VISIT EVENT WHEN THE SERVICE TIMESTAMP HAS EXPIRED
                                if (Utils.INSTANCE.isServiceTimestampExceed(context)) {
                                    // For an existing device, a visit event is sent only once the
                                    // stored service timestamp has expired. The timestamp is then
                                    // reset so the next visit waits a full period. This runs right
                                    // after putDevice is queued, without waiting for its result.
                                    Client.postEventVisit(new EventRequest(context));
                                    Utils.INSTANCE.setServiceTimeStamp(context);
                                }
                            } else if (remoteConfiguration.isPlatformEnabled()) {
                                Client.postDevice(deviceRequest, new DeviceCallback(context) {
                                    @Override
                                    public void onSuccess(Device response) {
                                        final Device fdevice = response;
                                        // A push token already stored is reused and reported at
                                        // once. Only when none is stored is a token requested, and
                                        // then the callback fires asynchronously from
                                        // getPushToken.
                                        final String pushToken = PushPreferenceUtils.Companion.getPushToken(context);
                                        if (pushToken != null) {
                                            ServiceUtils.registerPushToken(context, pushToken, 1);
                                            fdevice.setPushToken(pushToken);
                                            if (initCallBack != null) {
                                                initCallBack.onNewUserRegistered(fdevice);
                                            }
                                        } else {
                                            getPushToken(context, fdevice, initCallBack);
                                        }
                                        //REGISTER SERVICES
                                        ServiceUtils.registerServices(context, configuration, remoteConfiguration);
                                        //SEND VISIT EVENT
                                        Client.postEventVisit(new EventRequest(context));
                                        // A newly created device always sends a visit event and
                                        // starts the timestamp period. This keeps the
                                        // existing-device branch from sending a second visit right
                                        // away.
                                        Utils.INSTANCE.setServiceTimeStamp(context);
                                    }

                                    @Override
                                    public void onFail(ErrorModel errorModel) {
                                        if (initCallBack != null) {
                                            initCallBack.onErrorInitialized(errorModel);
                                        }
                                    }
                                });
                            } else {
                                // When the platform is not enabled, no device request is sent and
                                // the caller receives showError rather than onErrorInitialized.
                                if (initCallBack != null) {
                                    initCallBack.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_INITIALIZATION_ERROR, "is not platform enabled"));
                                }
                            }
                        } catch (Exception e) {
                            // Failures while parsing the remote configuration or building the
                            // device request are reported through showError, not
                            // onErrorInitialized.
                            if (initCallBack != null) {
                                initCallBack.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_INITIALIZATION_ERROR.getErrorId(), "init: " + e.getLocalizedMessage()));
                            }
                        }
                    }

                    // If the application info request fails, init continues as if the server had
                    // returned an empty JSON object. The remote Configuration is then built from
                    // no data, and the platform-enabled check decides which branch runs next.
                    @Override
                    public void onFail(ErrorModel errorModel) {
                        //CONVERT TO OBJECT CONFIGURATION WITHOUT CONFIG
                        onSuccess(new JSONObject());
                    }
                });
            }
        } catch (Exception e) {
            if (initCallBack != null) {
                initCallBack.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_INITIALIZATION_ERROR, "init: " + e.getLocalizedMessage()));
            }
        }
    }

    /**
     * Obtains a push token for a newly registered device and reports the device through
     * onNewUserRegistered. With Harmony enabled, the HMS helper is used. Otherwise ServiceUtils
     * fetches the token. The device is reported even when no token was obtained.
     */
    private static void getPushToken(final Context context, final Device device, final InitCallBack initCallBack) {
        if (CorePreferenceUtils.getHarmonyEnabled(context)) {
            // HMS support is optional, so it is looked up by reflection
            Class<?> hmsServiceUtils = Utils.INSTANCE.isImplementedClass("com.oblazo.android.hms.utils.HMSServiceUtils");
            try {
                if (hmsServiceUtils != null) {
                    Method method = hmsServiceUtils.getDeclaredMethod("getHMSPushToken", Context.class, BaseCallback.class);
                    method.invoke(hmsServiceUtils, context, new BaseCallback() {
                        @Override
                        public void onSuccess(JSONObject body) {
                            String pushToken = null;
                            try {
                                // A response without a "token" key leaves pushToken null. The
                                // device is then reported without a push token and nothing is
                                // registered.
                                pushToken = body.getString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (pushToken != null) {
                                ServiceUtils.registerPushToken(context, pushToken, 1);
                                device.setPushToken(pushToken);
                            }
                            if (initCallBack != null) {
                                initCallBack.onNewUserRegistered(device);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage, String description) {
                            // The base handling runs before the error is forwarded to
                            // initCallBack.
                            super.onError(errorCode, errorMessage, description);
                            if (initCallBack != null) {
                                initCallBack.onErrorInitialized(errorCode, errorMessage, description);
                            }
                        }

                        @Override
                        public void onFail(ErrorModel error) {
                            if (initCallBack != null) {
                                initCallBack.onErrorInitialized(error);
                            }
                        }
                    });
                } else {
                    // Harmony is enabled but the HMS helper class is not on the classpath. The
                    // device was already created, yet the caller only receives showError.
                    if (initCallBack != null) {
                        initCallBack.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_INITIALIZATION_ERROR, "getPushToken: HMS is not imported"));
                    }
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                if (initCallBack != null) {
                    initCallBack.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_INITIALIZATION_ERROR, "getPushToken: HMS is not imported"));
                }
            }
        } else {
            ServiceUtils.getPushToken(context, new PushTokenCallback() {
                @Override
                public void onSuccess(String pushToken) {
                    if (pushToken != null) {
                        ServiceUtils.registerPushToken(context, pushToken, 1);
                        device.setPushToken(pushToken);
                    }
                    if (initCallBack != null) {
                        initCallBack.onNewUserRegistered(device);
                    }
                }

                @Override
                public void onError(PushErrorModel pushErrorModel) {
                    if (initCallBack != null) {
                        initCallBack.showError(pushErrorModel);
                    }
                }
            });
        }
    }

    /* Authentication methods */

    /**
     * Logs in the given external code.
     * A callback can be passed to get the result of the operation.
     *
     * @param context      The Context
     * @param externalCode The external code identifying the user.
     * @param callback     The callback to get the response.
     */
    public static void logIn(final Context context, String externalCode, final DeviceCallback callback) {
        //CHANGE EXTERNAL CODE
        try {
            final DeviceRequest deviceRequest = new DeviceRequest(context);
            final Device device = new Device(context);
            device.setExternalCode(CorePreferenceUtils.getAppKey(context), externalCode);

            // The external id is stored only when the device kept a non-null external code after
            // setExternalCode. The PUT is sent either way.
            if (device.getExternalCode() != null) {
                CorePreferenceUtils.setExternalId(context, device.getExternalCode());
            }

            deviceRequest.setDevice(device);

            // Passes -1, unlike deviceEnable and deviceDisable, which pass 1 and 0 both here and
            // to the DeviceRequest constructor.
            Client.putDevice(deviceRequest, -1, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_DEVICE_ERROR, "logIn: " + e.getLocalizedMessage()));
            }
        }
    }

    /**
     * Logs out the user from the oblazo push service.
     *
     * @param context  The Context
     * @param callback The callback to get the response.
     */
    public static void logOut(final Context context, final DeviceCallback callback) {
        //EDIT ID ON SERVER
        try {
            final DeviceRequest deviceRequest = new DeviceRequest(context);
            final Device device = new Device(context);
            device.setExternalCode(CorePreferenceUtils.getAppKey(context), null);

            // The cleared external id is stored as the text "null", not as a null value. Code
            // reading it back must compare against that string.
            CorePreferenceUtils.setExternalId(context, "null");

            deviceRequest.setDevice(device);
            Client.putDevice(deviceRequest, -1, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_DEVICE_ERROR, "logOut: " + e.getLocalizedMessage()));
            }
        }
    }

    /* Device methods */

    /**
     * Requests the device information.
     *
     * @param context  the context
     * @param callback a callback to handle the response
     */
    public static void deviceGet(final Context context, final DeviceCallback callback) {
        // Unlike logIn, exceptions thrown while building the request are not caught here and reach
        // the caller.
        final DeviceRequest deviceRequest = new DeviceRequest(context);
        Client.getDevice(deviceRequest, callback);
    }

    /**
     * Changes the device state to enable
     *
     * @param context  the context
     * @param callback a callback to handle the response
     */
    public static void deviceEnable(final Context context, final DeviceCallback callback) {
        final Log log = new Log(TAG, context);
        // The same value is given to the request constructor and to putDevice; deviceDisable uses
        // 0 in both places. These two must stay in step.
        final DeviceRequest deviceRequest = new DeviceRequest(context, 1);
        if (PushPreferenceUtils.Companion.getExternalApps(context) != null) {
            try {
                // Storage is read twice, once for the check and once for the value. If reading or
                // parsing fails, the error is only logged and the request is still sent without
                // external apps.
                if (ExternalApp.getExternalAppsArrayFromStorage(context) != null) {
                    deviceRequest.getDevice().setExternalApps(ExternalApp.getExternalAppsArrayFromStorage(context));
                }
            } catch (JSONException e) {
                log.w(e.getLocalizedMessage()).writeLog();
                e.printStackTrace();
            } catch (Exception e) {
                log.w(e.getLocalizedMessage()).writeLog();
                e.printStackTrace();
            }
        }
        Client.putDevice(deviceRequest, 1, callback);
    }

    /**
     * Changes the device state to disable
     *
     * @param context  the context
     * @param callback a callback to handle the response
     */
    public static void deviceDisable(final Context context, final DeviceCallback callback) {
        final Log log = new Log(TAG, context);
        final DeviceRequest deviceRequest = new DeviceRequest(context, 0);
        if (PushPreferenceUtils.Companion.getExternalApps(context) != null) {
            try {
                if (ExternalApp.getExternalAppsArrayFromStorage(context) != null) {
                    deviceRequest.getDevice().setExternalApps(ExternalApp.getExternalAppsArrayFromStorage(context));
                }
            } catch (JSONException e) {
                log.w(e.getLocalizedMessage()).writeLog();
                e.printStackTrace();
            } catch (Exception e) {
                log.w(e.getLocalizedMessage()).writeLog();
                e.printStackTrace();
            }
        }
        Client.putDevice(deviceRequest, 0, callback);
    }

    /* Event methods */

    /**
     * Send a custom event.
     *
     * @param context   the context
     * @param eventType the event type to report
     * @param callback  a callback to handle the response
     */
    public static void sendCustomEvent(final Context context, final String eventType, final EventCallback callback) {
        // Passing null customData sends the event without custom data.
        Oblazo.sendCustomEvent(context, eventType, null, callback);
    }

    /**
     * Send a custom event.
     *
     * @param context    the context
     * @param eventType  the event type to report
     * @param customData a JSONObject containing data related to the event.
     * @param callback   a callback to handle the response
     */
    public static void sendCustomEvent(final Context context,
                                       final String eventType,
                                       final JSONObject customData,
                                       final EventCallback callback) {
        try {
            final EventRequest eventRequest = new EventRequest(context);
            eventRequest.setEventType(eventType);
            if (customData != null) {
                eventRequest.setCustomData(customData);
            }
            // The external id format selects the endpoint. Matching ids send a journey event, all
            // others a custom event, with the same request.
            if (CoreValidations.isExternalIdFormat(context)) {
                Client.postSendJourneyEvent(eventRequest, callback);
            } else {
                Client.postSendCustomEvent(eventRequest, callback);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_DEVICE_ERROR, "sendCustomEvent: " + e.getLocalizedMessage()));
            }
        }
    }

    /* Topic Methods */

    /**
     * Get all the topics available to the device
     *
     * @param context  the context
     * @param callback the topics callback to handle the response
     */
    public static void topicsList(Context context, TopicsCallback callback) {
        // Exceptions while building the request are not caught here and reach the caller.
        DeviceRequest request = new DeviceRequest(context);
        Client.getDeviceTopics(request, callback);
    }

    /**
     * Subscribe the device to a list of topics
     *
     * @param context      the context
     * @param topics       the list of topics available
     * @param topicsResult the topics callback to handle returned callback
     */
    public static void topicsSubscribe(Context context, Topic[] topics, TopicsCallback topicsResult) {
        try {
            // A null array or a null element throws here and is reported through showError. No
            // request is sent in that case. An empty array sends an empty topic list.
            String[] topicCode = new String[topics.length];
            for (int i = 0; i < topics.length; i++) {
                topicCode[i] = topics[i].getCode();
            }
            topicsSubscribe(context, topicCode, topicsResult);

        } catch (Exception e) {
            if (topicsResult != null)
                topicsResult.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_TOPICS_ERROR, "topicsSubscribe: " + e.getLocalizedMessage()));
        }
    }

    /**
     * Subscribe the device to a list of topics
     *
     * @param context      the context
     * @param topics       the list of topics code available
     * @param topicsResult the topics callback to handle returned callback
     */
    public static void topicsSubscribe(Context context, String[] topics, TopicsCallback topicsResult) {
        try {
            DeviceRequest request = new DeviceRequest(context);
            request.setTopics(topics);
            // The push topics request is sent first, and then the same codes are passed to in-app
            // with no callback. topicsResult reports only the push result. If the in-app call
            // throws, topicsResult gets showError even though the push request was already sent.
            Client.postDeviceTopics(request, topicsResult);
            InAppOblazo.topicsSubscribe(context, topics, null);
        } catch (Exception e) {
            if (topicsResult != null)
                topicsResult.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_TOPICS_ERROR, "topicsSubscribe: " + e.getLocalizedMessage()));
        }

    }

    /**
     * Unsubscribe the device to a list of topics
     *
     * @param context      the context
     * @param topics       the list of topics available
     * @param topicsResult the topics callback to handle returned callback
     */
    public static void topicsUnsubscribe(Context context, Topic[] topics, TopicsCallback topicsResult) {
        try {
            // Same conversion as topicsSubscribe. A null array or element ends in showError before
            // any request.
            String[] topicCode = new String[topics.length];
            for (int i = 0; i < topics.length; i++) {
                topicCode[i] = topics[i].getCode();
            }
            topicsUnsubscribe(context, topicCode, topicsResult);

        } catch (Exception e) {
            if (topicsResult != null)
                topicsResult.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_TOPICS_ERROR, "topicsUnsubscribe: " + e.getLocalizedMessage()));
        }
    }

    /**
     * Unsubscribe the device to a list of topics
     *
     * @param context      the context
     * @param topics       the list of topics code available
     * @param topicsResult the topics callback to handle returned callback
     */
    public static void topicsUnsubscribe(Context context, String[] topics, TopicsCallback topicsResult) {
        try {
            DeviceRequest request = new DeviceRequest(context);
            request.setTopics(topics);
            // Push unsubscription is sent before the in-app one, and only the push result reaches
            // topicsResult.
            Client.deleteDeviceTopics(request, topicsResult);
            InAppOblazo.topicsUnsubscribe(context, topics, null);
        } catch (Exception e) {
            if (topicsResult != null)
                topicsResult.showError(PushErrorUtils.INSTANCE.showError(PushErrorCode.PUSH_TOPICS_ERROR, "topicsUnsubscribe: " + e.getLocalizedMessage()));
        }

    }

    /**
     * Configure the default activity to open when notification is received.
     *
     * @param context  the context
     * @param activity the default activity
     */
    public static void setDefaultActivity(Context context, Activity activity) {
        // Only the activity's class name is stored, so no reference to the Activity instance is
        // kept.
        setDefaultActivity(context, activity.getClass().getName());
    }

    /**
     * Configure the default activity to open, the string activity must have the activity completed classpath to the activity
     *
     * @param context      the context
     * @param activityName the activity name
     */
    public static void setDefaultActivity(Context context, String activityName) {
        CorePreferenceUtils.setDefaultActivity(context, activityName);
    }

    /**
     * Set the http library that the SDK will use to make http requests
     *
     * @param context      the context
     * @param ExecutorType the type of executor to make http requests
     */
    public static void setExecutorType(Context context, ExecutorType ExecutorType) {
        CorePreferenceUtils.setExecutorType(context, ExecutorType);
    }

    /**
     * Handles the result of a permission request, registering the location service
     * when the fine location permission has been granted.
     *
     * @param context The context
     */
    public static void onRequestPermissionsResult(Context context, int requestCode, String permissions[], int[] grantResults) {
        // Only request code 50001 is handled. An empty grantResults array, as delivered when the
        // request is cancelled, is ignored. Each permission is matched to the grant result at the
        // same index, and only a granted fine location starts the location service.
        switch (requestCode) {
            case 50001: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                ServiceUtils.registerLocationService(context);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as an alias, and it behaves exactly like logIn.
     */
    @Deprecated
    public static void setExternalCode(Context context, String externalCode, DeviceCallback callback) {
        logIn(context, externalCode, callback);
    }

    /**
     * Link the Device and the customer with a external and a customer code to flag
     * the device to be associated with the customer
     *
     * @param context      the context
     * @param customerCode the customer code to indicate the system which customer will be associated with the deivce
     * @param channel      the channel to be used to validate the customer
     * @param callback     the {@link CustomerCallback} to handle returned data
     */
    public static void link(final Context context, final String customerCode, final Channel channel, final CustomerCallback callback) {
        // The customer code is used as the external code. The customer is linked only after the
        // device update succeeds, and device errors go to CustomerCallback.onFail.
        logIn(context, customerCode, new DeviceCallback(context) {
            @Override
            public void onSuccess(Device device) {
                CustomerOblazo.INSTANCE.linkCustomer(context, channel, callback);
            }

            @Override
            public void onFail(ErrorModel errorModel) {
                if (callback != null)
                    callback.onFail(errorModel);
            }
        });
    }

    /**
     * Unlinks the device to the {@link Channel} and removes the identification code used
     * to send notifications with the {@link Channel}
     *
     * @param context  the context
     * @param channel  the {@link Channel} to unlink from the device
     * @param callback the {@link CustomerCallback} to handle returned data
     */
    public static void unlink(final Context context, final Channel channel, final CustomerCallback callback) {
        // Logout runs first, and the customer is unlinked only if clearing the external code on
        // the device succeeds.
        logOut(context, new DeviceCallback(context) {
            @Override
            public void onSuccess(Device device) {
                CustomerOblazo.INSTANCE.unlinkCustomer(context, channel, callback);
            }

            @Override
            public void onFail(ErrorModel errorModel) {
                if (callback != null)
                    callback.onFail(errorModel);
            }
        });
    }

    /**
     * Gets the customer information using the current information stored on the device
     *
     * @param context  the context
     * @param callback the {@link CustomerCallback} to handle returned data
     */
    public static void getCustomer(final Context context, final CustomerCallback callback) {
        CustomerOblazo.INSTANCE.getCustomer(context, callback);
    }

    /**
     * Gets the customer's fields values for a list of fields codes
     *
     * @param context  the context
     * @param fields   the {@link ArrayList} of codes to ask for field value
     * @param callback the {@link CustomerFieldCallback} to handle returned
     */
    public static void getCustomerInformation(final Context context, final ArrayList<String> fields, final CustomerFieldCallback callback) {
        CustomerOblazo.INSTANCE.getCustomerInformation(context, fields, callback);
    }

    /**
     * Assigns or updates one or a list of fields values to the customer
     * Use the {@link JSONObject} json with the keys and values
     *
     * @param context  the context
     * @param fields   the json values with the codes and values
     * @param callback the {@link CustomerCallback} to handle returned data
     */
    public static void assignOrUpdateValueToCustomerFields(final Context context, final JSONObject fields, final CustomerCallback callback) {
        CustomerOblazo.INSTANCE.updateValueToCustomerFields(context, fields, callback);
    }


    /**
     * Deletes a customer field value
     *
     * @param context  the context
     * @param fields   the {@link ArrayList} of codes to delete the customer attribute
     * @param callback the {@link CustomerCallback} to handle returned data
     */
    public static void deleteValuesFromCustomerFields(final Context context, final ArrayList<String> fields, final CustomerCallback callback) {
        CustomerOblazo.INSTANCE.deleteValuesFromCustomerFields(context, fields, callback);
    }
    //endregion

}
