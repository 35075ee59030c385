/*
 * Binds layout_note_interesar, whose root is a LinearLayout, to three typed fields: a TextView, a
 * plain View and a RecyclerView. inflate always creates the root unattached, optionally adds it to
 * the given parent, then passes it to bind. bind looks up detalle_interesar, divider and recycler
 * in that order and fails on the first one missing.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutNoteInteresarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detalleInteresar;

  /**
   * divider is kept as a plain View, and nothing here narrows its type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  private LayoutNoteInteresarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detalleInteresar, @NonNull View divider, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.detalleInteresar = detalleInteresar;
    this.divider = divider;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteInteresarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteInteresarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_note_interesar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, despite the
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteInteresarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If only recycler is absent, the first two lookups succeed and id ends as R.id.recycler,
    // which the message below reports.
    missingId: {
      id = R.id.detalle_interesar;
      TextView detalleInteresar = ViewBindings.findChildViewById(rootView, id);
      if (detalleInteresar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot; a root of another class throws
      // ClassCastException.
      return new LayoutNoteInteresarBinding((LinearLayout) rootView, detalleInteresar, divider,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
