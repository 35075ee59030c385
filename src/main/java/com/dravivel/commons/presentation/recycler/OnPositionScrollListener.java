/*
 * Tracks the first fully visible item of a LinearLayoutManager list and calls onChangePosition
 * when it changes.
 */
package com.dravivel.commons.presentation.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a linear list that reports each new fully visible position once.
 */
public abstract class OnPositionScrollListener extends RecyclerView.OnScrollListener {
    /**
     * This starts at 0, so an initial position 0 is never reported.
     */
    private int currentPosition;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The cast needs a LinearLayoutManager. NO_POSITION, meaning no item is fully visible, is
        // skipped.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position != RecyclerView.NO_POSITION && position != currentPosition) {
            currentPosition = position;
            onChangePosition(position);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public abstract void onChangePosition(int position);
}
