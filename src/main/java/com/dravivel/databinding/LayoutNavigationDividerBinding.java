/*
 * Binds layout_navigation_divider, a FrameLayout whose single required child is the
 * navigation_group_divider view. bind looks that one view up directly and throws a
 * NullPointerException naming its ID if it is absent; otherwise it casts the root and stores both.
 * The inflate methods only create the tree and delegate to bind.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutNavigationDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View navigationGroupDivider;

  private LayoutNavigationDividerBinding(@NonNull FrameLayout rootView,
      @NonNull View navigationGroupDivider) {
    this.rootView = rootView;
    this.navigationGroupDivider = navigationGroupDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the returned binding wraps the inflated root, not the parent;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_navigation_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDividerBinding bind(@NonNull View rootView) {
    // Typed as a plain View, so any view class works here as long as it has this ID under
    // rootView.
    View navigationGroupDivider = ViewBindings.findChildViewById(rootView, R.id.navigation_group_divider);
    if (navigationGroupDivider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.navigation_group_divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other root type throws ClassCastException.
    return new LayoutNavigationDividerBinding((FrameLayout) rootView, navigationGroupDivider);
  }
}
