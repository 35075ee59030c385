/*
 * Wraps the view tree of R.layout.layout_no_results, keeping its root ConstraintLayout and six
 * named views in final fields so callers do not need repeated lookups. Either inflate overload
 * creates the tree and passes it to bind. bind can also be called directly on a tree inflated
 * elsewhere, and it finds each child by id in a fixed order before building the instance. The
 * errorConnection field is not a child: bind assigns the root itself to it, so errorConnection and
 * getRoot return the same object.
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

public final class LayoutNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bounds;

  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final ConstraintLayout errorConnection;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private LayoutNoResultsBinding(@NonNull ConstraintLayout rootView, @NonNull View bounds,
      @NonNull ConstraintLayout clickable, @NonNull ConstraintLayout errorConnection,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the root stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done separately below. This means a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found.
    // For example, if there is no tip child, bounds through image succeed, title is never
    // searched, and the message ends in id/tip.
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException here rather
      // than the missing-view exception, before image is searched.
      ConstraintLayout errorConnection = (ConstraintLayout) rootView;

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

      return new LayoutNoResultsBinding((ConstraintLayout) rootView, bounds, clickable,
          errorConnection, image, tip, title);
    }
    // Only a break reaches this line, and getResourceName turns the last assigned id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
