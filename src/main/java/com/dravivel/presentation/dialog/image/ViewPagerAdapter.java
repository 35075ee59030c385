/*
 * Supplies pages for the gallery pager, one zoomable photo per NoteImageDTO, with holders recycled
 * between pages. Binding starts a delayed fade-in of a progress view and loads the image URL
 * through GlideUtils. A finished or failed load fades the progress view out. Recycling clears the
 * request and resets the view, so a reused holder starts blank.
 */
package com.dravivel.presentation.dialog.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.bumptech.glide.load.engine.GlideException;
import com.dravivel.R;
import com.dravivel.commons.presentation.photoview.FullPhotoView;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

class ViewPagerAdapter extends RecyclePagerAdapter<ViewPagerAdapter.ViewHolder> {

    /**
     * Because onSuccess cancels the pending fade-in, a load finishing within 300 ms never shows
     * the progress view.
     */
    private static final long PROGRESS_DELAY = 300L;

    public interface ImageClickListener{
        void onClickOutside();
    }

    private final List<NoteImageDTO> photos;
    /**
     * Must be set before the user taps outside a photo; the tap handler calls it without a check.
     */
    private ImageClickListener clickListener;

    public ViewPagerAdapter(ArrayList<NoteImageDTO> images){
        this.photos = images;
    }

    public void setImageClickListener(ImageClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container) {
        ViewHolder holder = new ViewHolder(container);
        holder.image.getAttacher().setOnOutsidePhotoTapListener(view -> clickListener.onClickOutside());
        // Minimum scale 1 is set on both the attacher and the view, so a photo cannot be shrunk
        // below its fitted size.
        holder.image.getAttacher().setMinimumScale(1);
        holder.image.setMinimumScale(1);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.progress.animate().setStartDelay(PROGRESS_DELAY).alpha(1f);
        GlideUtils.loadImage(photos.get(position).getUrl(), holder.image, new GlideUtils.LoadingListener() {
            @Override
            public void onSuccess() {
                // Cancels the delayed fade-in first so it cannot start after the image has already
                // arrived.
                holder.progress.animate().cancel();
                holder.progress.animate().alpha(0f);
            }

            @Override
            public void onError(GlideException e) {
                holder.progress.animate().alpha(0f);
            }
        });
    }

    @Override
    public void onRecycleViewHolder(ViewHolder holder) {
        super.onRecycleViewHolder(holder);
        // Clearing the Glide request keeps a late result from landing in a holder now used for
        // another page.
        GlideUtils.clear(holder.image);
        holder.progress.animate().cancel();
        // Alpha is reset to 0 so the next bind starts from hidden and fades in again only after
        // the delay.
        holder.progress.setAlpha(0f);
        holder.image.setImageDrawable(null);

    }

    static class ViewHolder extends RecyclePagerAdapter.ViewHolder {
        final FullPhotoView image;
        final View progress;

        ViewHolder(ViewGroup container) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.layout_gallery_fullscreen,
                    container, false));

            image = itemView.findViewById(R.id.image);
            progress = itemView.findViewById(R.id.photo_full_progress);
        }
    }

}
