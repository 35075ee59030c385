/*
 * Hands all touch handling to a PhotoViewAttacher made in the constructor, which zooms by scaling
 * the view itself.
 */
package com.dravivel.commons.presentation.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that the user can zoom with two fingers.
 */
public class PhotoView extends AppCompatImageView {
    /**
     * The attacher installs itself as this view's touch listener, so setting another touch
     * listener removes the zoom.
     */
    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    /**
     * Takes effect at once: a current scale below the new minimum is raised to it.
     */
    public void setMinimumScale(float minimumScale) {
        attacher.setMinimumScale(minimumScale);
    }
}
