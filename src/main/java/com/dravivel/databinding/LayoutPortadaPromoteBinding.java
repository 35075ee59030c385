/*
 * Wraps the layout_portada_promote layout, a ConstraintLayout root holding one image view, and
 * exposes that view through imagePromote. inflate builds the tree and passes it to bind, which
 * requires the image view to be present and throws otherwise.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPortadaPromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePromote;

  private LayoutPortadaPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePromote) {
    this.rootView = rootView;
    this.imagePromote = imagePromote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the inflated root, not the parent, so bind receives
    // the right tree; attachment is done separately below when requested.
    View root = inflater.inflate(R.layout.layout_portada_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaPromoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePromote;
      ImageView imagePromote = ViewBindings.findChildViewById(rootView, id);
      if (imagePromote == null) {
        break missingId;
      }

      return new LayoutPortadaPromoteBinding((ConstraintLayout) rootView, imagePromote);
    }
    // Reached only after a failed lookup; the id is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
