/*
 * Shows a section's opinion columns in a list backed by OpinionViewModel, and opens a tapped
 * column in DetalleActivity. The host activity, as SeccionesView, is told of tab resumes and
 * loader changes. The host drives the tab through onPageChange and onSpinnerChange, which set the
 * query and start a refresh. Every refresh path calls setWaitingRefresh(true) on the adapter
 * before viewModel.refresh(), and scrolling to the bottom requests the next page. Columns, the
 * loading flag and errors arrive as LiveData observed with the view lifecycle.
 */
package com.dravivel.presentation.secciones.opinion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravivel.R;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.databinding.FragmentOpinionBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.opinion.adapter.OpinionColumnAdapter;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.Nullable;

import javax.annotation.Nonnull;

public class OpinionFragment extends Hilt_OpinionFragment implements SeccionesView.SectionTab {

    //───────────────────────────────────────────────────────────────
    // State
    //───────────────────────────────────────────────────────────────
    private OpinionViewModel viewModel;
    /**
     * Created in listenColumnClick; the observers and listeners registered in onViewCreated use it
     * after that.
     */
    private OpinionColumnAdapter adapter;
    /**
     * Null when the host does not implement SeccionesView, and after onDetach. onResume and the
     * loader observer call it without a check.
     */
    private SeccionesView listener;
    private FragmentOpinionBinding binding;

    public OpinionFragment() {
    }

    public static OpinionFragment newInstance() {
        OpinionFragment fragment = new OpinionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpinionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof SeccionesView ? (SeccionesView) context : null;
    }

    //───────────────────────────────────────────────────────────────
    // Lifecycle / init
    //───────────────────────────────────────────────────────────────

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // observeSection must run first because it creates viewModel, which the later observers
        // need. Its columns observer uses adapter before listenColumnClick assigns it, which works
        // because LiveData delivers values only once the view lifecycle has started.
        observeSection();
        observeLoader();
        listenColumnClick();
        listenPagination();
        observeError();
        // Must come after listenColumnClick, because the refresh callback uses adapter.
        listenRefresh(binding.refresh);
        try {
            ConstraintLayout clickable = binding.error.getRoot().findViewById(R.id.clickable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host that this tab is now in front.
        listener.onTabResume(this);
    }

    private void observeSection() {
        // The ViewModel is scoped to this fragment, so it survives configuration changes but not
        // the fragment itself.
        viewModel = new ViewModelProvider(this).get(OpinionViewModel.class);
        viewModel.getColumns().observe(getViewLifecycleOwner(), columns -> {
            // The title comes from the query's current child, so setQueryData must have created
            // query before the first columns arrive.
            binding.opinionTitle.setText(viewModel.query.getChild().getName());
            adapter.submitList(columns);
        });
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loader -> {
            // Forwarded with a null first argument, so the host can show or hide its loading
            // state.
            listener.onLoadChange(null, loader);
        });
    }

    private void listenPagination() {
        binding.mainScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Direction 1 is downward: once the scroll view can move no further down, another
                // page is requested. This fires on every scroll change while at the bottom.
                if (!binding.mainScroll.canScrollVertically(1)) {
                    viewModel.getNextPage();
                }
            }
        });
    }

    private void listenColumnClick() {
        adapter = new OpinionColumnAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setClickListener((dto, pos) -> {
            // The detail screen gets the note, the repo taken from its URL and the current child
            // section, all passed as one extra keyed by the DetailParamsDTO class name.
            DetailParamsDTO params = new DetailParamsDTO(dto)
                    .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(dto.getUrl())));
            params.setChild(viewModel.query.getChild());
            Intent intent = new Intent(getActivity(), DetalleActivity.class);
            intent.putExtra(DetailParamsDTO.class.getName(), params);
            startActivity(intent);
        });
    }

    //───────────────────────────────────────────────────────────────
    // Observers / repository wiring
    //───────────────────────────────────────────────────────────────

    private void observeError() {
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            // getMessage may return null, hence String.valueOf.
            Log.e("Channel", String.valueOf(error.getMessage()));
            // The error view replaces the title and card until the user taps it.
            binding.opinionTitle.setVisibility(View.GONE);
            // Guarded because this binding field can be null.
            if (binding.mainCardview != null)
                binding.mainCardview.setVisibility(View.GONE);
            binding.error.clickable.setVisibility(View.VISIBLE);
            binding.error.clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.error.clickable.setVisibility(View.GONE);
                    binding.opinionTitle.setVisibility(View.VISIBLE);
                    if (binding.mainCardview != null)
                        binding.mainCardview.setVisibility(View.VISIBLE);
                    // Restores the content views, then flags the adapter and reloads, in the same
                    // order as the other refresh paths.
                    adapter.setWaitingRefresh(true);
                    viewModel.refresh();
                }
            });
        });
    }

    private void listenRefresh(SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; progress is reported through the loader LiveData
            // instead.
            refresh.setRefreshing(false);
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
    }

    //───────────────────────────────────────────────────────────────
    // SectionTab
    //───────────────────────────────────────────────────────────────

    /**
     * Called by the pager when a tab page is being set up or switched.
     *
     * @param data     the menu entry of the section
     * @param position 0 = this tab, ±1..2 = neighbours, anything else = irrelevant
     * @return the selected subchannel, or 0 if this tab is not the active one
     */
    @Override
    public int onPageChange(MenuChildDTO data, int position) {
        if (Math.abs(position) > 2) return 0;
        // Only the active tab (position 0) loads, and only once it is resumed. For example,
        // position 1 or 3 returns 0, and so does position 0 before onResume.
        if (position != 0 || !isResumed()) return 0;

        viewModel.setQueryData(data);
        // Read after setQueryData, so the caller gets the subchannel of the current query.
        int ret = viewModel.subchannel;

        // A list with fewer than two items, such as an empty one, counts as not yet loaded and
        // starts a refresh; otherwise the current list is kept.
        if (adapter.getCurrentList().size() < 2) {
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        }

        return ret;
    }

    @Override
    public void onSpinnerChange(MenuChildDTO data, int position) {
        MenuChildDTO selected = data.getSubmenu().get(position);
        // Reselecting the current child does nothing, so no duplicate request is sent.
        if (!selected.equals(viewModel.query.getChild())) {
            viewModel.query.setChild(selected);
            // Remembered so that later onPageChange calls return this spinner index.
            viewModel.subchannel = position;
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer points at the detached activity.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
