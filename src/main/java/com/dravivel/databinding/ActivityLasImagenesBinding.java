/*
 * Binds the activity_las_imagenes layout, whose root is a DrawerLayout, to fields for its app bar,
 * collapsing toolbar, label, RecyclerView, toolbar and the included sticky layout. That included
 * layout is wrapped in a LayoutStickyBinding. The inflate overloads build the tree and pass it to
 * bind. bind checks six ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityLasImagenesBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the root itself, cast in bind, rather than a view searched by id.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding for the included layout under sticky_layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutStickyBinding stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLasImagenesBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppBarLayout homeAppBar, @NonNull CollapsingToolbarLayout homeCollapsingToolbar,
      @NonNull TextView label, @NonNull RecyclerView recycler,
      @NonNull LayoutStickyBinding stickyLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.recycler = recycler;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLasImagenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLasImagenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so the return is this
    // layout, not the parent.
    View root = inflater.inflate(R.layout.activity_las_imagenes, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLasImagenesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException for a root of another type, before any id is checked.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out before the toolbar is looked up.
      LayoutStickyBinding binding_stickyLayout = LayoutStickyBinding.bind(stickyLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLasImagenesBinding((DrawerLayout) rootView, drawer, homeAppBar,
          homeCollapsingToolbar, label, recycler, binding_stickyLayout, toolbar);
    }
    // If only recycler is missing, id is left at R.id.recycler and the message ends with its name,
    // in the form package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
