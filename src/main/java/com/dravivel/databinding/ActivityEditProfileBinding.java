/*
 * Binds the activity_edit_profile layout, whose root is a NestedScrollView, to nineteen typed
 * fields. inflate builds the tree and passes its root to bind, which looks up each child by id in
 * a fixed order and hands them all to the private constructor. Unlike the other bindings here, no
 * child is wrapped in a nested binding; each field is the view itself, typed as a platform,
 * AndroidX, Material or CircleImageView widget. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a built instance never has a null field.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final: the constructor sets each one once, and callers read them directly.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout bdateTil;

  @NonNull
  public final TextInputEditText bday;

  @NonNull
  public final LinearLayout btnSaveChanges;

  @NonNull
  public final ImageView btnSelectPic;

  @NonNull
  public final CardView cardView2;

  /**
   * Unlike bdateTil and phoneTil, this field is a RelativeLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final RelativeLayout genderTil;

  @NonNull
  public final TextView generoET;

  @NonNull
  public final TextView hintGender;

  @NonNull
  public final TextView menderSince;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordOne;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final TextInputEditText phoneUser;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout tyPassword;

  /**
   * Stores the nineteen views in parameter order. bind passes them in the same order, so adding a
   * field means changing both.
   */
  private ActivityEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout bdateTil, @NonNull TextInputEditText bday,
      @NonNull LinearLayout btnSaveChanges, @NonNull ImageView btnSelectPic,
      @NonNull CardView cardView2, @NonNull RelativeLayout genderTil, @NonNull TextView generoET,
      @NonNull TextView hintGender, @NonNull TextView menderSince,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordOne, @NonNull ProgressBar pbLoading,
      @NonNull TextInputLayout phoneTil, @NonNull TextInputEditText phoneUser,
      @NonNull CircleImageView profilePic, @NonNull RelativeLayout relativeLayout,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout tyPassword) {
    this.rootView = rootView;
    this.bdateTil = bdateTil;
    this.bday = bday;
    this.btnSaveChanges = btnSaveChanges;
    this.btnSelectPic = btnSelectPic;
    this.cardView2 = cardView2;
    this.genderTil = genderTil;
    this.generoET = generoET;
    this.hintGender = hintGender;
    this.menderSince = menderSince;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.passwordOne = passwordOne;
    this.pbLoading = pbLoading;
    this.phoneTil = phoneTil;
    this.phoneUser = phoneUser;
    this.profilePic = profilePic;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.tyPassword = tyPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check below leaves this block and goes straight to the throw, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.bdate_til;
      // The lookup's result is cast to the declared type on assignment. A view with this id but
      // another class therefore fails with ClassCastException instead of the missing-view error.
      TextInputLayout bdateTil = ViewBindings.findChildViewById(rootView, id);
      if (bdateTil == null) {
        break missingId;
      }

      id = R.id.bday;
      TextInputEditText bday = ViewBindings.findChildViewById(rootView, id);
      if (bday == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      LinearLayout btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.btn_select_pic;
      ImageView btnSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPic == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.gender_til;
      RelativeLayout genderTil = ViewBindings.findChildViewById(rootView, id);
      if (genderTil == null) {
        break missingId;
      }

      id = R.id.generoET;
      TextView generoET = ViewBindings.findChildViewById(rootView, id);
      if (generoET == null) {
        break missingId;
      }

      id = R.id.hint_gender;
      TextView hintGender = ViewBindings.findChildViewById(rootView, id);
      if (hintGender == null) {
        break missingId;
      }

      id = R.id.mender_since;
      TextView menderSince = ViewBindings.findChildViewById(rootView, id);
      if (menderSince == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password_one;
      TextInputEditText passwordOne = ViewBindings.findChildViewById(rootView, id);
      if (passwordOne == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.phone_user;
      TextInputEditText phoneUser = ViewBindings.findChildViewById(rootView, id);
      if (phoneUser == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ty_password;
      TextInputLayout tyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tyPassword == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a NestedScrollView.
      return new ActivityEditProfileBinding((NestedScrollView) rootView, bdateTil, bday,
          btnSaveChanges, btnSelectPic, cardView2, genderTil, generoET, hintGender, menderSince,
          nameInput, nameLayout, passwordOne, pbLoading, phoneTil, phoneUser, profilePic,
          relativeLayout, toolbar, tyPassword);
    }
    // Example: if bdate_til and bday exist but btn_save_changes does not, id is
    // R.id.btn_save_changes and the message ends with a name of the form
    // package:id/btn_save_changes. Ids that come later in the order are not reported, even if they
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
