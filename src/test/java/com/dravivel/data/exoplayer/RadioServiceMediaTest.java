/*
 * Runs the radio service under Robolectric with the clock-paced audio track and a shadow of the
 * session's transport controls that records each command. Setup starts the local news server,
 * builds the service with its player and data source injected by hand, and registers its binder
 * for bind requests. It then binds RadioManager, records each player status, and waits until
 * RadioManager holds this service. The test plays and pauses a resolved stream, replays the
 * notification actions and the receiver's toggle through onStartCommand, and checks the recorded
 * commands.
 */
package com.dravivel.data.exoplayer;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Looper;

import com.dravivel.data.LocalNewsApi;
import com.dravivel.data.exoplayer.callbacks.NotificationReceiver;
import com.dravivel.data.exoplayer.service.RadioServiceMedia;
import com.dravivel.data.exoplayer.service.RadioServiceMedia_MembersInjector;
import com.dravivel.data.utils.MediaServiceModule;
import com.dravivel.data.utils.MediaServiceModule_ProvidesAudioAttributesFactory;
import com.dravivel.data.utils.MediaServiceModule_ProvidesDatasourceFactoryFactory;
import com.dravivel.data.utils.MediaServiceModule_ProvidesExoPlayerFactory;
import com.dravivel.presentation.home.radio.RadioFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RadioServiceMedia bound through RadioManager plays a station of the local server, and its
 * notification actions reach the media session. One test, since RadioManager is a process-wide
 * singleton. The service gets its player as the service component would give it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {RadioServiceMediaTest.SessionTransport.class, ClockAudioTrack.class})
public class RadioServiceMediaTest {

    /**
     * The platform's session service, which carries a controller's commands to the session, is not
     * part of Robolectric: this records the commands that reach the session's controller.
     */
    @Implements(MediaController.TransportControls.class)
    public static class SessionTransport {
        /**
         * Static and never cleared, so it collects from every controller in the run; the final
         * assert compares the whole sequence.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void play() {
            calls.add("play");
        }

        @Implementation
        protected void stop() {
            calls.add("stop");
        }
    }

    /** Injects as DaggerExcelsiorApp_HiltComponents_SingletonC.ServiceCImpl does. */
    public static class InjectedRadioServiceMedia extends RadioServiceMedia {
        @Override
        protected void inject() {
            MediaServiceModule module = new MediaServiceModule();
            // Fills both members through the members injector and the module's factory methods,
            // with no component involved.
            RadioServiceMedia_MembersInjector.injectExoPlayer(this, MediaServiceModule_ProvidesExoPlayerFactory.providesExoPlayer(
                    module, getApplicationContext(), MediaServiceModule_ProvidesAudioAttributesFactory.providesAudioAttributes(module)));
            RadioServiceMedia_MembersInjector.injectDataSourceFactory(this,
                    MediaServiceModule_ProvidesDatasourceFactoryFactory.providesDatasourceFactory(module, getApplicationContext()));
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    // Every status RadioManager posts, in order; status() reads the last one, and the timeout
    // message prints them all.
    private final List<String> statuses = new ArrayList<>();
    private RadioServiceMedia service;
    private RadioManager radioManager;

    @Before
    public void setUp() throws Exception {
        LocalNewsApi.start();
        service = Robolectric.buildService(InjectedRadioServiceMedia.class).create().get();
        // Maps RadioServiceMedia's component to this instance's binder, so a bindService for it
        // connects to the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioServiceMedia.class), service.onBind(new Intent()));
        radioManager = RadioManager.with(app);
        radioManager.bind();
        radioManager.getPlayerStatus().observeForever(statuses::add);
        // The connection arrives only as the main looper runs, so this polls until RadioManager's
        // static service is this instance.
        waitFor(() -> RadioManager.getService() == service);
    }

    @After
    public void tearDown() {
        LocalNewsApi.stop();
    }

    // Up to 500 rounds, each sleeping 10 ms of real time and then advancing the paused main looper
    // by 10 ms, so about 5 s of both clocks. The final assert fails with the statuses collected so
    // far.
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out " + statuses, condition.getAsBoolean());
    }

    private String status() {
        // Null until the first status arrives.
        return statuses.isEmpty() ? null : statuses.get(statuses.size() - 1);
    }

    @Test
    public void playsAStationReportsItAndTheNotificationActionsReachTheSession() throws Exception {
        // the station's playlist resolves to its stream, as the radio tab does it
        List<String> streams = new RadioFragment().getStreamingUrl(LocalNewsApi.server.url() + "/radio/excelsior.m3u");
        // The playlist's first entry is the wav stream on the same server.
        assertEquals(LocalNewsApi.server.url() + "/radio/tono.wav", streams.get(0));
        radioManager.playOrPause(streams.get(0));
        // ClockAudioTrack keeps the written stream from ending at once, so it is still playing
        // when the PLAYING status is checked.
        waitFor(radioManager::isPlaying);
        waitFor(() -> "PlaybackStatus_PLAYING".equals(status()));
        radioManager.pause();
        // Uses contains rather than the last status, so a status posted after PAUSED does not
        // break the wait.
        waitFor(() -> !radioManager.isPlaying() && statuses.contains("PlaybackStatus_PAUSED"));

        // the notification's actions come back to the service, which hands them to its session;
        // a paused (or finished) stream offers play
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Each action's pending intent is read back as the intent it wraps; index 0 must be play
        // and index 1 stop.
        Intent play = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Intent stop = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals(RadioServiceMedia.ACTION_PLAY, play.getAction());
        assertEquals(RadioServiceMedia.ACTION_STOP, stop.getAction());
        // The intents are delivered straight to onStartCommand, with start ids 1 to 3 kept
        // distinct across the three calls.
        service.onStartCommand(play, 0, 1);
        service.onStartCommand(stop, 0, 2);

        // the receiver's PLAY_PAUSE reaches the service as its action and toggles
        shadowOf(app).clearStartedServices();
        // Started services were cleared just before, so the next started service is the one this
        // receive starts.
        new NotificationReceiver().onReceive(app, new Intent(NotificationReceiver.ACTION_PLAY));
        Intent toggle = shadowOf(app).getNextStartedService();
        assertEquals(RadioServiceMedia.class.getName(), toggle.getComponent().getClassName());
        service.onStartCommand(toggle, 0, 3);
        // Two commands come from the notification actions and the third from the receiver's
        // toggle, in that order.
        assertEquals(Arrays.asList("play", "stop", "play"), SessionTransport.calls);
    }
}
