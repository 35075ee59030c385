/*
 * Turns touches on an ImageView into zoom and tap callbacks. Every event goes to both a scale
 * detector and a tap detector. Pinches multiply the view's scaleX, and setScale clamps the result.
 * Confirmed single taps are checked against the picture's drawn bounds.
 */
package com.dravivel.commons.presentation.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom for an ImageView, between the minimum and maximum scales, with a listener for taps
 * outside the shown picture.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MAXIMUM_SCALE = 3f;

    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    private float minimumScale = 1f;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each step multiplies the current scale: 2 with factor 1.2 gives 2.4, while 2.8
                // with 1.2 gives 3.36, clamped to 3.
                setScale(imageView.getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a drawable the rectangle is empty, so every tap counts as outside. A tap
                // is confirmed only once a double tap is ruled out.
                if (outsidePhotoTapListener != null && !getDisplayRect().contains(e.getX(), e.getY()))
                    outsidePhotoTapListener.onOutsidePhotoTap(imageView);
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
        setScale(imageView.getScaleX());
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        this.outsidePhotoTapListener = listener;
    }

    private void setScale(float scale) {
        // Clamps into [minimumScale, MAXIMUM_SCALE], and X and Y always get the same value, so the
        // aspect ratio is kept.
        float bounded = Math.max(minimumScale, Math.min(MAXIMUM_SCALE, scale));
        imageView.setScaleX(bounded);
        imageView.setScaleY(bounded);
    }

    /**
     * The picture's bounds inside the view, as the image matrix places it.
     */
    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        RectF rect = new RectF();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // mapRect applies the fit-to-view scale and offset of the image matrix. Padding is
            // added because that matrix works inside the padded area.
            imageView.getImageMatrix().mapRect(rect);
            rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        }
        return rect;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // Returning true consumes every event, so the view's own click handling never runs.
        return true;
    }

    public interface OnOutsidePhotoTapListener {
        void onOutsidePhotoTap(ImageView imageView);
    }
}
