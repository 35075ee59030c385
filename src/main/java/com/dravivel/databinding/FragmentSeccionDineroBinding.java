/*
 * Binds the fragment_seccion_dinero layout: a FrameLayout root with a banner, two RecyclerViews, a
 * label, a title, a refresh layout, a scroll view and an included error layout. bind checks eight
 * ids in order and throws with the resource name of the first one missing, so every field of a
 * returned binding is non-null. The error view is not stored as found; it is wrapped in a
 * LayoutErrorConnectionBinding, which gives callers typed access into that nested layout.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentSeccionDineroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout dineroBanner;

  /**
   * divisas and recycler are separate RecyclerViews with distinct ids, each filled from its own
   * lookup in bind.
   */
  @NonNull
  public final RecyclerView divisas;

  /**
   * Built from the view found under R.id.error, and only after that view passed its null check.
   */
  @NonNull
  public final LayoutErrorConnectionBinding error;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  private FragmentSeccionDineroBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout dineroBanner, @NonNull RecyclerView divisas,
      @NonNull LayoutErrorConnectionBinding error, @NonNull TextView label,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.dineroBanner = dineroBanner;
    this.divisas = divisas;
    this.error = error;
    this.label = label;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeccionDineroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeccionDineroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is attached separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seccion_dinero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeccionDineroBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    // Each required lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.dineroBanner;
      RelativeLayout dineroBanner = ViewBindings.findChildViewById(rootView, id);
      if (dineroBanner == null) {
        break missingId;
      }

      id = R.id.divisas;
      RecyclerView divisas = ViewBindings.findChildViewById(rootView, id);
      if (divisas == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind never receives null; if a later
      // view is missing, this nested binding is discarded.
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the nested binding fills the error slot.
      return new FragmentSeccionDineroBinding((FrameLayout) rootView, dineroBanner, divisas,
          binding_error, label, recycler, refresh, scroll, title);
    }
    // For example, a layout without the title view passes the first seven checks, then breaks with
    // id set to R.id.title, and the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
