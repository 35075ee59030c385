/*
 * Single callback that hands one item of type T to the receiver on a share.
 */
package com.dravivel.commons.presentation.listeners;

public interface OnItemShareListener<T> {
    void onItemShare(T t);
}
