/*
 * Shows one plain channel as a page of the sections pager: a recycler of notes fed by
 * ChannelViewModel, pull to refresh, and paging when the scroll view reaches its bottom. The tab
 * loads nothing on its own. It reports itself to the host SeccionesView in onResume, and an
 * onPageChange call with offset 0 sets the channel and refreshes when the list is nearly empty.
 * Pages far from the shown one clear their notes. Clicks open DetalleActivity or ask the host to
 * start another section, and loading state goes to the host through onLoadChange.
 */
package com.dravivel.presentation.secciones.channel;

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

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.FragmentSeccionBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.channel.adapter.ChannelAdapter;
import com.dravivel.utils.AndroidUtils;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Tab of a plain channel: its most read block and its notes in pairs, with a subchannel spinner.
 */
@AndroidEntryPoint
public class ChannelFragment extends Hilt_ChannelFragment implements SeccionesView.SectionTab {

    private ChannelViewModel viewModel;
    private ChannelAdapter adapter;
    /**
     * The host activity when it is a SeccionesView, else null; cleared again on detach.
     */
    private SeccionesView listener;

    /**
     * show sets the label's visibility and fname its text; both go into the arguments, so they are
     * there again when the fragment is recreated.
     */
    public static ChannelFragment newInstance(boolean show, String fname) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle args = new Bundle();
        args.putBoolean("show", show);
        args.putString("fname", fname);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // observeSection creates the adapter and the view model, so observeLoader and listenClicks
        // must run after it.
        FragmentSeccionBinding binding = FragmentSeccionBinding.inflate(inflater, container, false);
        observeSection(binding.recycler);
        observeLoader();
        listenClicks();
        binding.refresh.setOnRefreshListener(() -> {
            // The swipe indicator stops at once, and the adapter is marked as waiting for the
            // refresh instead.
            binding.refresh.setRefreshing(false);
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
        listenScrollChange(binding.scroll);
        binding.label.setText(requireArguments().getString("fname"));
        binding.label.setVisibility(requireArguments().getBoolean("show", false) ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves listener null.
        listener = context instanceof SeccionesView ? (SeccionesView) context : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this tab to the host each time it resumes; this relies on the host being a
        // SeccionesView.
        listener.onTabResume(this);
    }

    private void observeSection(RecyclerView recycler) {
        // Wide layout is judged from the activity, not from the show argument.
        adapter = new ChannelAdapter(AndroidUtils.isWide(requireActivity()));
        recycler.setItemViewCacheSize(8);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);
        recycler.addItemDecoration(new SpaceDecoration(getResources().getDimensionPixelSize(R.dimen.margin_8), 0));
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Scoped to this fragment, so the model and its list survive a rebuilt view but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this).get(ChannelViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.getList().observe(getViewLifecycleOwner(), list -> adapter.submitList(list));
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loading -> {
            listener.onLoadChange(null, loading);
            // A single row is the error or empty placeholder, cleared while a load runs.
            if (loading && adapter.getItemCount() == 1) adapter.submitList(new ArrayList<>());
        });
    }

    private void listenClicks() {
        // The error row retries with a full refresh, the same way pull to refresh does.
        adapter.setErrorListener((item, position) -> {
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                // The note id is narrowed to int, and the view model's repo is attached to the
                // params sent to the detail screen.
                DetailParamsDTO params = new DetailParamsDTO(item.getId().intValue(), item.getType()).setRepo(viewModel.getRepo());
                startActivity(new Intent(getActivity(), DetalleActivity.class)
                        .putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
        // A most read entry opens its section through the host, passing true as fromPortada.
        adapter.setVisitsListener((section, position) -> listener.startSeccion(section, true));
    }

    private void listenScrollChange(NestedScrollView scroll) {
        scroll.setOnScrollChangeListener((View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            // At the very bottom of the content the next page is asked for.
            View last = scroll.getChildAt(scroll.getChildCount() - 1);
            // The gap is exactly 0 only at the bottom, so every scroll event that ends there calls
            // getNextPage again.
            if (last.getBottom() - (scroll.getHeight() + scroll.getScrollY()) == 0)
                viewModel.getNextPage();
        });
    }

    /**
     * Offsets of 3 or more either way empty the list and clear the model, once while the list has
     * rows; offsets of 1 or 2 change nothing. Returns the subchannel from setChannel for the
     * shown, resumed page, and 0 in every other case.
     */
    @Override
    public int onPageChange(MenuChildDTO section, int offset) {
        // Tabs more than two pages away drop their notes.
        if (Math.abs(offset) > 2) {
            // adapter is null until the first view is built, and an empty list has nothing to
            // clear.
            if (adapter != null && !adapter.getCurrentList().isEmpty()) {
                adapter.submitList(new ArrayList<>());
                viewModel.clear();
            }
        } else if (offset == 0 && isResumed()) {
            int subchannel = viewModel.setChannel(section);
            // Fewer than two rows means an empty list or only the placeholder row, so the notes
            // are fetched anew.
            if (adapter.getCurrentList().size() < 2) viewModel.refresh();
            return subchannel;
        }
        return 0;
    }

    @Override
    public void onSpinnerChange(MenuChildDTO section, int position) {
        // Only when setSubChannel returns true is the adapter marked as waiting for new rows.
        if (viewModel.setSubChannel(position)) adapter.setWaitingRefresh(true);
    }

    @Override
    public void onDetach() {
        // Cleared so the tab no longer holds the activity once detached.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Drops the click and visits listeners, which reach back to this fragment, before the view
        // goes; the error listener stays set.
        adapter.setClickListener(null);
        adapter.setVisitsListener(null);
        super.onDestroyView();
    }
}
