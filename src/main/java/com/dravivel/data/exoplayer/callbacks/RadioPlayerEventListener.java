/*
 * Reacts to player events on behalf of a RadioService. Each player error shows a long toast using
 * the service as context. Play-when-ready changes are cached, so that once the player becomes
 * ready while set not to play, the service leaves the foreground but keeps its notification.
 */
package com.dravivel.data.exoplayer.callbacks;

import android.widget.Toast;

import com.dravivel.data.exoplayer.RadioService;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public class RadioPlayerEventListener implements Player.Listener {

    private RadioService radioService;
    private boolean playWhenReady;

    public RadioPlayerEventListener(RadioService radioService){
        this.radioService = radioService;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Toast.makeText(radioService,"An unknown error occured",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state){
            case Player.STATE_BUFFERING:
                break;
            case Player.STATE_ENDED:
                break;
            case Player.STATE_IDLE:
                break;
            case Player.STATE_READY:
               // Reads the flag cached by onPlayWhenReadyChanged; stopForeground(false) drops
               // foreground priority while leaving the notification showing.
               if (!playWhenReady){
                   radioService.stopForeground(false);
               }
                break;
        }
    }
}
