// Stand-in for the YouTube Android Player API's player view (no package registry serves the API), with the
// package-private members YouTubePlayerFragmentX calls: a(...) creates the player, a()/b()/c()/d() follow the
// host's start/resume/pause/stop, c(boolean)/b(boolean) its view/fragment destruction, e() saves the state.
// The player draws nothing: it keeps the video id, position and state, and reports the usual events.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class YouTubePlayerView extends FrameLayout {

    interface b {
        void a(YouTubePlayerView view);

        void a(YouTubePlayerView view, String key, YouTubePlayer.OnInitializedListener listener);
    }

    private final b listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Player player;

    YouTubePlayerView(Context context, AttributeSet attrs, int defStyle, b listener) {
        super(context, attrs, defStyle);
        this.listener = listener;
    }

    void a(Activity activity, YouTubePlayer.Provider provider, String apiKey,
           YouTubePlayer.OnInitializedListener initializedListener, Bundle state) {
        player = new Player();
        if (state != null) {
            player.videoId = state.getString("videoId");
            player.positionMillis = state.getInt("position");
        }
        final Player created = player;
        // Initialization always succeeds here, one main-looper turn later; the library connects to
        // the YouTube app's service and can instead report onInitializationFailure.
        handler.post(() -> {
            if (player == created) {
                initializedListener.onInitializationSuccess(provider, created, state != null);
            }
        });
    }

    void a() {
    }

    void b() {
    }

    void c() {
        if (player != null) {
            player.pause();
        }
    }

    void d() {
    }

    void c(boolean isFinishing) {
        if (player != null) {
            player.release();
        }
    }

    void b(boolean isFinishing) {
        c(isFinishing);
    }

    Bundle e() {
        Bundle state = new Bundle();
        if (player != null) {
            state.putString("videoId", player.videoId);
            state.putInt("position", player.getCurrentTimeMillis());
        }
        return state;
    }

    private final class Player implements YouTubePlayer {
        String videoId;
        int positionMillis;
        long startedAt;
        boolean playing;
        boolean released;
        PlaybackEventListener playbackListener;
        PlayerStateChangeListener stateListener;
        OnFullscreenListener fullscreenListener;

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            positionMillis = timeMillis;
            if (stateListener != null) {
                stateListener.onLoading();
            }
            handler.post(() -> {
                if (released) {
                    return;
                }
                if (videoId == null || videoId.isEmpty()) {
                    if (stateListener != null) {
                        stateListener.onError(ErrorReason.NOT_PLAYABLE);
                    }
                    return;
                }
                if (stateListener != null) {
                    stateListener.onLoaded(videoId);
                }
                playing = true;
                startedAt = SystemClock.uptimeMillis();
                if (stateListener != null) {
                    stateListener.onVideoStarted();
                }
                if (playing && playbackListener != null) {
                    playbackListener.onPlaying();
                }
            });
        }

        @Override
        public void pause() {
            if (playing) {
                positionMillis = getCurrentTimeMillis();
                playing = false;
                if (playbackListener != null) {
                    playbackListener.onPaused();
                }
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            return playing ? positionMillis + (int) (SystemClock.uptimeMillis() - startedAt) : positionMillis;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }

        /**
         * Calls on a released player do not throw here: loadVideo still records its arguments and
         * reports onLoading, and pause does nothing. The library's released player throws
         * IllegalStateException instead.
         */
        @Override
        public void release() {
            released = true;
            playing = false;
            if (player == this) {
                player = null;
            }
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }
    }
}
