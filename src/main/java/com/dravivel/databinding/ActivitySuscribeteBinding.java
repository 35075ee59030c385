/*
 * Exposes the views of the activity_suscribete layout, whose root is a DrawerLayout, as typed
 * final fields. Both inflate overloads build the tree and delegate to bind. bind looks up nine
 * children by id in a fixed order and reuses the root as drawer. A binding is constructed only
 * once every lookup has succeeded. Otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySuscribeteBinding implements ViewBinding {
  /**
   * Same object as drawer; both come from casting the root view in bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * Declared as a LinearLayout, so the view under call_center must be a LinearLayout or subclass
   * for the implicit cast in bind to succeed; whatsApp has the same requirement.
   */
  @NonNull
  public final LinearLayout callCenter;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  @NonNull
  public final TextView label;

  /**
   * Declared as CardView, so the view under the main id must be a CardView or one of its
   * subclasses.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout whatsApp;

  /**
   * Takes views already validated by bind and performs no checks itself.
   */
  private ActivitySuscribeteBinding(@NonNull DrawerLayout rootView, @NonNull ImageView banner,
      @NonNull LinearLayout callCenter, @NonNull DrawerLayout drawer,
      @NonNull AppBarLayout homeAppBar, @NonNull CollapsingToolbarLayout homeCollapsingToolbar,
      @NonNull TextView label, @NonNull CardView main, @NonNull Button subscribe,
      @NonNull Toolbar toolbar, @NonNull LinearLayout whatsApp) {
    this.rootView = rootView;
    this.banner = banner;
    this.callCenter = callCenter;
    this.drawer = drawer;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.main = main;
    this.subscribe = subscribe;
    this.toolbar = toolbar;
    this.whatsApp = whatsApp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuscribeteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuscribeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; returning the layout root keeps bind working on the
    // right view.
    View root = inflater.inflate(R.layout.activity_suscribete, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuscribeteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first missing view in this order is the one reported; if subscribe and whatsApp were
    // both absent, the break at subscribe leaves R.id.subscribe in id.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.call_center;
      LinearLayout callCenter = ViewBindings.findChildViewById(rootView, id);
      if (callCenter == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up; a root of another type throws
      // ClassCastException, not the missing-view exception.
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

      id = R.id.main;
      CardView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.subscribe;
      Button subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whats_app;
      LinearLayout whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      return new ActivitySuscribeteBinding((DrawerLayout) rootView, banner, callCenter, drawer,
          homeAppBar, homeCollapsingToolbar, label, main, subscribe, toolbar, whatsApp);
    }
    // Runs only after a break, so id holds the failed lookup; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
