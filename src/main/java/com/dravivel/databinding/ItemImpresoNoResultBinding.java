/*
 * Binds item_impreso_no_result, whose only id-bearing view is its LinearLayout root. bind does no
 * child lookups: it checks for null, casts the root, and stores the same object in both rootView
 * and noResultLayout, so the two fields always refer to one view.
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

/**
 * Binding for item_impreso_no_result; the root is also exposed as noResultLayout.
 */
public final class ItemImpresoNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noResultLayout;

  private ItemImpresoNoResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noResultLayout) {
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpresoNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpresoNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_impreso_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpresoNoResultBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // both fields. Here it fails at once with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout noResultLayout = (LinearLayout) rootView;

    return new ItemImpresoNoResultBinding((LinearLayout) rootView, noResultLayout);
  }
}
