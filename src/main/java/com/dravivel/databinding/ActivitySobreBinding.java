/*
 * Binds the views of the activity_sobre layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate overloads create the tree and pass its root to bind. bind finds eight
 * children by id in a fixed order, stops at the first one that is missing, and reports that id in
 * a NullPointerException. Only a fully resolved set of views reaches the private constructor, so
 * no field of a built binding is null.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ActivitySobreBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach the ConstraintLayout root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView footer;

  @NonNull
  public final ImageView imagenImage;

  @NonNull
  public final TextView imagenLabel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView titleSo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Only assigns the views that bind has resolved; it does no lookups or validation.
   */
  private ActivitySobreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView footer,
      @NonNull ImageView imagenImage, @NonNull TextView imagenLabel, @NonNull ImageView logo,
      @NonNull TextView platform, @NonNull TextView titleSo, @NonNull Toolbar toolbar,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.footer = footer;
    this.imagenImage = imagenImage;
    this.imagenLabel = imagenLabel;
    this.logo = logo;
    this.platform = platform;
    this.titleSo = titleSo;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent for layout params but returns the
    // layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_sobre, parent, false);
    // The caller must supply a non-null parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySobreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Since id is updated just before each lookup, the first gap in this order wins; with logo and
    // version both missing, the break happens at logo and R.id.logo is reported.
    missingId: {
      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imagen_image;
      ImageView imagenImage = ViewBindings.findChildViewById(rootView, id);
      if (imagenImage == null) {
        break missingId;
      }

      id = R.id.imagen_label;
      TextView imagenLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagenLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.title_so;
      TextView titleSo = ViewBindings.findChildViewById(rootView, id);
      if (titleSo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root throws ClassCastException only
      // after all eight views are found.
      return new ActivitySobreBinding((ConstraintLayout) rootView, footer, imagenImage, imagenLabel,
          logo, platform, titleSo, toolbar, version);
    }
    // Turns the id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
