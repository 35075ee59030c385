/*
 * Shows the TV tab: a video player from the superclass sits above either a paged list of video
 * carousels or a day schedule, with a banner slot and an error view. TVViewModel supplies the live
 * stream id, carousels, schedule, loader flag and error through LiveData. The fragment observes
 * these from onCreatePlayer and turns them into adapter updates and view visibility. One header
 * button cycles between INITIAL, SHCEDULE and PLAYING, and the state is kept in the view model so
 * it survives recreation. Each playback start here first checks network availability and otherwise
 * posts a DataException that the error view can retry.
 */
package com.dravivel.presentation.home.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dravivel.R;
import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.databinding.FragmentTvBinding;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.home.tv.adapter.TVAdapter;
import com.dravivel.presentation.home.tv.adapter.TVScheduleAdapter;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.FormatUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.annotation.Nonnull;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TVFragment extends Hilt_TVFragment implements HomeView.HomeTab, OnItemClickListener<TvDTO> {

    /**
     * Static, so the five banner views outlive a single fragment instance and are reused when it
     * is recreated; they are destroyed only in onDestroy when the activity is finishing.
     */
    private static AdView[] ads = null;
    private TVViewModel viewModel;
    private TVAdapter adapter;
    private TVScheduleAdapter schedule;
    private FragmentTvBinding binding;
    /**
     * Host callbacks; assigned in onAttach only when the host context implements HomeView.
     */
    private HomeView mListener;
    /**
     * True after the live stream was started through onClick, false after a carousel item was
     * played.
     */
    private boolean isInStreamValue = false;
    /**
     * Id of the video last started, refreshed from the view model in onStop.
     */
    private String currentVideoId;

    public static TVFragment newInstance() {
        Bundle args = new Bundle();
        TVFragment fragment = new TVFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@Nonnull Context context) {
        super.onAttach(context);
        if (context instanceof HomeView) {
            mListener = (HomeView) context;
        }
    }

    /**
     * View models requested through the superclass are scoped to this fragment.
     */
    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    @Override
    public View onCreatePlayer(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) returns the same TVViewModel across configuration changes, which
        // lets the setState call at the end restore the button state.
        viewModel = new ViewModelProvider(this).get(TVViewModel.class);
        Log.e("ERROR", "NUM XXZ0");

        binding = FragmentTvBinding.inflate(inflater, container, false);
        // The superclass player view is inserted at child index 1 of the linear container, after
        // its first child.
        binding.linear.addView(super.onCreatePlayer(inflater, container, savedInstanceState), 1);

        getLive().setVisibility(View.VISIBLE);
        getButton().setVisibility(View.VISIBLE);

        // The banner array must exist before initBanner and observeCarousels read it.
        loadbanner();
        initBanner();
        observeStreaming();
        observeCarousels();
        observeError();
        observeLoader();
        observeSchedule();
        listenPagination();
        listenButton();

        // Reapplies the state held in the view model, so a recreated view shows the same list and
        // button icon as before.
        setState(viewModel.getState());

        return binding.getRoot();
    }

    private void loadbanner() {
        if (ads == null) {
            ads = new AdView[]{Banner.ESPECIALES_1.createView(getContext()),
                    Banner.ESPECIALES_2.createView(getContext()), Banner.ESPECIALES_1.createView(getContext()),
                    Banner.ESPECIALES_2.createView(getContext()), Banner.ESPECIALES_2.createView(getContext())};
        }
    }

    /**
     * Binds the last of the five banner views (index 4) into the ep slot; the carousel adapter
     * receives the whole array.
     */
    private void initBanner() {
        BannerHolder holder = new BannerHolder(binding.getRoot().findViewById(R.id.ep));
        holder.bind(ads[ads.length - 1]);
    }

    private void observeStreaming() {
        viewModel.getStreaming().observe(getViewLifecycleOwner(), s -> {
            Log.e("ERROR", "NUM XXZ5");
            // Each new stream id refreshes the player preview and then consumes any pending intent
            // extras, so a video requested by intent plays only after stream data has arrived.
            setPreview(FormatUtils.getPreviewFromVid(s));
            loadFromIntent();

        });
    }

    private void observeCarousels() {
        adapter = new TVAdapter();
        adapter.setBanners(ads);
        adapter.setItemClickListener(this);
        binding.carousels.setAdapter(adapter);

        viewModel.getCarousels().observe(getViewLifecycleOwner(), carousels -> {
            Log.e("ERROR", "NUM XXZ6");
            // Appends only carousels beyond what the adapter already holds: with 3 shown and 5
            // posted, newSize is 2 and indices 3 and 4 are added; an equal or shorter list adds
            // nothing, and existing rows are never replaced.
            int size = adapter.getItemCount();
            int newSize = carousels.size() - size;

            for (int i = 0; i < newSize; i++) {
                adapter.add(carousels.get(size + i));
            }
        });
    }

    private void observeError() {
        // Tapping the error view retries through listenError, which picks the retry from the data
        // inside the posted DataException.
        binding.error.clickable.setVisibility(View.VISIBLE);
        binding.error.clickable.setOnClickListener(v -> listenError());
        viewModel.getError().observe(getViewLifecycleOwner(), throwable -> {
            Log.e("ERROR", "NUM XXZ4");
            // A non-null throwable shows the error view, hides the content and the player root,
            // and scrolls to top; null restores the content and player.
            boolean hasKey = throwable != null;
            Log.e("ERROR", "NUM XXZ4: "+hasKey);
            binding.error.getRoot().setVisibility(hasKey ? View.VISIBLE : View.GONE);
            binding.content.setVisibility(hasKey ? View.GONE : View.VISIBLE);
            getRoot().setVisibility(hasKey ? View.GONE : View.VISIBLE);
            if (hasKey) onReselect();
        });
    }

    private void listenPagination() {
        binding.nested.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Reports to the host whether the content is scrolled away from the top.
                    mListener.onScrollChange(binding.nested.getScrollY() > 0);
                    // Reaching the bottom, where no further downward scroll is possible, requests
                    // the next carousel page, except while the schedule is shown; the view model
                    // makes no request once its query is complete.
                    if (!viewModel.getState().equals(TVViewModel.ButtonState.SHCEDULE) && !binding.nested.canScrollVertically(1)) {
                        Log.e("ERROR", "NUM XXZ7");
                        viewModel.loadNext();
                    }
                }
        );
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            // Loader changes are dropped unless the fragment is resumed, so only a resumed
            // fragment drives the host's loading indicator.
            if (!this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
            Log.e("ERROR", "NUM XXZ3");
            mListener.onLoadChange(null, aBoolean);
        });
    }

    private void observeSchedule() {
        schedule = new TVScheduleAdapter();
        binding.schedule.setAdapter(schedule);

        viewModel.getSchedule().observe(getViewLifecycleOwner(), scheduleItemDTOS -> {
            Log.e("ERROR", "NUM XXZ9");
            // Each emission replaces the whole schedule list.
            schedule.setList(scheduleItemDTOS);
        });
    }

    /**
     * True shows the carousels and the banner slot, false shows the schedule; the banner becomes
     * INVISIBLE, keeping its space, rather than GONE. It runs from animation end actions, which
     * can fire after onDestroy has cleared binding.
     */
    private void switchList(boolean b) {
        if (binding == null) return;

        binding.getRoot().findViewById(R.id.ep).setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        binding.carousels.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.schedule.setVisibility(!b ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the state in the view model first, then adapts the button: INITIAL sets a title with
     * today's date as dd/MM/yyyy, the dropdown icon and rotation 0, then shows carousels; SHCEDULE
     * flips the icon 180 degrees about X, then shows the schedule; PLAYING only swaps in the close
     * icon and leaves the lists as they are.
     */
    private void setState(TVViewModel.ButtonState buttonState) {
        Log.e("ERROR", "NUM XXZ1");
        viewModel.setState(buttonState);
        switch (buttonState) {
            case INITIAL:
                Calendar calendar = Calendar.getInstance();
                setTitle("Programación del día " + new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()), false);
                getButton().setImageResource(R.drawable.ic_tv_programacion_dropdown_icono);
                getButton().animate().rotationX(0f).withEndAction(() -> switchList(true));
                break;
            case SHCEDULE:
                getButton().animate().rotationX(180f).withEndAction(() -> switchList(false));
                break;
            case PLAYING:
                getButton().setImageResource(R.drawable.ic_close);
                break;
        }
    }

    /**
     * Transitions: INITIAL goes to SHCEDULE and fetches the schedule; SHCEDULE returns to INITIAL;
     * PLAYING clears and releases the player, then falls into the SHCEDULE case to return to
     * INITIAL.
     */
    private void listenButton() {
        getButton().setOnClickListener(new SingleClickListener(500L) {
            @Override
            protected void onSingleClick(View view) {
                switch (viewModel.getState()) {
                    case INITIAL:
                        setState(TVViewModel.ButtonState.SHCEDULE);
                        Log.e("ERROR", "NUM XXZ12");
                        viewModel.loadDropDownList();
                        break;
                    case PLAYING:
                        onClearView();
                        release(true);
                        // falls through to reset the button state
                    case SHCEDULE:
                        setState(TVViewModel.ButtonState.INITIAL);
                        break;
                }
            }
        });
    }

    private void startPiPVideo() {
        pause();
    }

    @Override
    public void onClick(View v) {
        // Starts the live stream from the id the view model last posted; without network it posts
        // a DataException with null data, which listenError maps back to this method.
        if (AndroidUtils.isNetworkAvailable(requireContext())) {
            Log.e("ERROR", "NUM XXZ13");
            viewModel.getError().postValue(null);
            setVideoParams(viewModel.getStreaming().getValue());
            currentVideoId = viewModel.getStreaming().getValue();
            viewModel.setCurentVideo(currentVideoId);
            isInStreamValue = true;
            super.onClick(v);

        } else {
            Log.e("ERROR", "NUM XXZ1414141414");
            viewModel.getError().postValue(new DataException("onClick", null));
        }
    }

    @Override
    public void onItemClick(TvDTO item, int pos) {
        if (AndroidUtils.isNetworkAvailable(requireContext())) {
            Log.e("ERROR", "NUM XXZ15");
            viewModel.getError().postValue(null);
            setTitle(item.getTitle());
            loadVideo(item.getVideoId());
            setState(TVViewModel.ButtonState.PLAYING);
            currentVideoId = item.getVideoId();
            viewModel.setCurentVideo(currentVideoId);
            isInStreamValue = false;

            // On API 26 and above a "CLOSE_INTENT" broadcast is sent through the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent fontIntent = new Intent("CLOSE_INTENT");
                requireActivity().sendBroadcast(fontIntent);
            }

        } else {
            Log.e("ERROR", "NUM XXZ16");
            viewModel.getError().postValue(new DataException("onItemClick", item));
        }
    }

    /**
     * Consumes launch extras once: a "vid" extra plays that video with the "title" extra, and both
     * are removed first so later resumes or stream emissions do not replay it. Only when there is
     * no vid does a "fromLabel" flag get removed and scroll the view to top.
     */
    private void loadFromIntent() {
        Intent intent = requireActivity().getIntent();

        String vid = intent.getStringExtra("vid");
        if (vid != null) {
            TvDTO item = new TvDTO();
            item.setVideoId(vid);
            item.setTitle(intent.getStringExtra("title"));

            intent.removeExtra("vid");
            intent.removeExtra("title");
            onItemClick(item, -1);

            return;
        }

        if (intent.getBooleanExtra("fromLabel", false)) {
            intent.removeExtra("fromLabel");
            onReselect();
        }
    }

    private void listenError() {
        // Retry chosen by the error's data: a null error or Throwable data reloads everything;
        // TvDTO data replays that item; anything else, such as the null data posted by onClick,
        // restarts the live stream through onClick with the header button as the view.
        DataException exception = (DataException) viewModel.getError().getValue();
        if (exception == null || exception.getData() instanceof Throwable) {
            viewModel.loadData();
            Log.e("ERROR", "NUM XXZ17");

        } else if (exception.getData() instanceof TvDTO) {
            Log.e("ERROR", "NUM XXZ18");
            onItemClick((TvDTO) exception.getData(), -1);

        } else {
            Log.e("ERROR", "NUM XXZ19");
            onClick(getButton());
        }
    }

    @Override
    public void loadVideo(String id) {
        super.loadVideo(id);
        // After the superclass loads the video, scrolls to top and shows the toolbar.
        onReselect();
    }

    @Override
    public void onLoaded(String id) {
        super.onLoaded(id);
        // In landscape the host's bottom navigation is hidden once the video has loaded.
        if (AndroidUtils.isLandscape(requireActivity())) {
            mListener.hideBottomNavigation();
        }
    }

    @Override
    public void onReselect() {
        binding.nested.scrollTo(0, 0);
        mListener.onScrollChange(false);
        mListener.setToolbarVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mListener.onTabResume(this);
        // An empty adapter means no carousels yet, so the full load runs and intent extras are
        // handled later by the streaming observer; otherwise data is already loaded and extras are
        // handled now.
        if (adapter.isEmpty()) {
            Log.e("ERROR", "NUM XXZ2");
            viewModel.loadData();

        } else {
            Log.e("ERROR", "NUM XXZ2222");
            loadFromIntent();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Keeps the view model's last selected video id when it has one.
        if (viewModel.getCurrentVideo() != null) {
            Log.e("ERROR", "NUM XXZ333");
            currentVideoId = viewModel.getCurrentVideo();
        }
    }

    @Override
    public void onDestroy() {
        // Banner views are destroyed only when the activity is finishing; on any other destroy the
        // static array is kept for the next instance.
        if (getActivity() != null && getActivity().isFinishing()) {
            Banner.destroyViews(ads);
            ads = null;
        }
        // Drops references so the destroyed fragment no longer holds the view model, views or
        // adapter.
        viewModel = null;
        binding = null;
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult youTubeInitializationResult) {

    }
}
