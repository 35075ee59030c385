/*
 * Drives the push SDK's static Oblazo calls against a local device API server from SdkTestServer,
 * registering a test application key on it before every test. Results are read two ways: from what
 * the callbacks receive, held in one-element arrays that the anonymous callbacks write to, and
 * from the server's stored devices, events and subscriptions. The assertions right after each call
 * read those results with no wait, so they rely on each call completing before it returns. Most
 * tests first register a device with SdkTestServer.init and use its id.
 */
package com.oblazo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.EventCallback;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.models.ExecutorType;
import com.oblazo.android.commons.utils.CoreValidations;
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Topic;
import com.oblazo.android.services.WifiStatusService;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.devapi.DeviceApiServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The push SDK's public calls against the local device API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OblazoTest {

    /**
     * The key registered in setUp; an unregistered key is answered with 401, as
     * initReportsMalformedAndUnknownAppKeys checks.
     */
    private static final String APP_KEY = "7c0d4a52-push-test";

    private DeviceApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The same key is added to the server before each test.
        server = SdkTestServer.get();
        server.addApplication(APP_KEY, new JsonObject());
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void initRegistersTheDevice() {
        Device device = SdkTestServer.init(context, APP_KEY);

        JsonObject stored = server.device(device.getDeviceId());
        // The server must have stored the push token that the test init registers, and the android
        // platform.
        assertEquals("fcm-token", stored.get("pushToken").getAsString());
        assertEquals("android", stored.get("platform").getAsString());
        // A visit event carrying this device's id must have reached /event/visit.
        assertTrue(server.events("/event/visit").stream()
                .anyMatch(e -> e.get("deviceId").getAsString().equals(device.getDeviceId())));
    }

    @Test
    public void initReportsMalformedAndUnknownAppKeys() {
        // initError reads the code right after init returns, so the callback must have run by
        // then.
        Oblazo.setExecutorType(context, ExecutorType.EXECUTOR_RUNNABLE);
        // A blank key gives 604 and an unknown well-formed key 401.
        assertEquals(604, initError(" "));
        assertEquals(401, initError("0000-unknown-key"));
    }

    private int initError(String appKey) {
        // 0 means no callback ran and -1 that registration succeeded; an array lets the anonymous
        // class write to it.
        final int[] code = {0};
        Oblazo.init(context, SdkTestServer.configuration(appKey), new InitCallBack(context) {
            @Override
            public void onNewUserRegistered(Device device) {
                code[0] = -1;
            }

            @Override
            public void onErrorInitialized(int errorCode, String errorDescription, String errorDeatailed) {
                code[0] = errorCode;
            }
        });
        return code[0];
    }

    @Test
    public void deviceIsReadDisabledAndEnabled() {
        String deviceId = SdkTestServer.init(context, APP_KEY).getDeviceId();
        // Each reply replaces answer[0], so it holds the device from the latest call.
        final Device[] answer = new Device[1];
        DeviceCallback callback = new DeviceCallback(context) {
            @Override
            public void onSuccess(Device device) {
                answer[0] = device;
            }

            @Override
            public void onFail(ErrorModel errorModel) {
                // Any failure fails the test at once.
                throw new AssertionError(errorModel.toString());
            }
        };

        Oblazo.deviceGet(context, callback);
        assertEquals(deviceId, answer[0].getDeviceId());

        Oblazo.deviceDisable(context, callback);
        // Both the returned device and the server's copy must be disabled.
        assertFalse(answer[0].getEnabled());
        assertFalse(server.device(deviceId).get("enabled").getAsBoolean());

        Oblazo.deviceEnable(context, callback);
        assertTrue(answer[0].getEnabled());
        assertTrue(server.device(deviceId).get("enabled").getAsBoolean());
    }

    @Test
    public void topicsAreListedSubscribedAndUnsubscribed() {
        server.addTopic(APP_KEY, "news", "Noticias", null);
        server.addTopic(APP_KEY, "sports", "Deportes", null);
        String deviceId = SdkTestServer.init(context, APP_KEY).getDeviceId();
        final Topic[][] answer = new Topic[1][];
        TopicsCallback callback = new TopicsCallback() {
            @Override
            public void onSuccess(Topic[] topics) {
                answer[0] = topics;
            }

            @Override
            public void onFail(ErrorModel errorModel) {
                throw new AssertionError(errorModel.toString());
            }
        };

        Oblazo.topicsList(context, callback);
        assertEquals(2, answer[0].length);
        // Topics come back in the order added, so index 0 is news, not yet subscribed.
        assertFalse(answer[0][0].isSubscribed());

        Oblazo.topicsSubscribe(context, new String[]{"news", "sports"}, callback);
        assertTrue(answer[0][0].isSubscribed() && answer[0][1].isSubscribed());
        // The subscribed codes are also kept locally as a JSON array string, in order.
        assertEquals("[\"news\",\"sports\"]", InAppPreferenceUtils.INSTANCE.getInAppTopicList(context));

        // Unsubscribes by Topic object rather than by code; the reply replaces answer[0], whose
        // first entry is news, now unsubscribed.
        Oblazo.topicsUnsubscribe(context, new Topic[]{answer[0][0]}, callback);
        assertEquals("news", answer[0][0].getCode());
        assertFalse(answer[0][0].isSubscribed());
        // Only sports is left subscribed on the server.
        assertEquals(java.util.Collections.singleton("sports"), server.subscribedTopics(deviceId));
        assertEquals("[\"sports\"]", InAppPreferenceUtils.INSTANCE.getInAppTopicList(context));
    }

    @Test
    public void logInLogOutAndCustomEvents() throws Exception {
        String deviceId = SdkTestServer.init(context, APP_KEY).getDeviceId();
        final ErrorModel[] failure = new ErrorModel[1];
        // Successes of both callbacks are counted together: the first custom event, logIn, the
        // journey event and logOut make 4, while the empty-name event fails and does not count.
        final int[] successes = {0};
        EventCallback eventCallback = new EventCallback(context) {
            @Override
            public void onSuccess() {
                successes[0]++;
            }

            @Override
            public void onError(ErrorModel errorModel) {
                failure[0] = errorModel;
            }
        };
        DeviceCallback deviceCallback = new DeviceCallback(context) {
            @Override
            public void onSuccess(Device device) {
                successes[0]++;
            }

            @Override
            public void onFail(ErrorModel errorModel) {
                failure[0] = errorModel;
            }
        };

        Oblazo.sendCustomEvent(context, "purchase", new JSONObject().put("amount", 3), eventCallback);
        List<JsonObject> custom = server.events("/v1/event/custom");
        // The last event on the v1 endpoint is the one just sent.
        JsonObject event = custom.get(custom.size() - 1);
        assertEquals(deviceId, event.get("deviceId").getAsString());
        assertEquals(3, event.getAsJsonObject("customData").get("amount").getAsInt());
        // Before logIn the event carries no externalCode.
        assertFalse(event.has("externalCode"));

        Oblazo.logIn(context, "user-1", deviceCallback);
        assertEquals("user-1", server.device(deviceId).get("externalCode").getAsString());

        // With an external id the event goes to the journey (v2) endpoint, with the code.
        Oblazo.sendCustomEvent(context, "purchase", eventCallback);
        List<JsonObject> journey = server.events("/v2/push/event/custom");
        assertEquals("user-1", journey.get(journey.size() - 1).get("externalCode").getAsString());

        // An empty event name fails through onError with error id 400.
        Oblazo.sendCustomEvent(context, "", eventCallback);
        assertNotNull(failure[0]);
        assertEquals(Integer.valueOf(400), failure[0].getErrorCode().getErrorId());

        Oblazo.logOut(context, deviceCallback);
        assertFalse(server.device(deviceId).has("externalCode"));
        // After logOut the server's device has no external code and isExternalIdFormat reads false
        // for this context.
        assertFalse(CoreValidations.isExternalIdFormat(context));
        assertEquals(4, successes[0]);
    }

    @Test
    public void wifiJobEndsWhenItReturnsAndKeepsOneNetworkCallback() {
        // Network events and the wifi filter are on, with a 15-minute update interval.
        PushPreferenceUtils.Companion.setNetworkEventsEnabled(context, true);
        PushPreferenceUtils.Companion.setWifiFilterEnabled(context, true);
        PushPreferenceUtils.Companion.setNetworkUpdateMinutes(context, 15);
        for (int run = 0; run < 3; run++)
            assertFalse(Robolectric.setupService(WifiStatusService.class).onStartJob(null));
        // After three runs the ConnectivityManager shadow holds one network callback, so repeated
        // runs do not add more.
        assertEquals(1, shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());
    }
}
