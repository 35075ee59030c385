/*
 * Binds the layout_sticky layout: a ConstraintLayout root containing a close ImageButton, a view
 * exposed as sticky, and a nested ConstraintLayout container. Either inflate overload creates the
 * tree and calls bind. bind finds the three children in order and throws a NullPointerException
 * with the resource name of the first it cannot find.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutStickyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeSticky;

  /**
   * Typed only as View, so no subclass-specific methods are reachable through it without a cast.
   */
  @NonNull
  public final View sticky;

  @NonNull
  public final ConstraintLayout stickyContainer;

  private LayoutStickyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeSticky, @NonNull View sticky,
      @NonNull ConstraintLayout stickyContainer) {
    this.rootView = rootView;
    this.closeSticky = closeSticky;
    this.sticky = sticky;
    this.stickyContainer = stickyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the layout root. A given parent still supplies
    // layout parameters, and the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.layout_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_sticky;
      ImageButton closeSticky = ViewBindings.findChildViewById(rootView, id);
      if (closeSticky == null) {
        break missingId;
      }

      id = R.id.sticky;
      View sticky = ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      // Looked up last; it is a distinct child of the root, not the root itself, even though both
      // are ConstraintLayouts.
      ConstraintLayout stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      return new LayoutStickyBinding((ConstraintLayout) rootView, closeSticky, sticky,
          stickyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
