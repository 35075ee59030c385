/*
 * Tests in-app campaigns served by the local server. showInApp fetches a campaign by code from
 * inAppApiUrl, renders its HTML template into a WebView, reports the InApp through onSuccess, adds
 * a JavaScript interface and posts a print event. showPopUp with dismissForever set shows once,
 * and after its close button is clicked, a second request ends in didDismissForever. The last test
 * writes an InApp to InAppDatabase and reads it back by schema code. Callback results land in
 * one-element arrays because anonymous classes can only capture effectively final locals.
 */
package com.oblazo.android.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.oblazo.android.SdkTestServer;
import com.oblazo.android.inapp.callbacks.ShowInAppCallback;
import com.oblazo.android.inapp.dao.InAppDatabase;
import com.oblazo.android.inapp.models.InApp;
import com.oblazo.android.inapp.models.InAppErrorCode;
import com.oblazo.android.inapp.models.InAppErrorModel;
import com.oblazo.devapi.DeviceApiServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/**
 * An in-app campaign fetched from the local API and drawn in a WebView; an in-app stored and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppOblazoTest {

    private static final String APP_KEY = "1b7f3e88-inapp";

    @Test
    public void campaignIsFetchedAndShown() throws Exception {
        DeviceApiServer server = SdkTestServer.get();
        server.addApplication(APP_KEY, new JsonObject());
        // 31 is the in-app id and "home_banner" is the code used to request it. The {{version}}
        // placeholder is expected to render as 1, giving "Oferta v1".
        server.addCampaign("home_banner", 31, "<p>Oferta v{{version}}</p>", new JsonObject());
        Application app = RuntimeEnvironment.getApplication();
        String deviceId = SdkTestServer.init(app, APP_KEY).getDeviceId();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        final InApp[] shown = new InApp[1];
        final String[] failed = new String[1];

        InAppConfiguration configuration = new InAppConfiguration.Builder(APP_KEY).setUrlInAppApi(server.inAppApiUrl()).build();
        InAppOblazo.showInApp(app, configuration, "home_banner", webView, new ShowInAppCallback() {
            @Override
            public void onSuccess(InApp inApp) {
                shown[0] = inApp;
            }

            @Override
            public void onFail(String tag, WebView webView, String errorMessage) {
                failed[0] = errorMessage;
            }

            @Override
            public void onLoad(String tag, WebView webView) {
            }

            @Override
            public void onShowTimeFinished(String tag, WebView webView, int millisLeft) {
            }
        });

        // The load arrives asynchronously, so the test polls up to 200 times at 20 ms, about 4
        // seconds. Each pass idles the main looper so posted tasks run, and it stops once
        // loadDataWithBaseURL has been recorded.
        ShadowWebView.LoadDataWithBaseURL loaded = null;
        for (int i = 0; i < 200 && loaded == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        }
        // This check comes first so that a reported failure message is shown before the null-load
        // assertion.
        assertNull(failed[0]);
        assertNotNull(loaded);
        // startsWith is used, so the rendered data may carry content after the template.
        assertTrue(loaded.data.startsWith("<p>Oferta v1</p>"));
        assertEquals(31, shown[0].getInAppId());
        assertEquals("home_banner", shown[0].getSchema().getCode());
        // The page can call back into the SDK through the interface registered under this name.
        assertNotNull(shadowOf(webView).getJavascriptInterface(InAppOblazo.INAPP_OBLAZO));
        List<JsonObject> prints = server.events("/inapp/event/print");
        JsonObject print = prints.get(prints.size() - 1);
        assertEquals(31, print.get("inAppId").getAsInt());
        assertEquals(deviceId, print.get("deviceId").getAsString());
    }

    @Test
    public void popUpClosedForeverIsNotShownAgain() throws Exception {
        DeviceApiServer server = SdkTestServer.get();
        server.addApplication(APP_KEY, new JsonObject());
        JsonObject properties = new JsonObject();
        properties.addProperty("dismissForever", true);
        // dismissForever in the campaign properties is what makes closing the popup permanent.
        server.addCampaign("exit_offer", 32, "<p>Oferta</p>", properties);
        Application app = RuntimeEnvironment.getApplication();
        SdkTestServer.init(app, APP_KEY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        InAppConfiguration configuration = new InAppConfiguration.Builder(APP_KEY).setUrlInAppApi(server.inAppApiUrl()).build();
        final int[] shown = new int[1];
        final InAppErrorModel[] dismissed = new InAppErrorModel[1];
        ShowInAppCallback callback = new ShowInAppCallback() {
            @Override
            public void onSuccess(InApp inApp) {
                shown[0]++;
            }

            @Override
            public void didDismissForever(InApp inApp, InAppErrorModel error) {
                dismissed[0] = error;
            }

            @Override
            public void onFail(String tag, WebView webView, String errorMessage) {
            }

            @Override
            public void onLoad(String tag, WebView webView) {
            }

            @Override
            public void onShowTimeFinished(String tag, WebView webView, int millisLeft) {
            }
        };
        ImageButton close = new ImageButton(activity);
        // The close button is handed to the popup, so clicking it later is what closes it.
        InAppOblazo.showPopUp(configuration, activity, anchor, "exit_offer", close, false, callback);
        // The poll allows up to 600 passes of 20 ms, about 12 seconds, and stops at the first
        // onSuccess.
        for (int i = 0; i < 600 && shown[0] == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shown[0]);
        // Closing a popup whose campaign has dismissForever records it as dismissed for good.
        close.performClick();

        InAppOblazo.showPopUp(configuration, activity, anchor, "exit_offer", close, false, callback);
        // Only one idle runs here, so the refusal must come from work already posted to the main
        // looper, without waiting on the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InAppErrorCode.POPUP_DISMISSED_FOREVER, dismissed[0].getErrorCode());
        // The count stays at 1, so the dismissed popup does not reach onSuccess again.
        assertEquals(1, shown[0]);
    }

    @Test
    public void showOnceInAppIsReadBackAsStored() throws Exception {
        // The properties object is empty, so dismissForever is absent and should read back false.
        InApp inApp = new InApp(new JSONObject().put("inAppId", 33).put("showOnce", true).put("properties", new JSONObject())
                .put("schema", new JSONObject().put("code", "welcome")));
        InAppDatabase db = new InAppDatabase(RuntimeEnvironment.getApplication()).open();
        assertTrue(db.getMInAppDao().addNewInApp(inApp));
        // The lookup key is the schema code, not the in-app id.
        InApp stored = db.getMInAppDao().searchInApp("welcome");
        // The database is closed before the assertions, which only use the InApp already read.
        db.close();
        assertTrue(stored.isShowOnce());
        assertFalse(stored.getProperties().getDismissForever());
    }
}
