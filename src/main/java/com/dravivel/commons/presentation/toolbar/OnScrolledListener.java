/*
 * Tracks how far a NestedScrollView or a RecyclerView has scrolled. It tells subclasses when the
 * view moves between resting at the top and being scrolled, and when a RecyclerView reaches its
 * last items. For a NestedScrollView the value is scrollY in pixels. For a RecyclerView it is the
 * first completely visible adapter position. Subclasses override isScrolledChanged and
 * onScrollBottom, and clear detaches from the view.
 */
package com.dravivel.commons.presentation.toolbar;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OnScrolledListener extends RecyclerView.OnScrollListener implements ViewTreeObserver.OnScrollChangedListener{

    private View scrollable;
    private int scroll;

    public OnScrolledListener(NestedScrollView scrollable) {
        this.scrollable = scrollable;
        scrollable.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    /**
     * The recycler must use a LinearLayoutManager, because onScrolled casts to it.
     */
    public OnScrolledListener(RecyclerView recycler) {
        this.scrollable = recycler;
        recycler.addOnScrollListener(this);
    }

    public View getScrollable() {
        return scrollable;
    }

    public int getScroll() {
        return scroll;
    }

    public boolean isScrolled() {
        return scroll > 0;
    }

    public void isScrolledChanged(boolean scrolled) {
    }

    @Override
    public void onScrolled(RecyclerView recycler, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        // The method returns -1 (NO_POSITION) when no item is fully visible, and that counts as
        // not scrolled.
        setScroll(layoutManager.findFirstCompletelyVisibleItemPosition());
        if (dy >= 0) {
            // Example: 10 attached children, first full position 90 and 100 items gives 100 >=
            // 100, so onScrollBottom fires. It fires again on each later scroll that still meets
            // the test, including dy of 0.
            if (layoutManager.getChildCount() + getScroll() >= layoutManager.getItemCount()) {
                onScrollBottom();
            }
        }
    }

    @Override
    public void onScrollChanged() {
        setScroll(scrollable.getScrollY());
    }

    protected void setScroll(int newScroll) {
        // Calls the hook only when the value crosses zero. Going 0 to 5 calls
        // isScrolledChanged(true), 5 to 12 calls nothing, and 12 to 0 calls
        // isScrolledChanged(false).
        boolean wasScrolled = scroll > 0;
        scroll = newScroll;
        boolean isScrolled = newScroll > 0;
        if (isScrolled != wasScrolled) {
            isScrolledChanged(!wasScrolled);
        }
    }

    protected void onScrollBottom() { }

    public void clear() {
        // Both kinds of listener are removed so either constructor's registration is undone.
        // scrollable is then null, so clear must run only once.
        scrollable.getViewTreeObserver().removeOnScrollChangedListener(this);
        if (scrollable instanceof RecyclerView) {
            ((RecyclerView) scrollable).removeOnScrollListener(this);
        }
        scrollable = null;
    }

}
