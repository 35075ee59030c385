/*
 * Extends SFSeekBar with a second thumb, so it can select a range. value and valueB are the two
 * thumbs' fractions, and either one may be the lower. point and pointB hold each thumb's drawn
 * position: y is a displayed fraction that drawAll steps toward the real value, and x is its pixel
 * position. A down event assigns a touch pointer to a thumb in pointers. Move events convert the
 * pointer x into a fraction and shift that thumb, pushing the other one when they come closer than
 * gap. An up event releases the thumb's animator and reports the lower and upper values to the
 * listener.
 */
package com.lanrarix.library.views.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.lanrarix.library.R;

public class SFRangeSeekBar extends SFSeekBar {

    /**
     * Maps touch pointer ids to the thumb PointF each one drags. It never holds more than
     * maxPointers entries.
     */
    private final SparseArray<PointF> pointers = new SparseArray<>();

    private IndicatorAnimator animatorB;
    private float valueB;
    /**
     * point.y and pointB.y lag behind value and valueB, so a thumb slides to a new value over
     * several frames instead of jumping.
     */
    private PointF point;
    private PointF pointB;
    /**
     * Minimum distance between the thumbs as a fraction, kept within 0..1.
     */
    private float gap;
    private int maxPointers;
    private RangeBarListener rangeBarListener;

    public SFRangeSeekBar(Context context) {
        super(context);
    }

