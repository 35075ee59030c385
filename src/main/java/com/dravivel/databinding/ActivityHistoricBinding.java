/*
 * Binds the activity_historic layout, whose root is a DrawerLayout, to fields for its required
 * children. These include a SwipeRefreshLayout, a NestedScrollView, a RecyclerView and an included
 * sticky layout wrapped in a LayoutStickyBinding. The inflate overloads create the view tree and
 * pass it to bind. bind resolves the ids in a fixed order and throws on the first one that is
 * missing, so a returned instance never holds a null field.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHistoricBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as the root: bind assigns the cast root here instead of searching by id.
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
   * Typed as a plain View, so any widget class can sit under the loader id; callers need a cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollable;

  /**
   * Wraps the included sticky layout; its inner views are reached through this binding rather than
   * by id on the root.
   */
  @NonNull
  public final LayoutStickyBinding stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHistoricBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppBarLayout homeAppBar, @NonNull CollapsingToolbarLayout homeCollapsingToolbar,
      @NonNull TextView label, @NonNull View loader, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollable,
      @NonNull LayoutStickyBinding stickyLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.loader = loader;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollable = scrollable;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching here would make inflate
    // return the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_historic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a DrawerLayout fails with ClassCastException before
      // any id is checked.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out here, before the toolbar lookup.
      LayoutStickyBinding binding_stickyLayout = LayoutStickyBinding.bind(stickyLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHistoricBinding((DrawerLayout) rootView, drawer, homeAppBar,
          homeCollapsingToolbar, label, loader, recycler, refresh, scrollable, binding_stickyLayout,
          toolbar);
    }
    // id still holds the lookup that broke out. For example, if only the SwipeRefreshLayout is
    // absent it holds R.id.refresh, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
