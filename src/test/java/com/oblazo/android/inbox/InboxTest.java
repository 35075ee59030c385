/*
 * Tests the inbox against the local inbox API with webhook authentication. After login, the first
 * test fetches a page of two from three stored messages, marks the first as clicked, and reads the
 * counters. Each callback result is asserted right after the call that should fire it, so these
 * calls must complete their callbacks before returning. The second test drives
 * InboxAuthenticationCallback with a missing token and one that is not JSON, and counts the
 * onError calls.
 */
package com.oblazo.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.oblazo.android.Oblazo;
import com.oblazo.android.SdkTestServer;
import com.oblazo.android.inbox.Utils.InboxAuthListener;
import com.oblazo.android.inbox.callbacks.InboxAuthenticationCallback;
import com.oblazo.android.inbox.callbacks.InboxCallback;
import com.oblazo.android.inbox.callbacks.InboxCountersCallback;
import com.oblazo.android.inbox.callbacks.InboxNotificationsCallback;
import com.oblazo.android.inbox.models.InboxCounters;
import com.oblazo.android.inbox.models.InboxNotification;
import com.oblazo.android.inbox.models.InboxStatus;
import com.oblazo.devapi.DeviceApiServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inbox pages and counters from the local inbox API, in webhook auth mode: the first call has no
 * token, is answered 401, and is sent again with a new one; a token answer that can't be used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxTest {

    private static final String APP_KEY = "5d2c8e19-inbox";

    /** The application's screen that opens the inbox supplies the webhook data. */
    private static class InboxScreen extends ContextWrapper implements InboxAuthListener {
        InboxScreen(Context base) {
            super(base);
        }

        @Override
        public JSONObject getAuthConfig() {
            return new JSONObject();
        }
    }

    @Test
    public void inboxPageAndCountersFollowTheMessages() throws Exception {
        DeviceApiServer server = SdkTestServer.get();
        JsonObject configuration = new JsonObject();
        configuration.addProperty("inboxAuthMode", "webhook");
        server.addApplication(APP_KEY, configuration);
        Application app = RuntimeEnvironment.getApplication();
        SdkTestServer.init(app, APP_KEY);
        // "reader-1" must match the user the messages are stored under below.
        Oblazo.logIn(app, "reader-1", null);
        // Sending ids 11 to 13 create three messages, which is why the page count is 3.
        for (int sendingId = 11; sendingId <= 13; sendingId++) {
            JsonObject push = new JsonObject();
            push.addProperty("appKey", APP_KEY);
            push.addProperty("title", "Mensaje " + sendingId);
            server.addInboxMessage("reader-1", sendingId, push);
        }
        Context screen = new InboxScreen(app);
        final Inbox[] page = new Inbox[1];
        final InboxCounters[] counters = new InboxCounters[1];
        final int[] error = {0};

        // Arguments 0 and 2 request a page of two entries. The count still reports all 3 messages,
        // while the list holds 2.
        Inbox.Companion.getInbox(screen, 0, 2, null, null, null, new InboxCallback(screen) {
            @Override
            public void onSuccess(Inbox inbox) {
                page[0] = inbox;
            }

            @Override
            public void onError(int errorCode, String errorMessage, String description) {
                error[0] = errorCode;
            }
        });
        // error starts at 0, so 0 here means onError never ran.
        assertEquals(0, error[0]);
        assertEquals(3, page[0].getCount());
        assertEquals(2, page[0].getNotifications().size());
        InboxNotification first = page[0].getNotifications().get(0);
        assertFalse(first.getRead());
        assertTrue(first.getMessage().getTitle().startsWith("Mensaje"));

        page[0].modifyStatusFromNotification(screen, first.getSendingId(), InboxStatus.CLICK, new InboxNotificationsCallback(screen) {
            @Override
            public void onSuccess(InboxNotification notification) {
            }
        });
        // The status change is visible on the same InboxNotification object held by the page.
        assertEquals(InboxStatus.CLICK, first.getStatus());

        Inbox.Companion.getMessagesCount(screen, new InboxCountersCallback(screen) {
            @Override
            public void onSuccess(InboxCounters inboxCounters) {
                counters[0] = inboxCounters;
            }
        });
        // With 3 messages, the 1 clicked and the 2 still counted as sent add up to the total.
        assertEquals(1, counters[0].getClick());
        assertEquals(2, counters[0].getSent());
        assertEquals(0, counters[0].getUnread());
    }

    @Test
    public void authTokenThatIsMissingOrUnusableReachesOnError() throws Exception {
        final int[] errors = {0};
        InboxAuthenticationCallback callback = new InboxAuthenticationCallback(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(String token) throws JSONException {
                // Parsing the token throws JSONException when it is not JSON, and this is what
                // routes the second call to onError.
                new JSONObject(token);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String description) {
                errors[0]++;
            }
        };
        // The cast selects the onSuccess(JSONObject) overload. A null answer must reach onError.
        callback.onSuccess((JSONObject) null);
        // A "token" value that is not JSON makes the override above throw, and the count reaching
        // 2 shows that this is reported through onError.
        callback.onSuccess(new JSONObject().put("token", "no es json"));
        assertEquals(2, errors[0]);
    }
}
