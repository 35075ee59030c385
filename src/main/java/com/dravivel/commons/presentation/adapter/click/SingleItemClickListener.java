/*
 * Drops repeated item clicks inside a timeout window and forwards only the first click of each
 * window to onSingleItemClick; the default window is 500 ms.
 */
package com.dravivel.commons.presentation.adapter.click;

import com.dravivel.commons.presentation.listeners.OnItemClickListener;

public abstract class SingleItemClickListener<T> implements OnItemClickListener<T> {
    private long lastClick;
    private long timeout;

    public SingleItemClickListener() {
        timeout = 500;
    }

    public SingleItemClickListener(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public void onItemClick(T item, int position) {
        long now = System.currentTimeMillis();
        if (now > lastClick) {
            // lastClick stores when the window ends, not when the click happened; a click at 1000
            // with timeout 500 blocks every click up to and including 1500.
            lastClick = now + timeout;
            onSingleItemClick(item, position);
        }
    }

    protected abstract void onSingleItemClick(T item, int position);
}
