/*
 * Shows a DialogParamsDTO's image list in a ViewPager2 that ImagePagerAdapter fills. Every page
 * change goes through showPage, which updates the counter and description. Image taps reported by
 * the adapter toggle the toolbar and footer. The sticky bar reuses the detail screen's shared
 * banner slot 9. On dismiss, the current page index goes to the host activity when it listens.
 */
package com.dravivel.presentation.dialog.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.ImageListener;
import com.dravivel.commons.presentation.listeners.OnDismissListener;
import com.dravivel.data.model.dialog.DialogParamsDTO;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.databinding.FragmentDialogGalleryBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.StickyHolder;
import com.dravivel.utils.AndroidUtils;

import java.util.ArrayList;

/**
 * Full-screen gallery of several images: a pager with the "n/N" counter, each image's
 * description and a sticky banner. A tap shows or hides the bars; on dismiss the host that
 * listens gets the page on screen.
 */
public class GalleryDialogFragment extends DialogFragment implements ImageListener<NoteImageDTO> {

    /**
     * Carries no arguments. Callers set them afterwards, as DetalleActivity does with
     * DialogParamsDTO.build().
     */
    public static GalleryDialogFragment newInstance() {
        return new GalleryDialogFragment();
    }

    private FragmentDialogGalleryBinding binding;
    private DialogParamsDTO params;
    private ImagePagerAdapter adapter;
    private StickyHolder stickyHolder;
    private OnDismissListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement OnDismissListener leaves this null, and dismissal then
        // reports nothing.
        listener = context instanceof OnDismissListener ? (OnDismissListener) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ImageDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogGalleryBinding.inflate(inflater, container, false);
        // With no params the gallery opens on an empty list, and showPage returns early.
        if (getArguments() != null && getArguments().containsKey(DialogParamsDTO.PARAM_ID)) {
            params = (DialogParamsDTO) getArguments().getSerializable(DialogParamsDTO.PARAM_ID);
        } else {
            params = new DialogParamsDTO(new ArrayList<>());
        }

        // Orientation is read once, when the view is created.
        adapter = new ImagePagerAdapter(this, AndroidUtils.isLandscape(requireActivity()));
        adapter.setImages(params.getImages());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Without animation. The explicit showPage that follows covers the case where the pager is
        // already on that item, because no selection callback fires then.
        binding.viewpager.setCurrentItem(params.getPosition(), false);
        showPage(params.getPosition());

        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        // include, indicator and footer exist only in some layout variants, so each is
        // null-checked before use.
        if (binding.include != null) {
            stickyHolder = new StickyHolder(binding.include.getRoot(), true);
            // Building the banners on demand means this works even if the detail screen never
            // built them.
            stickyHolder.bindEp(DetalleActivity.getBanners(requireContext())[9]);
            stickyHolder.onRestoreInstanceState(savedInstanceState);
        }
        return binding.getRoot();
    }

    private void showPage(int position) {
        // Does nothing after onDestroyView has cleared binding, or when there are no images.
        if (binding == null || adapter.getItemCount() == 0) return;
        if (binding.indicator != null) {
            // For example, position 2 of 5 images shows "3/5".
            binding.indicator.setText((position + 1) + "/" + adapter.getItemCount());
        }
        String description = adapter.getItem(position).getDescription();
        // A null or empty description, or params that turn descriptions off, clears and hides the
        // field.
        boolean show = params.showDescription() && description != null && !description.isEmpty();
        binding.description.setText(show ? description : "");
        binding.description.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the toolbar and the footer, so the image can be seen alone.
     */
    private void toggleBars() {
        // The footer follows the toolbar, so both always share one visibility.
        int visibility = binding.toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.toolbar.setVisibility(visibility);
        if (binding.footer != null) binding.footer.setVisibility(visibility);
    }

    @Override
    public void onItemClick(NoteImageDTO item, int position) {
        toggleBars();
    }

    @Override
    public void onClickOutside() {
        toggleBars();
    }

    @Override
    public void onScaleChange(float scale) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when the layout variant has no sticky include.
        if (stickyHolder != null) stickyHolder.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stickyHolder != null) stickyHolder.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The page on screen is reported only while the view still exists. After onDestroyView,
        // nothing is sent.
        if (listener != null && binding != null) listener.onDismiss(binding.viewpager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held, and so showPage and onDismiss can
        // detect it.
        binding = null;
    }
}
