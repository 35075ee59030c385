/*
 * FrameLayout wrapper that steers an enclosing ViewPager2 while touches travel down to its child.
 * A down event turns pager input off. A move of more than one pixel asks the ancestors not to
 * intercept and keeps pager input off. Every other action hands control back to the pager.
 * Interception is left to FrameLayout, and the nearest ViewPager2 ancestor is looked up again on
 * each event.
 */
package com.dravivel.commons.presentation.hosts;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

public class NestedRecyclerHost
    extends FrameLayout
{
    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;
    private final PointF last = new PointF();

    public NestedRecyclerHost(@NonNull final Context context) {
        super(context);
        init();
    }

    public NestedRecyclerHost(
            @NonNull
            final Context context,
            @Nullable
            final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public NestedRecyclerHost(
            @NonNull
            final Context context,
            @Nullable
            final AttributeSet attrs,
            final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NestedRecyclerHost(
            @NonNull
            final Context context,
            @Nullable
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Walks up the parent chain to the closest ViewPager2, returning null when there is none.
     */
    private ViewPager2 parentViewPager() {
        View parent = (View) getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = (View) parent.getParent();
        }
        return (ViewPager2) parent;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs before super so every event that reaches interception updates the pager state,
        // while the return value stays FrameLayout's.
        onIntercepTouchEventAsRecycler(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void onIntercepTouchEventAsRecycler(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last.set(e.getX(), e.getY());
                parentViewPager().setUserInputEnabled(false);
                break;
            // Case order does not change matching, so up, cancel and any action other than down
            // and move land here.
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                parentViewPager().setUserInputEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Manhattan distance from the last recorded point; last moves only past the
                // threshold, so tiny steps add up. Example: from (10,10), a move to (10.6,10.6)
                // gives 1.2 and locks the pager, while a move to (10.3,10.4) gives 0.7 and changes
                // nothing.
                if (Math.abs(last.x - e.getX()) + Math.abs(last.y - e.getY()) > 1) {
                    last.set(e.getX(), e.getY());
                    getParent().requestDisallowInterceptTouchEvent(true);
                    parentViewPager().setUserInputEnabled(false);
                }
        }
    }
}
