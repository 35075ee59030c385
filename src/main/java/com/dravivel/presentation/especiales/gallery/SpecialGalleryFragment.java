/*
 * Shows a special's image gallery as a horizontal pager that snaps one page at a time, with a
 * position counter and an indicator that opens a paged dialog of the same images. Content loads
 * lazily: when the host reports this tab at position 0 and the adapter is still empty, the note
 * comes from an intent extra if the activity carries one, otherwise from the view model's refresh
 * LiveData. Every result goes through notifyGallery, which switches between the gallery and a
 * retry view, while loading changes are forwarded to the host activity.
 */
package com.dravivel.presentation.especiales.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.listeners.ImageListener;
import com.dravivel.commons.presentation.paginador.PaginadorListener;
import com.dravivel.commons.presentation.recycler.OnPositionScrollListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.data.model.special.SpecialNoteDTO;
import com.dravivel.databinding.FragmentSpecialGalleryBinding;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.StickyHolder;
import com.dravivel.presentation.dialog.gallery.ImagePagerAdapter;
import com.dravivel.presentation.dialog.paginador.PaginadorDialogFragment;
import com.dravivel.presentation.especiales.EspecialesActivity;
import com.dravivel.presentation.especiales.EspecialesViewModel;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.ConvertUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.listener.SingleClickListener;
import com.lanrarix.library.views.pager.LinearPagerManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SpecialGalleryFragment extends Hilt_SpecialGalleryFragment implements SeccionesView.SectionTab,
        ImageListener<NoteImageDTO>, PaginadorListener {

    private EspecialesViewModel viewModel;
    private SeccionesView listener;
    private FragmentSpecialGalleryBinding binding;
    private OnPositionScrollListener scrollListener;
    private ImagePagerAdapter adapter;

    public static SpecialGalleryFragment newInstance(int subchannel){
        SpecialGalleryFragment fragment = new SpecialGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subchannel", subchannel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement SeccionesView; any other context makes this cast throw.
        listener = (SeccionesView) context;
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, and created before the helpers below because each of them uses
        // viewModel or binding.
        viewModel =  new ViewModelProvider(this).get(EspecialesViewModel.class);
        binding = FragmentSpecialGalleryBinding.inflate(inflater, container, false);
        observeLoader();
        configRecycler();
        listenError();
        listenRefresh();
        return binding.getRoot();
    }

    private void observeLoader() {
        viewModel.getLoader().observe(getViewLifecycleOwner(), loading ->
                listener.onLoadChange(null, loading));
    }

    private void configRecycler() {
        // The orientation flag is read once here, and this fragment receives the adapter's image
        // callbacks.
        adapter = new ImagePagerAdapter(this, AndroidUtils.isLandscape(requireActivity()));
        RecyclerView recycler = binding.recycler;
        new PagerSnapHelper().attachToRecyclerView(recycler);
        recycler.setLayoutManager(new LinearPagerManager(requireContext(), RecyclerView.HORIZONTAL, 1.00f));
        recycler.setAdapter(adapter);
        scrollListener = new OnPositionScrollListener() {
            @Override
            public void onChangePosition(int position) {
                // Example: with five images, settling on position 0 shows "1/5"; the total is read
                // from the adapter at that moment.
                String text = (position +1) + "/" + adapter.getItemCount();
                binding.counter.setText(text);
            }
        };

        binding.recycler.addOnScrollListener(scrollListener);
    }

    private void listenError() {
        View view = binding.getRoot().findViewById(R.id.clickable);
        // The retry view starts hidden and is shown again only by notifyGallery when a null note
        // arrives.
        view.setVisibility(View.GONE);
        view.setOnClickListener(clicked ->
                viewModel.refresh().observe(getViewLifecycleOwner(), this::notifyGallery));
    }

    private void listenRefresh() {
        binding.refresh.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once rather than when data arrives.
            binding.refresh.setRefreshing(false);
            viewModel.refresh().observe(getViewLifecycleOwner(), this::notifyGallery);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
    }

    @Override
    public int onPageChange(MenuChildDTO data, int position) {
        // Only position 0 does any work, and -1 is returned in every case.
        if(position == 0){
            configSticky();
            // An empty adapter means nothing has been shown yet or the last attempt failed, so
            // coming back to the tab loads again.
            if(adapter.getItemCount() ==0){
                // The subchannel argument from newInstance indexes the host's submenu; an index
                // outside it throws.
                int index = requireArguments().getInt("subchannel");
                MenuChildDTO item = data.getSubmenu().get(index);
                binding.label.setText(item.getName());
                // A note already in the intent, stored under the item's id as a string, is shown
                // without calling refresh.
                Serializable serializable = requireActivity().getIntent().getSerializableExtra(String.valueOf(item.getId()));
                // Set before refresh so the view model knows which item to fetch.
                viewModel.setItem(item);
                if(serializable instanceof SpecialNoteDTO){
                    notifyGallery((SpecialNoteDTO) serializable);
                }else{
                    viewModel.refresh().observe(getViewLifecycleOwner(), this::notifyGallery);
                }
            }
        }
        return -1;
    }

    private void notifyGallery(SpecialNoteDTO note) {
        // Null marks a failed load: the adapter is emptied, and the pager, label and indicator
        // give way to the retry view.
        if(note != null){
            adapter.setImages(note.getGallery());
            binding.indicator.setVisibility(View.VISIBLE);
            binding.label.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.clickable).setVisibility(View.GONE);
            // The indicator's listener is rebound on each successful load so the dialog uses this
            // note's images.
            listenIndicator(note);
        }else{
            adapter.setImages(new ArrayList<>());
            binding.indicator.setVisibility(View.GONE);
            binding.label.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.clickable).setVisibility(View.VISIBLE);
        }
    }

    private void listenIndicator(SpecialNoteDTO note) {
        binding.indicator.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                PaginadorDialogFragment fragment = PaginadorDialogFragment.newInstance();
                // The dialog opens on the page the scroll listener last reported.
                fragment.setPage(scrollListener.getCurrentPosition());
                List<String> urls = ConvertUtils.convertAll(note.getGallery(), NoteImageDTO::getUrl);
                fragment.setURLs(new ArrayList<>(urls));
                fragment.setBanner(Banner.GALERIAS_STICKY);
                fragment.show(getChildFragmentManager(), fragment.getClass().getName());
            }
        });
    }

    public void configSticky(){
        // Runs on every visit to position 0, rebinding the first banner into the sticky slot even
        // when the gallery is already loaded.
        AdView banners = EspecialesActivity.getBanners(requireContext())[0];
        new StickyHolder(binding.banner.getChildAt(0), false).bindEp(banners);
    }

    /**
     * Listener callbacks this screen does not use.
     */
    @Override public void onScaleChange(float factor) {  }
    @Override public void onSpinnerChange(MenuChildDTO item, int subchannel) {   }
    @Override public void onItemClick(NoteImageDTO item, int position) {  }
    @Override public void onClose() {   }
    @Override public void onClickOutside() {   }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Detaches the listeners added in onCreateView before the references are dropped.
        if(binding != null){
            binding.refresh.setOnRefreshListener(null);
            binding.recycler.removeOnScrollListener(scrollListener);
        }
        binding = null;
        viewModel = null;
        super.onDestroy();
    }

    @Override
    public void onSelected(int position) {
        // Jumps without animation to the page chosen in the dialog.
        binding.recycler.scrollToPosition(position);
    }
}
