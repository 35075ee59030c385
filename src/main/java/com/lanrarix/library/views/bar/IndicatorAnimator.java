/*
 * Drives a timed press-and-release animation for one seek-bar indicator. onAction stamps the start
 * time and resets the progress factor. isWaiting turns elapsed time into a 0..1 factor over 450
 * ms. increase, alpha and ripple map that factor to a scale, a ripple alpha and a ripple radius.
 * isWaiting is the only method that advances factor, so it must run before the other getters on
 * each frame.
 */
package com.lanrarix.library.views.bar;

import android.graphics.Color;

public class IndicatorAnimator {

    protected static final long DURATION = 450L;

    protected float increase = 1f;
    protected float factor = 1f;

    protected long start;
    protected Integer ripple;
    protected boolean pressed = false;

    public Integer getRippleColor() {
        return ripple;
    }

    public void setRippleColor(Integer rippleColor) {
        this.ripple = rippleColor;
    }

    public void setIncrease(float increase) {
        this.increase = Math.max(1f, increase);
    }

    public void onAction(boolean pressed) {
        this.start = System.currentTimeMillis();
        this.pressed = pressed;
        this.factor = 0f;
    }

    /**
     * With increase 2, inv is 0.5, so a press grows the scale from 0.5 to 1 (0.75 at factor 0.5)
     * and a release shrinks it from 1 to 0.5.
     */
    public float increase() {
        float inv = 1 / increase;
        float dif = (1f - inv) * factor;

        return pressed ? inv + dif : 1f - dif;
    }

    public int alpha() {
        int alpha = 255;
        if (ripple != null) {
            alpha = Color.alpha(ripple) >> 1;
        }

        // The first half ramps up to the full alpha. With alpha 127 and factor 0.25, (int) 31.75
        // shifted left once gives 62.
        if (factor < 0.5f) {
            float dif = alpha * factor;
            return ((int) dif) << 1;
        }

        // While pressed only 70% of the alpha fades out
        int fade = pressed ? (int) (alpha * 0.7f) : alpha;

        float dif = fade * ((factor - 0.5f) * 2);
        return (int) (alpha - dif);
    }

    public int ripple(int raio) {
        if (!pressed) return ((int) (raio * Math.max(0.5f, factor)));

        return (int) (raio * factor);
    }

    public boolean isWaiting() {
        long gap = System.currentTimeMillis() - start;
        factor = Math.min(gap, DURATION) / (float) DURATION;

        return factor < 1f;
    }
}
