/*
 * Single callback that hands one item of type T to the receiver on an icon save.
 */
package com.dravivel.commons.presentation.listeners;

public interface OnIconSaveListener<T> {
    void onIconSave(T news);
}
