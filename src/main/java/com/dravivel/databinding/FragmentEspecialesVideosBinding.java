/*
 * Inflates fragment_especiales_videos, whose root is a SwipeRefreshLayout, and binds nine views
 * beneath it, among them a ConstraintLayout Group, a ViewPager2 and a nested
 * LayoutErrorConnectionBinding. The inflate overloads feed bind, which resolves the ids in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. The root
 * is exposed twice, through getRoot and through the swipe field, because the swipe view is the
 * root itself rather than a child.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

public final class FragmentEspecialesVideosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout ep3;

  @NonNull
  public final LayoutErrorConnectionBinding error;

  /**
   * A ConstraintLayout Group sets visibility on the views it references; it does not hold them as
   * children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView relacionadas;

  /**
   * The same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentEspecialesVideosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout ep3,
      @NonNull LayoutErrorConnectionBinding error, @NonNull Group group, @NonNull TextView label,
      @NonNull FrameLayout main, @NonNull NestedScrollView nested, @NonNull ViewPager2 pager,
      @NonNull TextView relacionadas, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.container = container;
    this.ep3 = ep3;
    this.error = error;
    this.group = group;
    this.label = label;
    this.main = main;
    this.nested = nested;
    this.pager = pager;
    this.relacionadas = relacionadas;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEspecialesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEspecialesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_especiales_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEspecialesVideosBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message can name whichever view broke out
    // of the block.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ep3;
      FrameLayout ep3 = ViewBindings.findChildViewById(rootView, id);
      if (ep3 == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Checking the error child's own views is handed to LayoutErrorConnectionBinding.bind.
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relacionadas;
      TextView relacionadas = ViewBindings.findChildViewById(rootView, id);
      if (relacionadas == null) {
        break missingId;
      }

      // The root itself carries the swipe view, so it is taken by cast;
      // ViewBindings.findChildViewById searches only the root's children and would not return it.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // rootView and swipe receive the same SwipeRefreshLayout instance.
      return new FragmentEspecialesVideosBinding((SwipeRefreshLayout) rootView, container, ep3,
          binding_error, group, label, main, nested, pager, relacionadas, swipe);
    }
    // Only reachable through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
