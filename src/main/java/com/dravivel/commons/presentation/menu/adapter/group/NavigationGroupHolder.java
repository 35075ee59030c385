/*
 * Holds the title and arrow views of a navigation group row. It shows whether the group is
 * expanded by rotating the arrow about its X axis, either at once or with an animation, depending
 * on a flag set beforehand.
 */
package com.dravivel.commons.presentation.menu.adapter.group;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;

public class NavigationGroupHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final ImageView arrow;

    /**
     * Defaults to false, so setArrowRotationX snaps the arrow into place until setAnimated(true)
     * is called.
     */
    private boolean isAnimated;


    public NavigationGroupHolder(@NonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.navigation_group_title);
        this.arrow = itemView.findViewById(R.id.navigation_group_arrow);
    }

    public TextView getTitle() {
        return this.title;
    }

    public void setArrowVisibility(boolean isVisible) {
        this.arrow.setVisibility(isVisible? View.VISIBLE: View.INVISIBLE);
    }

    public void setArrowRotationX(boolean isExpanded) {
        if (this.isAnimated)
            this.flipArrow(isExpanded);
        else
            this.arrow.setRotationX(isExpanded ? 180F : 0F);
    }

    public void setAnimated(boolean animated) {
        this.isAnimated = animated;
    }

    /**
     * Always animates from the opposite state, whatever the arrow's current rotation; for example,
     * expanding runs from 0 to 180 degrees over 500 ms.
     */
    public void flipArrow(boolean isExpanded) {
        float from = isExpanded ? 0f : 180f;
        float to = isExpanded ? 180f : 0f;
        ValueAnimator anim = ObjectAnimator.ofFloat(this.arrow, "rotationX", from, to);
        anim.setDuration(500);
        anim.start();
    }
}
