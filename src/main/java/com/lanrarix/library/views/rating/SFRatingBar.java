/*
 * A touch-driven rating bar that draws a row of shapes: filled ones up to the integer part of the
 * rating, one shape split between filled and empty for the fraction, then empty ones. Attributes
 * or setters configure the count, step, snapping, spacing, fit mode, drawables and tints.
 * onMeasure sizes each shape slot, scales both BitmapBuilders and stores the content area in
 * scaled, so both onDraw and onTouchEvent depend on a prior measure pass. A touch converts x into
 * a rating through setRating, which snaps the value, clamps it and restarts an optional
 * CanvasAnimator. onTouchEvent then reports changes to the RatingListener.
 */
package com.lanrarix.library.views.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanrarix.library.R;
import com.lanrarix.library.views.builder.BitmapBuilder;
import com.lanrarix.library.views.builder.DefaultBitmapBuilder;


public class SFRatingBar extends View {
    /**
     * Number of shapes drawn. The setters keep it at least 1, and the per-shape divisions in
     * onMeasure and onDraw rely on that.
     */
    protected int shapes = 5;
    /**
     * Value in shape units. Its integer part counts the fully filled shapes, and its fraction
     * splits one shape.
     */
    protected float rating = 3;
    /**
     * Rating increment. 0 means the rating is continuous and never snapped.
     */
    protected float step = 0;
    protected boolean stretch;
    /**
     * Gap in pixels between shapes, also used as the margin around the row.
     */
    protected int spacing = 0;
    /**
     * Fit mode read by bounds: 0 only shrinks, 1 fits while keeping the aspect ratio, and any
     * other value stretches each axis separately.
     */
    protected int scale = 0;
    /**
     * Part of a step that must be exceeded before setRating rounds up to the next step. setSnap
     * keeps it within 0 to 1.
     */
    protected float snap = 0.2f;
    protected BitmapBuilder empty;
    protected BitmapBuilder filled;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Content area computed in onMeasure, centred and inset by spacing. Drawing and touch mapping
     * both measure against it.
     */
    protected final Rect scaled = new Rect();
    /**
     * source and destin are reused so that onDraw allocates no rectangles. source crops a bitmap
     * and destin is the target slot on screen.
     */
    protected final Rect source = new Rect();
    protected final Rect destin = new Rect();

    protected RatingListener ratingListener;
    protected CanvasAnimator animator;

    public SFRatingBar(Context context) {
        super(context);
        init(context, null, null);
    }

