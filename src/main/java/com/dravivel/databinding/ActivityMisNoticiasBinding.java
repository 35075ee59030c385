/*
 * Binds the activity_mis_noticias layout, whose root is a DrawerLayout, to typed fields for its
 * required views. Three of those views are included layouts: error_la, sin_notas and
 * sticky_layout. Each is checked for presence as a plain View and then wrapped in its own binding
 * class, so callers reach their inner views through a nested binding object. Both inflate
 * overloads end in bind, which stops at the first id that is absent and reports it by resource
 * name.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMisNoticiasBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ConstraintLayout errorContainer;

  /**
   * A nested binding rather than a View; its views are reached through this object's own fields.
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
  public final RecyclerView recycler;

  @NonNull
  public final LayoutSinNotasBinding sinNotas;

  @NonNull
  public final LayoutStickyBinding stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * drawer and rootView receive the same object, because bind uses the root itself as the drawer.
   */
  private ActivityMisNoticiasBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull ConstraintLayout errorContainer,
      @NonNull LayoutErrorConnectionBinding errorLa, @NonNull AppBarLayout homeAppBar,
      @NonNull CollapsingToolbarLayout homeCollapsingToolbar, @NonNull TextView label,
      @NonNull RecyclerView recycler, @NonNull LayoutSinNotasBinding sinNotas,
      @NonNull LayoutStickyBinding stickyLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.errorContainer = errorContainer;
    this.errorLa = errorLa;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.recycler = recycler;
    this.sinNotas = sinNotas;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMisNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMisNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below so the layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_mis_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMisNoticiasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawerLayout fails with a
      // ClassCastException, not with the missing-view message. The drawer is the root, not a child
      // found by id.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_la;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next step.
      View errorLa = ViewBindings.findChildViewById(rootView, id);
      if (errorLa == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws leaves this method before the later ids are checked.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sin_notas;
      View sinNotas = ViewBindings.findChildViewById(rootView, id);
      if (sinNotas == null) {
        break missingId;
      }
      // Same pattern as error_la: the presence check comes first, then the included layout is
      // wrapped in its own binding.
      LayoutSinNotasBinding binding_sinNotas = LayoutSinNotasBinding.bind(sinNotas);

      id = R.id.sticky_layout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      LayoutStickyBinding binding_stickyLayout = LayoutStickyBinding.bind(stickyLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as drawer.
      return new ActivityMisNoticiasBinding((DrawerLayout) rootView, drawer, errorContainer,
          binding_errorLa, homeAppBar, homeCollapsingToolbar, label, recycler, binding_sinNotas,
          binding_stickyLayout, toolbar);
    }
    // Here id holds the first absent view in lookup order, from error_container through toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
