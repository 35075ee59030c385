/*
 * Embeds a YouTube player view in a fragment layout with a preview image, title, footer and
 * picture-in-picture button. Title, preview, video URL, position, fullscreen flag and a
 * PlayerState live in a YoutubeViewModel, scoped to the activity by default, so they outlive the
 * view. Tapping the preview calls loadVideo, which marks the state LOADING and initializes the
 * player. onInitializationSuccess then loads the stored URL at the stored position, and the
 * playback callbacks advance the state. onDestroyView drops the view, player, binding and view
 * model, so the accessors need a live view.
 */
package com.google.android.youtube.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dravivel.R;
import com.dravivel.data.utils.MediaControllerSingleton;
import com.dravivel.databinding.LayoutPlayerBinding;
import com.dravivel.presentation.home.radio.MediaPlayerSingleton;
import com.dravivel.presentation.home.tv.pip.PictureInPictureActivity;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.GlideUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class YouTubePlayerFragmentX extends Fragment implements YouTubePlayer.Provider,
        YouTubePlayer.OnInitializedListener,
        YouTubePlayer.PlaybackEventListener,
        YouTubePlayer.OnFullscreenListener,
        View.OnClickListener,
        YouTubePlayer.PlayerStateChangeListener {

    /**
     * Key under which the player view's saved state bundle is written and read back.
     */
    private static final String KEY_VIEW = "YouTubePlayerSupportFragment.KEY_PLAYER_VIEW_STATE";
    private final InternalListener intializer = new InternalListener();
    private YouTubePlayerView playerView;
    private YouTubePlayer youTubePlayer;
    /**
     * Player view state restored in onCreate. It is handed to the first initialization and then
     * cleared, so it is used once.
     */
    private Bundle bundle;
    private YoutubeViewModel viewModel;
    private LayoutPlayerBinding binding;
    private ImageView onBufferPlaceholder;
    /**
     * Set through the members injector; setPipListener checks for null before observing it.
     */
    @Inject
    MediaControllerSingleton mediaController;

    public static YouTubePlayerFragmentX newInstance() {
        return new YouTubePlayerFragmentX();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        // The view model comes from getViewModelOwner, the activity unless a subclass overrides
        // it, so its fields survive view recreation.
        viewModel = new ViewModelProvider(getViewModelOwner()).get(YoutubeViewModel.class);
        playerView = new YouTubePlayerView(requireActivity(), null, 0, intializer);

        return onCreatePlayer(inflater, container, savedBundle);
    }

    protected ViewModelStoreOwner getViewModelOwner() {
        return getActivity();
    }

    protected View onCreatePlayer(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = LayoutPlayerBinding.inflate(inflater, container, false);

        binding.player.addView(playerView);
        binding.preview.setOnClickListener(this);

        // Reapplies the title and preview kept in the view model after the view is recreated.
        setTitle(viewModel.title, viewModel.isSelected);
        setPreview(viewModel.urlPreview);

        onResizeLayout();
        setPipListener();

        return binding.getRoot();
    }

    /**
     * Tablets only: the preview takes 50% of screen height, or 70% in landscape. For example, 1600
     * px in landscape gives 1120 px.
     */
    protected void onResizeLayout() {
        if (AndroidUtils.isTablet(requireActivity())) {
            int screenHeight = AndroidUtils.getHeight(getActivity());
            float percent = 0.5f;
            if (AndroidUtils.isLandscape(getActivity())) {
                percent = 0.7f;
            }
            int heightPercent = (int) (screenHeight * percent);
            binding.preview.getLayoutParams().height = heightPercent;
        }
    }

    public View getRoot() {
        return binding.getRoot();
    }

    public View getPlayerView() {
        return binding.player;
    }

    /**
     * Returns 0 before the player is initialized or after release(false).
     */
    public int getVideoCurrentPosition() {
        return youTubePlayer != null ? youTubePlayer.getCurrentTimeMillis() : 0;
    }

    public ImageView getLive() {
        return binding.live;
    }

    public FlexboxLayout getFooter() {
        return binding.footer;
    }

    public TextView getTitle() {
        return binding.title;
    }

    public ImageView getButton() {
        return binding.button;
    }

    public boolean isFullScreen() {
        return viewModel != null && viewModel.isFullScreen;
    }

    public void setPreview(String urlPreview) {
        viewModel.urlPreview = urlPreview;
        GlideUtils.loadImage(urlPreview, binding.preview);
    }

    public void setTitle(CharSequence title, boolean isSelected) {
        viewModel.title = title;
        viewModel.isSelected = isSelected;

        binding.title.setText(title);
        binding.title.setSelected(isSelected);
    }

    /**
     * Defaults isSelected to true.
     */
    public void setTitle(CharSequence title) {
        setTitle(title, true);
    }

    private void setPipListener() {
        binding.btnPip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPIPActivity();
            }
        });
        if (mediaController != null) {
            // Bound to the view lifecycle, so the observer stops when the view is destroyed.
            mediaController.getIsInPictureInPicture().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isInPIP) {
                    setPictureInPictureVisible(isInPIP);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Loads whatever URL setVideoParams last stored, always from the start.
        loadVideo(viewModel.urlVideo);
    }

    public void setVisiblePlayer(boolean visible) {
        binding.player.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPictureInPictureVisible(boolean show) {
        binding.lyPipMsg.pipMsg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void initialize() {
        initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    /**
     * Omitting currentMillis leaves the stored position untouched; values after the first are
     * ignored.
     */
    public void setVideoParams(String urlVideo, int... currentMillis) {
        viewModel.urlVideo = urlVideo;
        if (currentMillis.length > 0) {
            viewModel.currentMillis = currentMillis[0];
        }
    }

    public void loadVideo(String urlVideo) {
        // LOADING tells onInitializationSuccess to load the video instead of just marking the
        // player INITIALIZED.
        viewModel.state = PlayerState.LOADING;
        Log.e("Url", "Url de video " + urlVideo);
        setVideoParams(urlVideo, 0);
        initialize();
    }

    public void setFullScreen(boolean fullScreen) {
        // Before initialization this does nothing; onInitializationSuccess applies the stored
        // fullscreen flag later.
        if (youTubePlayer != null) {
            youTubePlayer.setFullscreen(fullScreen);
        }
    }

    public void pause() {
        if (youTubePlayer != null && youTubePlayer.isPlaying()) {
            youTubePlayer.pause();
        }
    }

    public void release() {
        release(false);
    }

    /**
     * Both modes hide the player, and neither does anything without a player. With true, the
     * player is kept: the empty listener is swapped in, the video pauses, and the state goes to
     * INITIALIZED, so a later initialize reuses it without reloading. With false, the player is
     * released and the state goes to CREATED.
     */
    public void release(boolean removeListener) {
        if (youTubePlayer != null) {
            setVisiblePlayer(false);

            if (removeListener) {
                youTubePlayer.setPlaybackEventListener(new SimplePlaybackEventListener());
                youTubePlayer.pause();
                viewModel.state = PlayerState.INITIALIZED;
            } else {
                youTubePlayer.release();
                youTubePlayer = null;
                viewModel.state = PlayerState.CREATED;
            }
        }
    }

    public void onClearView() {
        binding.placeholderPlayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        setVisiblePlayer(true);
        // A live player is reused by calling onInitializationSuccess directly. Otherwise the
        // player view is started with the saved bundle. Nothing happens once onDestroyView has
        // cleared playerView.
        if (playerView != null) {
            if (youTubePlayer != null) {
                onInitializationSuccess(this, youTubePlayer, false);
            } else {
                playerView.a(requireActivity(), this, apiKey, listener, bundle);
                bundle = null;
            }
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        player.setOnFullscreenListener(this);
        player.setFullscreen(viewModel.isFullScreen);

        // Because PlayerState ordinals are compared, LOADING, PLAYING, PAUSED and STOPPED reload
        // at the stored position. CREATED, FAILURE and INITIALIZED only mark the player
        // INITIALIZED.
        if (viewModel.state.isAtLeast(PlayerState.LOADING)) {
            player.setPlayerStateChangeListener(this);
            player.loadVideo(viewModel.urlVideo, viewModel.currentMillis);
        } else {
            viewModel.state = PlayerState.INITIALIZED;
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        viewModel.state = PlayerState.FAILURE;
    }

    @Override
    public void onLoading() {
        // Hides the placeholder 700 ms after loading starts. binding is rechecked because the view
        // may be destroyed in the meantime.
        binding.placeholderPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    binding.placeholderPlayer.setVisibility(View.GONE);
                }
            }
        }, 700);
    }

    @Override
    public void onLoaded(String s) {

    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
        // The playback listener is attached only once the video starts. A video restored in PAUSED
        // or STOPPED is paused again straight away.
        youTubePlayer.setPlaybackEventListener(this);

        if (viewModel.state.isAtLeast(PlayerState.PAUSED)) {
            youTubePlayer.pause();
        }
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        viewModel.state = PlayerState.FAILURE;
    }

    @Override
    public void onPlaying() {
        viewModel.state = PlayerState.PLAYING;
        // Stops the radio player when the video plays; any exception, such as no player existing,
        // is caught and printed.
        stopMediaPlayer();
    }

    public void startPIPActivity() {
        Intent intent = new Intent("CLOSE_INTENT");
        // Broadcasts CLOSE_INTENT first, then opens picture-in-picture with the view size and
        // position. The position is in whole seconds, e.g. 65,400 ms becomes 65.
        requireActivity().sendBroadcast(intent);
        int widt = getPlayerView().getWidth();
        int heig = getPlayerView().getHeight();
        int currentPosition = (int) TimeUnit.MILLISECONDS.toSeconds(getVideoCurrentPosition());
        View playerView = getRoot().findViewById(R.id.playerView);
        Intent intentPIP = new Intent(getContext(), PictureInPictureActivity.class);
        intentPIP.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intentPIP.putExtra(PictureInPictureActivity.VIDEO_URL_ARG, viewModel.urlVideo);
        intentPIP.putExtra(PictureInPictureActivity.CURRENT_VIDEO_POSITION_ARG, currentPosition);
        intentPIP.putExtra(PictureInPictureActivity.IS_LIVE_PLAYER_ARG, false);
        intentPIP.putExtra(PictureInPictureActivity.WidthVideo, widt);
        intentPIP.putExtra(PictureInPictureActivity.HeightVideo, heig);

        startActivity(intentPIP);
    }

    public void stopMediaPlayer() {
        try {
            MediaPlayerSingleton.instance.getMediaPlayer().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onPaused() {
        // Only PLAYING, PAUSED or STOPPED can move to PAUSED, so a pause before playback is
        // ignored.
        if (viewModel.state.isAtLeast(PlayerState.PLAYING)) {
            viewModel.state = PlayerState.PAUSED;
        }
    }

    @Override
    public void onStopped() {
        if (viewModel.state.isAtLeast(PlayerState.PLAYING)) {
            viewModel.state = PlayerState.STOPPED;
        }
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
        // Keeps the seek target so a reload resumes there.
        viewModel.currentMillis = newPositionMillis;
    }

    @Override
    public void onFullscreen(boolean fullScreen) {
        // The old flag is compared before it is overwritten: leaving fullscreen returns the
        // activity to sensor orientation.
        if (viewModel.isFullScreen && !fullScreen) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        viewModel.isFullScreen = fullScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the player view bundle is restored here; the other fields come from the view model.
        bundle = savedInstanceState != null ? savedInstanceState.getBundle(KEY_VIEW) : null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // viewModel is set in onCreateView, which runs first. A video requested earlier is
        // reloaded when the fragment starts again.
        if (viewModel.state.isAtLeast(PlayerState.LOADING)) {
            initialize();
        }

        playerView.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.b();
    }

    @Override
    public void onPause() {
        playerView.c();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the player view state, or the pending bundle if there is no view. The position
        // goes into the view model rather than the bundle, and is 0 without a player.
        outState.putBundle(KEY_VIEW, playerView != null ? playerView.e() : bundle);
        if (viewModel != null) {
            viewModel.currentMillis = youTubePlayer != null ? youTubePlayer.getCurrentTimeMillis() : 0;
        }
    }

    @Override
    public void onStop() {
        playerView.d();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The player view is told whether the activity is finishing before all references are
        // dropped.
        playerView.c(requireActivity().isFinishing());
        playerView = null;
        youTubePlayer = null;
        binding = null;
        viewModel = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After onDestroyView, playerView is already null, so this acts only if that did not run.
        if (playerView != null) {
            FragmentActivity activity = getActivity();
            playerView.b(activity == null || activity.isFinishing());
        }

        super.onDestroy();
    }

    /**
     * isAtLeast depends on declaration order, e.g. PAUSED.isAtLeast(LOADING) is true and
     * FAILURE.isAtLeast(LOADING) is false. Reordering the constants changes every state check.
     */
    public enum PlayerState {
        CREATED,
        FAILURE,
        INITIALIZED,
        LOADING,
        PLAYING,
        PAUSED,
        STOPPED;

        boolean isAtLeast(PlayerState other) {
            return this.ordinal() >= other.ordinal();
        }
    }

    /**
     * Its three-argument callback sends the key into this fragment's initialize with the fragment
     * itself as listener, ignoring the listener passed in.
     */
    private final class InternalListener implements YouTubePlayerView.b {

        @Override
        public final void a(YouTubePlayerView view) {
        }

        @Override
        public final void a(YouTubePlayerView view, String key, YouTubePlayer.OnInitializedListener listener) {
            initialize(key, YouTubePlayerFragmentX.this);
        }
    }

}
