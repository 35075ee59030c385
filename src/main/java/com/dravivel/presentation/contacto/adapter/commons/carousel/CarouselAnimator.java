/*
 * Advances a horizontal RecyclerView carousel by one page after a fixed delay, wrapping back to
 * the first item at the end. It registers itself as the pager's scroll listener. Whenever
 * scrolling settles to idle it schedules the next advance, and any drag or fling cancels the
 * pending one. The layout manager must be a LinearPagerManager and an adapter must be set before
 * run() or getCurrentItem() is called.
 */
package com.dravivel.presentation.contacto.adapter.commons.carousel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrarix.library.views.pager.LinearPagerManager;

import java.util.Objects;

public class CarouselAnimator extends RecyclerView.OnScrollListener implements Runnable {

    private final RecyclerView pager;
    private final long timestamp;

    public CarouselAnimator(RecyclerView pager, long timestamp) {
        this.pager = pager;
        this.timestamp = timestamp;

        pager.addOnScrollListener(this);
    }

    public void onResume() {
        pager.postDelayed(this, timestamp);
    }

    public void onPause() {
        // getHandler() is null while the view is detached. In that case nothing is posted through
        // the view's handler, so there is nothing to cancel.
        if (pager.getHandler() != null)
            pager.getHandler().removeCallbacks(this);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        // A smoothScroll started by run() ends in IDLE, which posts the next advance, and that
        // keeps the cycle going. A user drag moves out of IDLE and cancels the timer until the
        // drag settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            onResume();
        else onPause();

    }

    public int getCurrentItem() {
        return ((LinearPagerManager) Objects.requireNonNull(pager.getLayoutManager())).findFirstVisibleItemPosition();
    }

    @Override
    public void run() {
        // Example with 5 items: from position 2 the pager scrolls to 3. From position 4, 4 < 4 is
        // false, so it wraps to 0.
        boolean toNext = getCurrentItem() < Objects.requireNonNull(pager.getAdapter()).getItemCount() - 1;
        pager.smoothScrollToPosition(toNext ? getCurrentItem() + 1 : 0);
    }
}
