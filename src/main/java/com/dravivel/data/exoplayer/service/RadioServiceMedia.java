/*
 * Runs radio stream playback in an Android service that clients bind to, with the ExoPlayer and
 * its data source factory injected by Hilt. onCreate builds a media session whose own transport
 * controls drive its callback, so notification intents and session commands end up in play, pause,
 * stop or resume on the one shared player. The service also listens to that player: each play or
 * state change rewrites the status string, posts it to LiveData and refreshes the notification
 * with it.
 */
package com.dravivel.data.exoplayer.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravivel.data.exoplayer.RadioNotificationManager;
import com.dravivel.data.exoplayer.callbacks.ActionsPlayer;
import com.dravivel.data.exoplayer.callbacks.NotificationReceiver;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RadioServiceMedia extends Hilt_RadioServiceMedia implements AudioManager.OnAudioFocusChangeListener, Player.Listener {

    private IBinder mBinder = new RadioServiceBinder();

    private RadioNotificationManager notificationManager;

    @Inject
    SimpleExoPlayer exoPlayer;

    @Inject
    DefaultDataSourceFactory dataSourceFactory;

    private AudioManager audioManager;

    private MutableLiveData<Integer> playbackStateMutable = new MutableLiveData<>();

    private MutableLiveData<Boolean> isPlayingState = new MutableLiveData<>();

    /**
     * Last play-when-ready value, cached so the STATE_READY branch can tell playing from paused.
     */
    private boolean isPlayedWhenReady;

    private Context context;

    /**
     * URL from the last play call; it stays null until then, which makes resume do nothing.
     */
    private String streamUrl;

    private MediaSessionCompat mediaSession;

    /**
     * Controls of this service's own session, so calling them routes into mediasSessionCallback.
     */
    private MediaControllerCompat.TransportControls transportControls;

    String currentUrl = "";

    ActionsPlayer playerActions;

    public static final String ACTION_PLAY = "e.radio.player.ACTION_PLAY";

    public static final String ACTION_PAUSE = "e.radio.player.ACTION_PAUSE";

    public static final String ACTION_STOP = "e.radio.player.ACTION_STOP";

    public static final String ACTION_DISSMIS = "e.radio.player.ACTION_DISSMIS";

    /**
     * Current state label handed to the notification manager; holds one of the PlaybackStatus_
     * strings and is set to idle in onCreate.
     */
    private String status = "PlaybackStatus_PAUSED";

    private MutableLiveData<String> statusMutableLivedata = new MutableLiveData<>();

    @Override
    public IBinder onBind(Intent intent) {
        // Refreshes the notification with the current status each time a client binds.
        notificationManager.startNotify(status);
        return mBinder;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // Regaining focus sets volume to 0.8, not full, and restarts the stream through
            // resume, which re-prepares the last URL.
            case AudioManager.AUDIOFOCUS_GAIN:
                exoPlayer.setVolume(0.8f);
                resume();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Permanent loss stops the player; it stays stopped until play or resume is
                // called.
                stop();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isPlaying()) pause();
                break;
            // Ducking lowers volume to 0.1 only while playing; a later gain raises it back to 0.8.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (isPlaying()) exoPlayer.setVolume(0.1f);
                break;
        }
    }

    /**
     * Receives the transport calls made in onStartCommand and from any session controller, mapping
     * them onto this service's own pause, stop and resume.
     */
    private MediaSessionCompat.Callback mediasSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onPause() {
            super.onPause();
            pause();
        }

        @Override
        public void onStop() {
            super.onStop();
            stop();
            // Stop also removes the notification, unlike pause.
            notificationManager.cancelNotify();
        }

        @Override
        public void onPlay() {
            super.onPlay();
            // Play re-prepares the last URL rather than unpausing the loaded source.
            resume();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A sticky restart delivers a null intent
        String action = intent != null ? intent.getAction() : null;
        // Intents without an action are ignored, but the service still asks to be restarted.
        if (TextUtils.isEmpty(action)) return START_STICKY;
        // The toggle action from NotificationReceiver becomes pause when the player is playing and
        // play otherwise, e.g. PLAY_PAUSE while playing turns into ACTION_PAUSE.
        if (action.equals(NotificationReceiver.ACTION_PLAY)) action = isPlaying() ? ACTION_PAUSE : ACTION_PLAY;

        // Matching ignores case; dismiss is handled exactly like stop, and any other action has no
        // effect.
        if (action.equalsIgnoreCase(ACTION_PLAY)) {
            transportControls.play();
        } else if (action.equalsIgnoreCase(ACTION_PAUSE)) {
            transportControls.pause();
        } else if (action.equalsIgnoreCase(ACTION_STOP)) {
            transportControls.stop();
        } else if (action.equalsIgnoreCase(ACTION_DISSMIS)) {
            transportControls.stop();
        }
        return START_STICKY;
    }




    @Override
    public void onCreate() {
        // Hilt injects exoPlayer and dataSourceFactory in the base class's onCreate, so nothing
        // below may use them before this call.
        super.onCreate();
        context = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationManager = new RadioNotificationManager(this);

        mediaSession = new MediaSessionCompat(this, this.getClass().getSimpleName());
        transportControls = mediaSession.getController().getTransportControls();
        mediaSession.setActive(true);
        mediaSession.setCallback(mediasSessionCallback);

        exoPlayer.addListener(this);

        status = "PlaybackStatus_IDLE";
        notificationManager.startNotify(status);

    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        notificationManager.startNotify(status);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Toast.makeText(getApplication(), "Error en la reproduccion", Toast.LENGTH_SHORT).show();
        // Records the error state for getStatus and for the next notification refresh, such as on
        // rebind.
        status = "PlaybackStatus_ERROR";
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // postValue may be called from any thread; observers get the value on the main thread, and
        // posts made before delivery collapse to the last one.
        isPlayingState.postValue(isPlaying);
        status = isPlaying ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED";
        notificationManager.startNotify(status);
        statusMutableLivedata.postValue(status);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        isPlayedWhenReady = playWhenReady;
        // Both this and onIsPlayingChanged write status; whichever fires last decides what
        // observers and the notification show.
        status = playWhenReady ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED";
        statusMutableLivedata.postValue(status);
        notificationManager.startNotify(status);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // STATE_READY reports whether the player is set to play, as the other callbacks do.
        switch (state) {
            case Player.STATE_READY:
                // E.g. reaching READY after pause() gives PAUSED, while reaching it after play()
                // gives PLAYING.
                status = isPlayedWhenReady ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED";
                break;
            case Player.STATE_BUFFERING:
                status = "PlaybackStatus_LOADING";
                break;
            case Player.STATE_ENDED:
                status = "PlaybackStatus_STOPPED";
                break;
            case Player.STATE_IDLE:
                status = "PlaybackStatus_IDLE";
                break;
            default:
                status = "PlaybackStatus_IDLE";
                break;
        }

        playbackStateMutable.postValue(state);
        statusMutableLivedata.postValue(status);
        notificationManager.startNotify(status);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The service ends itself on unbind only when idle, so a started service that is playing
        // or paused keeps running.
        if (status.equals("PlaybackStatus_IDLE")) {
            stopSelf();
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the player before releasing the session, so no further events rewrite
        // status or the notification.
        exoPlayer.removeListener(this);
        mediaSession.setActive(false);
        mediaSession.release();
        super.onDestroy();
    }

    private String getUserAgent() {
        return Util.getUserAgent(this, getClass().getSimpleName());
    }

    public void playOrPause(String urlNow) {
        play(urlNow);
    }


    public void mutePlayer(){
        exoPlayer.setVolume(0);
    }

    public void unMutePlayer(){
        exoPlayer.setVolume(1);
    }


    public void pause() {
        // Keeps the prepared source; only play-when-ready changes, which fires
        // onPlayWhenReadyChanged.
        exoPlayer.setPlayWhenReady(false);
    }

    public void stop() {
        // Stops and drops the loaded media; resume must re-prepare it from streamUrl.
        exoPlayer.stop();
    }

    public void resume() {
        if (streamUrl != null) play(streamUrl);
    }

    public String getStatus() {
        return status;
    }

    public LiveData<String> getMutablePlayerStatus() {
        return statusMutableLivedata;
    }

    public void play(String streamUrl) {
        this.streamUrl = streamUrl;
        // Stops output of the current source before the new one is swapped in.
        pause();

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)));

        // prepare replaces whatever media was loaded; setPlayWhenReady(true) then starts output
        // once the player is ready.
        exoPlayer.prepare(mediaSource);
        exoPlayer.setPlayWhenReady(true);
    }

    public void changeRadioStation(String url) {
        play(url);
    }

    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    public LiveData<Integer> getPlaybackState() {
        return playbackStateMutable;
    }

    public LiveData<Boolean> getIsPlayingState() {
        return isPlayingState;
    }

    public void setCallback(ActionsPlayer callback) {
       playerActions = callback;
    }

    public MediaSessionCompat getMediaSession(){
        return mediaSession;
    }


    public class RadioServiceBinder extends Binder {
        public RadioServiceMedia getService() {
            return RadioServiceMedia.this;
        }
    }

}
