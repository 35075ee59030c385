/*
 * Drives the portrait slider's auto-play. onResume finds the image of the first visible item and
 * zooms it linearly from 1 to 1.33 over five seconds. If the zoom finishes while that item is
 * still first visible, it scrolls to the next item or back to the start. onPause cancels the
 * animation and restores the image's scale. Both methods share the animator and image fields, so
 * only one image is zoomed at a time. LasImagenesHolder calls onResume after binding and whenever
 * scrolling goes idle.
 */
package com.dravivel.presentation.home.portada.adapter.lasImagenes;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.lanrarix.library.views.pager.LinearPagerManager;

import java.util.Objects;

public class ImagenesAnimator implements LiveHolder {

    private RecyclerView recycler;

    private ValueAnimator animator;
    private ImageView image;

    public ImagenesAnimator(RecyclerView recycler) {
        this.recycler = recycler;
    }

    public int getCurrentItem() {
        // The cast requires the recycler to use a LinearPagerManager, and requireNonNull throws if
        // no layout manager is set.
        LinearPagerManager layout = (LinearPagerManager) Objects.requireNonNull(recycler.getLayoutManager());
        int position = layout.findFirstVisibleItemPosition();
        return position;
    }

    public ImageView getImageForPosition(int position) {
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // Null when no view holder is attached for that position, in which case onResume does
        // nothing.
        ImageView image = holder != null ? holder.itemView.findViewById(R.id.image) : null;
        return image;
    }

    public void smoothScrollToPosition(int position) {
        recycler.smoothScrollToPosition(position);
    }

    @Override
    public void onResume() {
        int position = getCurrentItem();
        ImageView image = getImageForPosition(position);
        // An image that is already zooming is not restarted, so repeated calls, such as one per
        // idle scroll state, do not reset it. A null image leaves any running zoom untouched.
        if (this.image != image && image != null) {
            onPause(); // Paramos la animación anterior

            this.image = image;

            animator = ValueAnimator.ofFloat(1f, 1.33F);
            animator.setDuration(5000);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                image.setScaleX((float) animation.getAnimatedValue());
                image.setScaleY((float) animation.getAnimatedValue());
                // Only the final frame can trigger the advance, and only if the first visible item
                // is still the one that was zoomed. With 6 items, position 2 scrolls to 3, while
                // position 5 has no next item and wraps to 0.
                if (animation.getAnimatedFraction() == 1f && getCurrentItem() == position) {
                    boolean hasNext = position < Objects.requireNonNull(recycler.getAdapter()).getItemCount() - 1;
                    smoothScrollToPosition(hasNext ? position + 1 : 0);
                }
            });
            animator.start();
        }
    }

    @Override
    public void onPause() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // Resets the zoom so that the view, which may be recycled, does not keep the enlarged
        // scale.
        if (image != null) {
            image.setScaleX(1);
            image.setScaleY(1);
            image = null;
        }
    }
}
