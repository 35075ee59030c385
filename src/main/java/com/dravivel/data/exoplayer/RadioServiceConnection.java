/*
 * Client side of RadioService. The constructor connects a MediaBrowserCompat at once, and when the
 * connection completes a MediaControllerCompat is built from the service's session token. The
 * controller's callback turns session updates into LiveData for playback state, current metadata
 * and network error messages. The connection callback reports connected status the same way. Each
 * stream is a private MutableLiveData written with postValue and exposed read-only.
 */
package com.dravivel.data.exoplayer;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class RadioServiceConnection {

    final String TAG = "RadioServiceConnection";
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;
    Context context;
    private MediaBrowserConnectionCallback mediaBrowserConnectionCallback;
    private MutableLiveData<Boolean> _isConnected = new MutableLiveData<>();
    /**
     * Each public view is the same object as its backing MutableLiveData, so observers see every
     * value posted to the private field.
     */
    LiveData<Boolean> isConnected = _isConnected;
    private MutableLiveData<String> _networkError = new MutableLiveData<>();
    public LiveData<String> networkError = _networkError;
    private MutableLiveData<PlaybackStateCompat> _playbackState = new MutableLiveData<>();
    public LiveData<PlaybackStateCompat> playbackState = _playbackState;
    private MutableLiveData<MediaMetadataCompat> _curPlayingRadioStation = new MutableLiveData<>();
    public LiveData<MediaMetadataCompat> curPlayingSong = _curPlayingRadioStation;

    public RadioServiceConnection(Context context) {
        this.context = context;
        mediaBrowserConnectionCallback = new MediaBrowserConnectionCallback(context);
        this.mediaBrowser = new MediaBrowserCompat(
                context,
                new ComponentName(context, RadioService.class),
                mediaBrowserConnectionCallback,
                null);
        // Connecting here means onConnected may fire before any observer is attached; LiveData
        // keeps the last value for late observers.
        this.mediaBrowser.connect();
    }

    /**
     * Subscribing to RadioContants.MEDIA_ROOT_ID makes RadioService send its empty child list and
     * start playback.
     */
    public void suscribe(String parentId, @NonNull MediaBrowserCompat.SubscriptionCallback callback){
        mediaBrowser.subscribe(parentId, callback);
    }

    public void unsubscribe(String parentId, @NonNull MediaBrowserCompat.SubscriptionCallback callback){
        mediaBrowser.unsubscribe(parentId, callback);
    }

    /**
     * mediaController is assigned only in onConnected, so this needs a completed connection first.
     */
    public MediaControllerCompat.TransportControls getTrasportControls(){
        return mediaController.getTransportControls();
    }

    private class MediaBrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

        Context context;

        public MediaBrowserConnectionCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onConnected() {
            super.onConnected();
            Log.d(TAG, "connected");
            // The browser provides the session token only once connected, which is why the
            // controller is built here.
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(new MediaControllerCallback());
            _isConnected.postValue(true);
        }

        @Override
        public void onConnectionSuspended() {
            super.onConnectionSuspended();
            _isConnected.postValue(false);
        }

        @Override
        public void onConnectionFailed() {
            super.onConnectionFailed();
            Toast.makeText(context, "Service Connection Error", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "connection faulure");
            _isConnected.postValue(false);
        }
    }

    class MediaControllerCallback extends MediaControllerCompat.Callback {


        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            _playbackState.postValue(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            _curPlayingRadioStation.postValue(metadata);
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            super.onSessionEvent(event, extras);

            // Only the NETWORK_ERROR event becomes a user message; other session events are
            // ignored.
            if (event.equals(RadioContants.NETWORK_ERROR)) {
                _networkError.postValue("Couldn't connect to the server. Please check your internet connection.");
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            // A destroyed session is handled like a suspended connection, posting false to
            // isConnected.
            mediaBrowserConnectionCallback.onConnectionSuspended();
        }
    }

}
