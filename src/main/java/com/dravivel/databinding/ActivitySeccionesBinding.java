/*
 * Wraps the views of the activity_secciones layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, casts the root itself to
 * DrawerLayout and wraps the included channels view in its own UnboardingChannelsBinding. The
 * private constructor is called from bind alone, so every instance has a non-null value in each
 * field. If a required view is absent, bind throws instead of returning a partial binding.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.utils.CustomSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanrarix.library.views.rating.SFRatingBar;

public final class ActivitySeccionesBinding implements ViewBinding {
  /**
   * Same object as drawer, because bind casts the root to DrawerLayout for both fields; getRoot
   * returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SFRatingBar barIndicator;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  @NonNull
  public final TextView label;

  /**
   * Declared as a plain View, so any widget type under the loader id passes the lookup in bind.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CustomSpinner spinner1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a binding for the included channels layout rather than the raw view; bind builds it from
   * the view found under R.id.unboardin_channels_ly.
   */
  @NonNull
  public final UnboardingChannelsBinding unboardinChannelsLy;

  /**
   * Stores views that bind has already checked; it does no lookups or null checks of its own.
   */
  private ActivitySeccionesBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrow,
      @NonNull SFRatingBar barIndicator, @NonNull DrawerLayout drawer,
      @NonNull AppBarLayout homeAppBar, @NonNull CollapsingToolbarLayout homeCollapsingToolbar,
      @NonNull TextView label, @NonNull View loader, @NonNull ViewPager2 pager,
      @NonNull CustomSpinner spinner1, @NonNull Toolbar toolbar,
      @NonNull UnboardingChannelsBinding unboardinChannelsLy) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.barIndicator = barIndicator;
    this.drawer = drawer;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.loader = loader;
    this.pager = pager;
    this.spinner1 = spinner1;
    this.toolbar = toolbar;
    this.unboardinChannelsLy = unboardinChannelsLy;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeccionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while the call still returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_secciones, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeccionesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and id is set before each one, so when several views are
    // missing the first is reported; with both label and pager absent, the break happens at label
    // and id still holds R.id.label.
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

      // The root itself serves as drawer, so no lookup is needed; a root that is not a
      // DrawerLayout fails this cast with ClassCastException, not the missing-view exception.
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
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.unboardin_channels_ly;
      View unboardinChannelsLy = ViewBindings.findChildViewById(rootView, id);
      if (unboardinChannelsLy == null) {
        break missingId;
      }
      // The included view is wrapped only after its presence is checked, and its children are then
      // reached through unboardinChannelsLy.
      UnboardingChannelsBinding binding_unboardinChannelsLy = UnboardingChannelsBinding.bind(unboardinChannelsLy);

      return new ActivitySeccionesBinding((DrawerLayout) rootView, arrow, barIndicator, drawer,
          homeAppBar, homeCollapsingToolbar, label, loader, pager, spinner1, toolbar,
          binding_unboardinChannelsLy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
