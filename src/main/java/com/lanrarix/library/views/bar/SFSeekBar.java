/*
 * Draws a horizontal seek bar from three bitmap builders (an empty track, a filled portion and an
 * indicator) and lets the user drag to pick a value. The chosen value is kept as a fraction from 0
 * to 1 of the min–max range, optionally snapped to steps, while a separate slide fraction eases
 * toward it a fixed amount per frame so the fill and indicator glide instead of jumping. Measuring
 * fits the indicator to the space, sets the touch rectangle that maps x positions to fractions,
 * and rebuilds the bitmaps at the new scale; drawing then reads that rectangle. Setters only
 * redraw once the repaint flag is on, which init turns on after applying attributes. Touch input
 * updates the value and reports it to an optional listener, with a final call flagged as done on
 * release.
 */
package com.lanrarix.library.views.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanrarix.library.R;
import com.lanrarix.library.views.builder.BitmapBuilder;
import com.lanrarix.library.views.builder.DefaultBitmapBuilder;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class SFSeekBar extends View {
    // Amount slide moves toward value per frame; a full 0-to-1 travel takes about ten frames.
    protected static final float SLIDE_STEP = 0.1f;
    // Fallback pixel sizes used when a builder has no drawable: bar height, ripple padding, and
    // indicator width and height.
    protected static final int BAR_HEIGHT = 10, RIPPLE_HEIGHT = 12, INDICATOR_SIZE = 30;

    // Gates invalidation in setters; stays false during init so applying each attribute does not
    // trigger a redraw or layout.
    protected boolean repaint = false;
    // value and step are fractions of the range, not raw values; step 0 means continuous.
    protected float min = 0, max = 100, value = 0.5f, step = 0f;
    // Fraction currently drawn; lags behind value and is advanced by updateSlide.
    private float slide = value;
    protected boolean stretch = false;

    // Negative means unset: seekBarHeight then falls back to the bar drawable's natural height,
    // indicatorHeight to the height given by the measure spec.
    protected int seekBarHeight = -2, indicatorHeight = -2;

    // centerY is the vertical middle of touch, recomputed on each measure and shared by all
    // drawing.
    protected int rippleHeight = RIPPLE_HEIGHT, centerY;
    protected final IndicatorAnimator animator = new IndicatorAnimator();
    // touch is the span the indicator center can move along; source and destin are reused for each
    // drawBitmap call so drawing allocates no rectangles.
    protected final Rect touch = new Rect(), source = new Rect(), destin = new Rect();
    protected final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);

    protected BitmapBuilder empty, filled, indicator;

    public SFSeekBar(Context context) {
        super(context);
        init(context, null, null);
    }

    public SFSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null);
    }

    public SFSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    // Installs default drawables first so style attributes can modify them; default-style values
    // are applied before layout attributes so the latter win.
    protected void init(Context context, AttributeSet attrs, Integer defStyleAttr) {
        this.empty = new DefaultBitmapBuilder(getContext(), R.drawable.sf_seekbar_empty);
        this.filled = new DefaultBitmapBuilder(getContext(), R.drawable.sf_seekbar_filled);
        this.indicator = new DefaultBitmapBuilder(getContext(), R.drawable.sf_seekbar_indicator);

        if (defStyleAttr != null) setStyle(context.obtainStyledAttributes(null, R.styleable.SFSeekBar, defStyleAttr, 0));

        if (attrs != null) setStyle(context.obtainStyledAttributes(attrs, R.styleable.SFSeekBar));
        setRepaint(true);
    }

    // Order matters: min and max come before steps, step size and value, because setStepSize reads
    // max and setValue converts through the range.
    private void setStyle(TypedArray a) {
        if (a.hasValue(R.styleable.SFSeekBar_android_enabled))
            setEnabled(a.getBoolean(R.styleable.SFSeekBar_android_enabled, true));
        if (a.hasValue(R.styleable.SFSeekBar_android_elevation)) {
            int elevation = a.getDimensionPixelSize(R.styleable.SFSeekBar_android_elevation, 0);
            empty.setElevation(elevation);
            indicator.setElevation(elevation);
        }

        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_min))
            setMin(a.getFloat(R.styleable.SFSeekBar_sf_seekbar_min, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_max))
            setMax(a.getFloat(R.styleable.SFSeekBar_sf_seekbar_max, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_steps))
            setSteps(a.getFloat(R.styleable.SFSeekBar_sf_seekbar_steps, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_step_size))
            setStepSize(a.getFloat(R.styleable.SFSeekBar_sf_seekbar_step_size, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_value)) {
            setValue(a.getFloat(R.styleable.SFSeekBar_sf_seekbar_value, 0));
            // Syncing slide means the bar starts at the configured value instead of animating to
            // it from the default fraction.
            slide = value;
        }
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_stretch))
            setStretch(a.getBoolean(R.styleable.SFSeekBar_sf_seekbar_stretch, false));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_bar_height))
            setSeekBarHeight(a.getDimensionPixelSize(R.styleable.SFSeekBar_sf_seekbar_bar_height, 50));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_indicator_height))
            setIndicatorHeight(a.getDimensionPixelSize(R.styleable.SFSeekBar_sf_seekbar_indicator_height, 50));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_indicator_increased))
            setIndicatorIncreaseScale(a.getFloat(R.styleable.SFSeekBar_sf_seekbar_indicator_increased, 0));

        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_empty_drawable))
            setEmptyDrawable(a.getResourceId(R.styleable.SFSeekBar_sf_seekbar_empty_drawable, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_empty_color))
            setEmptyColor(a.getColor(R.styleable.SFSeekBar_sf_seekbar_empty_color, 0));

        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_filled_drawable))
            setFilledDrawable(a.getResourceId(R.styleable.SFSeekBar_sf_seekbar_filled_drawable, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_filled_color))
            setFilledColor(a.getColor(R.styleable.SFSeekBar_sf_seekbar_filled_color, 0));

        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_indicator_drawable))
            setIndicatorDrawable(a.getResourceId(R.styleable.SFSeekBar_sf_seekbar_indicator_drawable, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_indicator_color))
            setIndicatorColor(a.getColor(R.styleable.SFSeekBar_sf_seekbar_indicator_color, 0));

        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_ripple_color))
            setRippleColor(a.getColor(R.styleable.SFSeekBar_sf_seekbar_ripple_color, 0));
        if (a.hasValue(R.styleable.SFSeekBar_sf_seekbar_ripple_height))
            setRippleHeight(a.getDimensionPixelSize(R.styleable.SFSeekBar_sf_seekbar_ripple_height, 0));

        a.recycle();
    }

    // Raising max when needed keeps min <= max, so fraction never sees a negative range.
    public void setMin(float min) {
        this.min = min;
        this.max = Math.max(min, max);
        if (repaint) invalidate();
    }

    // Mirror of setMin: lowers min when the new max is below it.
    public void setMax(float max) {
        this.max = max;
        this.min = Math.min(min, max);
        if (repaint) invalidate();
    }

    // Converts a count of intervals into a fraction: 4 steps gives 0.25, so values snap to 0,
    // 0.25, …, 1. Zero or negative disables snapping, and counts below 1 clamp the step to 1.
    public void setSteps(float stepsQuantity) {
        this.step = stepsQuantity > 0 ? (1f / stepsQuantity) : 0;
        this.step = Math.max(0, Math.min(this.step, 1));
        if (repaint) invalidate();
    }

    // Divides max by the size to get a count: max 100 with size 25 gives 4 steps, a step of 0.25.
    public void setStepSize(float stepSize) {
        setSteps(stepSize > 0 ? (max / stepSize) : 0);
    }

    // Stores the raw value as a snapped, clamped fraction and returns true only when that fraction
    // changes; slide is left alone so the bar animates to it.
    public boolean setValue(float value) {
        float bounded = bounded(fraction(value));
        if (bounded != this.value) {
            this.value = bounded;
            if (repaint) invalidate();
            return true;
        }
        return false;
    }

    // With min 0 and max 100, 50 becomes 0.5; an empty range yields 0.
    protected float fraction(float value) {
        return max > min ? (value - min) / getMaxRange() : 0;
    }

    // Snaps to the nearest step multiple then clamps to 0..1: with step 0.25, 0.3 gives round(1.2)
    // = 1, so 0.25.
    protected float bounded(float value) {
        value = step > 0 ? (Math.round(value / step) * step) : value;
        return Math.max(0, Math.min(value, 1));
    }

    public void setStretch(boolean stretch) {
        this.stretch = stretch;
        if (repaint) repaint();
    }

    public void setSeekBarHeight(int seekBarHeight) {
        this.seekBarHeight = seekBarHeight;
        if (repaint) repaint();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        if (repaint) repaint();
    }

    public void setIndicatorIncreaseScale(float indicatorIncreaseScale) {
        animator.setIncrease(indicatorIncreaseScale);
        if (repaint) repaint();
    }

    public void setEmpty(BitmapBuilder builder) {
        this.empty = builder;
        if (repaint) repaint();
    }

    public void setEmptyDrawable(int resourceId) {
        empty.setDrawable(getContext(), resourceId);
        if (repaint) repaint();
    }

    public void setEmptyColor(int color) {
        empty.setColor(color);
        if (repaint) repaint();
    }

    public void setFilled(BitmapBuilder builder) {
        this.filled = builder;
        if (repaint) repaint();
    }

    public void setFilledDrawable(int resourceId) {
        filled.setDrawable(getContext(), resourceId);
        if (repaint) repaint();
    }

    public void setFilledColor(int color) {
        filled.setColor(color);
        if (repaint) repaint();
    }

    public void setIndicator(BitmapBuilder builder) {
        this.indicator = builder;
    }

    public void setIndicatorDrawable(int resourceId) {
        indicator.setDrawable(getContext(), resourceId);
        if (repaint) repaint();
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        if (repaint) repaint();
    }

    public void setRippleColor(int color) {
        animator.setRippleColor(color);
        if (repaint) repaint();
    }

    // Negative heights clamp to 0; the ripple height is added above and below the indicator when
    // measuring.
    public void setRippleHeight(int height) {
        this.rippleHeight = Math.max(0, height);
        if (repaint) repaint();
    }

    public void setRepaint(boolean repaint) {
        this.repaint = repaint;
    }

    // Resetting builder scales and requesting layout makes onMeasure call build again, producing
    // fresh bitmaps.
    public void repaint() {
        empty.restartScale();
        filled.restartScale();
        indicator.restartScale();
        requestLayout();
        invalidate();
    }

    public float getMaxRange() {
        return max - min;
    }

    // Inverse of fraction: with min 0 and max 100, 0.25 maps to 25.
    public float getValue(float frac) {
        return min + frac * getMaxRange();
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getStep() {
        return step;
    }

    public float getValue() {
        return getValue(value);
    }

    public float getFraction() {
        return value;
    }

    // Track length in pixels, not the whole view width.
    public int getScaledWidth() {
        return touch.width();
    }

    // Indicator height at its measured scale plus the ripple padding above and below.
    public int getScaledHeight() {
        return touch.height();
    }

    public BitmapBuilder getEmpty() {
        return empty;
    }

    public BitmapBuilder getFilled() {
        return filled;
    }

    public BitmapBuilder getIndicator() {
        return indicator;
    }

    // Fits the indicator, scaled by the animator's increase factor, into the space, then derives
    // height, touch bounds and bitmap scale. Example: width 500, spec height 100, ripple 12 and a
    // 60x60 indicator after the increase: pH is 24, scale is min(500/60, 76/60) about 1.27, kept
    // at 1 without stretch, so scaledHeight is 84.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int w0 = (int) (animator.increase * size(indicator, INDICATOR_SIZE, true));
        int h0 = (int) (animator.increase * size(indicator, INDICATOR_SIZE, false));

        // Without an explicit indicator height, the spec height is the space available.
        int mH = indicatorHeight < 0 ? height : indicatorHeight;
        int pH = (rippleHeight << 1);

        float scale = scale(width, mH - pH, w0, h0);
        int scaledHeight = pH + (int) (h0 * scale);

        // Height is resolved before setBounds so the track can be centered vertically in it.
        height = measure(heightMeasureSpec, height, scaledHeight);
        setBounds(width, height, (int) (w0 * scale), scaledHeight);
        setMeasuredDimension(width, height);
        build(height, scale);
    }

    // Falls back to defValue when the builder has no drawable, so a missing image still yields a
    // usable size.
    protected int size(BitmapBuilder builder, int defValue, boolean width) {
        int size = width ? builder.getWidth() : builder.getHeight();
        return builder.getDrawable() != null ? size : defValue;
    }

    protected float scale(int pW, int pH, float w0, float h0) {
        // Without a positive indicator size there is nothing to fit, so natural scale is kept.
        if (w0 <= 0 || h0 <= 0) return 1;
        float scale = Math.min(pW / w0, pH / h0);
        // Shrinks to fit; only grows beyond natural size when stretching is enabled
        return scale < 1 || stretch ? scale : 1;
    }

    // EXACTLY keeps the parent's size, AT_MOST takes the content size capped by it, and
    // UNSPECIFIED takes the content size.
    private int measure(int measureSpec, int defSize, int measureSize) {
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.EXACTLY:
                return defSize;

            case MeasureSpec.AT_MOST:
                return Math.min(defSize, measureSize);

            default:
                return measureSize;
        }
    }

    // Rebuilds all three bitmaps together, only when any scale changed, so repeated measures at
    // the same size reuse them. shouldBI is computed before indicator.setScale, so it sees the old
    // scale.
    protected void build(int height, float scale) {
        int hE = size(empty, BAR_HEIGHT, false);
        int hF = size(filled, BAR_HEIGHT, false);

        boolean shouldBE = scale(empty, height, hE, scale);
        boolean shouldBF = scale(filled, height, hF, scale);
        boolean shouldBI = indicator.getScaleY() != scale;

        if (shouldBE || shouldBF || shouldBI) {
            indicator.setScale(scale);
            empty.build();
            filled.build();
            indicator.build();
        }
    }

    // Target bar height is the smaller of the view height and seekBarHeight (or the natural height
    // when unset), times scale, expressed relative to the natural height. Natural 10,
    // seekBarHeight 20, height 84 and scale 1 give 20 / 10 = 2. Returns whether the builder's
    // scale changed.
    protected boolean scale(BitmapBuilder builder, int height, int defHeight, float scale) {
        float previous = builder.getScaleY();
        float current = Math.min(height, seekBarHeight < 0 ? defHeight : seekBarHeight) * scale;
        float next = defHeight > 0 ? (current / defHeight) : 0;
        builder.setScale(next);
        return previous != next;
    }

    // Insets the track by half the indicator-plus-ripple height at each end so the indicator stays
    // inside at 0 and 1, and centers it vertically. Width 500, height 100, scaledHeight 84: left
    // 42, top 8, right 458, bottom 92, centerY 50.
    protected void setBounds(int width, int height, int scaledWidth, int scaledHeight) {
        touch.left = scaledHeight >> 1;
        touch.top = (height - scaledHeight) >> 1;
        touch.right = touch.left + width - scaledHeight;
        touch.bottom = touch.top + scaledHeight;
        centerY = touch.centerY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAll(canvas);
    }

    // Keeps posting frames about 16 ms apart while slide is still moving or the indicator
    // animation is waiting; each frame advances slide once.
    protected void drawAll(Canvas canvas) {
        drawEmpty(canvas);
        boolean shouldBS = updateSlide();

        // Fill and indicator follow slide, not value, so they animate.
        int filledWidth = (int) (slide * touch.width());
        int edge = touch.left + filledWidth;
        int filledCX = (edge + touch.left) >> 1;
        drawFilled(canvas, filledCX, filledWidth, slide * 0.5f);
        boolean shouldBW = drawIndicator(canvas, animator, edge);

        if (shouldBS || shouldBW) postInvalidateDelayed(16);
    }

    // The empty track spans the whole touch width, centered at centerY, at the bitmap's own
    // height.
    protected void drawEmpty(Canvas canvas) {
        Bitmap b = empty.getBitmap(0, value);
        if (b != null) {
            setRect(destin, touch.centerX(), centerY, touch.width(), b.getHeight());
            canvas.drawBitmap(b, null, destin, null);
        }
    }

    // Destination is the fill width from the track's left edge; the source is the matching left
    // part of the bitmap. With slide 0.4 the source is centered at 0.2 of the bitmap width and 0.4
    // wide, covering 0 to 0.4, so the image is cropped rather than squeezed.
    protected void drawFilled(Canvas canvas, int cx, int w, float fracY) {
        Bitmap b = filled.getBitmap(slide, max);
        if (b != null) {
            float fracX = w / (float) touch.width();
            setRect(destin, cx, centerY, w, b.getHeight());
            setRect(source, b, fracY, fracX);
            canvas.drawBitmap(b, source, destin, null);
        }
    }

    // Draws the indicator at the animator's current scale centered on the fill edge, then a ripple
    // circle whose radius starts from half its larger side plus rippleHeight. Returns the
    // animator's waiting state so drawAll keeps requesting frames.
    protected boolean drawIndicator(Canvas canvas, IndicatorAnimator animator, int cx) {
        Bitmap b = indicator.getBitmap(slide, max);
        if (b != null) {
            boolean waiting = animator.isWaiting();
            float scale = animator.increase();
            Integer iColor = indicator.getColor();
            int w = (int) (b.getWidth() * scale);
            int h = (int) (b.getHeight() * scale);
            int maxLen = Math.max(w, h);
            int halfL = maxLen >> 1;
            setRect(destin, cx, centerY, w, h);
            canvas.drawBitmap(b, null, destin, null);

            Integer rColor = animator.getRippleColor();
            // Ripple color prefers the animator's color, then one derived from the indicator
            // color, then dark gray.
            paint.setColor(rColor != null ? rColor : iColor != null ? iColor & ~0x777777 : Color.DKGRAY);
            paint.setAlpha(animator.alpha());
            canvas.drawCircle(cx, centerY, animator.ripple(halfL + rippleHeight), paint);
            return waiting;
        }
        return false;
    }

    // Moves slide one SLIDE_STEP toward value, snapping when within a step: value 0.75 from 0.5
    // goes 0.6, 0.7, then 0.75. Returns true while still moving.
    protected boolean updateSlide() {
        float rest = (value - slide);
        if (Math.abs(rest) <= SLIDE_STEP) {
            slide = value;
            return false;
        }
        if (rest < 0) slide -= SLIDE_STEP;
        else slide += SLIDE_STEP;
        return true;
    }

    // Builds a rectangle centered on cx, cy; halving by shift drops one pixel from odd sizes.
    protected void setRect(Rect rect, int cx, int cy, int w, int h) {
        w >>= 1;
        h >>= 1;
        rect.set(cx - w, cy - h, cx + w, cy + h);
    }

    // Crops the bitmap horizontally to a span fracX of its width, centered at fracY of its width,
    // keeping the full height.
    protected void setRect(Rect rect, Bitmap b, float fracY, float fracX) {
        int scaledW = (int) (b.getWidth() * fracX);
        int cx = (int) (b.getWidth() * fracY);
        int half = scaledW >> 1;
        rect.set(cx - half, 0, cx + half, b.getHeight());
    }

    // Down starts the press animation and stops the parent intercepting, so scrolling containers
    // do not take over the drag. Up, cancel and any other action fall to default, which releases
    // the animation and reports a final value.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animator.onAction(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through to update the value on press

            case MotionEvent.ACTION_MOVE:
                onPressed(event.getX(), false);
                return true;

            default:
                animator.onAction(false);
                // Passing true forces the update and listener call even if the value did not
                // change, so listeners get a done notification on every release.
                onPressed(event.getX(), true);
                return true;
        }
    }

    // Maps x to a fraction of the touch span, snapped and clamped, so drags beyond either end pin
    // to 0 or 1. Sets value directly regardless of the repaint flag; slide then animates to it.
    // The listener receives the raw value from getValue.
    private void onPressed(float x, boolean ignoreIfEquals) {
        float value = bounded((x - touch.left) / touch.width());
        if (value != this.value || ignoreIfEquals) {
            this.value = value;
            invalidate();

            if (this.seekBarListener != null)
                this.seekBarListener.onChangeValue(this, getValue(), ignoreIfEquals);
        } else if (animator.isWaiting()) {
            invalidate();
        }
    }

    private SeekBarListener seekBarListener;

    // Called on each value change during a drag with done false, and on release with done true.
    public interface SeekBarListener {

        void onChangeValue(SFSeekBar seekBar, float value, boolean done);
    }

    public void setSeekBarListener(SeekBarListener listener) {
        this.seekBarListener = listener;
    }
}
