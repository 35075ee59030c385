/*
 * Binds the layout_post_pair layout, whose ConstraintLayout root contains two included item views
 * bound as ItemPostBinding instances. bind finds each include by id and binds it with
 * ItemPostBinding.bind before moving to the next one. A missing include raises a
 * NullPointerException naming its id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPostPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include with id first; that include's own views are reached through it.
   */
  @NonNull
  public final ItemPostBinding first;

  @NonNull
  public final ItemPostBinding second;

  private LayoutPostPairBinding(@NonNull ConstraintLayout rootView, @NonNull ItemPostBinding first,
      @NonNull ItemPostBinding second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      // The include view that was found becomes the root passed to the nested binding.
      ItemPostBinding binding_first = ItemPostBinding.bind(first);

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ItemPostBinding binding_second = ItemPostBinding.bind(second);

      return new LayoutPostPairBinding((ConstraintLayout) rootView, binding_first, binding_second);
    }
    // id still holds whichever include id failed, first or second, so the message identifies which
    // half of the pair is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