    public SFRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null);
    }

    public SFRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The builders start from the library's default empty and filled drawables, so the bar draws
     * without any attributes. Style defaults are applied before XML attributes, so explicit
     * attributes win.
     */
    private void init(Context context, AttributeSet attrs, Integer defStyle) {
        empty = new DefaultBitmapBuilder(getContext(), R.drawable.sf_rating_empty);
        filled = new DefaultBitmapBuilder(getContext(), R.drawable.sf_rating_filled);
        if (defStyle != null) {
            setStyle(context.obtainStyledAttributes(null, R.styleable.SFRatingBar, defStyle, 0));
        }
        if (attrs != null) {
            setStyle(context.obtainStyledAttributes(attrs, R.styleable.SFRatingBar));
        }

    }


    /**
     * Only attributes that are present are read, so absent ones keep their current values. The
     * TypedArray is recycled at the end and must not be used by the caller afterwards.
     */
    public void setStyle(TypedArray attr) {
        if (attr.hasValue(R.styleable.SFRatingBar_android_enabled)) {
            setEnabled(attr.getBoolean(R.styleable.SFSeekBar_android_enabled, true));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_shapes)) {
            int k = Math.max(1, attr.getInt(R.styleable.SFRatingBar_sf_ratingbar_shapes, 5));
            this.shapes = k;
            // A shape count also resets the rating to two below it, or to 0 for a single shape.
            // The value attribute is read later and overrides this.
            this.rating = k < 2 ? 0f : k - 2;
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_step_size)) {
            this.step = Math.max(0, attr.getFloat(R.styleable.SFRatingBar_sf_ratingbar_step_size, 2));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_value)) {
            this.rating = Math.max(0, attr.getFloat(R.styleable.SFRatingBar_sf_ratingbar_value, 3));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_spacing)) {
            this.spacing = attr.getDimensionPixelSize(R.styleable.SFRatingBar_sf_ratingbar_spacing, 0);
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_scale)) {
            this.scale = attr.getInt(R.styleable.SFRatingBar_sf_ratingbar_scale, 0);
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_stretch)) {
            this.stretch = attr.getBoolean(R.styleable.SFRatingBar_sf_ratingbar_stretch, false);
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_empty_drawable)) {
            int k = R.styleable.SFRatingBar_sf_ratingbar_empty_drawable;
            // Only the builder changes here. New bitmaps are produced on the next measure pass.
            this.empty.setDrawable(getContext(), attr.getResourceId(k, 0));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_filled_drawable)) {
            int k = R.styleable.SFRatingBar_sf_ratingbar_filled_drawable;
            this.filled.setDrawable(getContext(), attr.getResourceId(k, 0));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_empty_tint)) {
            this.empty.setColor(attr.getColor(R.styleable.SFRatingBar_sf_ratingbar_empty_tint, 0));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_filled_tint)) {
            this.filled.setColor(attr.getColor(R.styleable.SFRatingBar_sf_ratingbar_filled_tint, 0));
        }

        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_animate)) {
            // The integer is taken as DefaultCanvasAnimator bit flags, so 5 (1 | 4) both scales
            // and rotates.
            this.animator = new DefaultCanvasAnimator(attr.getInt(R.styleable.SFRatingBar_sf_ratingbar_animate, 0));
        }
        if (attr.hasValue(R.styleable.SFRatingBar_sf_ratingbar_snap)) {
            setSnap(attr.getFloat(R.styleable.SFRatingBar_sf_ratingbar_snap, 0));
        }
        attr.recycle();
    }

    public int getShapes() {
        return shapes;
    }

    public float getStepSize() {
        return step;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Truncates, so 2.9 gives 2 for the non-negative ratings that setRating keeps.
     */
    public int getFloorRating() {
        return (int) rating;
    }

    /**
     * Halves round up, so 2.5 gives 3.
     */
    public int getRoundedRating() {
        return Math.round(rating);
    }

    public int getScaledWidth() {
        return scaled.width();
    }

    public int getScaledHeight() {
        return scaled.height();
    }

    public BitmapBuilder getEmpty() {
        return empty;
    }

    public BitmapBuilder getFilled() {
        return filled;
    }

    public CanvasAnimator getAnimator() {
        return animator;
    }

    /**
     * repaint requests a new layout, which runs onMeasure and rebuilds both builders' bitmaps.
     */
    public void setEmptyTint(Integer color) {
        empty.setColor(color);

        repaint();
    }

    public void setFilledTint(Integer color) {
        filled.setColor(color);

        repaint();
    }

    public void setStretch(boolean stretch) {
        this.stretch = stretch;
        repaint();
    }

    public void setShapes(int shapes) {
        this.shapes = Math.max(1, shapes);
        repaint();
    }

    public void setStepSize(float stepSize) {
        this.step = Math.max(0, stepSize);
        // Re-applies the current rating so it snaps to the new step. This can also reset the
        // animator.
        setRating(this.rating);
    }

    public void setSpacing(int padding) {
        this.spacing = padding;
        repaint();
    }

    public void setSnap(float snap) {
        // Affects only later setRating calls. The current rating is not re-snapped.
        this.snap = Math.max(0, Math.min(1, snap));
    }

    public SFRatingBar setEmpty(BitmapBuilder empty) {
        // The new builder takes over the current tint, replacing whatever color it carried.
        empty.setColor(this.empty.getColor());
        this.empty = empty;
        repaint();

        return this;
    }

    public SFRatingBar setFilled(BitmapBuilder filled) {
        filled.setColor(this.filled.getColor());
        this.filled = filled;
        repaint();

        return this;
    }

    /**
     * Only invalidates, so the animator starts from whatever frame count it already holds.
     */
    public void setAnimator(CanvasAnimator customAnimator) {
        this.animator = customAnimator;
        invalidate();
    }

    /**
     * requestLayout makes onMeasure recompute the content area and rebuild the bitmaps, and
     * invalidate then redraws.
     */
    public void repaint() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int size1 = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);

        // Works out each shape's slot, with spacing between and around the shapes. For example,
        // width 600, spacing 10 and five shapes give spaceMargin 60 and avgWidth 108. An
        // unspecified height makes each slot square; otherwise the slot height is the height minus
        // the top and bottom spacing.
        int spaceMargin = this.spacing * (this.shapes + 1);
        int padding = this.spacing << 1;
        int avgWidth = (size1 - spaceMargin) / this.shapes;
        int avgHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? avgWidth : size2 - padding;

        final Rect emptyBounds = bounds(empty, avgWidth, avgHeight);
        final Rect filledBounds = bounds(filled, avgWidth, avgHeight);

        // Taking the smaller of the two sizes makes the empty and filled shapes share one slot
        // size.
        float shapeWidth = Math.min(emptyBounds.width(), filledBounds.width());
        float shapeHeight = Math.min(emptyBounds.height(), filledBounds.height());

        float scaleWidth = shapeWidth > 0 ? avgWidth / shapeWidth : 0;
        float scaleHeight = shapeHeight > 0 ? avgHeight / shapeHeight : 0;

        // Fits the slot in both directions but never enlarges. A zero dimension gives scale 0 and
        // an empty content area.
        float scale = Math.min(scaleWidth, scaleHeight);
        scale = Math.min(1, scale);

        // Content includes the outer margins. For example, 48 px shapes at scale 1 give 5 * 48 +
        // 60 = 300 wide.
        int contentWidth = (int) (shapeWidth * scale * this.shapes + spaceMargin);
        int contentHeight = (int) (shapeHeight * scale + padding);

        int width = measure(widthMeasureSpec, size1, contentWidth);
        int height = measure(heightMeasureSpec, size2, contentHeight);

        // Centres the content in the measured size and insets it by spacing, so scaled.width()
        // equals shapes * shape width + spacing * (shapes - 1). For content 300 wide this gives
        // left 10 and right 290, a width of 280 = 240 + 40, which onDraw divides back into slots.
        this.scaled.left = ((width - contentWidth) >> 1) + this.spacing;
        this.scaled.top = ((height - contentHeight) >> 1) + this.spacing;
        this.scaled.right = this.scaled.left + contentWidth - padding;
        this.scaled.bottom = this.scaled.top + contentHeight - padding;

        // Bitmaps are rebuilt on every measure pass, at the final scale.
        build(empty, emptyBounds, scale);
        build(filled, filledBounds, scale);

        setMeasuredDimension(width, height);
    }

    private void build(BitmapBuilder bitmapBuilder, Rect bounds, float scale) {
        // Only right and bottom are scaled because the bounds start at 0,0. Rect fields are ints,
        // so the products are truncated.
        bounds.right *= scale;
        bounds.bottom *= scale;

        bitmapBuilder.setBounds(bounds);
        bitmapBuilder.build();
    }

    /**
     * Sizes a builder's drawable against the slot according to the fit mode. A drawable with a
     * negative intrinsic size takes the slot size, and a missing drawable gives 0 and scale 0. For
     * example, 48x48 in a 108x72 slot has scaleW 2.25 and scaleH 1.5: mode 0 keeps 48x48, mode 1
     * gives 72x72 and other modes give 108x72.
     */
    private Rect bounds(BitmapBuilder bitmapBuilder, int width, int height) {
        final Drawable drawable = bitmapBuilder.getDrawable();
        final int drawableW = drawable != null ? drawable.getIntrinsicWidth() : 0;
        final int drawableH = drawable != null ? drawable.getIntrinsicHeight() : 0;

        final Rect bounds = new Rect();
        bounds.right = drawableW < 0 ? width : drawableW;
        bounds.bottom = drawableH < 0 ? height : drawableH;

        float scaleW = bounds.width() > 0 ? width / (float) bounds.width() : 0;
        float scaleH = bounds.height() > 0 ? height / (float) bounds.height() : 0;

        float scale = Math.min(scaleW, scaleH);

        if (this.scale == 0) {
            bounds.right *= Math.min(1, scale);
            bounds.bottom *= Math.min(1, scale);
        } else if (this.scale == 1) {
            bounds.right *= scale;
            bounds.bottom *= scale;
        } else {
            bounds.right *= scaleW;
            bounds.bottom *= scaleH;
        }

        return bounds;
    }

    /**
     * Resolves one dimension from its spec. UNSPECIFIED takes the content size, AT_MOST takes the
     * smaller of the two, and EXACTLY keeps the given size by falling out of the switch.
     */
    private int measure(int measureSpec, int size, int contentSize) {
        int specMode = MeasureSpec.getMode(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                size = contentSize;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(size, contentSize);
                break;
            case MeasureSpec.EXACTLY:
        }
        return size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar does not consume touches, so its parent can handle them.
        if (!this.isEnabled()) {
            return false;
        }

        boolean done = false;

        // Down and move update the rating as the finger drags, and up does the same while marking
        // the gesture finished. Any other action, such as cancel, releases the parent and is not
        // consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
                done = true;
                break;
            }
            default: {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }

        // Stops a scrolling parent from taking over the gesture while the finger drags along the
        // bar.
        getParent().requestDisallowInterceptTouchEvent(true);

        // Maps x into shape units across the content area: x 150 with left 10 and width 280 gives
        // 140 / 280 * 5 = 2.5. The listener hears only real changes, and its third argument is
        // true only on ACTION_UP.
        if (setRating((event.getX() - this.scaled.left) / this.scaled.width() * this.shapes)) {
            if (this.ratingListener != null) {
                this.ratingListener.onChangeRating(this, rating, done);
            }
        }

        return true;
    }

    /**
     * Snaps the value to the step, clamps it to 0..shapes, and on a change resets the animator and
     * redraws. Returns whether the value changed. It does not notify the listener; only touch
     * handling does.
     */
    public boolean setRating(float rating) {
        if (this.step > 0) {
            // Rounds down to a whole step unless the leftover part of a step exceeds snap. With
            // step 0.5 and snap 0.2, 2.3 is 4.6 steps with 0.6 left over and becomes 2.5, while
            // 2.05 is 4.1 steps and becomes 2.0.
            float decimal = rating / this.step;
            float integer = (int) decimal;
            rating = (integer + (decimal - integer > snap ? 1 : 0)) * this.step;
        }

        rating = Math.max(0, Math.min(this.shapes, rating));

        if (rating != this.rating) {
            // Clearing rewinds the animation, so each change plays it again.
            if (this.animator != null) {
                this.animator.clear();
            }

            this.rating = rating;
            invalidate();
            return true;
        }

        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.animator != null) {
            // The animator transforms the canvas before any shape is drawn, so the whole bar moves
            // together.
            this.animator.onPreDraw(canvas, this);
        }

        int largeSpace = this.spacing * (this.shapes - 1);
        // Recovers each shape's width from the content area, which onMeasure sized as the shape
        // widths plus the spacing between them.
        int size = (this.scaled.width() - largeSpace) / this.shapes;
        int k = (int) this.rating;
        int i = 1;

        // Also copies top and bottom, so every shape fills the content height. Only left and right
        // move after this.
        this.destin.set(this.scaled);

        // Draws full shapes 1..k. Each drawShapes call returns the next left edge.
        while (i <= k) {
            this.destin.left = drawShapes(canvas, this.filled.getBitmap(i, this.rating), 1, true, size);
            i++;
        }

        float f = this.rating - k;

        // Partially filled shape: filled part followed directly by the empty remainder
        if (f > 0) {
            float r = k + f;

            // For example, rating 2.5 with 48 px slots gives k 2 and f 0.5. The first 24 px show
            // the left half of the filled bitmap and the next 24 px the right half of the empty
            // one, with no spacing between them.
            int filledSize = (int) (size * f);
            drawShapes(canvas, this.filled.getBitmap(r, this.rating), f, true, filledSize);
            this.destin.left = this.destin.right;
            this.destin.left = drawShapes(canvas, this.empty.getBitmap(r, this.rating), f, false, size - filledSize);
            // Counts the split shape so the empty loop starts after it.
            i++;
        }

        while (i <= this.shapes) {
            this.destin.left = drawShapes(canvas, this.empty.getBitmap(i, this.rating), 1, true, size);
            i++;
        }

        if (this.animator != null) {
            this.animator.onPostDraw(canvas, this);
        }
    }

    /**
     * Draws into destin from its left edge and returns where the next shape starts. A percent
     * other than 1 crops the bitmap: with left set it keeps the first percent of the width,
     * otherwise the rest from that point. A null bitmap draws nothing but still advances the
     * position.
     */
    private int drawShapes(Canvas canvas, Bitmap bitmap, float percent, boolean left, int width) {
        this.destin.right = this.destin.left + width;

        if (bitmap != null) {
            if (percent != 1) {
                int k = (int) (percent * bitmap.getWidth());

                width = left ? k : bitmap.getWidth();
                k = left ? 0 : k;
                this.source.set(k, 0, width, bitmap.getHeight());
                canvas.drawBitmap(bitmap, this.source, this.destin, this.paint);
            } else {
                canvas.drawBitmap(bitmap, null, this.destin, this.paint);
            }
        }

        return this.destin.right + this.spacing;
    }

    public void setRatingListener(RatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }


    public interface RatingListener {

        /**
         * Called from touch handling only when the rating changes. The last argument is true only
         * when the finger lifts.
         */
        void onChangeRating(SFRatingBar ratingBar, float rating, boolean fromUser);
    }
}
