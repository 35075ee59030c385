/*
 * String constants for six playback states. Each value is its field name prefixed with the class
 * name, so a state can be passed around as a plain string.
 */
package com.dravivel.data.exoplayer.utils;

public class PlaybackStatus {

    public static final String ERROR = "PlaybackStatus_ERROR";
    public static final String IDLE = "PlaybackStatus_IDLE";
    public static final String LOADING = "PlaybackStatus_LOADING";
    public static final String STOPPED = "PlaybackStatus_STOPPED";
    public static final String PLAYING = "PlaybackStatus_PLAYING";
    public static final String PAUSED = "PlaybackStatus_PAUSED";

}
