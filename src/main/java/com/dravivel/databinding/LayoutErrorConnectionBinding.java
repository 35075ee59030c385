/*
 * Binds the layout_error_connection tree to typed fields. The root is typed only as View, and the
 * same object is also exposed as errorConnection. inflate builds the layout and passes its root to
 * bind. bind checks bounds, clickable, image, tip and title in order, then returns the holder. The
 * first missing id throws a NullPointerException carrying its resource name.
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

public final class LayoutErrorConnectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bounds;

  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final View errorConnection;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private LayoutErrorConnectionBinding(@NonNull View rootView, @NonNull View bounds,
      @NonNull ConstraintLayout clickable, @NonNull View errorConnection,
      @NonNull CircleImageView image, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.bounds = bounds;
    this.clickable = clickable;
    this.errorConnection = errorConnection;
    this.image = image;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the addView call below attaches it; passing a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_error_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before it can break, so the error path always reports the id that
    // just failed.
    missingId: {
      id = R.id.bounds;
      View bounds = ViewBindings.findChildViewById(rootView, id);
      if (bounds == null) {
        break missingId;
      }

      id = R.id.clickable;
      // The generic lookup casts on this assignment, so a clickable view that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      // errorConnection is taken from the root itself, not looked up, so it never fails and
      // getRoot and errorConnection return the same object. Because the root is typed only as
      // View, no cast is needed here.
      View errorConnection = rootView;

      id = R.id.image;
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

      return new LayoutErrorConnectionBinding(rootView, bounds, clickable, errorConnection, image,
          tip, title);
    }
    // Example: with the tip view absent, id is R.id.tip at the break, and that name appears in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
