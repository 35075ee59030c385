/*
 * Gives typed access to the item_wildcard layout: a CardView, an ImageView, two nested
 * ConstraintLayouts and two TextViews, all under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which resolves each child by id in a fixed order. bind returns a binding
 * only when all six are found; otherwise it throws with the name of the first missing id.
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

public final class ItemWildcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout myCarsCarInfo;

  @NonNull
  public final ConstraintLayout parentAll;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemWildcardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView image, @NonNull ConstraintLayout myCarsCarInfo,
      @NonNull ConstraintLayout parentAll, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.image = image;
    this.myCarsCarInfo = myCarsCarInfo;
    this.parentAll = parentAll;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWildcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWildcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params.
    // addView below attaches the root, and calling with attachToParent true and a null parent
    // throws on that call.
    View root = inflater.inflate(R.layout.item_wildcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWildcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each search, so at any break it names the view that was not
      // found. For instance, a missing my_cars_car_info leaves id at R.id.my_cars_car_info and
      // skips parent_all, time and title.
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_cars_car_info;
      ConstraintLayout myCarsCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (myCarsCarInfo == null) {
        break missingId;
      }

      id = R.id.parent_all;
      ConstraintLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose top element has another
      // class fails here with ClassCastException.
      return new ItemWildcardBinding((ConstraintLayout) rootView, cardImage, image, myCarsCarInfo,
          parentAll, time, title);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
