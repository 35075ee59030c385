/*
 * Base class that turns AppBarLayout vertical offsets into an EXPANDED, COLLAPSED or IDLE state
 * and a collapse fraction. On each offset change it calls onStateChanged only when the state
 * differs from the last one, then always calls onOffsetChanged with the fraction.
 */
package com.dravivel.commons.presentation.toolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first event at offset 0 reports EXPANDED, while a first event partway
     * through reports no state change.
     */
    private AppBarStatus mCurrentState = AppBarStatus.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is 0 when the bar is fully expanded and negative as it collapses, so i = -150 with a
        // range of 300 gives 0.5. A range of 0 gives NaN or Infinity from float division rather
        // than an exception.
        float offset = (float) -i / appBarLayout.getTotalScrollRange();
        if (i == 0) {
            if (mCurrentState != AppBarStatus.EXPANDED) {
                onStateChanged(appBarLayout, AppBarStatus.EXPANDED);
            }
            mCurrentState = AppBarStatus.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != AppBarStatus.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarStatus.COLLAPSED);
            }
            mCurrentState = AppBarStatus.COLLAPSED;
        } else {
            if (mCurrentState != AppBarStatus.IDLE) {
                onStateChanged(appBarLayout, AppBarStatus.IDLE);
            }
            mCurrentState = AppBarStatus.IDLE;
        }
        onOffsetChanged(offset);
    }

    public abstract void onOffsetChanged(float scroll);

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStatus state);
}
