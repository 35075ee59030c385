/*
 * Binds layout_navigation_perfil, a RelativeLayout with an arrow, a dot image, an info text, a
 * circular profile picture and a username text. The inflate methods create the tree and pass its
 * root to bind. bind looks up the five children in field order, stopping at the first missing one
 * with a NullPointerException that names its ID. Once built, the object only exposes the found
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNavigationPerfilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRigth;

  @NonNull
  public final ImageView dotNewNot;

  @NonNull
  public final TextView infoData;

  /**
   * The lookup is generic, so the layout's profile_pic element must really be a CircleImageView,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView tvUsername;

  private LayoutNavigationPerfilBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowRigth, @NonNull ImageView dotNewNot, @NonNull TextView infoData,
      @NonNull CircleImageView profilePic, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.arrowRigth = arrowRigth;
    this.dotNewNot = dotNewNot;
    this.infoData = infoData;
    this.profilePic = profilePic;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind gets the layout's own root; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_navigation_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationPerfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID currently searched. If arrow_rigth and dot_new_not are found but info_data
    // is not, the break leaves id as R.id.info_data, and profile_pic and tv_username are never
    // searched.
    missingId: {
      id = R.id.arrow_rigth;
      ImageView arrowRigth = ViewBindings.findChildViewById(rootView, id);
      if (arrowRigth == null) {
        break missingId;
      }

      id = R.id.dot_new_not;
      ImageView dotNewNot = ViewBindings.findChildViewById(rootView, id);
      if (dotNewNot == null) {
        break missingId;
      }

      id = R.id.info_data;
      TextView infoData = ViewBindings.findChildViewById(rootView, id);
      if (infoData == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new LayoutNavigationPerfilBinding((RelativeLayout) rootView, arrowRigth, dotNewNot,
          infoData, profilePic, tvUsername);
    }
    // Reached only through a break, so id names the missing view; getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
