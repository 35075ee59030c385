/*
 * RecyclerView item decoration that gives every item fixed left, right, top and bottom offsets.
 * The first item's left and top can be overridden, and so can the last item's right and bottom.
 * Each override applies only after its setter is called; until then its null Integer falls back to
 * the regular space. Setters return the same instance, so they can be chained after any
 * constructor.
 */
package com.dravivel.commons.presentation.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecoration
    extends RecyclerView.ItemDecoration
{

    private int leftSpace;
    private int rightSpace;
    private int topSpace;
    private int bottomSpace;

    /**
     * Null means unset; getItemOffsets then uses the matching regular space.
     */
    private Integer startLeftSpace;
    private Integer lastRightSpace;
    private Integer startTopSpace;
    private Integer lastBottomSpace;

    public SpaceDecoration(int leftSpace, int rightSpace, int topSpace, int bottomSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    public SpaceDecoration(int space) {
        this.leftSpace = space;
        this.rightSpace = space;
        this.bottomSpace = space;
        this.topSpace = space;
    }

    /**
     * Left and top keep their int default of zero.
     */
    public SpaceDecoration(int bottom, int right) {
        this.bottomSpace = bottom;
        this.rightSpace = right;
    }

    public SpaceDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A single item is at position 0 and is also last, so it takes every override that is set.
        // Example: three items, leftSpace 8 and setStartLeftSpace(16) give position 0 a left of 16
        // and positions 1 and 2 a left of 8. lastRightSpace applies only at position 2.
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.left = itemPosition == 0 && startLeftSpace != null ? startLeftSpace: leftSpace;
        outRect.right = itemPosition == state.getItemCount()-1 && lastRightSpace != null ? lastRightSpace: rightSpace;

        outRect.top = itemPosition == 0 && startTopSpace != null ? startTopSpace: topSpace;
        outRect.bottom = itemPosition == state.getItemCount()-1 && lastBottomSpace != null ? lastBottomSpace: bottomSpace;
    }

    public SpaceDecoration setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
        return this;
    }

    public SpaceDecoration setStartLeftSpace(int startLeftSpace) {
        this.startLeftSpace = startLeftSpace;
        return this;
    }

    public SpaceDecoration setRightSpace(int rightSpace) {
        this.rightSpace = rightSpace;
        return this;
    }

    public SpaceDecoration setLastRightSpace(int lastRightSpace) {
        this.lastRightSpace = lastRightSpace;
        return this;
    }

    public SpaceDecoration setTopSpace(int topSpace) {
        this.topSpace = topSpace;
        return this;
    }

    public SpaceDecoration setStartTopSpace(int startTopSpace) {
        this.startTopSpace = startTopSpace;
        return this;
    }

    public SpaceDecoration setBottomSpace(int bottomSpace) {
        this.bottomSpace = bottomSpace;
        return this;
    }

    public SpaceDecoration setLastBottomSpace(int lastBottomSpace) {
        this.lastBottomSpace = lastBottomSpace;
        return this;
    }
}
