/*
 * Media browser service that owns the media session and the injected ExoPlayer. onCreate joins
 * them through a MediaSessionConnector, so session commands drive the player and player state
 * flows back to the session, and publishes the session token for clients. Clients such as
 * RadioServiceConnection connect to the fixed root from onGetRoot. Subscribing to that root
 * answers with an empty list and prepares the player to start playing.
 */
package com.dravivel.data.exoplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import com.dravivel.data.exoplayer.callbacks.RadioPlaybackPreparer;
import com.dravivel.data.exoplayer.callbacks.RadioPlayerEventListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RadioService extends Hilt_RadioService implements RadioPlaybackPreparer.PlayerPreparedListener, RadioNotificationManager.NewStationCallback {

    // EXOPLAYER//

    @Inject
    SimpleExoPlayer exoPlayer;
    private ProgressiveMediaSource.Factory mExtractorFactory;
    private RadioPlayerEventListener radioPlayerEventListener;


    // MEDIA SESSION //

    private MediaSessionCompat mediaSession;
    PlaybackStateCompat.Builder mStateBuilder;
    private MediaSessionConnector mediaConnecter;
    private final String TAG = "RadioService";
    @Inject ApiRadioSource radioSource;
    @Inject DefaultDataSourceFactory defaultDataSourceFactory;
    /**
     * Set in onPrepare from the RadioPlaybackPreparer callback, holding the metadata of the
     * station being prepared.
     */
    private MediaMetadataCompat curPlayingSong = null;
    boolean isPlayerInitialized = false;
    private Uri oldUri = null;

    @Override
    public void onCreate() {
        // Hilt injects the @Inject fields during super.onCreate(), so exoPlayer is usable only
        // after this call.
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, TAG);

        // These actions are advertised only until the connector below publishes the player's own
        // state.
        mStateBuilder = new PlaybackStateCompat.Builder()
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                );

        mediaSession.setPlaybackState(mStateBuilder.build());
        mediaSession.setActive(true);

        // Clients can connect only once this token is set; RadioServiceConnection builds its
        // MediaControllerCompat from it.
        setSessionToken(mediaSession.getSessionToken());
        mediaConnecter = new MediaSessionConnector(mediaSession);
        mediaConnecter.setPlayer(exoPlayer);

        radioPlayerEventListener = new RadioPlayerEventListener(this);
        exoPlayer.addListener(radioPlayerEventListener);
    }

    private void initMediaSourceExtractor(){

    }

    private MediaSource extractMediaSourceFromUri(Uri uri){
        return mExtractorFactory.createMediaSource(MediaItem.fromUri(uri));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Stops playback when the user removes the app's task, so the stream does not keep
        // running.
        exoPlayer.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exoPlayer.removeListener(radioPlayerEventListener);
        mediaSession.setActive(false);
        mediaSession.release();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every caller gets the same root, whatever its package or uid.
        return new MediaBrowserServiceCompat.BrowserRoot(RadioContants.MEDIA_ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Only the root id is answered here. The empty result lists no station entries; the
        // subscription itself is what starts playback.
        if (parentId.equals(RadioContants.MEDIA_ROOT_ID)){
            result.sendResult(new ArrayList<>());
            preparePlayer();
        }

    }

    private void preparePlayer(){
        // Prepares whatever media the injected player holds; playWhenReady starts audio as soon as
        // enough is buffered.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onPrepare(MediaMetadataCompat mediaMetadata) {
        curPlayingSong = mediaMetadata;
    }

    private void play(MediaSource mediaSource){
    }

    private void play(){

    }


    @Override
    public void onNewStation() {

    }
}
