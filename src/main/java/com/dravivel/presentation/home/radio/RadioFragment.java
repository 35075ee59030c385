/*
 * Shows the radio stations in a swipeable ViewPager2 carousel and plays the selected station's
 * stream through RadioManager. When the list loads it is handed to a RadioStationAdapter. Each
 * page selection maps the pager page to a station index in currentPosition and redraws the title,
 * host and cover; station id 1 also loads the live schedule. The play button resolves a station's
 * playlist URL on an AsyncTask, caches the first stream URL per station in urlStations, then
 * toggles playback. Player status LiveData keeps isPlaying, isLoading and the button icons in
 * step, and the host activity must implement HomeView to receive loader changes.
 */
package com.dravivel.presentation.home.radio;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.error.ErrorHolder;
import com.dravivel.data.exoplayer.RadioManager;
import com.dravivel.data.exoplayer.RadioNotificationManager;
import com.dravivel.data.exoplayer.callbacks.ActionsPlayer;
import com.dravivel.data.model.radio.ProgramHostDTO;
import com.dravivel.data.model.radio.RadioProgramDTO;
import com.dravivel.data.model.radio.RadioStationDTO;
import com.dravivel.data.utils.MediaControllerSingleton;
import com.dravivel.databinding.FragmentRadioBinding;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.home.radio.adapter.RadioStationAdapter;
import com.dravivel.presentation.home.radio.adapter.ScheduleAdapter;
import com.dravivel.utils.DateUtils;
import com.dravivel.utils.GlideUtils;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.lanrarix.library.utils.listener.SingleClickListener;
import com.lanrarix.library.views.SFLoaderFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RadioFragment extends Hilt_RadioFragment implements View.OnClickListener,
        HomeView.HomeTab,
        Animator.AnimatorListener,
        MediaPlayer.OnErrorListener,
        RadioNotificationManager.NewStationCallback,
        PlayerNotificationManager.NotificationListener,
        ServiceConnection,
        ActionsPlayer
{


    /**
     * Host activity set in onAttach and cleared in onDetach; every loader update goes through it,
     * so the observers and click paths assume the fragment is attached.
     */
    private HomeView mListener;
    private FragmentRadioBinding binding;
    private ScheduleAdapter scheduleAdapter;
    private RadioViewModel viewModel;
    /**
     * True while the schedule panel is open; expandView flips it and lays out the screen from its
     * new value.
     */
    boolean isExpand = false;
    /**
     * Set from the player status LiveData, and cleared on any station change, so the play button
     * knows whether to pause or start.
     */
    boolean isPlaying = false;
    boolean isMute = false;
    /**
     * While true, onClick ignores every button and toogleRadio does nothing, so taps cannot start
     * a second stream lookup.
     */
    boolean isLoading = false;
    private RadioStationAdapter adapter;
    List<RadioStationDTO> stations;
    List<RadioProgramDTO> programDTOS;
    /**
     * URL last passed to playOrPause by changeStationExo; exoplayerPlay compares it with the
     * cached URL to pick the direct replay branch.
     */
    String currentUrlStation = "";
    /**
     * Resolved stream URL per station index, with "" meaning not yet looked up; it starts with
     * four slots and exoplayerPlay grows it to the station count.
     */
    String[] urlStations = {"", "", "", ""};
    /**
     * Result of the latest playlist lookup, written on the background thread and read in
     * onPostExecute.
     */
    LinkedList<String> streamingUrlList;
    SFLoaderFragment loader;
    ErrorHolder holder;
    /**
     * Captured once in onCreateView; expandView and setStationInfo branch on this stored value
     * rather than re-reading the configuration.
     */
    int orientation;
    OnSwipeTouchListener swipeListener;
    /**
     * Only saved and restored with the instance state under the key "url".
     */
    String musicUlrPath = "";

    @Inject MediaControllerSingleton mediaController;
    RadioManager radioManager;
    MediaSessionCompat mSession;
    /**
     * Index into stations, not the raw pager page; defaults to the second station and is restored
     * from the saved state.
     */
    int currentPosition = 1;
    /**
     * Saved and restored across recreation and set to false on the first onResume.
     */
    boolean isFirsTimeEnter = true;

    BannerHolder ep;

    public RadioFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static RadioFragment newInstance() {
        Bundle args = new Bundle();
        RadioFragment fragment = new RadioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because onResume binds it, onDestroy unbinds it and the
        // page callback pauses it.
        radioManager = RadioManager.with(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentRadioBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(RadioViewModel.class);

        // The observers are registered on the view lifecycle owner, so LiveData delivers nothing
        // until that lifecycle starts; by then holder below has been created, even though
        // observeRadioStations uses it.
        observeRadioStations();
        observeLoader();
        observeError();
        configRadioAdapter();
        configEP();
        configListeners();


        // Restores the values written by onSaveInstanceState, so observeRadioStations can jump
        // back to the station that was showing before recreation.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("currentposition");
            isFirsTimeEnter = savedInstanceState.getBoolean("firstTime", true);
            musicUlrPath = savedInstanceState.getString("url", "");
        }

        // Makes size and visibility changes made in expandView animate; this relies on the root
        // layout already having a LayoutTransition, since getLayoutTransition returns null
        // otherwise.
        binding.getRoot().getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        holder = new ErrorHolder(binding.getRoot());
        // Retry on the error view asks the view model to reload, which feeds observeRadioStations
        // again.
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                viewModel.refresh();
            }
        });


        orientation = getResources().getConfiguration().orientation;


        return binding.getRoot();
    }


    private void configEP() {
        // Wraps the banner slot in the layout and fills it with a fixed banner view; expandView
        // later hides this slot while the panel is open.
        ep = new BannerHolder(binding.getRoot().findViewById(R.id.ep_publicitario));
        ep.bind(Banner.ESPECIALES_1.createView(getContext()));
    }

    private void configRadioAdapter() {
        binding.radioVp.setAdapter(adapter);
        // Keeps three pages on each side laid out, and with clipping off they stay visible beside
        // the centered page while RadioPageTransformer scales and overlaps them.
        binding.radioVp.setOffscreenPageLimit(3);
        binding.radioVp.setClipToPadding(false);
        binding.radioVp.setClipChildren(false);
        binding.radioVp.setPageTransformer(new RadioPageTransformer());



        binding.radioVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The pager page is wrapped to a station index, so with 4 stations page 9 means
                // station 1; playback is paused only when the station really changes, so a jump to
                // another page of the same station keeps playing.
                if (currentPosition != position % stations.size()) {
                    try {
                        radioManager.pause();
                    }catch (Exception err){
                        err.printStackTrace();
                    }
                    isPlaying = false;
                }
                currentPosition = position % stations.size();
                // Redraws the info for the new station, which also collapses the schedule panel.
                setStationInfo();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.i("RadioPager", String.valueOf(position));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }


    private void configListeners() {
        binding.btnList.setOnClickListener(this);
        binding.btnListBlank.setOnClickListener(this);
        binding.btnPlay.setOnClickListener(this);
        binding.btnPlayBlank.setOnClickListener(this);
        binding.bntNext.setOnClickListener(this);
        binding.bntNextBlank.setOnClickListener(this);
        binding.btnPrevius.setOnClickListener(this);
        binding.btnPreviusBlank.setOnClickListener(this);
        // Swiping the bottom card toggles the panel through expandView: down collapses it when
        // open, up opens it when closed; setStationInfo attaches this listener only for station id
        // 1.
        swipeListener = new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeBottom() {

                super.onSwipeBottom();

                if (isExpand) {
                    expandView();

                }


            }

            @Override
            public void onSwipeTop() {
                super.onSwipeTop();
                if (!isExpand) {
                    expandView();

                }


            }
        };

    }

    public void setStationInfo() {
        // The button icon follows the isPlaying flag; if the flag says playing but the manager
        // reports it is not, the player is paused.
        if (isPlaying) {

            binding.btnPlay.setImageResource(R.drawable.ic_player_stop);
            binding.btnPlayBlank.setImageResource(R.drawable.ic_player_stop);
            try {
                if (!radioManager.isPlaying()) {
                    radioManager.pause();
                }
            }catch (Exception err){
                err.printStackTrace();
            }
        } else {
            binding.btnPlay.setImageResource(R.drawable.ic_radio_play);
            binding.btnPlayBlank.setImageResource(R.drawable.ic_radio_play);
        }


        // Stations with id 2 and 3 get fixed title and description strings and no columnist image;
        // any other station shows its own name, subtype and cover.
        if (stations.get(currentPosition).getId() == 2) {
            binding.titleProgram.setText(R.string.kaliente_title);
            binding.host.setText(R.string.kaliente_description);
            binding.columnistImage.setImageResource(0);

        } else if (stations.get(currentPosition).getId() == 3) {
            binding.titleProgram.setText(R.string.latina_title);
            binding.host.setText(R.string.latina_description);
            binding.columnistImage.setImageResource(0);
        } else {
            binding.titleProgram.setText(stations.get(currentPosition).getName());
            binding.host.setText(stations.get(currentPosition).getSubtype());
            GlideUtils.loadImage(stations.get(currentPosition).getUrlCover(), binding.columnistImage);

        }

        GlideUtils.loadImage(stations.get(currentPosition).getUrlCover(), binding.radioCoverImage);


        // Only station id 1 has a schedule: it loads it and enables the list button, the open
        // handle and the swipe gesture, which are all disabled for other stations.
        if (stations.get(currentPosition).getId() == 1) {
            observeSchedule();
            binding.btnList.setVisibility(View.VISIBLE);
            binding.btnList.setClickable(true);
            // The open handle is shown only in portrait, but it is made clickable in both
            // orientations.
            if (orientation != Configuration.ORIENTATION_LANDSCAPE)
                binding.openThing.setVisibility(View.VISIBLE);
            binding.openThing.setClickable(true);
            binding.bottomCard.setOnTouchListener(swipeListener);

        } else {
            binding.btnList.setVisibility(View.INVISIBLE);
            binding.btnList.setClickable(false);
            binding.openThing.setVisibility(View.INVISIBLE);
            binding.openThing.setClickable(false);
            binding.bottomCard.setOnTouchListener(null);
        }
        // Setting the flag to true right before expandView makes the toggle land on false, so each
        // station change ends with the panel collapsed.
        isExpand = true;
        expandView();


    }

    public void expandView() {


        ConstraintLayout.LayoutParams constraints = (ConstraintLayout.LayoutParams) binding.constraintLayout3.getLayoutParams();

        // Flips the panel state first; every layout change below reads the new value.
        isExpand = !isExpand;
        binding.programacionContainer.setVisibility(isExpand ? View.VISIBLE : View.GONE);

        // In landscape an open panel moves the guideline to 0.125, swaps the player bars, turns
        // the cover card into a square with 6 px corners and lets the content fill the parent;
        // closing restores 0.5, a free ratio, no rounding and wrap_content height.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.guideline.setGuidelinePercent(isExpand ? 0.125f : 0.5f);
            binding.playerContainer.setVisibility(isExpand ? View.GONE : View.VISIBLE);
            binding.topPlayerConteiner.setVisibility(isExpand ? View.VISIBLE : View.GONE);

            ConstraintLayout.LayoutParams bntLegths = (ConstraintLayout.LayoutParams) binding.radioCardviewImage.getLayoutParams();
            bntLegths.dimensionRatio = isExpand ? "1" : "";
            binding.radioCardviewImage.setLayoutParams(bntLegths);
            binding.radioCardviewImage.setRadius(isExpand ? 6 : 0);


            ViewGroup.LayoutParams constraints2 = binding.contrainContent.getLayoutParams();
            if (isExpand) {
                constraints2.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            } else {

                constraints2.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            }
            binding.contrainContent.setLayoutParams(constraints2);

        } else {
            // In portrait an open panel moves the guideline from 0.47 to 0.4, and the carousel is
            // replaced by the single cover image, with the adapter told about the new state.
            binding.guideline3.setGuidelinePercent(isExpand ? 0.4f : 0.47f);
            binding.playerContainer.setVisibility(isExpand ? View.GONE : View.VISIBLE);
            binding.topPlayerConteiner.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            binding.radioVp.setVisibility(isExpand ? View.GONE : View.VISIBLE);
            binding.radioCoverImage.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            adapter.setExpand(isExpand);
        }


        binding.constraintLayout3.setLayoutParams(constraints);

        // The banner is shown only while the panel is closed.
        binding.getRoot().findViewById(R.id.ep_publicitario).setVisibility(isExpand ? View.GONE : View.VISIBLE);




    }

    private void observeRadioStations() {
        // A fresh station list hides the error view and rebuilds the adapter. If the carousel is
        // hidden (portrait with the panel open) the info is redrawn directly; otherwise the pager
        // jumps to the adapter's center page for currentPosition, so onPageSelected can redraw it.
        viewModel.loadRadioStations().observe(this.getViewLifecycleOwner(), stations -> {
            holder.setVisibility(false);
            binding.errorContainer.setVisibility(View.GONE);
            this.stations = stations;
            adapter = new RadioStationAdapter(this, stations);
            binding.radioVp.setAdapter(adapter);
            if (binding.radioVp.getVisibility() == View.GONE)
                setStationInfo();
            else
                binding.radioVp.setCurrentItem(adapter.getCenterPage(currentPosition), false);
        });
    }

    /**
     * Each call installs a new schedule adapter and registers another observer on the schedule
     * LiveData; the observer fills the adapter and highlights the program airing now.
     */
    private void observeSchedule() {
        scheduleAdapter = new ScheduleAdapter();
        binding.rvSchedule.setAdapter(scheduleAdapter);
        viewModel.getSchedule()
                .observe(this.getViewLifecycleOwner(), programDTOS -> {


                    scheduleAdapter.clear();
                    scheduleAdapter.add(programDTOS);
                    this.programDTOS = programDTOS;

                    // Current time of day placed on the schedule's date
                    Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);
                    c.setTime(DateUtils.dateFromMoment(programDTOS.get(0).getTime().getStart()));
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    c.set(Calendar.MINUTE, minute);
                    // Divided by 1000 because isOnRange is given seconds, not milliseconds; the
                    // list must hold at least one program for get(0) above.
                    Long currentDate = c.getTimeInMillis() / 1000;

                    // Starts as an empty program so that, when nothing matches, getProgram is null
                    // and the title and image set by setStationInfo stay in place.
                    RadioProgramDTO currentProgram = new RadioProgramDTO();
                    for (RadioProgramDTO program : programDTOS)
                        if (program.getTime().isOnRange(currentDate)) {
                            currentProgram = program;
                            break;
                        }

                    if (currentProgram.getProgram() != null)
                        binding.titleProgram.setText(currentProgram.getProgram().getTitle());

                    String host;
                    // With a host list, the first entry's name is shown after "Con "; without one,
                    // the machine name of the second entry in stations is shown.
                    if (currentProgram.getUser() != null)
                        host = "Con " + ((ProgramHostDTO) currentProgram.getUser().get(0)).getName();
                    else
                        host = stations.get(1).getMachinename();
                    binding.host.setText(host);

                    if (currentProgram.getProgram() != null)
                        GlideUtils.loadImage(currentProgram.getProgram().getImages().getDefaultthumb(), binding.columnistImage);

                });
    }


    private void observeLoader() {
        // Forwards the view model's loading flag to the host's loader.
        viewModel.getLoader().observe(this.getViewLifecycleOwner(), loading -> mListener.onLoadChange(null, loading));
    }


    private void observeError() {
        // Any error shows the error view; observeRadioStations hides it again on the next
        // successful load.
        viewModel.getError().observe(this.getViewLifecycleOwner(), error -> {
            holder.setVisibility(true);
            binding.errorContainer.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding on each resume pairs with the unbind in onDestroy; the view model is refreshed
        // each time so the station list and schedule reload.
        radioManager.bind();
        viewModel.refresh();
        mListener.onTabResume(this);
        isFirsTimeEnter = false;


    }

    @Override
    public void onStart() {
        super.onStart();
        setPlayerListener();

    }

    private RadioFragment getRadioFragment() {
        return this;
    }


    private void setPlayerListener() {
        // Maps each status string from the manager to the flags and play-button icons. Loading
        // shows the stop icon and the loader; idle shows the play icon but still keeps the loader
        // up; error only clears the flags and the loader and leaves the icons unchanged.
        radioManager.getPlayerStatus().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String state) {
                switch (state) {

                    case "PlaybackStatus_PLAYING":
                        isPlaying = true;
                        isLoading = false;
                        mListener.onLoadChange(null, false);
                        binding.btnPlay.setImageResource(R.drawable.ic_player_stop);
                        binding.btnPlayBlank.setImageResource(R.drawable.ic_player_stop);
                        break;
                    case "PlaybackStatus_PAUSED":
                        isPlaying = false;
                        isLoading = false;
                        mListener.onLoadChange(null, false);
                        binding.btnPlay.setImageResource(R.drawable.ic_radio_play);
                        binding.btnPlayBlank.setImageResource(R.drawable.ic_radio_play);
                        break;
                    case "PlaybackStatus_IDLE":
                        isPlaying = false;
                        isLoading = false;
                        mListener.onLoadChange(null, true);
                        binding.btnPlay.setImageResource(R.drawable.ic_radio_play);
                        binding.btnPlayBlank.setImageResource(R.drawable.ic_radio_play);
                        break;

                    case "PlaybackStatus_LOADING":
                        isPlaying = false;
                        isLoading = true;
                        mListener.onLoadChange(null, true);
                        binding.btnPlay.setImageResource(R.drawable.ic_player_stop);
                        binding.btnPlayBlank.setImageResource(R.drawable.ic_player_stop);
                        break;

                    case "PlaybackStatus_ERROR":
                        isPlaying = false;
                        isLoading = false;
                        mListener.onLoadChange(null, false);
                        break;

                }
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement HomeView, otherwise attaching throws a RuntimeException.
        if (context instanceof HomeView) {
            mListener = (HomeView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read back in onCreateView.
        outState.putBoolean("firstTime", isFirsTimeEnter);
        outState.putString("url", musicUlrPath);
        outState.putInt("currentposition", currentPosition);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;


    }


    @Override
    public void onDestroy() {

        // Unbinds before the base class teardown, pairing with the bind done in onResume.
        radioManager.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer that this listener did not handle the error.
        return false;
    }

    /**
     * Toggles playback of the given URL and records it as the current URL; the loader is hidden on
     * success and on failure alike.
     */
    public void changeStationExo(String url) {
        try {
            mListener.onLoadChange(null, false);
            radioManager.playOrPause(url);
            isLoading = false;
            currentUrlStation = url;
            mListener.onLoadChange(null, false);
        } catch (Exception e) {
            mListener.onLoadChange(null, false);
            e.printStackTrace();
        }
    }

    /**
     * Fades whichever play button is visible for the current panel state to 10% alpha over 250 ms,
     * with this fragment as the animation listener; nothing happens while loading.
     */
    private void toogleRadio() {
        if (!isLoading) {

            View bnt = isExpand ? binding.btnPlayBlank : binding.btnPlay;
            bnt.animate().alpha(0.1f)
                    .setDuration(250).setListener(this);
        }

    }


    @Override
    public void onClick(View v) {

        // All buttons are ignored while a stream is loading.
        if (!isLoading)
            switch (v.getId()) {
                case R.id.bnt_next:
                case R.id.bnt_next_blank:
                    // Moves the pager by one page and clears isPlaying; onPageSelected then wraps
                    // the page to a station index and pauses if the station changed.
                    int next = binding.radioVp.getCurrentItem();
                    isPlaying = false;
                    next++;
                    binding.radioVp.setCurrentItem(next);
                    break;

                case R.id.btn_list:
                case R.id.btn_list_blank:
                case R.id.open_thing:
                    expandView();
                    break;

                case R.id.btn_previus:
                case R.id.btn_previus_blank:
                    int previus = binding.radioVp.getCurrentItem();
                    isPlaying = false;
                    previus--;
                    binding.radioVp.setCurrentItem(previus);
                    break;

                case R.id.btn_play:
                case R.id.btn_play_blank:
                    exoplayerPlay();
                    break;

                case R.id.btn_mute:
                case R.id.btn_mute_blank:
                    // The mute buttons only get this listener while a stream is started from
                    // exoplayerPlay; the active color is the same on both buttons, but the
                    // inactive colors differ for the blank variant.
                    isMute = !isMute;
                    if (isMute) {
                        radioManager.mutePlayer();
                        binding.btnMute.setColorFilter(getContext().getColor(R.color.red_b7_accent));
                        binding.btnMuteBlank.setColorFilter(getContext().getColor(R.color.red_b7_accent));
                    } else {
                        radioManager.unMutePlayer();
                        binding.btnMute.setColorFilter(getContext().getColor(R.color.gray_70_text));
                        binding.btnMuteBlank.setColorFilter(getContext().getColor(R.color.white_ff_text));
                    }
                    break;
            }

    }


    @Override

    public void onReselect() {
        viewModel.refresh();
    }


    @Override
    public void onStop() {
        super.onStop();
    }





    public void exoplayerPlay() {
        // While playing, pauses and detaches the mute buttons so muting is only possible during
        // playback.
        if (isPlaying) {
            radioManager.pause();

            binding.btnMuteBlank.setOnClickListener(null);
            binding.btnMute.setOnClickListener(null);
            mediaController.setmPlayingStatus(false);



        } else {
            mediaController.setmPlayingStatus(true);

            // Grows the cache to one slot per station. With 4 slots and 6 stations, copyOf yields
            // 6 slots with nulls at 4 and 5, and fill turns them into "" so the equals and isEmpty
            // checks below never see null.
            if (urlStations.length < stations.size()) {
                String[] grown = Arrays.copyOf(urlStations, stations.size());
                Arrays.fill(grown, urlStations.length, grown.length, "");
                urlStations = grown;
            }

            binding.btnMuteBlank.setOnClickListener(this);
            binding.btnMute.setOnClickListener(this);




            //url es igual y no esta vacia:
            if (urlStations[currentPosition].equals(currentUrlStation) && !urlStations[currentPosition].isEmpty()) {
                try {
                    isLoading = true;
                    mListener.onLoadChange(null, true);
                    String url = urlStations[currentPosition];
                    radioManager.playOrPause(url);
                    isLoading = false;
                    mListener.onLoadChange(null, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    mListener.onLoadChange(null, false);
                }
            }

            //url no es igual o esta vacia:
            else {
                mListener.onLoadChange(null, true);
                // urlStations is grown above so it has a slot for every station.
                if (urlStations[currentPosition].isEmpty()) {
                    ExecuteArrayList execute = new ExecuteArrayList();
                    String[] params = {stations.get(currentPosition).getStreamingURL()};
                    execute.execute(params);
                } else {

                    changeStationExo(urlStations[currentPosition]);

                }
            }

        }
    }


    @Override
    public void playClicked() {

    }

    @Override
    public void onAnimationStart(Animator animator) {


    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }


    public interface OnRadioPlayListener {
        void onPlayingStatus(boolean isPlaying);
    }


    private class RadioPageTransformer implements ViewPager2.PageTransformer {

        /**
         * Pages scale between 0.7 at one page away and 0.9 when centered; pages more than one page
         * away fade to 0.75 alpha.
         */
        private static final float MAX_SCALE = 0.9f;

        private static final float MIN_SCALE = 0.7f;

        private static final float MIN_FADE = 0.75f;

        @Override
        public void transformPage(View view, float position) {

            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // For position -0.5 this gives 0.7 + 0.5 * 0.2 = 0.8.
            float scaleFactor = MIN_SCALE + (1-Math.abs(position)) * (MAX_SCALE-MIN_SCALE);

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(MIN_FADE);
            } else if (position < 0) { // [-1,0)
                // At position -0.5 the alpha is 0.875. The shift uses the page height: with height
                // 400 it is -400 * 0.9 * -0.5 = 180 px toward the center, and a negative Z keeps
                // the centered page drawn on top.
                view.setAlpha(1f + 0.25f * position);
                view.setTranslationX(-pageHeight * MAX_SCALE * position);
                view.setTranslationZ(position);
                // Scale the page down (between MIN_SCALE and MAX_SCALE)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);



            } else if (position == 0) {
                // The centered page gets full alpha, no shift or depth, and the largest scale.
                view.setAlpha(1f);
                view.setTranslationX(0);
                view.setScaleX(MAX_SCALE);
                view.setTranslationZ(0f);

                view.setScaleY(MAX_SCALE);

            } else if (position <= 1) { // (0,1]
                // Mirrors the left side: at position 0.5 the page moves 180 px left for height
                // 400, fades to 0.875, and sits below the centered page on the Z axis.
                view.setTranslationZ(-position);
                // Fade the page out.
                view.setAlpha(1 - position*0.25f );

                // Counteract the default slide transition
                view.setTranslationX(pageHeight * MAX_SCALE * -position);
                // Scale the page down (between MIN_SCALE and MAX_SCALE)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(MIN_FADE);
            }
        }
    }

    @Override
    public void onNewStation() {

    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {

    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {

    }


    /**
     * This resolves a playlist URL off the main thread. The result goes through the shared
     * streamingUrlList field, and only the first URL found is cached for the station that was
     * current when the lookup started.
     */
    class ExecuteArrayList extends AsyncTask<String, String, String> {

        /**
         * Station index read on the main thread in onPreExecute, before the user can change
         * stations during the lookup.
         */
        private int position;

        @Override
        protected void onPreExecute() {
            position = currentPosition;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Replaces whatever an earlier lookup left in the shared field; getStreamingUrl
                // returns null when the URL is malformed or the connection fails, and a partial
                // list if reading fails midway.
                streamingUrlList = getStreamingUrl(strings[0]);


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            boolean found = streamingUrlList != null && !streamingUrlList.isEmpty();
            // The URL is stored under the station captured when the task started, and it is only
            // played if that station is still the current one; otherwise the loader stops.
            if (found) urlStations[position] = streamingUrlList.get(0);
            if (found && position == currentPosition) {
                changeStationExo(urlStations[position]);
            } else {
                mListener.onLoadChange(null, false);
                mediaController.setmPlayingStatus(false);
            }

        }


    }


    public LinkedList<String> getStreamingUrl(String stream) {
        BufferedReader in = null;
        LinkedList<String> resultUrls = null;

        try {
            URL url = new URL(stream);
            URLConnection conn = url.openConnection();

            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            resultUrls = new LinkedList<>();

            String inLine;

            while (null != (inLine = in.readLine())) {

                inLine = parseLine(inLine);

                if (null != inLine && false == inLine.equals("")) {
                    resultUrls.add(inLine);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null if the connection could not be opened, empty if no line contained a URL.
        return resultUrls;
    }

    private String parseLine(String currentLine) {
        if (null == currentLine) {
            return null;
        } else {
            currentLine = currentLine.trim();
            // Keeps everything from the first "http" onward, which also covers "https"; a trimmed
            // line without it becomes "", which the caller skips.
            return currentLine.indexOf("http") >= 0 ? currentLine.substring(currentLine.indexOf("http")) : "";
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }
}
