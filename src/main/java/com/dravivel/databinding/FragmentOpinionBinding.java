/*
 * Inflates fragment_opinion and binds a FrameLayout root with seven views beneath it, among them a
 * nested LayoutErrorConnectionBinding, a RecyclerView and a SwipeRefreshLayout that is a child
 * here rather than the root. bind resolves the ids in order and throws on the first missing
 * required one. label is looked up without any check, so the binding is built whether or not that
 * view exists, and code that reads label has to handle null.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutErrorConnectionBinding error;

  /**
   * Null when the inflated layout has no view with the label id; bind never rejects its absence.
   */
  @Nullable
  public final TextView label;

  @NonNull
  public final CardView mainCardview;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView opinionTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by lookup as a descendant, unlike the bindings whose SwipeRefreshLayout is the root.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentOpinionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorConnectionBinding error, @Nullable TextView label,
      @NonNull CardView mainCardview, @NonNull NestedScrollView mainScroll,
      @NonNull TextView opinionTitle, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.error = error;
    this.label = label;
    this.mainCardview = mainCardview;
    this.mainScroll = mainScroll;
    this.opinionTitle = opinionTitle;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpinionBinding bind(@NonNull View rootView) {
    // Holds the id of the current required lookup for the failure message.
    int id;
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Checking the error child's own views is handed to LayoutErrorConnectionBinding.bind.
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

      // Optional: the label is not present in every layout variant
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);

      // id is set only for required lookups; the label lookup never touches it, so the failure
      // message can never name label.
      id = R.id.main_cardview;
      CardView mainCardview = ViewBindings.findChildViewById(rootView, id);
      if (mainCardview == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.opinion_title;
      TextView opinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (opinionTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Checked last, so refresh is reported only when every earlier view was found.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // label is passed as found, possibly null; the cast requires a FrameLayout root.
      return new FragmentOpinionBinding((FrameLayout) rootView, binding_error, label, mainCardview,
          mainScroll, opinionTitle, recycler, refresh);
    }
    // Reached only through a break, naming the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
