/*
 * Wraps R.layout.layout_notas_offline, exposing its root ConstraintLayout and ten views as final
 * fields so callers never search the tree again. Both inflate overloads produce the tree and
 * delegate to bind, which also accepts a tree someone else inflated. bind checks nine child ids in
 * field order and stops at the first absent one. errorConnection is the root recast, so it is the
 * same object getRoot returns. Each view must keep its declared class: tip is a RelativeLayout,
 * while tipd and tipt are TextViews.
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

public final class LayoutNotasOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickablesin;

  @NonNull
  public final ConstraintLayout errorConnection;

  @NonNull
  public final TextView ext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView last;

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

  private LayoutNotasOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickablesin, @NonNull ConstraintLayout errorConnection,
      @NonNull TextView ext, @NonNull ImageView image, @NonNull TextView last,
      @NonNull ImageView plus, @NonNull RelativeLayout tip, @NonNull TextView tipd,
      @NonNull TextView tipt, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickablesin = clickablesin;
    this.errorConnection = errorConnection;
    this.ext = ext;
    this.image = image;
    this.last = last;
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
  public static LayoutNotasOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the root stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotasOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notas_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotasOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id is written before its lookup, so a break leaves id at the first absent view. For
    // example, if plus is missing, clickablesin through last succeed, tip onward are never
    // searched, and the exception names plus.
    missingId: {
      id = R.id.clickablesin;
      ConstraintLayout clickablesin = ViewBindings.findChildViewById(rootView, id);
      if (clickablesin == null) {
        break missingId;
      }

      // This cast runs after clickablesin is found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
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

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.tip;
      // tip is typed as RelativeLayout, so a view with this id of another class makes the
      // assignment throw ClassCastException rather than breaking out.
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

      return new LayoutNotasOfflineBinding((ConstraintLayout) rootView, clickablesin,
          errorConnection, ext, image, last, plus, tip, tipd, tipt, title);
    }
    // Reached only through a break, this resolves the last id attempted to its package:type/entry
    // name, so the message points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
