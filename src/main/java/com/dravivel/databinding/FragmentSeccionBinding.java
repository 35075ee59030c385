/*
 * Binds the fragment_seccion layout, whose FrameLayout root holds a label, a RecyclerView, a
 * SwipeRefreshLayout and a NestedScrollView. inflate creates the views and passes the root to
 * bind, which looks them up in the order label, recycler, refresh, scroll. The binding is built
 * only when all four are present. The first absent view ends the lookups and is reported by its
 * resource name in a NullPointerException.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

/**
 * All four views are required, so every field of a returned instance is non-null.
 */
public final class FragmentSeccionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  private FragmentSeccionBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.label = label;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeccionBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label;
      // A view found under this id that is not a TextView fails with ClassCastException here,
      // since the generic lookup casts on assignment.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException on this cast.
      return new FragmentSeccionBinding((FrameLayout) rootView, label, recycler, refresh, scroll);
    }
    // For example, when refresh is missing, label and recycler were already found, scroll is never
    // looked up, and the message ends with id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
