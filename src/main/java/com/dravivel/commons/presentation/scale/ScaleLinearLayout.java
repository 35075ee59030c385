/*
 * Turns pinch gestures over this layout into step-by-step size changes sent to a WebListener.
 * Every touch goes through onTouchEvent to a ScaleGestureDetector, which calls back into this
 * view. onScale multiplies the factors into a running scale and calls onSelectSize with +1 or -1
 * each time that scale moves a third of the last saved value away. The parent is told not to
 * intercept from onScaleBegin until onScaleEnd, which resets both values.
 */
package com.dravivel.commons.presentation.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.data.model.notes.NoteDTO;

/*
 * Custom view for linear layout. Incorporates Scale gesture and calls Listener
 * */
public class ScaleLinearLayout extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Building the detector in a field initializer is fine because field initializers run after
     * the super constructor, and getContext() already returns the view's context by then.
     */
    private ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), this);
    private WebListener<NoteDTO> scaleListener;
    /**
     * Running product of scale factors since the pinch began; saved holds the scale at the last
     * reported step.
     */
    private float scale = 1;
    private float saved = 1;
    private long lastClick;

    public ScaleLinearLayout(Context context) {
        super(context);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleListener(WebListener<NoteDTO> scaleListener) {
        this.scaleListener = scaleListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                long now = System.currentTimeMillis();
                long eventDuration = now - lastClick;
                if (eventDuration < 40 && scaleListener != null) {
                    lastClick = now;
                }
                break;
        }
        return scaleDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the stream only when a second finger goes down, so a pinch that starts over a
        // child reaches this view's onTouchEvent while single-finger touches still go to the
        // children.
        return ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scale *= detector.getScaleFactor();
        float diff = scale - saved;
        // Worked example: with saved 1 the threshold is 0.333, so scale 1.35 reports +1 and saves
        // 1.35 (the next step then needs a change of 0.45), while shrinking to 0.66 reports -1.
        if (Math.abs(diff) >= saved / 3) {
            saved = scale;
            int movement = (int) Math.signum(diff);
            if (scaleListener != null) {
                scaleListener.onSelectSize(movement, false);
            }
        }
        // Returning true tells the detector the event is handled, so each getScaleFactor is
        // relative to the previous event and has to be multiplied into the running scale.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Keeps an enclosing scrolling parent from taking over the rest of the pinch.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Both values return to 1 so the next pinch measures its thresholds from scratch.
        saved = scale = 1;
        getParent().requestDisallowInterceptTouchEvent(false);
    }

}
