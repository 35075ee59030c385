/*
 * Binds the activity_search_favoritos layout, whose root is a CoordinatorLayout, to typed fields
 * including an app bar with a collapsing toolbar, a RecyclerView, a SearchLayout and a no-results
 * section exposed as its own LayoutNoResultsBinding. inflate builds the tree and passes it to
 * bind. bind looks up each view in order, throws a NullPointerException naming the first absent
 * id, and otherwise hands everything to the private constructor.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.dravivel.commons.presentation.search.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySearchFavoritosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  /**
   * Declared as plain View, so any view type carrying the loader id satisfies bind, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final FrameLayout logo;

  @NonNull
  public final NestedScrollView nested;

  /**
   * A nested binding rather than a view, built by passing the view found under no_result to
   * LayoutNoResultsBinding.bind.
   */
  @NonNull
  public final LayoutNoResultsBinding noResult;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchLayout search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHintSearchRes;

  private ActivitySearchFavoritosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout header,
      @NonNull CollapsingToolbarLayout homeCollapsingToolbar, @NonNull View loader,
      @NonNull FrameLayout logo, @NonNull NestedScrollView nested,
      @NonNull LayoutNoResultsBinding noResult, @NonNull RecyclerView recycler,
      @NonNull SearchLayout search, @NonNull Toolbar toolbar, @NonNull TextView tvHintSearchRes) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.header = header;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.loader = loader;
    this.logo = logo;
    this.nested = nested;
    this.noResult = noResult;
    this.recycler = recycler;
    this.search = search;
    this.toolbar = toolbar;
    this.tvHintSearchRes = tvHintSearchRes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout root that bind expects;
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_favoritos, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFavoritosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search and so names the failing view after a break. For example,
    // if recycler is absent, id equals R.id.recycler, and search, toolbar and tv_hint_search_res
    // are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_collapsing_toolbar;
      CollapsingToolbarLayout homeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo;
      FrameLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      // Runs only after the no_result view is confirmed present; nothing here catches what this
      // call throws, so any exception from it leaves bind directly.
      LayoutNoResultsBinding binding_noResult = LayoutNoResultsBinding.bind(noResult);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      SearchLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint_search_res;
      TextView tvHintSearchRes = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSearchRes == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a CoordinatorLayout
      // fails with ClassCastException only once all ids were found.
      return new ActivitySearchFavoritosBinding((CoordinatorLayout) rootView, appbar, header,
          homeCollapsingToolbar, loader, logo, nested, binding_noResult, recycler, search, toolbar,
          tvHintSearchRes);
    }
    // Converts the failing id to its full package, type and entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
