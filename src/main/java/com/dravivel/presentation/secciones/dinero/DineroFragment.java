/*
 * Shows the money section: a vertical feed of notes fed by DineroViewModel, and above it a
 * horizontal strip of symbol banners that scrolls itself on a timer. onCreateView wires the feed,
 * error view, loader, clicks, pull-to-refresh and end-of-scroll paging. The host activity, seen as
 * SeccionesView, reports page and spinner changes and receives loader state and section starts.
 * The onlyOne flag links the two loads: after a refresh or retry, each feed delivery also reloads
 * the banners, while paging at the end of the scroll clears it. The banner loop runs on
 * bannerHandler until onDestroy.
 */
package com.dravivel.presentation.secciones.dinero;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.FragmentSeccionDineroBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.channel.adapter.ChannelAdapter;
import com.dravivel.presentation.secciones.dinero.adapter.SymbolAdapter;
import com.dravivel.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt_DineroFragment is the Hilt-generated base that performs injection, so the class extends it
 * directly.
 */
@AndroidEntryPoint
public class DineroFragment extends Hilt_DineroFragment implements SeccionesView.SectionTab {

    private DineroViewModel viewModel;
    private ChannelAdapter adapter;
    RecyclerView rvDivisas;

    RelativeLayout dineroBanner;
    private SeccionesView listener;
    /**
     * True while each feed delivery should also request the banners. It is set by refresh and
     * retry, and cleared when scrolling reaches the end to load another page.
     */
    private boolean onlyOne = true;


    private SymbolAdapter symbolAdapter;
    /**
     * The "show" argument decides whether the header label is visible, and "fname" is its text.
     * Both are read back in onCreateView.
     */
    public static DineroFragment newInstance(boolean showHeader, String name) {
        DineroFragment fragment = new DineroFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show", showHeader);
        bundle.putString("fname", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Index the banner auto-scroll loop is aiming at. It keeps its value across loop restarts.
     */
    int scrollCount = 0;
    /**
     * Bound to the looper of the thread that creates the fragment, and used only for the banner
     * loop.
     */
    private final Handler bannerHandler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSeccionDineroBinding binding = FragmentSeccionDineroBinding.inflate(inflater, container, false);

        rvDivisas = binding.divisas;
        dineroBanner = binding.dineroBanner;

        // Order matters: observeSection creates the adapter and the view model that the observe
        // and listen calls after it use.
        observeSection(binding.recycler,binding.dineroBanner, binding.error.clickable);
        observeError();
        observeLoader();
        listenNoteClick();
        listenVisitsClick();
        listenRefresh(binding.refresh);
        listenScrollChange(binding.scroll);

        // Expects the arguments set by newInstance.
        if (getArguments().getBoolean("show", false)) {
            binding.label.setText(getArguments().getString("fname"));
            binding.label.setVisibility(View.VISIBLE);
        } else
            binding.label.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The loader observer, onResume and the visits click call listener, so the host is
        // expected to implement SeccionesView.
        listener = context instanceof SeccionesView ? (SeccionesView) context : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this tab to the host on every resume.
        listener.onTabResume(this);
    }

    private void observeSection(RecyclerView recycler, View viewSquare, View errorV) {
        adapter = new ChannelAdapter(AndroidUtils.isWide(requireActivity()));
        recycler.setItemViewCacheSize(8);
        recycler.setAdapter(adapter);
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Nested scrolling is off so the outer NestedScrollView scrolls the feed. Its
        // end-of-scroll listener drives paging.
        recycler.setNestedScrollingEnabled(false);
        recycler.addItemDecoration(new SpaceDecoration(getResources().getDimensionPixelSize(R.dimen.margin_8), 0));

        DefaultItemAnimator animator = (DefaultItemAnimator) recycler.getItemAnimator();
        // With change animations off, notifyItemChanged, as in notifyBanners, redraws rows in
        // place without a cross-fade.
        animator.setSupportsChangeAnimations(false);

        // Scoped to this fragment, so the view model and its channel state survive view recreation
        // but not the fragment.
        viewModel = new ViewModelProvider(this).get(DineroViewModel.class);
        viewModel.getList().observe(getViewLifecycleOwner(), list -> {
            // A new list shows the feed again in place of an earlier error.
            recycler.setVisibility(View.VISIBLE);
            errorV.setVisibility(View.GONE);
            adapter.submitList(list);
            // With onlyOne set, each list delivery also fetches banners. Once paging clears the
            // flag, new pages leave the banners alone.
            if(onlyOne)
                viewModel.refreshDinero();
                });
        // BANNERS DIVISAS
        symbolAdapter = new SymbolAdapter(AndroidUtils.isWide(requireActivity()));
        rvDivisas.setAdapter(symbolAdapter);
        // Smooth scrolling is slowed to a fixed rate of 2500 / densityDpi milliseconds per pixel.
        // At 480 dpi that is about 5.2 ms per pixel, so moving 190 px takes roughly one second.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
                final LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {

                    private static final float SPEED = 2500f;

                    @Override
                    protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDivisas.setLayoutManager(linearLayoutManager);
        rvDivisas.setHasFixedSize(true);
        // Up to 1000 off-screen banner views are kept rather than recycled.
        rvDivisas.setItemViewCacheSize(1000);
        rvDivisas.setDrawingCacheEnabled(true);
        rvDivisas.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvDivisas.setLayoutManager(linearLayoutManager);

        viewModel.getListSymbol().observe(getViewLifecycleOwner(), list -> {
            // The symbol LiveData carries a one-element list whose only item is the banner list
            // itself, so it is unwrapped here with an unchecked raw cast.
            List banners = (List) list.get(0);

            if (banners != null && banners.size() > 0) {
                dineroBanner.setVisibility(View.VISIBLE);
                symbolAdapter.submitList(banners);
                // Each non-empty banner update restarts the single polling loop, which uses
                // scrollCount.
                autoScrollAnother(viewSquare);
            } else {
                dineroBanner.setVisibility(View.GONE);
            }

        });


        // Any error event hides the banners and the feed and shows the error view, until the next
        // list delivery shows the feed again.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            dineroBanner.setVisibility(View.GONE);
            errorV.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        });
    }

