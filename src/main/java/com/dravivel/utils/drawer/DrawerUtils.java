/*
 * Static helpers that tie a toolbar to the activity's start-side drawer. configDrawer replaces the
 * toggle's indicator with a tinted back or menu icon and sends navigation clicks either to back
 * navigation or to opening the drawer. toggleDrawer flips the drawer lock and animates the toggle
 * between 0 and 1. closeDrawer closes an open drawer and reports completion through a one-shot
 * listener.
 */
package com.dravivel.utils.drawer;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravivel.R;
import com.dravivel.utils.AndroidUtils;

public class DrawerUtils {

    public static void configDrawer(final AppCompatActivity activity, Toolbar toolbar, final boolean isFromPortada) {
        final DrawerLayout drawer = activity.findViewById(R.id.drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        toggle.syncState();
        // With the indicator disabled, the toggle shows the home-as-up drawable set below.
        toggle.setDrawerIndicatorEnabled(false);

        Drawable drawable = ContextCompat.getDrawable(activity, isFromPortada ? R.drawable.ic_back_red : R.drawable.ic_menu_hamburguer);
        AndroidUtils.setColorFilter(drawable, ContextCompat.getColor(activity, R.color.red_b7_accent));
        toggle.setHomeAsUpIndicator(drawable != null ? drawable.mutate() : drawable);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lockMode = drawer.getDrawerLockMode(GravityCompat.START);
                // Goes back when the drawer is locked open or in the portada case; otherwise the
                // click opens the drawer.
                if (lockMode == DrawerLayout.LOCK_MODE_LOCKED_OPEN || isFromPortada) {
                    activity.onBackPressed();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    public static void toggleDrawer(DrawerLayout drawer, ActionBarDrawerToggle toggle, OnDrawerChangeListener listener) {
        // open is true when the drawer is currently unlocked. That case locks it closed and
        // animates 0 to 1; the other case unlocks it and animates 1 to 0.
        boolean open = drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED;
        drawer.setDrawerLockMode(open ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);

        float start = open ? 0f : 1f;
        float end = Math.abs(start - 1f);

        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Passes the animated value to the toggle as the slide offset, with a null view.
                toggle.onDrawerSlide(null, value);

                // Both branches reduce to value == 0, which is the first frame when locking and
                // the last frame when unlocking. The listener receives true only for locking.
                boolean modeChanged = open && value == start || !open && value == end;
                if (modeChanged && listener != null) {
                    listener.onDrawerModeChanged(open);
                }
            }
        });

        animator.start();
    }

    public static boolean closeDrawer(final DrawerLayout drawer, final OnCloseDrawerListener listener) {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

            if (listener != null) {
                // Added after closeDrawer starts. It removes itself on the first onDrawerClosed,
                // so the callback runs once per call.
                drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        drawer.removeDrawerListener(this);
                        listener.onDrawerClosed();
                    }
                });
            }

            // true means a close was started. false means the drawer was already closed, and the
            // listener is never called.
            return true;
        }

        return false;
    }
}
