/*
 * Single click callback that passes the clicked item and its int position.
 */
package com.dravivel.commons.presentation.listeners;

public interface OnItemClickListener<T> {
    void onItemClick(T t, int pos);
}