    /**
     * Restarts the banner loop. Pending posts are removed first, so repeated calls leave a single
     * loop. The first tick runs 2 s later, and each tick acts only while viewSquare is on screen.
     */
    public void autoScrollAnother(View viewSquare)   {
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible(viewSquare)) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager)rvDivisas.getLayoutManager());
                    int posLast = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Example with 5 banners: if posLast is 1 and scrollCount is 1, scrollCount
                    // becomes 2 and the strip scrolls to 2. If posLast is ahead, only scrollCount
                    // catches up. Once scrollCount equals the list size it jumps back to 0.
                    // Otherwise it steps back by one.
                    if(posLast == scrollCount) {
                        scrollCount++;
                        rvDivisas.smoothScrollToPosition(scrollCount);
                    }else if(posLast > scrollCount){
                        scrollCount++;
                    }else if(scrollCount == symbolAdapter.getCurrentList().size()){
                        scrollCount = 0;
                        rvDivisas.scrollToPosition(scrollCount);
                    }else{
                        scrollCount--;
                    }
                }
                // The loop reposts itself until the fragment is destroyed, so it keeps running even
                // while the view is not visible.
                bannerHandler.postDelayed(this, 2000);  //Cambiar este parametro para cambiar la velocidad de scrolling
            }
        }, 2000);
    }

    /**
     * Returns true when the view is shown and its visible rectangle overlaps the screen. Shown
     * means the view and all its ancestors are visible and it is attached to a window. Screen
     * bounds come from the system display metrics, not the window, and null gives false.
     */
    public static boolean isVisible(final View view) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        final Rect actualPosition = new Rect();
        view.getGlobalVisibleRect(actualPosition);
        final Rect screen = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        return actualPosition.intersect(screen);
    }

    private void observeError() {
        // A retry from the error row reloads the feed, then the banner once the feed is in: both
        // share one repository, whose next request cancels the one still running.
        adapter.setErrorListener((data, page) -> {
            adapter.setWaitingRefresh(true);
            onlyOne = true;
            viewModel.refresh();
        });
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), next -> {
            // Every loader change is forwarded to the host. When loading starts and the feed holds
            // exactly one row, such as the single error item the view model posts, the feed is
            // emptied so that row disappears.
            listener.onLoadChange(null, next);
            if (next && adapter.getItemCount() == 1) adapter.submitList(new ArrayList<>());
        });
    }

    private void listenNoteClick() {
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int currentPosition) {
                // The repo name from the view model travels with the params to DetalleActivity,
                // keyed by the DetailParamsDTO class name.
                DetailParamsDTO params = new DetailParamsDTO(item.getId().intValue(), item.getType()).setRepo(viewModel.getRepo());
                Intent intent = new Intent(getActivity(), DetalleActivity.class);
                startActivity(intent.putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
    }

    private void listenVisitsClick() {
        // Visits header taps open the tapped section through the host. The name is ignored.
        adapter.setVisitsListener((id, name) -> listener.startSeccion(id, true));
    }

    private void listenRefresh(SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is dismissed at once, and progress is reported through the loader
            // LiveData instead.
            refresh.setRefreshing(false);
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
            // The banner reloads once the feed is in, as after the error row's retry.
            onlyOne = true;
        });
    }



    private void listenScrollChange(NestedScrollView scroll) {
        if (scroll != null) {
            scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The end is reached when the last child's bottom equals the scroll position
                    // plus the viewport height. For example, bottom 3000, height 1800 and scrollY
                    // 1200 give a diff of 0, which requests the next page. Only an exact 0 counts,
                    // and each such scroll event makes its own request.
                    View view = scroll.getChildAt(scroll.getChildCount() - 1);
                    int diff = view.getBottom() - (scroll.getHeight() + scroll.getScrollY());
                    if (diff == 0) {
                        onlyOne = false;
                        viewModel.getNextPage();
                    }
                }
            });
        }
    }

    @Override
    public int onPageChange(MenuChildDTO data, int layout) {
        // When the magnitude of layout is above 2, the content is dropped. When layout is 0 and
        // the fragment is resumed, the channel is set. The feed then reloads if it has fewer than
        // two rows, or else its banner rows are redrawn. Values of 1 and 2 leave everything as is.
        // The sub-channel index is returned only in the 0 case; otherwise 0 is returned.
        if (Math.abs(layout) > 2) {
            clear();
        } else if (layout == 0 && isResumed()) {
            int subchannel = viewModel.setChannel(data);
            if (adapter.getCurrentList().size() < 2) viewModel.refresh();
            else notifyBanners();
            return subchannel;
        }
        return 0;
    }

    public void notifyBanners() {
        adapter.notifyItemChanged(0);
        // Redraws row 0 and every fourth row from 3. For example, 10 rows give positions 0, 3 and
        // 7.
        for (int i = 3, total = adapter.getCurrentList().size(); i < total; i += 4) {
            adapter.notifyItemChanged(i);
        }
    }

    private boolean clear() {
        if (adapter != null && !adapter.getCurrentList().isEmpty()) {
            adapter.submitList(new ArrayList<>());
            viewModel.clear();
            // Requests a garbage collection after dropping the list; the runtime may ignore the
            // request.
            System.gc();
            return true;
        } else return false;
    }




    @Override
    public void onSpinnerChange(MenuChildDTO data, int position) {
        // Only an actual sub-channel change marks the adapter as waiting. The view model then
        // empties the list and reloads.
        if (viewModel.setSubChannel(position)) adapter.setWaitingRefresh(true);
    }




    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Removing all posts here ends the banner loop.
        bannerHandler.removeCallbacksAndMessages(null);
        if (getView() != null) {
            ((RecyclerView) requireView().findViewById(R.id.recycler)).setAdapter(null);
            adapter.setClickListener(null);
            adapter.setVisitsListener(null);
        }
        adapter = null;
        viewModel = null;
        super.onDestroy();
    }
}
