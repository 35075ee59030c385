/*
 * Gives typed access to the item_tv_vp layout: three ImageViews, a CardView and two TextViews
 * under a ConstraintLayout root. Both inflate overloads build the tree and hand it to bind. bind
 * looks up every required child by id and either returns a binding with all fields set or throws
 * naming the first id it could not find.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ItemTvVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CardView itemTvVpCard;

  @NonNull
  public final TextView itemTvVpDuracion;

  @NonNull
  public final ImageView itemTvVpImagen;

  @NonNull
  public final TextView itemTvVpTitulo;

  private ItemTvVpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView2, @NonNull CardView itemTvVpCard,
      @NonNull TextView itemTvVpDuracion, @NonNull ImageView itemTvVpImagen,
      @NonNull TextView itemTvVpTitulo) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.itemTvVpCard = itemTvVpCard;
    this.itemTvVpDuracion = itemTvVpDuracion;
    this.itemTvVpImagen = itemTvVpImagen;
    this.itemTvVpTitulo = itemTvVpTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tv_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView10;
      // findChildViewById returns a generic type, so assigning the result to an ImageView adds a
      // cast. A view with this id but another class throws ClassCastException instead of reaching
      // the break.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // Lookups run in this fixed order and id is set before each one. If imageView10 is found but
      // imageView2 is not, id holds R.id.imageView2 at the break and the remaining four ids are
      // never checked.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.itemTvVpCard;
      CardView itemTvVpCard = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVpCard == null) {
        break missingId;
      }

      id = R.id.itemTvVpDuracion;
      TextView itemTvVpDuracion = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVpDuracion == null) {
        break missingId;
      }

      id = R.id.itemTvVpImagen;
      ImageView itemTvVpImagen = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVpImagen == null) {
        break missingId;
      }

      id = R.id.itemTvVpTitulo;
      TextView itemTvVpTitulo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVpTitulo == null) {
        break missingId;
      }

      return new ItemTvVpBinding((ConstraintLayout) rootView, imageView10, imageView2, itemTvVpCard,
          itemTvVpDuracion, itemTvVpImagen, itemTvVpTitulo);
    }
    // Reached only from a break; the resource name makes the error readable, for example
    // "com.dravivel:id/itemTvVpTitulo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
