/*
 * Acts as a LinearLayoutManager that opts out of predictive item animations; both constructors
 * pass their arguments unchanged to the parent.
 */
package com.dravivel.presentation.favoritos.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayout extends LinearLayoutManager {
    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * With false, RecyclerView skips the predictive pre-layout pass and animates changes simply.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
