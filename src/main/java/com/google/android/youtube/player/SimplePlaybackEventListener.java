/*
 * Empty PlaybackEventListener that the fragment installs in release(true), so pausing no longer
 * changes its state.
 */
package com.google.android.youtube.player;

public class SimplePlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }

    @Override
    public void onStopped() {
    }
}
