/*
 * Wraps layout_note_mxm, a CardView root holding one child with id content, and exposes that child
 * through a nested LayoutMxmBinding instead of the raw view. bind first checks that content
 * exists, then delegates to LayoutMxmBinding.bind to resolve the views inside it.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutNoteMxmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LayoutMxmBinding content;

  private LayoutNoteMxmBinding(@NonNull CardView rootView, @NonNull LayoutMxmBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteMxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteMxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_note_mxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteMxmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // content is fetched as a plain View, since only the nested binding needs its concrete type.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs outside the missingId path, so any exception LayoutMxmBinding.bind raises for its own
      // children propagates unchanged rather than naming content.
      LayoutMxmBinding binding_content = LayoutMxmBinding.bind(content);

      // Casting the root requires layout_note_mxm's root to be a CardView.
      return new LayoutNoteMxmBinding((CardView) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
