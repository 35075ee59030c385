/*
 * Binds item_menu_ajustes, a LinearLayout row with two text views and two image views. bind
 * searches the ids in the order menu_description, menu_icon, menu_open, menu_title. It returns a
 * binding only when all four exist, and the first id not found is reported by name.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

/**
 * Holds the views of item_menu_ajustes.
 */
public final class ItemMenuAjustesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuDescription;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView menuOpen;

  @NonNull
  public final TextView menuTitle;

  private ItemMenuAjustesBinding(@NonNull LinearLayout rootView, @NonNull TextView menuDescription,
      @NonNull ImageView menuIcon, @NonNull ImageView menuOpen, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuDescription = menuDescription;
    this.menuIcon = menuIcon;
    this.menuOpen = menuOpen;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAjustesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's XML layout params, so a caller using this
    // form has to set params or attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_ajustes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAjustesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_description;
      TextView menuDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuDescription == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      // menuIcon and menuOpen are both ImageView, so swapping their ids in the layout would still
      // bind without error. Only the id tells the two apart here.
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_open;
      ImageView menuOpen = ViewBindings.findChildViewById(rootView, id);
      if (menuOpen == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ItemMenuAjustesBinding((LinearLayout) rootView, menuDescription, menuIcon,
          menuOpen, menuTitle);
    }
    // getResourceName needs an id that exists in the app's resources. Here id is always one of the
    // four R.id constants set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
