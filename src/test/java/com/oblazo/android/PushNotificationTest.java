/*
 * Tests push handling against the local device API server from SdkTestServer. The first test
 * registers an application and a topic, initializes the SDK, shows a notification from a JSON
 * payload, and then replays its content intent through HiddenActivity. That activity starts the
 * configured launch activity and StatisticService, and running the service synchronously posts a
 * click event and subscribes the device to the action's topics. The second test gives the HMS
 * service a message whose body is not JSON and expects no push to be kept.
 */
package com.oblazo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.huawei.hms.push.RemoteMessage;
import com.oblazo.android.hms.services.HMSMessagingService;
import com.oblazo.android.services.StatisticService;
import com.oblazo.android.utils.FirebaseUtils;
import com.oblazo.devapi.DeviceApiServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A push payload shown as a notification, and its action opened through HiddenActivity; an HMS push that is not JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationTest {

    /**
     * The same key registers the server application and fills the payload's appKey, and
     * showNotification compares the two.
     */
    private static final String APP_KEY = "9e41b6f0-push-notification";

    @Test
    public void pushIsShownAndItsActionOpensThroughHiddenActivity() throws Exception {
        DeviceApiServer server = SdkTestServer.get();
        server.addApplication(APP_KEY, new JsonObject());
        server.addTopic(APP_KEY, "news", "Noticias", null);
        Application app = RuntimeEnvironment.getApplication();
        String deviceId = SdkTestServer.init(app, APP_KEY).getDeviceId();
        JSONObject payload = new JSONObject()
                .put("appKey", APP_KEY).put("id", 7).put("title", "Hola").put("body", "Cuerpo")
                .put("sendingId", "s-7").put("campaignId", "c-7")
                .put("action", new JSONObject().put("type", "app").put("topics", "[\"news\"]"));

        // The copy is made through toString so that changing its appKey leaves the original
        // payload at APP_KEY. A mismatched key makes showNotification return false.
        assertFalse(FirebaseUtils.INSTANCE.showNotification(app, new JSONObject(payload.toString()).put("appKey", "other")));
        assertTrue(FirebaseUtils.INSTANCE.showNotification(app, payload));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 7 is the payload's "id", and the null check for id 8 at the end relies
        // on this.
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Hola", notification.extras.getString(Notification.EXTRA_TITLE));
        // The test treats the last saved intent as the one the notification launches.
        Intent[] saved = shadowOf(notification.contentIntent).getSavedIntents();
        Intent hidden = saved[saved.length - 1];
        assertEquals(HiddenActivity.class.getName(), hidden.getComponent().getClassName());

        // Creating HiddenActivity with that intent runs the push action. The two started
        // components are checked next.
        Robolectric.buildActivity(HiddenActivity.class, hidden).create();

        // The app action opens the activity named by the oblazo.activity meta-data, with the push.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dravivel.presentation.splash.SplashActivity", opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("com.oblazo.android.EXTRA_PUSH").contains("Hola"));
        Intent statistics = shadowOf(app).getNextStartedService();
        assertEquals(StatisticService.class.getName(), statistics.getComponent().getClassName());

        // handleIntent runs the service on this thread, so the click event is on the server before
        // the queries below.
        Robolectric.buildIntentService(StatisticService.class, statistics).handleIntent();
        List<JsonObject> clicks = server.events("/event/push");
        // The newest /event/push entry is taken as the click produced here.
        JsonObject click = clicks.get(clicks.size() - 1);
        assertEquals("click", click.get("eventType").getAsString());
        assertEquals("s-7", click.get("sendingId").getAsString());
        assertEquals(deviceId, click.get("deviceId").getAsString());
        // The action's "topics" value is a JSON array inside a string, and opening the push
        // subscribes the device to "news".
        assertTrue(server.subscribedTopics(deviceId).contains("news"));
        assertNull(shadowOf(manager).getNotification(8));
    }

    @Test
    public void hmsPushThatIsNotJsonIsDropped() {
        HMSMessagingService service = Robolectric.setupService(HMSMessagingService.class);
        // A non-JSON body must leave getNewPush null rather than fail.
        service.onMessageReceived(new RemoteMessage("hms", "device", "no es json"));
        assertNull(service.getNewPush());
    }
}
