/*
 * FrameLayout wrapper for a ViewPager2 nested inside another ViewPager2, deciding on each move
 * which pager owns the gesture. A down event disables the outer pager and records the point. After
 * a move of more than one pixel, the outer pager is locked when the drag is mostly horizontal and
 * the inner pager can scroll that way, or whenever the inner adapter does not hold exactly one
 * item. Other actions release the outer pager, and interception is left to FrameLayout.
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

public class NestedViewpager2Host
    extends FrameLayout
{
    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;
    private final PointF last = new PointF();

    public NestedViewpager2Host(@NonNull final Context context) {
        super(context);
        init();
    }

    public NestedViewpager2Host(
            @NonNull
            final Context context,
            @Nullable
            final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public NestedViewpager2Host(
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
    public NestedViewpager2Host(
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
     * Climbs from the direct parent to the first ViewPager2 ancestor, or returns null.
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
        // Bookkeeping runs first; the returned value is FrameLayout's own.
        onIntercepTouchEventAsRecycler(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void onIntercepTouchEventAsRecycler(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last.set(e.getX(), e.getY());
                parentViewPager().setUserInputEnabled(false);
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                parentViewPager().setUserInputEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, so its sign is the direction asked of the
                // inner pager.
                float deltaX = last.x - e.getX();
                float deltaXAbs = Math.abs(deltaX);
                float deltaYAbs = Math.abs(last.y - e.getY());
                if (deltaXAbs + deltaYAbs > 1) {
                    last.set(e.getX(), e.getY());
                    // Keep the gesture in the child while it can scroll or holds more than one page
                    boolean isVpHorizontal = deltaXAbs >= deltaYAbs;
                    // The first child must be a ViewPager2 with an adapter. Example: an inner
                    // count of 3 locks the outer pager on any move, even a vertical one, while a
                    // count of 1 locks it only for a horizontal drag the inner pager can still
                    // follow.
                    boolean shouldDelegate = (isVpHorizontal && child().canScrollHorizontally((int) Math.signum(deltaX)))
                            || ((ViewPager2)child()).getAdapter().getItemCount() != 1;
                    // One flag drives both calls, so after a move, ancestor interception and outer
                    // pager input are always set opposite to each other.
                    getParent().requestDisallowInterceptTouchEvent(shouldDelegate);
                    parentViewPager().setUserInputEnabled(!shouldDelegate);
                }
        }
    }
}
