/*
 * Moves a horizontal RecyclerView forward one page at a time. It registers itself as a scroll
 * listener and tracks the horizontal offset. It then posts itself again after each step. Any drag
 * or settle pauses it, a return to idle restarts the delay, and past the end it smooth-scrolls
 * back to position zero.
 */
package com.dravivel.presentation.home.portada.adapter.cobertura;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselAnimator extends RecyclerView.OnScrollListener implements Runnable {
    private final float factor;
    private final long timestamp;
    private final RecyclerView recycler;
    private int scrollX;

    protected CarouselAnimator(RecyclerView recycler, float factor, long timestamp) {
        this.recycler = recycler;
        this.factor = factor;
        this.timestamp = timestamp;

        recycler.addOnScrollListener(this);
    }


    public void onResume() {
        recycler.postDelayed(this, this.timestamp);
    }

    public void onPause() {
        if (recycler.getHandler() != null)
            recycler.removeCallbacks(this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Clamped at zero so the page math in run never starts from a negative offset.
        scrollX = Math.max(0, scrollX + dx);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            onResume();
        else
            onPause();
    }

    @Override
    public void run() {
        int width = Math.round(recycler.getMeasuredWidth() / factor);
        // Rounds the offset up to the next page boundary. With width 670, scrollX 0 gives 670,
        // scrollX 300 gives 370, and scrollX 670 gives 670.
        int scroll = (((scrollX + width) / width) * width) - scrollX;
        if (recycler.canScrollHorizontally(scroll)) {
            recycler.smoothScrollBy(scroll, 0);
            onResume();
        } else {
            recycler.smoothScrollToPosition(0);
            scrollX = 0;
        }
    }

}
