/*
 * Wraps the activity_favoritos layout, whose root is a DrawerLayout, in an object that holds
 * direct references to its required child views. Callers get one from either inflate overload,
 * which builds the view tree and hands it to bind, or by calling bind on a tree they already have.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. So a returned instance has every field set, including the included
 * sin_notas layout, which is wrapped in its own LayoutNotasOfflineBinding.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityFavoritosBinding implements ViewBinding {
  /**
   * The same object as drawer; it stays private and is exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so drawer and getRoot()
   * return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView saved;

  @NonNull
  public final RelativeLayout sfSpinner;

  /**
   * Holds the binding for the included layout found under sin_notas, not the raw view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutNotasOfflineBinding sinNotas;

  @NonNull
  public final TextView singuardar;

  @NonNull
  public final CardView titleunsaved;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavoritosBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull ConstraintLayout errorContainer, @NonNull AppBarLayout homeAppBar,
      @NonNull CollapsingToolbarLayout homeCollapsingToolbar, @NonNull TextView label,
      @NonNull RecyclerView saved, @NonNull RelativeLayout sfSpinner,
      @NonNull LayoutNotasOfflineBinding sinNotas, @NonNull TextView singuardar,
      @NonNull CardView titleunsaved, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.errorContainer = errorContainer;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.label = label;
    this.saved = saved;
    this.sfSpinner = sfSpinner;
    this.sinNotas = sinNotas;
    this.singuardar = singuardar;
    this.titleunsaved = titleunsaved;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the returned root is this layout rather than the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_favoritos, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritosBinding bind(@NonNull View rootView) {
    // Keeps the id currently being searched; after a break it still names the missing view, which
    // the error message reads.
    int id;
    // Every failed lookup breaks out of this block, so only a complete set of non-null views
    // reaches the constructor call inside it.
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException, before any id is
      // checked.
      DrawerLayout drawer = (DrawerLayout) rootView;
      id = R.id.error_container;
      // findChildViewById searches the descendants of the root's children, so a view nested
      // several levels deep is still found.
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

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

      id = R.id.saved;
      RecyclerView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.sf_spinner;
      RelativeLayout sfSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sfSpinner == null) {
        break missingId;
      }

      id = R.id.sin_notas;
      View sinNotas = ViewBindings.findChildViewById(rootView, id);
      if (sinNotas == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before singuardar and the later
      // ids are checked.
      LayoutNotasOfflineBinding binding_sinNotas = LayoutNotasOfflineBinding.bind(sinNotas);

      id = R.id.singuardar;
      TextView singuardar = ViewBindings.findChildViewById(rootView, id);
      if (singuardar == null) {
        break missingId;
      }

      id = R.id.titleunsaved;
      CardView titleunsaved = ViewBindings.findChildViewById(rootView, id);
      if (titleunsaved == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookup order decides which failure is reported: if label and toolbar are both missing, the
      // message names label.
      return new ActivityFavoritosBinding((DrawerLayout) rootView, drawer, errorContainer,
          homeAppBar, homeCollapsingToolbar, label, saved, sfSpinner, binding_sinNotas, singuardar,
          titleunsaved, toolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
