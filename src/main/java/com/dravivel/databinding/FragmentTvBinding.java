/*
 * Binds fragment_tv: a FrameLayout root with two RecyclerViews, two LinearLayouts, a
 * NestedScrollView and an included error layout exposed as a LayoutErrorConnectionBinding. Both
 * inflate overloads end in bind, which searches six ids in the order carousels, content, error,
 * linear, nested, schedule. It builds the binding only when every one is found. Any gap stops the
 * search at that id and throws with its resource name.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

/**
 * Holds the views of fragment_tv, with the included error layout.
 */
public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carousels;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LayoutErrorConnectionBinding error;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView schedule;

  private FragmentTvBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView carousels,
      @NonNull LinearLayout content, @NonNull LayoutErrorConnectionBinding error,
      @NonNull LinearLayout linear, @NonNull NestedScrollView nested, @NonNull RecyclerView schedule) {
    this.rootView = rootView;
    this.carousels = carousels;
    this.content = content;
    this.error = error;
    this.linear = linear;
    this.nested = nested;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from its XML. When
    // attachToParent is true, addView below then adds the root with those params.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousels;
      RecyclerView carousels = ViewBindings.findChildViewById(rootView, id);
      if (carousels == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // error is searched third, so a missing include is reported before linear, nested or
      // schedule are checked. For example, a layout lacking both error and schedule reports error.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.schedule;
      RecyclerView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the wrapped include in the fourth slot
      // instead of the raw error view.
      return new FragmentTvBinding((FrameLayout) rootView, carousels, content, binding_error,
          linear, nested, schedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
