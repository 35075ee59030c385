/*
 * Binds the activity_mis_noticias_seccion layout, whose root is a ConstraintLayout, to typed
 * fields for a loader view, a ViewPager2, a toolbar and an included sticky layout. The included
 * layout is found as a plain View and wrapped in LayoutStickyBinding, the same nested binding the
 * news screen binding uses. Both inflate overloads lead to bind, which looks up the four ids in
 * order and throws naming the first one absent.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

public final class ActivityMisNoticiasSeccionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the loader id is accepted.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LayoutStickyBinding stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMisNoticiasSeccionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loader, @NonNull ViewPager2 pager, @NonNull LayoutStickyBinding stickyLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.pager = pager;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMisNoticiasSeccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMisNoticiasSeccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching, if requested, is done by
    // addView so the layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_mis_noticias_seccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMisNoticiasSeccionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The include is checked for presence first, so LayoutStickyBinding.bind is never handed
      // null.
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

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new ActivityMisNoticiasSeccionBinding((ConstraintLayout) rootView, loader, pager,
          binding_stickyLayout, toolbar);
    }
    // The message names the first absent id in the order loader, pager, sticky_layout, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
