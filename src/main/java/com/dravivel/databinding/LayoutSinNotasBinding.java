/*
 * Binds the layout_sin_notas layout, exposing nine child views plus the root itself under a second
 * name. inflate builds the tree and passes it to bind. bind looks up each child in field order and
 * throws a NullPointerException naming the first missing id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutSinNotasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bounds;

  @NonNull
  public final ConstraintLayout clickablesin;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout errorConnection;

  @NonNull
  public final TextView ext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final RelativeLayout tip;

  @NonNull
  public final TextView tipd;

  @NonNull
  public final TextView tipt;

  @NonNull
  public final TextView title;

  private LayoutSinNotasBinding(@NonNull ConstraintLayout rootView, @NonNull View bounds,
      @NonNull ConstraintLayout clickablesin, @NonNull ConstraintLayout errorConnection,
      @NonNull TextView ext, @NonNull ImageView image, @NonNull ImageView plus,
      @NonNull RelativeLayout tip, @NonNull TextView tipd, @NonNull TextView tipt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bounds = bounds;
    this.clickablesin = clickablesin;
    this.errorConnection = errorConnection;
    this.ext = ext;
    this.image = image;
    this.plus = plus;
    this.tip = tip;
    this.tipd = tipd;
    this.tipt = tipt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinNotasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root instead of the parent; attachment is handled
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sin_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinNotasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: bounds, clickablesin, ext, image, plus, tip, tipd, tipt, title.
    // The first one that returns null leaves the block with id set to its value.
    missingId: {
      id = R.id.bounds;
      View bounds = ViewBindings.findChildViewById(rootView, id);
      if (bounds == null) {
        break missingId;
      }

      id = R.id.clickablesin;
      ConstraintLayout clickablesin = ViewBindings.findChildViewById(rootView, id);
      if (clickablesin == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and used directly, so this step cannot fail on a
      // missing id, and id still holds the clickablesin id at this point.
      ConstraintLayout errorConnection = (ConstraintLayout) rootView;

      id = R.id.ext;
      TextView ext = ViewBindings.findChildViewById(rootView, id);
      if (ext == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.tip;
      RelativeLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipd;
      TextView tipd = ViewBindings.findChildViewById(rootView, id);
      if (tipd == null) {
        break missingId;
      }

      id = R.id.tipt;
      TextView tipt = ViewBindings.findChildViewById(rootView, id);
      if (tipt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as errorConnection, so getRoot and
      // errorConnection return the same view.
      return new LayoutSinNotasBinding((ConstraintLayout) rootView, bounds,
          clickablesin, errorConnection, ext, image, plus, tip, tipd, tipt, title);
    }
    // Reached from any of the nine failed lookups; if, say, the tip lookup returned null, id holds
    // R.id.tip and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
