/*
 * Wraps the activity_home_navigation_header layout, rooted in a LinearLayout, without binding any
 * child views, so the object carries only the root for getRoot. inflate builds the tree,
 * optionally attaches it, and then calls bind.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravivel.R;

public final class ActivityHomeNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHomeNavigationHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_navigation_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNavigationHeaderBinding bind(@NonNull View rootView) {
    // No id lookup would fail on a null root here, so the check is explicit; the annotation alone
    // does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityHomeNavigationHeaderBinding((LinearLayout) rootView);
  }
}
