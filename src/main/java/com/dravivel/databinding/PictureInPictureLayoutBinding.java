/*
 * Binds the picture_in_picture_layout layout, a ConstraintLayout root holding an image view and a
 * text view, with the root also exposed as pipMsg. inflate builds the tree and passes it to bind.
 * bind checks the two children in order and throws a NullPointerException naming the first missing
 * id.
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

public final class PictureInPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Same object as the root view, so getRoot and pipMsg return one view.
   */
  @NonNull
  public final ConstraintLayout pipMsg;

  @NonNull
  public final TextView textView2;

  private PictureInPictureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout pipMsg,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.pipMsg = pipMsg;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureInPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureInPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The optional parent lends
    // layout parameters, and the root is added to it below only on request.
    View root = inflater.inflate(R.layout.picture_in_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureInPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step needs no id and cannot trigger the
      // missing-view path.
      ConstraintLayout pipMsg = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new PictureInPictureLayoutBinding((ConstraintLayout) rootView, imageView6, pipMsg,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
