/*
 * Shadows the platform audio track so playback advances with the elapsed-realtime clock. Play
 * opens a running interval, pause adds that interval to the total, and the reported head position
 * is capped by the frames the elapsed time allows at the track's sample rate.
 */
package com.dravivel.data.exoplayer;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's track counts every written frame as played, so a stream ends as soon as it is
 * written; this one plays at its sample rate as the test clock moves, and holds while paused.
 */
@Implements(AudioTrack.class)
public class ClockAudioTrack extends ShadowAudioTrack {
    @RealObject AudioTrack track;
    private long playedMs;
    /**
     * Time of the last play, or -1 while paused; play keeps an interval that is already running.
     */
    private long playingSince = -1;

    private long playedMs() {
        return playedMs + (playingSince < 0 ? 0 : SystemClock.elapsedRealtime() - playingSince);
    }

    @Implementation
    protected void play() {
        super.play();
        if (playingSince < 0) playingSince = SystemClock.elapsedRealtime();
    }

    @Implementation
    protected void pause() {
        playedMs = playedMs();
        playingSince = -1;
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Implementation
    protected int getPlaybackHeadPosition() {
        // Example: 1500 ms played at 44100 Hz allows 1500*44100/1000 = 66150 frames, never more
        // than were written.
        return (int) Math.min(super.getPlaybackHeadPosition(), playedMs() * track.getSampleRate() / 1000);
    }
}
