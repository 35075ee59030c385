/*
 * Hands out a single MediaPlayer through the static instance. getMediaPlayer is synchronized, so
 * concurrent first calls cannot create two players.
 */
package com.dravivel.presentation.home.radio;

import android.media.MediaPlayer;

/**
 * Process-wide holder of one MediaPlayer, created on first use; a video that starts playing stops
 * it.
 */
public class MediaPlayerSingleton {

    public static final MediaPlayerSingleton instance = new MediaPlayerSingleton();

    private MediaPlayer mediaPlayer;

    private MediaPlayerSingleton() {
    }

    public synchronized MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        return mediaPlayer;
    }
}
