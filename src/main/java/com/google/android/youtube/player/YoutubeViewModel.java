/*
 * Keeps YouTubePlayerFragmentX's player state in a ViewModel so it lasts beyond the view. The
 * fields are package-private and are read and written directly from within this package; state
 * starts at CREATED.
 */
package com.google.android.youtube.player;

import androidx.lifecycle.ViewModel;

/**
 * Player state of YouTubePlayerFragmentX that outlives its view: title, preview, video, position,
 * playback state and full screen.
 */
public class YoutubeViewModel extends ViewModel {

    CharSequence title;
    boolean isSelected;
    String urlPreview;
    String urlVideo;
    int currentMillis;
    YouTubePlayerFragmentX.PlayerState state = YouTubePlayerFragmentX.PlayerState.CREATED;
    boolean isFullScreen;
}