    public SFRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFRangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, Integer defStyle) {
        // These fields are set before super.init, so overridden methods that use animatorB (such
        // as setRippleColor) have an instance if the superclass calls them during init.
        this.maxPointers = 2;
        this.point = new PointF();
        this.pointB = new PointF();
        this.animatorB = new IndicatorAnimator();

        super.init(context, attrs, defStyle);

        // Theme defaults are applied first, and the view's own XML attributes then override them.
        if (defStyle != null) {
            TypedArray theme = context.obtainStyledAttributes(null, R.styleable.SFRangeSeekBar, defStyle, 0);
            setStyle(theme);
        }

        if (attrs != null) {
            TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.SFRangeSeekBar);
            setStyle(style);
        }

        // Starting the drawn positions at the current values keeps the first frame from animating
        // in from 0.
        point.y = this.value;
        pointB.y = this.valueB;
    }

    /**
     * gap is read before start and end, so setStart and setEnd already enforce it.
     */
    private void setStyle(TypedArray style) {
        if (style.hasValue(R.styleable.SFRangeSeekBar_sf_rangeseekbar_multi_touch))
            setMultitouch(style.getBoolean(R.styleable.SFRangeSeekBar_sf_rangeseekbar_multi_touch, false));

        if (style.hasValue(R.styleable.SFRangeSeekBar_sf_rangeseekbar_gap))
            setGap(style.getFloat(R.styleable.SFRangeSeekBar_sf_rangeseekbar_gap, 0));

        if (style.hasValue(R.styleable.SFRangeSeekBar_sf_rangeseekbar_gap_steps))
            setGapSteps(style.getInteger(R.styleable.SFRangeSeekBar_sf_rangeseekbar_gap_steps, 0));

        if (style.hasValue(R.styleable.SFRangeSeekBar_sf_rangeseekbar_start))
            setStart(style.getFloat(R.styleable.SFRangeSeekBar_sf_rangeseekbar_start, 0));

        if (style.hasValue(R.styleable.SFRangeSeekBar_sf_rangeseekbar_end))
            setEnd(style.getFloat(R.styleable.SFRangeSeekBar_sf_rangeseekbar_end, 0));

        style.recycle();
    }

    public float getRange() {
        return getEnd() - getStart();
    }

    public float getFractionRange() {
        return getRange() / getMaxRange();
    }

    public float getStart() {
        // The start is the lower of the two fractions, whichever thumb holds it.
        return super.getValue(this.value < this.valueB ? this.value : this.valueB);
    }

    public float getEnd() {
        return super.getValue(valueB > this.value ? valueB : this.value);
    }

    /**
     * Moves whichever thumb is currently lower and keeps it at least gap below the other. With
     * value 0.2, valueB 0.6 and gap 0.1, a request for 0.55 stores 0.5.
     */
    public boolean setStart(float start) {
        float value = fraction(start);
        float bounded = bounded(value);

        float prev;
        if (this.value <= this.valueB) {
            prev = this.value;
            this.value = Math.max(0, Math.min(bounded, valueB - gap));
        } else {
            prev = this.valueB;
            this.valueB = Math.max(0, Math.min(bounded, this.value - gap));
        }

        boolean ok = prev != bounded;
        if (ok && repaint) invalidate();

        return ok;
    }

    /**
     * Mirrors setStart for the higher thumb, keeping it at least gap above the lower one and no
     * higher than 1.
     */
    public boolean setEnd(float end) {
        float value = fraction(end);
        float bounded = bounded(value);

        float prev;
        if (this.value <= this.valueB) {
            prev = this.valueB;
            this.valueB = Math.min(Math.max(bounded, this.value + gap), 1);
        } else {
            prev = this.value;
            this.value = Math.min(Math.max(bounded, valueB + gap), 1);
        }

        boolean ok = prev != bounded;
        if (ok && repaint) invalidate();

        return ok;
    }

    public void setGap(float gap) {
        // With steps, the gap is rounded to a whole number of steps. For example, 0.25 with step
        // 0.1 rounds 2.5 to 3 steps, which gives 0.3.
        if (this.step > 0) setGapSteps(Math.round(gap / this.step));
        else this.gap = Math.max(0, Math.min(gap, 1));
    }

    public void setGapSteps(float gap) {
        this.gap = Math.max(0, Math.min((gap * this.step), 1));
    }

    public void setMultitouch(boolean multitouch) {
        // Caps how many pointers onDownPointer will track at once.
        this.maxPointers = multitouch ? 2 : 1;
    }

    /**
     * Returns animatorB, creating and storing one first if it is null.
     */
    protected IndicatorAnimator safelyAnimatorB() {
        IndicatorAnimator animator = this.animatorB;
        if (animator == null) {
            animator = new IndicatorAnimator();
            this.animatorB = animator;
        }
        return animator;
    }

    @Override
    public void setIndicatorIncreaseScale(float increase) {
        animatorB.setIncrease(increase);
        super.setIndicatorIncreaseScale(increase);
    }

    @Override
    public void setRippleColor(int rippleColor) {
        animatorB.setRippleColor(rippleColor);
        super.setRippleColor(rippleColor);
    }

    @Override
    protected void drawAll(Canvas canvas) {
        drawEmpty(canvas);

        boolean waiting = updatePoint(point, value) || updatePoint(pointB, valueB);

        float x1 = point.x;
        float x2 = pointB.x;

        // Here gap is the pixel distance between the thumbs and center is their midpoint; fullness
        // is that midpoint's fraction along the track.
        int gap = (int) Math.abs(x1 - x2);
        int center = ((int) (x1 + x2)) >> 1;
        float fullness = ((float) (center - touch.left)) / touch.width();

        drawFilled(canvas, center, gap, fullness);

        boolean updated = false;
        // SparseArray sorts by key, so this is the thumb held by the highest pointer id. That
        // thumb's indicator is drawn last, so it appears on top.
        int index = pointers.size() - 1;
        if (index < 0 || pointers.valueAt(index) == pointB) {
            boolean waitingA = drawIndicator(canvas, animator, (int) x1);
            boolean waitingB = drawIndicator(canvas, animatorB, (int) x2);
            updated = waitingA || waitingB;
        } else {
            boolean waitingB = drawIndicator(canvas, animatorB, (int) x2);
            boolean waitingA = drawIndicator(canvas, animator, (int) x1);
            updated = waitingA || waitingB;
        }

        if (waiting || updated) {
            // A new frame is requested about every 16 ms while a thumb is still sliding or an
            // indicator animation is still running.
            postInvalidateDelayed(16);
        }
    }

    /**
     * Steps the drawn fraction 0.1 per frame and snaps once within 0.1. Going from 0.2 to 0.55
     * gives 0.3, 0.4, 0.5, then 0.55. It returns true while the point has not yet arrived.
     */
    private boolean updatePoint(PointF point, float progress) {
        float diff = progress - point.y;
        float tiny = 0.1f;
        if (Math.abs(diff) <= tiny) point.y = progress;
        else if (diff < 0) point.y -= tiny;
        else point.y += tiny;

        point.x = touch.left + (point.y * touch.width());
        return point.y != progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);

        // The cases fall through on purpose: ACTION_DOWN also claims a thumb, and every down event
        // then moves the claimed thumb straight to the touch x.
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Stops a scrolling parent from taking over the gesture while a thumb is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                onDownPointer(event, pointerId, index);
            }
            case MotionEvent.ACTION_MOVE: {
                if (onMovePointers(event)) notifyChanges(false);
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onUpPointer(pointerId, action);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                onUpPointer(pointerId, action);
                return true;
            }
        }
        return true;
    }

    /**
     * Ends the press animation of the thumb this pointer held and reports the values with fromUser
     * true.
     */
    private void onUpPointer(int pointerId, int action) {
        PointF pointf = pointers.get(pointerId);
        if (point.equals(pointf)) animator.onAction(false);
        if (pointB.equals(pointf)) animatorB.onAction(false);

        // A secondary pointer lifting frees only its own thumb. A final up or a cancel drops all
        // tracked pointers.
        if (action == MotionEvent.ACTION_POINTER_UP) pointers.remove(pointerId);
        else pointers.clear();

        notifyChanges(true);
    }

    private void onDownPointer(MotionEvent event, int pointerId, int index) {
        float y = event.getY(index);
        // Touches above or below the track's vertical span do not claim a thumb.
        if (!((y < touch.top) || (y > touch.bottom))) {
            int length = pointers.size();
            if (length < maxPointers) {
                boolean b;
                // The first pointer takes the nearer thumb, and a tie goes to point. With point.x
                // 100, pointB.x 300 and a touch at 220, the distances are 120 and 80, so pointB is
                // chosen.
                if (length < 1) {
                    float x = event.getX(index);
                    float x1 = Math.abs(x - point.x);
                    float x2 = Math.abs(x - pointB.x);
                    b = x2 < x1;
                } else {
                    // A second pointer takes whichever thumb is not held yet.
                    b = pointers.indexOfValue(pointB) < 0;
                }

                PointF pointf = b ? pointB : point;
                pointers.put(pointerId, pointf);
                IndicatorAnimator animator = b ? animatorB : this.animator;
                animator.onAction(true);
            }
        }
    }

    /**
     * Moves every thumb held by a pointer in this event and returns true if any value changed.
     */
    public boolean onMovePointers(MotionEvent event) {
        int pointCount = event.getPointerCount();
        boolean ok = false;
        for (int i = 0; i < pointCount; i++) {
            PointF pointf = pointers.get(event.getPointerId(i));
            if (pointf != null) {
                ok |= move(pointf, event.getX(i));
            }
        }
        return ok;
    }

    /**
     * Converts x into a track fraction. If the dragged thumb stays at least gap from the other, it
     * is simply placed there. Otherwise the other thumb is pushed by the same delta.
     */
    private boolean move(PointF pointf, float x) {
        float fraction = (x - touch.left) / (float) touch.width();

        float bounded = bounded(fraction);
        if (pointf == pointB) {
            if (bounded == valueB) return false;
            else if (Math.abs(value - bounded) >= gap) valueB = bounded;
            else {
                // Example push: with value 0.3, valueB 0.4 and gap 0.1, dragging B to 0.35 moves
                // value to 0.25 and sets valueB to 0.35.
                float diff = bounded - valueB;
                value += diff;
                value = bounded(value);
                valueB = bounded(bounded, value);
            }
        } else {
            if (bounded == value) return false;
            else if (Math.abs(valueB - bounded) >= gap) value = bounded;
            else {
                float diff = bounded - value;
                valueB += diff;
                valueB = bounded(valueB);
                value = bounded(bounded, valueB);
            }
        }
        return true;
    }

    /**
     * If the pushed thumb ended exactly at 1 or 0, the dragged thumb is put gap away from that
     * end. Otherwise x is kept as it is.
     */
    private float bounded(float x, float value) {
        if (value == 1) return 1 - gap;
        else if (value == 0) return gap;
        return x;
    }

    /**
     * Pixel-space counterpart of move. Within gap pixels it shifts other.x by the same delta, and
     * if other.x lands on a track edge, it returns a position gap from that edge.
     */
    private float movedX(PointF point, float gap, float x) {
        float boundedGap = boundedX(x);

        PointF other = this.point;
        if (point == other) other = pointB;

        float dif = Math.abs(other.x - boundedGap);
        if (dif >= gap) return boundedGap;

        other.x += (boundedGap - point.x);
        other.x = boundedX(other.x);

        if (other.x == touch.right) return touch.right - gap;
        else if (other.x == touch.left) return touch.left + gap;

        return boundedGap;
    }

    /**
     * Converts pixel x into track-relative units scaled by max, passes that through bounded, and
     * maps the result back to pixels.
     */
    private float boundedX(float x) {
        x = x - touch.left;
        x = (x / (float) touch.width()) * max;
        x = bounded(x) / max;
        x *= touch.width();
        return touch.left + x;
    }

    public void notifyChanges(boolean fromUser) {
        invalidate();

        if (rangeBarListener != null) {
            // The listener always receives the lower value first. With min 0, max 100, value 0.7
            // and valueB 0.2, it gets 20 and 70.
            float start = this.value < this.valueB ? this.value : this.valueB;
            float end = this.value < this.valueB ? this.valueB : this.value;
            float newMin = this.min + (start * (this.max - this.min));
            float newMax = this.min + (end * (this.max - this.min));
            rangeBarListener.onChangeValue(this, newMin, newMax, fromUser);
        }
    }

    public void setRangeBarListener(RangeBarListener rangeBarListener) {
        this.rangeBarListener = rangeBarListener;
    }

    /**
     * fromUser is false for updates during a drag and true when a pointer lifts or the gesture is
     * cancelled.
     */
    public interface RangeBarListener {
        void onChangeValue(SFRangeSeekBar seekBar, float minValue, float maxValue, boolean fromUser);
    }
}
