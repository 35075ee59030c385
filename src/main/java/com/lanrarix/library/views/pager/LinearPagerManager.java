/*
 * Layout manager that sizes each child so that a set, possibly fractional, number of items fills
 * the scroll axis. That means width when horizontal and height when vertical. The size is written
 * into layout params whenever they are created. checkLayoutParams rejects params whose size no
 * longer matches, so after the RecyclerView is resized, RecyclerView regenerates them through
 * generateLayoutParams.
 */
package com.lanrarix.library.views.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LinearPagerManager extends LinearLayoutManager {

    private float mItemsPerPage;

    public float getItemsPerPage() {
        return mItemsPerPage;
    }

    // Values of zero or less are ignored, and the previous count is kept.
    public void setItemsPerPage(float itemsPerPage) {
        if (itemsPerPage > 0)
            mItemsPerPage = itemsPerPage;
    }

    public LinearPagerManager(Context context, float itemsPerPage) {
        super(context);
        setItemsPerPage(itemsPerPage);
    }

    public LinearPagerManager(Context context, int orientation, float itemsPerPage) {
        super(context, orientation, false);
        setItemsPerPage(itemsPerPage);
    }

    public LinearPagerManager(Context context, int orientation, boolean reverseLayout, float itemsPerPage) {
        super(context, orientation, reverseLayout);
        setItemsPerPage(itemsPerPage);
    }

    public LinearPagerManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A manager inflated from XML shows 3 items per page when horizontal and 6 when vertical.
        setItemsPerPage(getOrientation() == HORIZONTAL ? 3 : 6);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {

        boolean result = super.checkLayoutParams(params);

        // Only the size along the scroll axis is compared; the other axis may be anything.
        return result && (isHorizontal() ? params.width == getItemSize(getWidth())
                : params.height == getItemSize(getHeight()));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return setProperItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return setProperItemSize(super.generateLayoutParams(params));
    }

    // The size comes from the RecyclerView's current width or height, so it is correct only for
    // the size at the time the params were made.
    private RecyclerView.LayoutParams setProperItemSize(RecyclerView.LayoutParams params) {

        if (isHorizontal()) {
            params.width = getItemSize(getWidth());
        } else {
            params.height = getItemSize(getHeight());
        }
        return params;
    }

    private int getItemSize(int layoutSize) {
        // For example, a width of 1080 with 2.5 items per page gives 432 px per item, and 1000
        // with 3 rounds to 333.
        return Math.round(layoutSize / mItemsPerPage);
    }

    public boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }
}
