/*
 * Tab page that lists a special's full content in a RecyclerView backed by ChannelAdapter. The
 * page observes the list, error and loader LiveData of a fragment-scoped SpecialCompleteViewModel.
 * A note tap opens DetalleActivity, and scrolling to the bottom asks for the next page.
 * onPageChange decides the work to do. A page more than two positions away releases its list. The
 * visible, resumed page hands its tab to the view model and then does one of three things: it
 * loads when fewer than two items are shown, it posts an offline marker when there is no
 * connection, or it only refreshes its banner rows. The host activity must implement
 * SeccionesView.
 */
package com.dravivel.presentation.especiales.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.commons.presentation.toolbar.OnScrolledListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.channel.adapter.ChannelAdapter;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.web.WebApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SpecialCompleteFragment extends Hilt_SpecialCompleteFragment implements SeccionesView.SectionTab {

    private ChannelAdapter adapter;
    private SpecialCompleteViewModel viewModel;
    private SeccionesView listener;

    /**
     * No arguments are needed; the channel arrives later through onPageChange.
     */
    public static SpecialCompleteFragment newInstance() {
        Bundle args = new Bundle();

        SpecialCompleteFragment fragment = new SpecialCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // SeccionesView.
        listener = (SeccionesView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_special_complete, container, false);

        // observeSection must run first, because it creates the adapter and the view model that
        // every later step uses.
        observeSection(v.findViewById(R.id.recycler));
        observeError();
        observeLoader();
        listenNoteClick();
        listenVisitsClick();

        listenRefresh(v.findViewById(R.id.refresh));
        listenPagination(v.findViewById(R.id.recycler));
        return v;
    }

    private void observeSection(RecyclerView recycler) {
        adapter = new ChannelAdapter(AndroidUtils.isWide(requireActivity()), true);

        recycler.setItemViewCacheSize(8);
        recycler.setAdapter(adapter);
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int spacing = getResources().getDimensionPixelSize(R.dimen.margin_8);
        recycler.addItemDecoration(new SpaceDecoration(spacing, 0));
        ((DefaultItemAnimator) Objects.requireNonNull(recycler.getItemAnimator())).setSupportsChangeAnimations(false);

        viewModel = new ViewModelProvider(this).get(SpecialCompleteViewModel.class);
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.getList().observe(getViewLifecycleOwner(), list -> adapter.submitList(list));
    }

    private void observeError() {
        // Any error switches the adapter to its error layout. A tap on that layout marks the
        // adapter as waiting and reloads.
        viewModel.getErrors().observe(getViewLifecycleOwner(), throwable -> adapter.setErrorLayout());
        adapter.setErrorListener((view, position) -> {
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loading -> {
            listener.onLoadChange(null, loading);
            // If loading starts while exactly one row is showing, that row is cleared so it does
            // not stay on screen during the load.
            if (loading && adapter.getItemCount() == 1)
                adapter.submitList(new ArrayList<>());
        });
    }

    private void listenNoteClick() {
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                // The note id is converted with intValue, and the view model's repo name travels
                // with the params. The extra is keyed by DetailParamsDTO's class name.
                DetailParamsDTO params = new DetailParamsDTO(item.getId().intValue(), item.getType()).setRepo(viewModel.getRepo());
                Intent intent = new Intent(getActivity(), DetalleActivity.class);
                startActivity(intent.putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
    }

    private void listenVisitsClick() {
        adapter.setVisitsListener((model, position) -> listener.startSeccion(model, true));
    }

    private void listenRefresh(SwipeRefreshLayout layout) {
        layout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; the adapter's waiting flag and the loader
            // LiveData report progress instead.
            layout.setRefreshing(false);
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
    }

    private void listenPagination(RecyclerView recycler) {
        new OnScrolledListener(recycler) {
            @Override
            protected void onScrollBottom() {
                viewModel.getNextPage();
            }
        };
    }

    public void notifyBanners() {
        adapter.notifyItemChanged(0);

        // Refresh the first item and every fourth item starting at position 3
        int size = adapter.getCurrentList().size();
        // With 12 items, this loop together with the line above refreshes positions 0, 3, 7 and
        // 11.
        for (int i = 3; i < size; i += 4)
            adapter.notifyItemChanged(i);
    }

    /**
     * Empties both the adapter and the channel, and requests a garbage collection. It returns true
     * only when there was a list to clear.
     */
    private boolean clear() {
        if (adapter != null && !adapter.getCurrentList().isEmpty()) {
            adapter.submitList(new ArrayList<>());
            viewModel.clear();
            System.gc();
            return true;
        }

        return false;
    }

    @Override
    public void onSpinnerChange(MenuChildDTO tab, int spinner) {

    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
    }

    @Override
    public int onPageChange(MenuChildDTO tab, int offset) {
        // Offset 0 is the visible page. Pages at distance 3 or more drop their content, and pages
        // at distance 1 or 2 keep theirs.
        if (Math.abs(offset) > 2) {
            clear();
        } else if (offset == 0 && isResumed()) {
            viewModel.setChannel(tab);
            // Fewer than 2 items (none or one) starts a full load; a longer list only has its
            // banner rows refreshed.
            if (adapter.getCurrentList().size() < 2) {
                if (WebApi.isConnected(requireContext())) {
                    viewModel.refresh();
                } else {
                    // When offline, the list becomes a single EmptyStackException, the same marker
                    // the view model posts for an empty first page.
                    viewModel.getList().postValue(Collections.singletonList(new EmptyStackException()));
                }
            } else
                notifyBanners();
        }

        return -1;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // While the view still exists, the recycler releases the adapter and the adapter's click
        // listeners are removed, so neither keeps this fragment referenced.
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
