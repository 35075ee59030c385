/*
 * Inflates or wraps the item_paginador_active layout and holds its LinearLayout root, an ImageView
 * and a nested LinearLayout. inflate creates the tree and defers to bind, which resolves both
 * children by id and throws if either is missing.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ItemPaginadorActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagenPaginador;

  @NonNull
  public final LinearLayout marginPaginador;

  private ItemPaginadorActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagenPaginador, @NonNull LinearLayout marginPaginador) {
    this.rootView = rootView;
    this.imagenPaginador = imagenPaginador;
    this.marginPaginador = marginPaginador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginadorActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginadorActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not parent; attaching
    // afterwards gives the same placement while keeping root for bind.
    View root = inflater.inflate(R.layout.item_paginador_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginadorActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imagenPaginador is checked before marginPaginador; if both are absent, only imagenPaginador
    // is named in the exception.
    missingId: {
      id = R.id.imagenPaginador;
      ImageView imagenPaginador = ViewBindings.findChildViewById(rootView, id);
      if (imagenPaginador == null) {
        break missingId;
      }

      id = R.id.marginPaginador;
      LinearLayout marginPaginador = ViewBindings.findChildViewById(rootView, id);
      if (marginPaginador == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemPaginadorActiveBinding((LinearLayout) rootView, imagenPaginador,
          marginPaginador);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
