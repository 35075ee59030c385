/*
 * Page transformer for both ViewPager and ViewPager2 that gives a carousel look. Pages away from
 * the center are pulled toward it, shrunk and faded in proportion to their distance.
 */
package com.lanrarix.library.views.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class CarouselTransformer implements ViewPager.PageTransformer, ViewPager2.PageTransformer {

    private float maxZoom = .2F;
    private float minAlpha = .25F;
    private float translation = 100;

    public CarouselTransformer() {}

    public CarouselTransformer(float pageMargin, float offset) {
        setTranslation(pageMargin, offset);
    }

    public CarouselTransformer setTranslation(float pageMargin, float offset) {
        // For example, pageMargin 20 and offset 30 give 100, the same as the default.
        translation = 2 * (pageMargin + offset);
        return this;
    }

    public CarouselTransformer setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public CarouselTransformer setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
        return this;
    }

    @Override
    public void transformPage(View page, float position) {

        // position 0 is the centered page and ±1 are its neighbours. With translation 100, the
        // page at position 1 moves 100 px left.
        page.setTranslationX(-translation * position);

        // With the defaults, position 1 gives zoom 0.8 and alpha 0.25, and position 0.5 gives zoom
        // 0.9 and alpha 0.625. Alpha never drops below minAlpha, but zoom has no lower limit.
        float absPosition = Math.abs(position),
                zoom = 1 - maxZoom * absPosition,
                alpha = Math.max(minAlpha, 1 - (1 - minAlpha) * absPosition);

        page.setScaleY(zoom);
        page.setScaleX(zoom);
        page.setAlpha(alpha);
    }
}
