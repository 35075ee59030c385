/*
 * Gives typed access to the five children of the layout_portada_cartoon layout, whose root is a
 * ConstraintLayout. Inflating goes through bind, which resolves every child by id and throws if
 * any is missing. The returned object only holds references and does no layout work of its own.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPortadaCartoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartoon;

  /**
   * A ConstraintLayout Guideline, a helper view used for positioning and not drawn; bind still
   * requires it like the visible views.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView labelCartoon;

  @NonNull
  public final TextView labelThought;

  @NonNull
  public final ImageView thought;

  private LayoutPortadaCartoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartoon, @NonNull Guideline guide, @NonNull TextView labelCartoon,
      @NonNull TextView labelThought, @NonNull ImageView thought) {
    this.rootView = rootView;
    this.cartoon = cartoon;
    this.guide = guide;
    this.labelCartoon = labelCartoon;
    this.labelThought = labelThought;
    this.thought = thought;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the step below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_portada_cartoon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent in this branch, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaCartoonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cartoon;
      ImageView cartoon = ViewBindings.findChildViewById(rootView, id);
      if (cartoon == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.label_cartoon;
      TextView labelCartoon = ViewBindings.findChildViewById(rootView, id);
      if (labelCartoon == null) {
        break missingId;
      }

      id = R.id.label_thought;
      TextView labelThought = ViewBindings.findChildViewById(rootView, id);
      if (labelThought == null) {
        break missingId;
      }

      id = R.id.thought;
      ImageView thought = ViewBindings.findChildViewById(rootView, id);
      if (thought == null) {
        break missingId;
      }

      // Only reached when all five lookups return a view; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutPortadaCartoonBinding((ConstraintLayout) rootView, cartoon, guide,
          labelCartoon, labelThought, thought);
    }
    // Converts the numeric id that failed into its resource name for the message. For example, a
    // tree lacking label_cartoon but containing cartoon and guide reports label_cartoon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
