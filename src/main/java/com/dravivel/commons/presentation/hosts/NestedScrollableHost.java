/*
 * FrameLayout wrapper that lets a horizontally scrollable child keep a gesture from an enclosing
 * ViewPager2 until the child reaches its edge. A down event disables pager input and records the
 * point. Each move of more than one pixel re-decides: it compares horizontal and vertical travel
 * and asks the first child whether it can still scroll in the drag's direction. Up, cancel and
 * other actions give control back to the pager, and interception itself stays with FrameLayout.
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

public class NestedScrollableHost
        extends FrameLayout
{
    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;
    private final PointF last = new PointF();

    public NestedScrollableHost(@NonNull final Context context) {
        super(context);
        init();
    }

    public NestedScrollableHost(
            @NonNull
            final Context context,
            @Nullable
            final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public NestedScrollableHost(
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
    public NestedScrollableHost(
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
     * Nearest ViewPager2 ancestor, or null when none exists.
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
        // Bookkeeping runs first so the pager state follows every event while FrameLayout still
        // decides interception.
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
                // Positive when the finger moves left, and its sign becomes the scroll direction.
                // Example: last.x 100 and x 80 give deltaX 20, which asks whether the child can
                // scroll toward its right end.
                float deltaX = last.x - e.getX();
                float deltaXAbs = Math.abs(deltaX);
                float deltaYAbs = Math.abs(last.y - e.getY());
                if (deltaXAbs + deltaYAbs > 1) {
                    last.set(e.getX(), e.getY());
                    // Keep the gesture in the child while it can still scroll horizontally
                    boolean isVpHorizontal = deltaXAbs >= deltaYAbs;
                    // Equal travel counts as horizontal. The host needs a first child here, since
                    // child() returns null when it has none.
                    boolean shouldDelegate = isVpHorizontal && child().canScrollHorizontally((int) Math.signum(deltaX));
                    if (shouldDelegate) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        parentViewPager().setUserInputEnabled(false);
                    } else {
                        // Vertical drags, and horizontal drags the child can no longer follow,
                        // re-enable the pager so it can page past the child's edge.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        parentViewPager().setUserInputEnabled(true);
                    }
                }
        }
    }
}
