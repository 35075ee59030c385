/*
 * Shows a paged list of notes in a section tab backed by LastViewModel. onCreateView wires the
 * RecyclerView to a LastAdapter and observes the view model's list and loader LiveData. It also
 * hooks swipe-to-refresh and bottom-of-scroll paging to refresh and getNextPage. A host activity
 * that implements SeccionesView is told about tab resumes and loading changes, and calls
 * onPageChange so the tab loads when selected and drops its data when far from the current page.
 * Note clicks open DetalleActivity with a DetailParamsDTO extra.
 */
package com.dravivel.presentation.secciones.last;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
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
import com.dravivel.databinding.FragmentSeccionBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.last.adapter.LastAdapter;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LastFragment extends Hilt_LastFragment implements
        SeccionesView.SectionTab {

    private LastViewModel viewModel;
    private LastAdapter adapter;

    private SeccionesView listener;

    /**
     * Arguments: "show" decides whether the label is visible and "fname" holds its text;
     * onCreateView reads both.
     */
    public static LastFragment newInstance(boolean showLabel, String label) {
        final LastFragment instance = new LastFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("show", showLabel);
        bundle.putString("fname", label);
        instance.setArguments(bundle);
        return instance;
    }

    private boolean onlyOne = true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup group,
                             Bundle savedState) {
        final FragmentSeccionBinding binding = FragmentSeccionBinding
                .inflate(inflater, group, false);

        // observeSection must run first, because it creates the adapter and view model that the
        // following observers and listeners dereference.
        observeSection(binding.recycler);
        observeError();
        observeLoader();

        listenNoteClick();
        listenRefresh(binding.refresh);
        listenScrollChange(binding.scroll);
        if(getArguments().getBoolean("show", false)) {
            binding.label.setText(getArguments().getString("fname"));
            binding.label.setVisibility(View.VISIBLE);
        }else binding.label.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // listener stays null when the host does not implement SeccionesView.
        this.listener = context instanceof SeccionesView ?
                (SeccionesView) context : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
    }

    private void observeSection(RecyclerView recycler) {
        recycler.setAdapter(adapter = new LastAdapter());
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int topMargin = getResources().getDimensionPixelSize(R.dimen.margin_4);
        int leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_4);
        int rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_8);
        recycler.addItemDecoration(new SpaceDecoration(topMargin, leftMargin, rightMargin, 0));
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Scoped to this fragment, so the view model and its query outlive view recreation but not
        // the fragment.
        viewModel = new ViewModelProvider(this).get(LastViewModel.class);
        viewModel.getList().observe(getViewLifecycleOwner(),
                list -> adapter.submitList(list));


    }

    private void observeError() {
        adapter.setErrorListener((v, i) -> viewModel.refresh());
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loading -> {
            listener.onLoadChange(null, loading);
            // When a load starts and the adapter holds exactly one item, such as the error marker
            // the view model posts, the list is emptied so that item is not shown while loading.
            if (loading && adapter.getItemCount() == 1)
                adapter.submitList(new ArrayList<>());
        });
    }

    private void listenNoteClick() {
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                // The id is narrowed to int, and the URL passes through Nullable.getString before
                // FormatUtils derives the repo from it.
                final DetailParamsDTO params = new DetailParamsDTO(item.getId().intValue(), item.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl())));
                final Intent detailIntent = new Intent(getActivity(), DetalleActivity.class);
                startActivity(detailIntent
                        .putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
    }

    private void listenRefresh(SwipeRefreshLayout refresher) {
        refresher.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; progress is reported instead through the loader
            // LiveData and listener.onLoadChange.
            refresher.setRefreshing(false);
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

    private void listenScrollChange(NestedScrollView scroll) {
        if(scroll != null)
            scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View view = (View) scroll.getChildAt(scroll.getChildCount() - 1);
                    View view2 = (View) scroll.getChildAt(scroll.getChildCount() - 2);

                    // diff is the gap from the visible bottom edge to the last child's bottom.
                    // With a child bottom of 2000, a scroll height of 800 and a scrollY of 1200,
                    // diff is 0 and the next page is requested; only an exact 0 triggers it.
                    int diff = (view.getBottom() - (scroll.getHeight() + scroll.getScrollY()));

                    // Reached the bottom of the scroll: load the next page
                    if (diff == 0) {
                        onlyOne = false;
                        viewModel.getNextPage();
                    }
                }
            });
    }

    @Override
    public void onSpinnerChange(MenuChildDTO section, int offset) {

    }

    @Override
    public int onPageChange(MenuChildDTO section, int offset) {
        // offset is the distance from the current page. Beyond two pages the data is dropped. On
        // the current page, fewer than two items (empty or only a marker) trigger a reload, while
        // a fuller list only has its banner positions rebound.
        if (Math.abs(offset) > 2) clear();
        else if (offset == 0 && isResumed()) {
            if (adapter.getCurrentList().size() < 2) viewModel.refresh();
            else notifyBanners();
        }
        return 0;
    }

    public void notifyBanners()
    {
        // Rebinds position 0 and then every fourth position from 3, so with 10 items positions 0,
        // 3 and 7 are notified.
        adapter.notifyItemChanged(0);
        int pos = 3;
        int total = adapter.getCurrentList().size();
        while(pos < total) {
            adapter.notifyItemChanged(pos);
            pos += 4;
        }
    }

    private boolean clear() {
        // Returns true only when a non-empty list was emptied; viewModel.clear also resets the
        // query, so the next refresh starts over.
        if (adapter != null && !adapter.getCurrentList().isEmpty()) {
            adapter.submitList(new ArrayList<>());
            viewModel.clear();

            System.gc();
            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        // The adapter is detached from the RecyclerView only while a view exists, but the fields
        // are nulled either way, so nothing that uses adapter or viewModel may run afterwards.
        if (getView() != null) {
            ((RecyclerView) requireView().findViewById(R.id.recycler)).setAdapter(null);
            adapter.setClickListener(null);
        }
        adapter = null;
        viewModel = null;
        super.onDestroy();
    }
}
