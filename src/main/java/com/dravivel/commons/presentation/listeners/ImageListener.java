/*
 * Extends item clicks with callbacks for a scale change and for a click outside the image.
 */
package com.dravivel.commons.presentation.listeners;

public interface ImageListener<T> extends OnItemClickListener<T> {
    void onScaleChange(float scale);

    void onClickOutside();
}
