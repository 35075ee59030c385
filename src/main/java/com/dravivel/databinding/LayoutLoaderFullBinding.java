/*
 * Wraps the layout_loader_full tree, whose root is a RelativeLayout, and exposes its single
 * ProgressBar. inflate builds the layout and hands its root to bind. bind looks up the spinner by
 * id and either returns the holder or throws an exception naming the missing id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutLoaderFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar sfSpinner;

  private LayoutLoaderFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar sfSpinner) {
    this.rootView = rootView;
    this.sfSpinner = sfSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loader_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sf_spinner;
      // The generic lookup casts on assignment, so a view with id sf_spinner that is not a
      // ProgressBar throws ClassCastException instead of taking the missing-id path.
      ProgressBar sfSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sfSpinner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutLoaderFullBinding((RelativeLayout) rootView, sfSpinner);
    }
    // Only one lookup exists, so reaching this line always means R.id.sf_spinner was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
