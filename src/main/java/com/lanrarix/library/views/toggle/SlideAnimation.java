/*
 * Animates a view's layout height linearly between two pixel values, and measures a view's natural
 * height so callers know the open target.
 */
package com.lanrarix.library.views.toggle;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SlideAnimation extends Animation {
 
    protected View view;
 
    protected int fromHeight;
    protected int   toHeight;
 
    public SlideAnimation(View v, int fromHeight, int toHeight, int duration) {
        view = v;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        
        setDuration(duration);
        setFillAfter(true);

        // The view is shown and set to fromHeight before starting, so the first frame begins
        // there.
        v.setVisibility(View.VISIBLE);
		v.getLayoutParams().height = fromHeight;
        v.requestLayout();
        v.setAnimation(this);
    }
 
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear step: from 40 to 200 at time 0.5 gives 120; the result is clamped at 0.
        float height = this.fromHeight + (toHeight - this.fromHeight) * interpolatedTime;
        view.getLayoutParams().height = (int) Math.max(0, height);
        view.requestLayout();
    }
 
    @Override
    public boolean willChangeBounds() {
        return true;
    }
    
    public static int toWrapHeight(View v) {
        // Requires v's parent to be a View; v is measured at the parent's current width with
        // unbounded height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View)v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);
        
        return v.getMeasuredHeight();
    }

}
