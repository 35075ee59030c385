/*
 * Opens a small floating player for one video as soon as it is created. The video id and start
 * second are read from the launch intent only on first creation and kept in a view model that the
 * player's listener updates each second, so a recreated window resumes where playback was. A
 * broadcast receiver closes the window on request, and the injected media controller is told when
 * the window opens, changes mode and goes away.
 */
package com.dravivel.presentation.home.tv.pip;

import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.data.utils.MediaControllerSingleton;
import com.dravivel.databinding.ActivityPictureInPictureBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Plays a YouTube video in a picture-in-picture window, from the second it was left at. The
 * "CLOSE_INTENT" broadcast, sent before another player starts, closes it.
 */
@AndroidEntryPoint
public class PictureInPictureActivity extends Hilt_PictureInPictureActivity {

    /**
     * Carries the id handed to loadVideo when the player is ready.
     */
    public static final String VIDEO_URL_ARG = "VIDEO_URL_ARG";
    public static final String CURRENT_VIDEO_POSITION_ARG = "CURRENT_VIDEO_POSITION_ARG";
    public static final String IS_LIVE_PLAYER_ARG = "IS_LIVE_PLAYER_ARG";
    /**
     * Size of the video view, used only for the window's aspect ratio; 16 and 9 when absent.
     */
    public static final String WidthVideo = "WidthVideo";
    public static final String HeightVideo = "HeightVideo";
    /**
     * Action of the broadcast that finishes this activity.
     */
    public static final String CLOSE_INTENT = "CLOSE_INTENT";

    @Inject
    MediaControllerSingleton mediaController;

    private ActivityPictureInPictureBinding binding;
    private PictureInPictureViewModel viewModel;

    /**
     * Any broadcast matching the filter closes the window; the intent's contents are not read.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureInPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PictureInPictureViewModel.class);
        Intent intent = getIntent();
        // A live stream restarts at its live point, so the saved position is only used for videos.
        if (viewModel.getVideoId() == null) {
            // A null id means first creation; after a recreation the view model already holds the
            // id and the second reached, and the intent is not read again.
            viewModel.setVideoId(intent.getStringExtra(VIDEO_URL_ARG));
            viewModel.setCurrentSecond(intent.getBooleanExtra(IS_LIVE_PLAYER_ARG, false)
                    ? 0 : intent.getIntExtra(CURRENT_VIDEO_POSITION_ARG, 0));
        }

        // The player view receives the activity's lifecycle events.
        getLifecycle().addObserver(binding.playerView);
        binding.playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Starts at the stored second, which is 0 for a live stream or a fresh start.
                youTubePlayer.loadVideo(viewModel.getVideoId(), viewModel.getCurrentSecond());
            }

            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                // Stored on every tick so a recreation or a later onReady resumes there.
                viewModel.setCurrentSecond(second);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver must declare its export; not exported, it only gets
            // broadcasts from this app.
            registerReceiver(closeReceiver, new IntentFilter(CLOSE_INTENT), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, new IntentFilter(CLOSE_INTENT));
        }
        // Paired with the reset in onDestroy.
        mediaController.setOnPictureInPictureOpen(true);
        // Entered straight away, so on API 26 and above the activity has no full-screen phase.
        enterPictureInPicture(intent.getIntExtra(WidthVideo, 16), intent.getIntExtra(HeightVideo, 9));
    }

    private void enterPictureInPicture(int width, int height) {
        // Below API 26 the activity stays an ordinary full-screen player.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        // The platform accepts ratios between 1:2.39 and 2.39:1 only; a view not laid out yet
        // (0 x 0) falls back to 16:9.
        Rational ratio = width > 0 && height > 0 ? new Rational(width, height) : new Rational(16, 9);
        // For instance 1920 x 1080 gives about 1.78 and is kept, while 300 x 100 gives 3.0, above
        // 2.39, and becomes 16:9.
        if (ratio.floatValue() > 2.39f || ratio.floatValue() < 1 / 2.39f) ratio = new Rational(16, 9);
        enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(ratio).build());
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The controller mirrors the current mode; onDestroy resets it to false.
        mediaController.setIsInPictureInPicture(isInPictureInPictureMode);
    }

    @Override
    protected void onDestroy() {
        // Balances the registration in onCreate; both flags are cleared before the superclass
        // tears down.
        unregisterReceiver(closeReceiver);
        mediaController.setIsInPictureInPicture(false);
        mediaController.setOnPictureInPictureOpen(false);
        super.onDestroy();
    }
}
