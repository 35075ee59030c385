/*
 * Harness shared by the app's Robolectric tests. As a lifecycle plugin it makes Retrofit choose
 * its Android platform in each sandbox. The static helpers start and stop the local news and
 * device servers, drive the main looper until asynchronous work lands, and launch activities from
 * the intents the app started. startServers writes static fields and system properties, so it must
 * run before anything builds a client, and stopServers must run afterwards.
 */
package com.dravivel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.stub.newsapi.NewsApiServer;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.oblazo.android.utils.PushPreferenceUtils;
import com.oblazo.devapi.DeviceApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it runs on this machine: the local news API and device API started on free ports, the
 * app's host settings pointed at them, and activities launched with the intents their callers send.
 */
public final class AppRun implements TestEnvironmentLifecyclePlugin {

    /**
     * Set by startServers and null before it runs. Tests read it for the server's URL.
     */
    public static NewsApiServer news;
    public static DeviceApiServer devices;

    /**
     * Run by Robolectric before every test's application (META-INF/services): Retrofit picks its
     * platform once per sandbox from java.vm.name, and only as "Dalvik" delivers its callbacks on the
     * main thread, as on a device. The name is the JVM's again once Retrofit has read it.
     */
    @Override
    public void onSetupApplicationState() {
        // The real name is captured first so that the finally block can restore it even when
        // loading the class fails.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading the class runs its static initializer, which is where the platform is
            // chosen. This must therefore happen before any app code touches Retrofit in the
            // sandbox.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static void startServers() throws Exception {
        // Port 0 lets the server take a free port. Its URL then becomes the base that the app's
        // HTTP client reads.
        news = NewsApiServer.start(0);
        OkHttpClientProvider.server = news.url();
        devices = DeviceApiServer.start();
        devices.trustInThisJvm();
        devices.addApplication("YOUR_APP_KEY", new JsonObject());
        System.setProperty("excelsior.deviceApi", devices.deviceApiUrl());
        // Robolectric starts no content provider of the manifest; the system would start this one.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dravivel.FacebookInitProvider");
    }

    public static void stopServers() {
        news.stop();
        devices.stop();
        // Reset so that a later startServers or LocalNewsApi.start sets it afresh.
        OkHttpClientProvider.server = null;
    }

    /** Runs the main looper, letting background work land, until the condition holds. */
    public static void until(BooleanSupplier condition) {
        // There are at most 600 rounds of 100 ms of looper time plus 20 ms of real sleep. That is
        // about 12 s of wall time and 60 s of looper time before the final assert fails.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the loop, so a condition met on the last round
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper for the given time, as the clock moves on. */
    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits as a user does before a tap: the app's click listeners ignore taps in a view's first second of real time. */
    public static void beforeTap() {
        try {
            // Sleeping 1100 ms clears the one-second window with 100 ms to spare.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the activity of an intent the app sent, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible. The extra idle then runs whatever those
        // steps posted to the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** The next activity the app asked to start, launched. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The started class name is used as the failure message, so a wrong screen shows which one
        // was actually started.
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return launch(type, intent);
    }

    /** Saves what the activity shows as a PNG under target/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshots system property overrides the target folder.
        File file = new File(System.getProperty("screenshots", "target"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
