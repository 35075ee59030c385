/*
 * Makes ViewPager2 pages look stacked. The page at position 0 is full size and fully opaque.
 * Neighbouring pages shrink toward MIN_SCALE, lose 0.4 alpha per page, slide back over the centre
 * page and sit behind it in z order.
 */
package com.dravivel.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class TVPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1f;
    private static final float MIN_FADE = 0.6f;

    @Override
    public void transformPage(View view, float position) {
        // For a 1000 px page, pageWidth is 850 and pageTranslationX is -722.5. A page at position
        // 1 therefore moves 722.5 px left, and a page at -1 moves 722.5 px right.
        int pageWidth = (int) (view.getWidth() * 0.85);
        float pageTranslationX = -(pageWidth * 0.85f);

        if (position < -1) { // a page is far left off-screen
            view.setAlpha(1 + (1 - MIN_FADE) * position);
            view.setTranslationX(pageTranslationX * position);
            view.setTranslationZ(position);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else {
            // Scale falls linearly with distance from the centre: at ±0.5 it is 0.85 + 0.15 × 0.5
            // = 0.925, and at ±1 it reaches MIN_SCALE.
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            if (position < 0) {
                view.setAlpha(1 + (1 - MIN_FADE) * position);
                view.setTranslationX(pageTranslationX * position);
                view.setTranslationZ(position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else if (position == 0) {
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setTranslationZ(0);
                view.setScaleY(1);
            } else if (position <= 1) {
                view.setTranslationZ(-position);
                view.setAlpha(1 - position * (1 - MIN_FADE));
                view.setTranslationX(pageTranslationX * position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                // Beyond one page to the right, scale stays at MIN_SCALE while alpha keeps
                // falling, e.g. 0.2 at position 2.
                view.setTranslationZ(-position);
                view.setAlpha(1 - position * (1 - MIN_FADE));
                view.setTranslationX(pageTranslationX * position);
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }
}
