/*
 * Inflates or binds the activity_legal layout and exposes its views as typed final fields. Both
 * inflate overloads build the view tree and hand it to bind. bind searches the tree for each
 * required ID in a fixed order, casts the root to DrawerLayout, and wraps the error_la subtree in
 * its own LayoutErrorConnectionBinding. The constructor is reachable only through bind, so any
 * instance handed out has every field filled; a missing view makes bind throw instead.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrarix.library.views.rating.SFRatingBar;

public final class ActivityLegalBinding implements ViewBinding {
  /**
   * Same object as drawer; kept private and exposed through getRoot with its DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SFRatingBar barIndicator;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Holds the nested binding for the error_la subtree rather than the view, so the included
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutErrorConnectionBinding errorLa;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  @NonNull
  public final TextView label;

  @NonNull
  public final View loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments unchecked, since bind, its only caller, has already rejected every null.
   */
  private ActivityLegalBinding(@NonNull DrawerLayout rootView,
      @NonNull SFRatingBar barIndicator, @NonNull DrawerLayout drawer,
      @NonNull LayoutErrorConnectionBinding errorLa, @NonNull AppBarLayout homeAppBar,
      @NonNull CollapsingToolbarLayout homeCollapsingToolbar, @NonNull TextView label,
      @NonNull View loader, @NonNull ViewPager2 pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barIndicator = barIndicator;
    this.drawer = drawer;
    this.errorLa = errorLa;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.loader = loader;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater can build the root's LayoutParams from it while
    // still returning the layout root itself; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup first stores its ID in id, so a break out of this block leaves the ID
    // of the missing view for the error code after it.
    missingId: {
      id = R.id.bar_indicator;
      SFRatingBar barIndicator = ViewBindings.findChildViewById(rootView, id);
      if (barIndicator == null) {
        break missingId;
      }

      // The drawer is the root itself, so it comes from a cast rather than a search, because
      // findChildViewById looks only below the given view; a root of another type throws
      // ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.error_la;
      View errorLa = ViewBindings.findChildViewById(rootView, id);
      if (errorLa == null) {
        break missingId;
      }
      LayoutErrorConnectionBinding binding_errorLa = LayoutErrorConnectionBinding.bind(errorLa);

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
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLegalBinding((DrawerLayout) rootView, barIndicator, drawer,
          binding_errorLa, homeAppBar, homeCollapsingToolbar, label, loader, pager, toolbar);
    }
    // Reached only by a break; getResourceName turns the ID into a package:type/entry name, so a
    // missing label gives the message Missing required view with ID: com.dravivel:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
