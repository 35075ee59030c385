/*
 * Binds a list of NoteImageDTO into full-screen FullPhotoView pages. Each image loads through
 * GlideUtils while a progress view fades out on success or failure. Click and outside-tap
 * listeners are set once per holder in onCreateViewHolder and look up the item only when tapped.
 * Every tap is forwarded to the ImageListener, which decides what it means.
 */
package com.dravivel.presentation.dialog.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.ImageListener;
import com.dravivel.commons.presentation.photoview.FullPhotoView;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One zoomable image per page, for a ViewPager2 or a snapping horizontal list. Taps on the image
 * and outside it go to the listener.
 */
public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.Holder> {

    private final ImageListener<NoteImageDTO> listener;
    private final boolean landscape;
    /**
     * Never null: setImages replaces a null list with an empty one.
     */
    private List<NoteImageDTO> images = new ArrayList<>();

    public ImagePagerAdapter(ImageListener<NoteImageDTO> listener, boolean landscape) {
        this.listener = listener;
        this.landscape = landscape;
    }

    public void setImages(List<NoteImageDTO> images) {
        // The given list is kept as passed, and the whole adapter is rebound.
        this.images = images != null ? images : new ArrayList<>();
        notifyDataSetChanged();
    }

    public NoteImageDTO getItem(int position) {
        // Throws for a position outside the list.
        return images.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gallery_fullscreen, parent, false);
        Holder holder = new Holder(view);
        // Pages fill the pager in landscape; in portrait the picture keeps its own proportions.
        holder.image.setAdjustViewBounds(!landscape);
        // A tap outside the drawn photo is reported separately from a tap on it.
        holder.image.getAttacher().setOnOutsidePhotoTapListener(v -> listener.onClickOutside());
        holder.image.setOnClickListener(v -> {
            // The position is read at click time because a recycled holder may now show another
            // item. A holder being removed has NO_POSITION and is ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(getItem(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A recycled holder may keep alpha 0 from its previous load, so the spinner is made
        // visible again before the new request.
        holder.progress.setAlpha(1f);
        GlideUtils.loadImage(getItem(position).getUrl(), holder.image, new GlideUtils.LoadingListener() {
            @Override
            public void onSuccess() {
                holder.progress.animate().alpha(0f);
            }

            @Override
            public void onError(GlideException e) {
                // A failed load also hides the spinner, leaving the image view as the loader left
                // it.
                holder.progress.animate().alpha(0f);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Caches the photo view and the progress view that onCreateViewHolder configures and
     * onBindViewHolder uses.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final FullPhotoView image;
        final View progress;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            progress = itemView.findViewById(R.id.photo_full_progress);
        }
    }
}
