/*
 * Plays a special's videos, with the base class's player view above a ViewPager2 carousel. The
 * carousel's pages wrap over the video list, so a pager position modulo the list size gives the
 * video index kept in the view model. The fragment observes the view model's list itself; each
 * non-empty list rebuilds the carousel around the stored index and, when that index is 0, prepares
 * the first video in the player. Data loads lazily when the host reports this tab at position 0,
 * from an intent extra or a refresh, and any other position releases the player.
 */
package com.dravivel.presentation.especiales.videos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.hosts.OnPagerTouchListener;
import com.dravivel.commons.presentation.pager.VideoCarouselTransformer;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.special.SpecialNoteDTO;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.databinding.FragmentEspecialesVideosBinding;
import com.dravivel.presentation.especiales.videos.adapter.SpecialVideosAdapter;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SpecialVideosFragment extends Hilt_SpecialVideosFragment
        implements SeccionesView.SectionTab, Observer<List<TvDTO>> {

    private FragmentEspecialesVideosBinding binding;
    private SpecialVideosAdapter adapter;
    private SpecialVideosViewModel viewModel;
    private SeccionesView listener;

    public static SpecialVideosFragment newInstance(int subchannel) {
        SpecialVideosFragment fragment = new SpecialVideosFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subchannel", subchannel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        // Gives the base class this fragment as its view model store owner.
        return SpecialVideosFragment.this;
    }

    @Override
    protected View onCreatePlayer(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(SpecialVideosFragment.this).get(SpecialVideosViewModel.class);
        binding = FragmentEspecialesVideosBinding.inflate(inflater, container, false);
        // The base class's player view is nested into the main container of this layout.
        binding.main.addView(super.onCreatePlayer(inflater, container, savedInstanceState));
        // A ViewPager2's first child is its internal RecyclerView, which is tuned directly here.
        RecyclerView recycler = (RecyclerView) binding.pager.getChildAt(0);
        recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler.addOnItemTouchListener(new OnPagerTouchListener());
        // Four pages stay alive on each side, and onChanged reuses this value as the rebind
        // margin.
        binding.pager.setOffscreenPageLimit(4);
        binding.pager.setPageTransformer(new VideoCarouselTransformer());
        // observeVideos must come before listenVideoClick, which uses the adapter it creates.
        observeVideos();
        observeLoader();
        listenPager();
        listenRefresh();
        listenVideoClick();
        listenErrorClick();
        return binding.getRoot();
    }

    private void observeVideos() {
        adapter = new SpecialVideosAdapter();
        binding.pager.setAdapter(adapter);
        binding.error.clickable.setVisibility(View.VISIBLE);
        viewModel.getVideos().observe(getViewLifecycleOwner(), SpecialVideosFragment.this);
    }

    //Cada vez que se añade una lista de videos
    @Override
    public void onChanged(List<TvDTO> videos) {
        if (videos != null && !videos.isEmpty()) {
            // A zero index means a fresh list (refresh resets it), so the first video's preview,
            // title and id go to the player.
            if (viewModel.getSelected() == 0) {
                TvDTO selected = videos.get(0);
                setPreview(selected.getThumbnails().getStandard());
                setTitle(selected.getTitle());
                setVideoParams(selected.getVideoId());
            }
            binding.group.setVisibility(View.VISIBLE);
            binding.error.errorConnection.setVisibility(View.GONE);

            // Example: with 1000 adapter positions and six videos, 500 / 6 = 83 and 83 * 6 = 498,
            // a multiple of the list size near the middle, so start + index lands on the stored
            // video; the count is read before setList.
            int start = (adapter.getItemCount()>>1) / videos.size() * videos.size();
            int range = binding.pager.getOffscreenPageLimit();
            int selected = start + viewModel.getSelected();
            // The range spans the current and target pages plus the offscreen margin; for example,
            // current 498, target 500 and margin 4 give 494 to 504.
            int from = Math.min(binding.pager.getCurrentItem(), selected) - range;
            int  to = Math.max(binding.pager.getCurrentItem(), selected) + range;
            adapter.setList(videos, from, to);
            binding.pager.setCurrentItem(selected, false);
        } else {
            // Failure or an empty list clears the carousel and shows the connection error.
            adapter.setList(new ArrayList<>());
            binding.group.setVisibility(View.GONE);
            binding.error.errorConnection.setVisibility(View.VISIBLE);
        }
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loading ->
                listener.onLoadChange(null, loading));
    }

    private void listenPager() {
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Skipped while empty, since a modulo by zero would throw.
                if (!adapter.isEmpty()) {
                    // Stores a list index, not a pager position: with six videos, position 503 is
                    // saved as 5.
                    viewModel.setSelected(position % adapter.getList().size());
                }
            }
        });
    }

    private void listenRefresh() {
        binding.swipe.setOnRefreshListener(() -> {
            viewModel.refresh();
            binding.swipe.setRefreshing(false);
        });
    }

    private void listenVideoClick() {
        adapter.setOnClickListener((item, position) -> {
            // A tapped video plays at once; the stored index is left to the page callback.
            loadVideo(item.getVideoId());
            setTitle(item.getTitle());
            setPreview(item.getThumbnails().getStandard());
        });
    }



    private void listenErrorClick() {
        binding.error.clickable.setOnClickListener(new SingleClickListener(500) {
            protected void onSingleClick(View v) {
                viewModel.refresh();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null when the host does not implement SeccionesView; onResume, initialize and the loader
        // observer call it directly.
        listener = context instanceof SeccionesView ? (SeccionesView) context : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Hides the host toolbar and scrolls the content back to the top.
        listener.setToolbarVisibility(false);
        binding.nested.smoothScrollTo(0,0);
    }

    @Override
    public int onPageChange(MenuChildDTO sections, int position) {
        // Any other tab position releases the player.
        if (position != 0) {
            release();
        } else {
            // The second special banner is rebound on every visit to this tab.
            new BannerHolder(binding.ep3.getChildAt(0))
                    .bind(SeccionesActivity.getSpecialBanners(getContext())[1]);
            // Loads only while nothing is shown, so an earlier failure is retried on return.
            if (adapter.isEmpty()) {
                int index = requireArguments().getInt("subchannel");
                MenuChildDTO children = sections.getSubmenu().get(index);
                viewModel.setItem(children);
                binding.label.setText(children.getName());
                Serializable serializable = requireActivity().getIntent().getSerializableExtra(String.valueOf(children.getId()));
                if (serializable instanceof SpecialNoteDTO) {
                    SpecialNoteDTO special = (SpecialNoteDTO) serializable;
                    // A note stored in the intent under the item's id is posted straight to the
                    // list, reaching onChanged without a repository call.
                    viewModel.getVideos().postValue(special.getVideo());
                } else {
                    viewModel.refresh();
                }
            }
        }
        return -1;
    }

    @Override
    public void onSpinnerChange(MenuChildDTO sections, int position) {
        //Nothing
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.swipe.setOnRefreshListener(null);
        }
        if (adapter != null) {
            adapter.setOnClickListener(null);
        }
        adapter = null;
        binding = null;
        viewModel = null;
        super.onDestroy();
    }
}
