/*
 * Shows the notes from LeidoViewModel in a RecyclerView and reports loading to the host activity,
 * which must implement SeccionesView. onCreateView wires the list, the error retry, the loader,
 * note clicks, swipe refresh and scroll paging. Paging is triggered when the nested scroll view
 * reaches the bottom of its last child. The host calls onPageChange with the tab offset: far tabs
 * free their list, and the current tab either reloads or re-renders its banners.
 */
package com.dravivel.presentation.secciones.leido;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dravivel.presentation.secciones.leido.adapter.LeidoAdapter;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LeidoFragment extends Hilt_LeidoFragment implements SeccionesView.SectionTab {

    private LeidoViewModel viewModel;
    private SeccionesView listener;

    private LeidoAdapter adapter;
    private boolean onlyOne = true;

    /**
     * The "show" and "fname" arguments decide whether the section label is visible and what it
     * reads. onCreateView reads them without a null check, so the fragment must be built through
     * this method.
     */
    public static LeidoFragment newInstance(boolean show, String fname) {
        LeidoFragment fragment = new LeidoFragment();
        Bundle args = new Bundle();
        args.putBoolean("show", show);
        args.putString("fname", fname);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSeccionBinding binding = FragmentSeccionBinding.inflate(inflater, container, false);
        // Must stay first, because it creates the adapter and the view model that the next three
        // calls dereference.
        observeSection(binding.recycler);
        observeError();
        observeLoader();
        listenNoteClick();
        listenRefresh(binding.refresh);
        listenScrollChange(binding.scroll);
        if (getArguments().getBoolean("show", false)) {
            binding.label.setText(getArguments().getString("fname"));
            binding.label.setVisibility(View.VISIBLE);
        } else {
            binding.label.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host is not a SeccionesView. onResume and the loader observer call
        // it without a check, so the host must implement it.
        this.listener = context instanceof SeccionesView ? ((SeccionesView) context) : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.listener.onTabResume(this);
    }


    private void observeSection(RecyclerView recycler) {
        recycler.setAdapter(adapter = new LeidoAdapter());
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int space4 = getResources().getDimensionPixelSize(R.dimen.margin_4);
        int space8 = getResources().getDimensionPixelSize(R.dimen.margin_8);
        SpaceDecoration spaceDecoration = new SpaceDecoration(space4, space4, space8, 0);
        recycler.addItemDecoration(spaceDecoration);
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Scoped to this fragment, so the same view model, with its paging query, survives view
        // recreation and configuration changes.
        viewModel = new ViewModelProvider(this).get(LeidoViewModel.class);
        viewModel.getList().observe(getViewLifecycleOwner(), list -> {
            adapter.submitList(list);
        });
    }

    private void observeError() {
        adapter.setErrorListener((event, pos) -> {
            // Any error-row retry reloads from the first page; the event and the position are
            // ignored.
            viewModel.refresh();
        });
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loading -> {
            listener.onLoadChange(null, loading);
            // When a load starts and the list holds exactly one item, such as the single error
            // marker the view model posts, the list is emptied so the marker does not stay on
            // screen during the reload.
            if (loading && adapter.getItemCount() == 1) adapter.submitList(new ArrayList<>());
        });
    }

    private void listenNoteClick() {
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO dto, int pos) {
                // The detail screen receives the note's id narrowed to int, its type, and a repo
                // derived from its URL, passed as an extra keyed by DetailParamsDTO's class name.
                DetailParamsDTO params = new DetailParamsDTO(dto.getId().intValue(), dto.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(dto.getUrl())));
                Intent intent = new Intent(getActivity(), DetalleActivity.class);
                startActivity(intent.putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
    }

    private void listenRefresh(SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is dismissed at once, and progress is reported through the loader
            // LiveData to the host instead.
            refresh.setRefreshing(false);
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
        if (scroll != null)
            scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Load the next page once the scroll reaches the bottom of the last child
                    View view = scroll.getChildAt(scroll.getChildCount() - 1);
                    View first = scroll.getChildAt(scroll.getChildCount() - 2);
                    // Zero means the last child's bottom edge is exactly at the viewport's bottom.
                    // For example, a child bottom of 2000 with a height of 800 and scrollY of 1200
                    // gives 0, which requests the next page.
                    int diff = (view.getBottom() - (scroll.getHeight() + scroll
                            .getScrollY()));
                    if (diff == 0) {
                        onlyOne = false;
                        viewModel.getNextPage();
                    }
                }
            });
    }

    @Override
    public void onSpinnerChange(MenuChildDTO data, int offset) {

    }

    @Override
    public int onPageChange(MenuChildDTO data, int offset) {
        // offset is the distance from the visible tab. Beyond two tabs the list is dropped. On the
        // visible, resumed tab, a list of fewer than 2 items (empty or a lone marker) is reloaded,
        // and anything longer only has its banners rebound.
        if (Math.abs(offset) > 2) clear();
        else if (offset == 0 && isResumed()) {
            if (adapter.getCurrentList().size() < 2) viewModel.refresh();
            else notifyBanners();
        }
        return 0;
    }

    /**
     * Rebinds position 0 and then 3, 7, 11 and so on, below the list size. With 10 items that is
     * 0, 3 and 7.
     */
    public void notifyBanners() {
        adapter.notifyItemChanged(0);
        int count = adapter.getCurrentList().size();
        for (int i = 3; i < count; i += 4)
            adapter.notifyItemChanged(i);
    }

    /**
     * Returns true only when there was content to drop. In that case it empties both the adapter
     * and the view model's query before requesting garbage collection.
     */
    private boolean clear() {
        if (adapter != null && !adapter.getCurrentList().isEmpty()) {
            adapter.submitList(new ArrayList<>());
            viewModel.clear();
            System.gc();
            return true;
        } else
            return false;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The RecyclerView's adapter is detached only while the view still exists. After this,
        // adapter and viewModel are null, so no later callback may use them.
        if (getView() != null) {
            ((RecyclerView) requireView().findViewById(R.id.recycler)).setAdapter(null);
            adapter.setClickListener(null);
        }
        adapter = null;
        viewModel = null;
        super.onDestroy();
    }
}
