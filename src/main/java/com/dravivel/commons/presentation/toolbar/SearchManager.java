/*
 * Wires a home toolbar that switches between a drawer menu button and an open search field, and
 * fades the app bar and logo as the content scrolls. onCreate sets up the drawer, toggle and logo,
 * and onCreateMenu sets up searchView. Both must run before the user taps the toolbar or search.
 * Opening search locks the drawer closed and animates the toggle icon forward, and closing
 * reverses both. closeSearch and closeDrawer return whether they closed something, so a caller can
 * tell if the event was used.
 */
package com.dravivel.commons.presentation.toolbar;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchManager {

    private ActionBarDrawerToggle toggle;
    private DrawerLayout drawer;
    private SearchView searchView;
    private ImageView logo;

    public void onCreate(final AppCompatActivity activity, Toolbar toolbar) {
        logo = activity.findViewById(R.id.home_logo);
        drawer = activity.findViewById(R.id.drawer);
        toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        toggle.syncState();
        // With the drawer indicator off, the toolbar shows the custom up drawable, and taps go to
        // the click listener below instead of the toggle.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu_hamburguer);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchView is set in onCreateMenu, so this tap handler needs the menu to have
                // been created. While search is open, the button acts as back.
                if (!searchView.isIconified()) {
                    activity.onBackPressed();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        AppBarLayout bar = activity.findViewById(R.id.home_app_bar);
        NestedScrollView nsv = activity.findViewById(R.id.portada_content);
        setAppBar(bar, nsv);
    }

    private void setAppBar(final AppBarLayout bar, final NestedScrollView nsv) {
        // A one-element array, because the anonymous listener can't assign to a captured local.
        final float[] offset = {0};
        bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                offset[0] = (float) (-i) / bar.getTotalScrollRange();
            }
        });
        nsv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            float scroll;
            @Override
            public void onScrollChanged() {
                // The fade covers 1.5 times the bar's scroll range. With a range of 200 it spans
                // 300 px, and a scrollY of 150 gives 0.5: alpha 127, background 0x7FFFFFFF, logo
                // tinted rgb(128, 128, 128).
                float range = bar.getTotalScrollRange() * 1.5F;
                float scrolled = Math.min(nsv.getScrollY() / range, 1F);
                // Skips repainting when the clamped fraction hasn't changed, such as any scroll
                // past the end of the fade, which stays at 1.
                if (scrolled != scroll) {
                    scroll = scrolled;
                    int alpha = (int) (255 * scroll);
                    // Puts alpha in the top byte over white, so the bar goes from clear to solid
                    // white as the content scrolls.
                    bar.setBackgroundColor((alpha << 24) | 0x00FFFFFF);
                    alpha = 255 - alpha;
                    logo.setColorFilter(Color.rgb(alpha, alpha, alpha));
                }
            }
        });
    }

    public void onCreateMenu(Menu menu) {
        MenuItem search = menu.findItem(R.id.action_search);
        searchView = (SearchView) search.getActionView();
        // The large max width lets the expanded search field fill the toolbar.
        searchView.setMaxWidth(9999);
        searchView.findViewById(R.id.search_plate).setBackgroundResource(R.drawable.bg_search_plate);
        final LinearLayout searchBar = searchView.findViewById(R.id.search_bar);
        // Animates the search bar's children as they appear and disappear when the field expands
        // or collapses.
        searchBar.setLayoutTransition(new LayoutTransition());
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSearchIcon(true);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                toggleSearchIcon(false);
                // Returning false lets SearchView do its default close after the icon animation
                // starts.
                return false;
            }
        });
    }

    public void toggleSearchIcon(final boolean isIconified) {
        drawer.setDrawerLockMode(isIconified ?
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED :
                DrawerLayout.LOCK_MODE_UNLOCKED);
        // Opening (true) animates 0 to 1 and closing animates 1 to 0, since end is |start - 1|.
        final float start = isIconified ? 0F : 1F;
        final float end = Math.abs(start - 1);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float slideOffset = (float) valueAnimator.getAnimatedValue();
                // Feeds the fraction to the toggle as if the drawer were sliding, which changes
                // the navigation icon between its two shapes.
                toggle.onDrawerSlide(null, slideOffset);
                // Opening checks against start (0), so the logo hides on the first frame. Closing
                // checks against end (0), so the logo comes back on the last frame.
                if (slideOffset == (isIconified ? start : end)) {
                    int visibility = isIconified ? View.GONE : View.VISIBLE;
                    logo.setVisibility(visibility);
                }
            }
        });
        valueAnimator.start();
    }

    public boolean closeSearch() {
        if (!searchView.isIconified()) {
            // Clears the query without submitting it, then collapses the field, which also
            // triggers the close listener.
            searchView.setQuery("", false);
            searchView.setIconified(true);
            return true;
        }
        return false;
    }

    public boolean closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

}
