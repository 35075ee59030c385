/*
 * Single callback that hands one item of type T to the receiver on a save.
 */
package com.dravivel.commons.presentation.listeners;

public interface OnItemSaveListener<T> {
    void onItemSave(T t);
}
