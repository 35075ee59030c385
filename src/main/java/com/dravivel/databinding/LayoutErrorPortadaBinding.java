/*
 * Holds typed references into the layout_error_portada tree, whose root is a ConstraintLayout.
 * inflate builds the tree and calls bind, and bind can also wrap a tree that is already inflated.
 * bind finds bounds, clickable, image, tip and title by id, binds image as a CircleImageView and
 * builds the holder. The root itself fills errorConnectionRoot without a lookup. A missing id
 * raises a NullPointerException naming the first one absent.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutErrorPortadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bounds;

  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final ConstraintLayout errorConnectionRoot;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private LayoutErrorPortadaBinding(@NonNull ConstraintLayout rootView, @NonNull View bounds,
      @NonNull ConstraintLayout clickable, @NonNull ConstraintLayout errorConnectionRoot,
      @NonNull CircleImageView image, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.bounds = bounds;
    this.clickable = clickable;
    this.errorConnectionRoot = errorConnectionRoot;
    this.image = image;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorPortadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorPortadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_error_portada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorPortadaBinding bind(@NonNull View rootView) {
    int id;
    // id is declared before the label so the code after the block can read the last id looked up
    // once a break exits the block.
    missingId: {
      id = R.id.bounds;
      View bounds = ViewBindings.findChildViewById(rootView, id);
      if (bounds == null) {
        break missingId;
      }

      id = R.id.clickable;
      ConstraintLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      // errorConnectionRoot is the root object cast to ConstraintLayout, so it is the same view
      // that getRoot returns. If the root has another type, this cast throws after bounds and
      // clickable were found but before image is checked.
      ConstraintLayout errorConnectionRoot = (ConstraintLayout) rootView;

      id = R.id.image;
      // The typed lookup casts on assignment, so a view with this id that is not a CircleImageView
      // throws ClassCastException instead of a missing-id error.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast repeats the one made for errorConnectionRoot, so it cannot fail once that cast
      // has succeeded.
      return new LayoutErrorPortadaBinding((ConstraintLayout) rootView, bounds, clickable,
          errorConnectionRoot, image, tip, title);
    }
    // Example: if image is missing, id is R.id.image, and the message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
