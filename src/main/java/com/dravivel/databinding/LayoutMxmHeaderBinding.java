/*
 * Binds layout_mxm_header, a ConstraintLayout with left and right images, names and points around
 * a versus label. It is built through its own inflate methods, and LayoutMxmDeportesBinding.bind
 * also builds it from the header view it finds, so it serves both standalone and nested use. bind
 * checks the seven children in field order and throws a NullPointerException for the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutMxmHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final TextView pointsLeft;

  @NonNull
  public final TextView pointsRight;

  @NonNull
  public final TextView versus;

  private LayoutMxmHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull TextView nameLeft,
      @NonNull TextView nameRight, @NonNull TextView pointsLeft, @NonNull TextView pointsRight,
      @NonNull TextView versus) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.pointsLeft = pointsLeft;
    this.pointsRight = pointsRight;
    this.versus = versus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMxmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMxmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches by hand so bind receives the layout's own root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_mxm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMxmHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched. If image_left and image_right are found but name_left
    // is not, id still holds R.id.name_left at the break, and the message names it. The remaining
    // four views are not searched.
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.name_left;
      TextView nameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.name_right;
      TextView nameRight = ViewBindings.findChildViewById(rootView, id);
      if (nameRight == null) {
        break missingId;
      }

      id = R.id.points_left;
      TextView pointsLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointsLeft == null) {
        break missingId;
      }

      id = R.id.points_right;
      TextView pointsRight = ViewBindings.findChildViewById(rootView, id);
      if (pointsRight == null) {
        break missingId;
      }

      id = R.id.versus;
      TextView versus = ViewBindings.findChildViewById(rootView, id);
      if (versus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; when nested, the header view inside
      // layout_mxm_deportes must therefore be a ConstraintLayout too.
      return new LayoutMxmHeaderBinding((ConstraintLayout) rootView, imageLeft, imageRight,
          nameLeft, nameRight, pointsLeft, pointsRight, versus);
    }
    // Runs only after a break, so id is set; getResourceName gives the name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
