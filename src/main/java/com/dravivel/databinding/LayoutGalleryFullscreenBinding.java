/*
 * Binds the layout_gallery_fullscreen tree, whose root is a RelativeLayout, to typed fields.
 * inflate builds the layout and passes its root to bind. bind takes RelativeLayout1 straight from
 * the root, then looks up the FullPhotoView and the progress view by id. If either child is
 * absent, it throws with that id's resource name.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.dravivel.commons.presentation.photoview.FullPhotoView;

public final class LayoutGalleryFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final FullPhotoView image;

  @NonNull
  public final View photoFullProgress;

  private LayoutGalleryFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull FullPhotoView image,
      @NonNull View photoFullProgress) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.image = image;
    this.photoFullProgress = photoFullProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the addView call below attaches it, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_gallery_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // RelativeLayout1 is the root cast, not a lookup, so it equals getRoot. A root of the wrong
      // type throws ClassCastException here, before any id is checked. id is still unset at this
      // point, but no break can happen until it is assigned below.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.image;
      FullPhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.photo_full_progress;
      // This lookup asks only for a View, so whatever widget type carries photo_full_progress will
      // do.
      View photoFullProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoFullProgress == null) {
        break missingId;
      }

      return new LayoutGalleryFullscreenBinding((RelativeLayout) rootView, RelativeLayout1, image,
          photoFullProgress);
    }
    // Example: without the progress view, id is R.id.photo_full_progress, and its resource name is
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
