/*
 * Binds each NoteImageDTO to a recycled holder. The holder shows a progress view and asks
 * GlideUtils to load the image's large style into the ImageView. It hides the progress view once
 * Glide reports success or failure back to the holder, which is itself the loading listener.
 */
package com.dravivel.presentation.especiales.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class SpecialGalleryAdapter extends LimitedAdapter<NoteImageDTO, SpecialGalleryAdapter.Holder> {

    @Override
    protected Holder onCreateBaseHolder(ViewGroup parent, int type) {
        // The view type is ignored, so every row inflates the same item layout.
        return new Holder(createView(parent,R.layout.item_image));
    }

    public static class Holder extends BaseHolder<NoteImageDTO> implements GlideUtils.LoadingListener {

        private ImageView image;
        private View loader;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            loader = view.findViewById(R.id.progress);
            image.setScaleType(ImageView.ScaleType.FIT_START);
        }

        @Override
        public void bind(NoteImageDTO image) {
            // Shown again on every bind because a recycled holder may have hidden it after its
            // previous image finished.
            loader.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(image.getStyles().getLarge(), this.image, this);
        }

        @Override
        public void onSuccess() {
            loader.setVisibility(View.GONE);
        }

        @Override
        public void onError(GlideException e) {
            loader.setVisibility(View.GONE);
        }

    }
}
