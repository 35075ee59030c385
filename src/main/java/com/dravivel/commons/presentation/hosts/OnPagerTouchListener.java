/*
 * RecyclerView touch listener that never takes events itself but tells the list's direct parent
 * whether it may intercept. Interception is forbidden on down, re-decided after each move of more
 * than five pixels, and allowed on up, cancel and other actions.
 */
package com.dravivel.commons.presentation.hosts;

import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OnPagerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private final PointF last = new PointF();

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                last.set(e.getX(), e.getY());
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                rv.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = last.x - e.getX();
                float deltaXAbs = Math.abs(deltaX);
                float deltaYAbs = Math.abs(last.y - e.getY());
                if (deltaXAbs + deltaYAbs > 5) {
                    last.set(e.getX(), e.getY());
                    // Keep the gesture in the list while it moves mostly horizontally and can still scroll
                    boolean isVpHorizontal = deltaXAbs > deltaYAbs;
                    // Ties count as vertical here. The sign of the truncated delta is the
                    // direction, so a deltaX of 12.7 becomes 12 and asks whether the list can
                    // scroll right.
                    boolean shouldDelegate = isVpHorizontal && rv.canScrollHorizontally((int) deltaX);
                    rv.getParent().requestDisallowInterceptTouchEvent(shouldDelegate);
                }
        }

        return false;
    }
}
