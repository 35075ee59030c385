/*
 * Holds typed references to the views of the activity_especiales layout, whose root is a
 * DrawerLayout. The inflate methods inflate that layout and hand its root to bind, which checks
 * each required child id in turn and throws on the first one it cannot find. Only when all ids are
 * present does bind build the object through the private constructor. The drawer field and the
 * root are the same object, because bind takes the drawer from the root itself instead of looking
 * it up.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.dravivel.utils.CustomSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrarix.library.views.rating.SFRatingBar;

public final class ActivityEspecialesBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final SFRatingBar barIndicator;

    @NonNull
    public final FrameLayout content;

    /**
     * Same instance as rootView, exposed under a separate public name while rootView stays private
     * behind getRoot.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final AppBarLayout homeAppBar;

    @NonNull
    public final CollapsingToolbarLayout homeCollapsingToolbar;

    @NonNull
    public final TextView label;

    /**
     * Bound as a plain View, so the loader element can be of any view class; callers must cast it
     * before making type-specific calls.
     */
    @NonNull
    public final View loader;

    @NonNull
    public final NestedScrollView pager;

    @NonNull
    public final CustomSpinner spinner1;

    @NonNull
    public final Toolbar toolbar;

    private ActivityEspecialesBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrow,
                                      @NonNull SFRatingBar barIndicator, @NonNull FrameLayout content, @NonNull DrawerLayout drawer,
                                      @NonNull AppBarLayout homeAppBar, @NonNull CollapsingToolbarLayout homeCollapsingToolbar,
                                      @NonNull TextView label, @NonNull View loader, @NonNull NestedScrollView pager,
                                      @NonNull CustomSpinner spinner1, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.barIndicator = barIndicator;
        this.content = content;
        this.drawer = drawer;
        this.homeAppBar = homeAppBar;
        this.homeCollapsingToolbar = homeCollapsingToolbar;
        this.label = label;
        this.loader = loader;
        this.pager = pager;
        this.spinner1 = spinner1;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEspecialesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEspecialesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, and attaching is done by
        // hand below. parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_especiales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEspecialesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so after a break it still holds the id of the missing
        // view, which the code after the block turns into the error message.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bar_indicator;
            SFRatingBar barIndicator = ViewBindings.findChildViewById(rootView, id);
            if (barIndicator == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The drawer is the root itself, so there is no lookup or null check. This cast runs
            // after the first three lookups, so a root that is not a DrawerLayout throws
            // ClassCastException here, before home_app_bar and the later ids are checked.
            DrawerLayout drawer = (DrawerLayout) rootView;

            id = R.id.home_app_bar;
            AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBar == null) {
                break missingId;
            }

            id = R.id.home_collapsing_toolbar;
            CollapsingToolbarLayout homeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.pager;
            NestedScrollView pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.spinner1;
            CustomSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This DrawerLayout cast repeats the one made for drawer on the same object, so by
            // this point it cannot fail.
            return new ActivityEspecialesBinding((DrawerLayout) rootView, arrow, barIndicator, content, drawer,
                    homeAppBar, homeCollapsingToolbar, label, loader, pager, spinner1, toolbar);
        }
        // getResourceName yields a name of the form package:id/entry. For example, a layout
        // lacking pager passes the earlier lookups and then produces a message ending in that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
