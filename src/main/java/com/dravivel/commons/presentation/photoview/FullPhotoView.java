/*
 * Adds no behaviour to PhotoView: all three constructors pass straight through, so zoom and
 * outside taps work the same.
 */
package com.dravivel.commons.presentation.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoomable picture of the full-screen gallery.
 */
public class FullPhotoView extends PhotoView {

    public FullPhotoView(Context context) {
        super(context);
    }

    public FullPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
