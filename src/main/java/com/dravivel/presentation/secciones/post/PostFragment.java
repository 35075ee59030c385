/*
 * Displays a paged post list in a RecyclerView fed by PostViewModel, and reports loading state and
 * taxonomy to the hosting SeccionesView. onCreateView wires everything in a fixed order:
 * observeSection creates the adapter and the view model, which the later observe and listen
 * methods use. Pull-to-refresh, error taps and sub-channel changes set the adapter's
 * waiting-refresh flag around a view model reload, so the next list replaces the old rows instead
 * of being diffed against them. Reaching the bottom of the NestedScrollView requests the next
 * page, and onPageChange from the host refreshes, rebinds banners or clears the list depending on
 * how far this tab is from the current page.
 */
package com.dravivel.presentation.secciones.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.toolbar.OnScrolledListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.FragmentPostBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.post.adapter.PostAdapter;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(Fragment.class)
public class PostFragment extends Hilt_PostFragment implements SeccionesView.SectionTab {

    private PostViewModel viewModel;

    private PostAdapter adapter;
    private SeccionesView listener;

    private boolean onlyOne = true;

    /**
     * The show flag and fname title are read back in onCreateView to show or hide the label.
     */
    public static PostFragment newInstance(boolean show, String llamada) {
        PostFragment fragment = new PostFragment();
        Bundle args = new Bundle();
        args.putBoolean("show", show);
        args.putString("fname", llamada);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPostBinding binding = FragmentPostBinding.inflate(inflater, container, false);

        // Must run first: it assigns adapter and viewModel, which every following call
        // dereferences.
        observeSection(binding.recycler);
        observeTaxomoy();
        observeError();
        observeLoader();

        listenNoteClick();

        listenRefresh(binding.refresh);
        listenScrollChange(binding.scroll);

        if(getArguments().getBoolean("show", false)) {
            binding.label.setText(getArguments().getString("fname"));
            binding.label.setVisibility(View.VISIBLE);
        } else
            binding.label.setVisibility(View.GONE);

        return binding.getRoot();
    }

    private void observeTaxomoy() {
        // Each taxonomy update rebuilds the host's spinner with this tab; listener comes from
        // onAttach and stays null when the host is not a SeccionesView.
        viewModel.getTaxonomy().observe(getViewLifecycleOwner(), list ->
                listener.reloadSpinner(list, this, false, 0));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof SeccionesView ? (SeccionesView) context : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host this tab is showing, which requires the host to implement SeccionesView.
        listener.onTabResume(this);
    }

    private void observeSection(RecyclerView recycler) {
        adapter = new PostAdapter();

        recycler.setItemViewCacheSize(8);
        recycler.setAdapter(adapter);
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Scoped to this fragment, so the same view model is kept across recreations of the
        // fragment's view.
        viewModel = new ViewModelProvider(this).get(PostViewModel.class);
        viewModel.getList().observe(getViewLifecycleOwner(), list -> adapter.submitList(list));
    }

    private void observeError() {
        // An error tap reloads from scratch, with the flag making the adapter pass through an
        // empty list before the new one.
        adapter.setErrorListener((item, p) -> {
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), isOnProgress -> {
            listener.onLoadChange(null, isOnProgress);
            // A list of one row, such as the one-element error list the view model posts, is
            // emptied when a load starts.
            if (isOnProgress && adapter.getItemCount() == 1)
                adapter.submitList(new ArrayList<>());
        });
    }

    private void listenNoteClick() {
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO note, int p) {
                // The detail screen gets the note id and type, a repo taken from the note URL, and
                // the current sub-channel from the view model's query.
                DetailParamsDTO params = new DetailParamsDTO(note.getId().intValue(), note.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(note.getUrl())));

                params.setChild(viewModel.getQuery().getChild());

                Intent intent = new Intent(getActivity(), DetalleActivity.class);
                startActivity(intent.putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
    }

    private void listenRefresh(SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; progress is reported through the loader
            // observer instead.
            refresh.setRefreshing(false);
            adapter.setWaitingRefresh(true);
            viewModel.refresh();
        });
    }

    private void listenPagination(RecyclerView listView) {
        new OnScrolledListener(listView) {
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
                    View view = scroll.getChildAt(scroll.getChildCount() - 1);
                    // diff is the distance in pixels from the visible bottom to the end of the
                    // last child. Example: child bottom 2400, height 1800 and scrollY 600 give 0,
                    // which loads the next page; a scroll that stops one pixel short does not, and
                    // each event landing exactly on 0 asks again.
                    int diff = (view.getBottom() - (scroll.getHeight() + scroll.getScrollY()));

                    // Reached the bottom of the scroll content
                    if (diff == 0) {
                        onlyOne = false;
                        viewModel.getNextPage();
                    }
                }
            });
    }

    @Override
    public int onPageChange(MenuChildDTO parent, int offset) {
        // Tabs more than two pages away drop their data; the visible, resumed tab at offset 0
        // reloads when it holds under two rows and otherwise rebinds its banner rows.
        if (Math.abs(offset) > 2)
            clear();
        else if (offset == 0 && isResumed()) {
            if (adapter.getCurrentList().size() < 2)
                viewModel.refresh();
            else
                notifyBanners();
        }
        return 0;
    }

    /**
     * Rebinds row 0 and every fourth row from 3 (3, 7, 11 and so on), the positions this tab
     * treats as banner rows.
     */
    public void notifyBanners() {
        adapter.notifyItemChanged(0);
        int size = adapter.getCurrentList().size();
        for (int pos = 3; pos < size; pos = pos + 4)
            adapter.notifyItemChanged(pos);
    }

    /**
     * Empties both the adapter and the view model's query, and returns false with nothing done
     * when the adapter is gone or already empty; System.gc only requests a collection.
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
    public void onSpinnerChange(MenuChildDTO parent, int position) {
        // The flag is set only when the tid changed, which is when setSubChannel has posted an
        // empty list and called refresh.
        MenuChildDTO subchannel = (MenuChildDTO) parent.getSubmenu().get(position);
        if (viewModel.setSubChannel(subchannel))
            adapter.setWaitingRefresh(true);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The adapter is detached from the RecyclerView and its click listener dropped only while
        // the view still exists; both fields are nulled either way.
        if (getView() != null) {
            ((RecyclerView) requireView().findViewById(R.id.recycler)).setAdapter(null);
            adapter.setClickListener(null);
        }
        adapter = null;
        viewModel = null;

        super.onDestroy();
    }
}
