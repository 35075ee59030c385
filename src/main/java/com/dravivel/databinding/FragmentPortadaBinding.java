/*
 * Inflates fragment_portada, a SwipeRefreshLayout root, and binds a nested
 * LayoutErrorPortadaBinding, a FrameLayout, a RecyclerView, a plain View header and a LinearLayout
 * beneath it. The inflate overloads call bind, which checks the five child ids in order, throws
 * naming the first absent one, and fills the refresh field from the root itself.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentPortadaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutErrorPortadaBinding errorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView front;

  /**
   * Typed only as View, so any widget with the header id satisfies bind, and callers need a cast
   * for widget-specific methods.
   */
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout linear;

  /**
   * The same instance as rootView, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentPortadaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorPortadaBinding errorLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView front, @NonNull View header, @NonNull LinearLayout linear,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.frameLayout = frameLayout;
    this.front = front;
    this.header = header;
    this.linear = linear;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortadaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; the parent is attached to by hand when
    // asked.
    View root = inflater.inflate(R.layout.fragment_portada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortadaBinding bind(@NonNull View rootView) {
    // Each required lookup stores its id here first, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Uses LayoutErrorPortadaBinding rather than the connection error binding the other screens
      // use; checking its own views is handed to that bind call.
      LayoutErrorPortadaBinding binding_errorLayout = LayoutErrorPortadaBinding.bind(errorLayout);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.front;
      RecyclerView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The root is the refresh view, so it is cast rather than searched for;
      // ViewBindings.findChildViewById looks only at the root's children.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      // rootView and refresh receive the same SwipeRefreshLayout.
      return new FragmentPortadaBinding((SwipeRefreshLayout) rootView, binding_errorLayout,
          frameLayout, front, header, linear, refresh);
    }
    // Only reachable through a break, with id holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
