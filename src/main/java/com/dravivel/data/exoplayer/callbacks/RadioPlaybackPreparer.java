/*
 * Plugs into ExoPlayer's MediaSessionConnector as the handler that prepares playback on session
 * requests. It advertises only play-from-media-id as a supported prepare action, a bit mask the
 * connector reads to decide which prepare commands the session accepts. A plain prepare request
 * goes straight to the PlayerPreparedListener given at construction, with null metadata, while the
 * station source passed alongside is only held in a field. Custom commands are declined by
 * returning false, so the connector treats them as unhandled.
 */
package com.dravivel.data.exoplayer.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.dravivel.data.exoplayer.ApiRadioSource;
import com.dravivel.data.model.radio.RadioStationDTO;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import java.util.List;

public class RadioPlaybackPreparer implements MediaSessionConnector.PlaybackPreparer {

    private ApiRadioSource radioSource;

    private PlayerPreparedListener playerPreparedListener;

    public RadioPlaybackPreparer(ApiRadioSource radioSource, PlayerPreparedListener playerPreparedListener) {
        this.radioSource = radioSource;
        this.playerPreparedListener = playerPreparedListener;
    }

    @Override
    public long getSupportedPrepareActions() {
        return PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID;
    }

    @Override
    public void onPrepare(boolean playWhenReady) {
        playerPreparedListener.onPrepare(null);
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {

    }

    @Override
    public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {

    }

    @Override
    public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {

    }

    @Override
    public boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
        return false;
    }

    public MediaItem getRadioStationDTOById(int id, List<RadioStationDTO> list){
        for (RadioStationDTO rStation: list) {
            if (rStation.getId()==id){
            }
        }

        return null;
    }

    /**
     * Receives prepare requests from onPrepare; on that path the metadata argument is always null.
     */
    public interface PlayerPreparedListener{
        void onPrepare(MediaMetadataCompat metadata);
    }

}
