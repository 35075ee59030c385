/*
 * Holds typed references to the views of the activity_perfil layout, whose root is a DrawerLayout.
 * Callers get an instance from one of the two inflate methods, which inflate the layout and pass
 * the root to bind, or from bind on a root that is already inflated. bind looks up each required
 * view by id in a fixed order and throws on the first one it cannot find. A returned binding
 * therefore has every @NonNull field set. Only relativeLayout2 may be null, and drawer is the root
 * itself rather than a child found by id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as the public drawer field,
   * because bind casts the root to DrawerLayout and passes it for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrowMisNot;

  @NonNull
  public final TextInputLayout bdateTil;

  @NonNull
  public final TextInputEditText bday;

  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final RelativeLayout btnFavNoticias;

  @NonNull
  public final LinearLayout btnSaveChanges;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Not found by id. bind fills it with the root view cast to DrawerLayout, so it is identical to
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText emailUser;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextInputEditText gender;

  @NonNull
  public final TextInputLayout genderTil;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout loandingLayout;

  @NonNull
  public final TextView menderSince;

  @NonNull
  public final RelativeLayout myNotesLy;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final TextInputEditText phoneUser;

  /**
   * The only field that may be null. bind looks it up without the missing-view check and stores
   * whatever it gets, so callers must test it before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvSubjectsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNotes;

  @NonNull
  public final ConstraintLayout unboadingEditProfile;

  @NonNull
  public final ConstraintLayout unboadingMisNoticias;

  /**
   * A ConstraintLayout Group has no children of its own; visibility set on it is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group unboardinGroupFirst;

  @NonNull
  public final Group unboardinGroupSecond;

  /**
   * Private, so bind is the only place instances are created. It stores the references it is
   * given, in parameter order, and checks none of them.
   */
  private ActivityPerfilBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowMisNot,
      @NonNull TextInputLayout bdateTil, @NonNull TextInputEditText bday,
      @NonNull TextView btnEditProfile, @NonNull RelativeLayout btnFavNoticias,
      @NonNull LinearLayout btnSaveChanges, @NonNull CircleImageView circleImageView,
      @NonNull View divider3, @NonNull View divider4, @NonNull DrawerLayout drawer,
      @NonNull TextInputLayout emailTil, @NonNull TextInputEditText emailUser,
      @NonNull FrameLayout frameLayout, @NonNull TextInputEditText gender,
      @NonNull TextInputLayout genderTil, @NonNull Guideline guideline,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView imageView15,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull RelativeLayout loandingLayout, @NonNull TextView menderSince,
      @NonNull RelativeLayout myNotesLy, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout phoneTil,
      @NonNull TextInputEditText phoneUser, @Nullable RelativeLayout relativeLayout2,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView11,
      @NonNull TextView textView15, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotesCount, @NonNull TextView tvSubjectsCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleNotes,
      @NonNull ConstraintLayout unboadingEditProfile,
      @NonNull ConstraintLayout unboadingMisNoticias, @NonNull Group unboardinGroupFirst,
      @NonNull Group unboardinGroupSecond) {
    // Only rootView is private; the other fields are public final, so callers read views directly
    // but cannot replace them.
    this.rootView = rootView;
    this.arrowMisNot = arrowMisNot;
    this.bdateTil = bdateTil;
    this.bday = bday;
    this.btnEditProfile = btnEditProfile;
    this.btnFavNoticias = btnFavNoticias;
    this.btnSaveChanges = btnSaveChanges;
    this.circleImageView = circleImageView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.drawer = drawer;
    this.emailTil = emailTil;
    this.emailUser = emailUser;
    this.frameLayout = frameLayout;
    this.gender = gender;
    this.genderTil = genderTil;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView15 = imageView15;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.loandingLayout = loandingLayout;
    this.menderSince = menderSince;
    this.myNotesLy = myNotesLy;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.phoneTil = phoneTil;
    this.phoneUser = phoneUser;
    this.relativeLayout2 = relativeLayout2;
    this.scrollView = scrollView;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.toolbar = toolbar;
    this.tvNotesCount = tvNotesCount;
    this.tvSubjectsCount = tvSubjectsCount;
    this.tvTitle = tvTitle;
    this.tvTitleNotes = tvTitleNotes;
    this.unboadingEditProfile = unboadingEditProfile;
    this.unboadingMisNoticias = unboadingMisNoticias;
    this.unboardinGroupFirst = unboardinGroupFirst;
    this.unboardinGroupSecond = unboardinGroupSecond;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers get drawer methods without a
   * cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must place it somewhere.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; a null parent there throws NullPointerException.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent instead of the layout root, and bind needs the
    // root. So the root is inflated detached, with layout parameters built from parent when parent
    // is non-null, and attached below only on request.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks a required id, and that exception
    // leaves inflate unchanged.
    return bind(root);
  }

  /**
   * Inflates nothing; rootView must already be the root of an activity_perfil layout. Each
   * required id is looked up and checked before the next one, and the binding is built only after
   * all of them succeed. Example: if both bdate_til and bday are absent, the check for bdate_til
   * breaks out first, so the error names bdate_til and bday is never looked up.
   */
  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup assigns id first. findChildViewById returns null when no view with that id
      // exists under the root, and the break then skips every later lookup.
      id = R.id.arrow_mis_not;
      ImageView arrowMisNot = ViewBindings.findChildViewById(rootView, id);
      if (arrowMisNot == null) {
        break missingId;
      }

      id = R.id.bdate_til;
      TextInputLayout bdateTil = ViewBindings.findChildViewById(rootView, id);
      if (bdateTil == null) {
        break missingId;
      }

      id = R.id.bday;
      TextInputEditText bday = ViewBindings.findChildViewById(rootView, id);
      if (bday == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_fav_noticias;
      RelativeLayout btnFavNoticias = ViewBindings.findChildViewById(rootView, id);
      if (btnFavNoticias == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      LinearLayout btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The root itself is cast here rather than searched for, so it has no id check. A root that
      // is not a DrawerLayout throws ClassCastException at this point, after the nine lookups
      // above have passed.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.email_user;
      TextInputEditText emailUser = ViewBindings.findChildViewById(rootView, id);
      if (emailUser == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInputEditText gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_til;
      TextInputLayout genderTil = ViewBindings.findChildViewById(rootView, id);
      if (genderTil == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.loanding_layout;
      RelativeLayout loandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loandingLayout == null) {
        break missingId;
      }

      id = R.id.mender_since;
      TextView menderSince = ViewBindings.findChildViewById(rootView, id);
      if (menderSince == null) {
        break missingId;
      }

      id = R.id.my_notes_ly;
      RelativeLayout myNotesLy = ViewBindings.findChildViewById(rootView, id);
      if (myNotesLy == null) {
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

      // Optional view: may be absent in some layout variants
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout2);

      // id still holds the phone_user id, because the optional lookup above does not assign it. It
      // is overwritten here before the next check, so an absent relativeLayout2 can never reach
      // the error message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notes_count;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_subjects_count;
      TextView tvSubjectsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_notes;
      TextView tvTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotes == null) {
        break missingId;
      }

      id = R.id.unboading_edit_profile;
      ConstraintLayout unboadingEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (unboadingEditProfile == null) {
        break missingId;
      }

      id = R.id.unboading_mis_noticias;
      ConstraintLayout unboadingMisNoticias = ViewBindings.findChildViewById(rootView, id);
      if (unboadingMisNoticias == null) {
        break missingId;
      }

      id = R.id.unboardin_group_first;
      Group unboardinGroupFirst = ViewBindings.findChildViewById(rootView, id);
      if (unboardinGroupFirst == null) {
        break missingId;
      }

      id = R.id.unboardin_group_second;
      Group unboardinGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (unboardinGroupSecond == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast to DrawerLayout again
      // and is also passed as drawer, so both fields refer to the same view.
      return new ActivityPerfilBinding((DrawerLayout) rootView, arrowMisNot, bdateTil, bday,
          btnEditProfile, btnFavNoticias, btnSaveChanges, circleImageView, divider3, divider4,
          drawer, emailTil, emailUser, frameLayout, gender, genderTil, guideline, guideline4,
          guideline5, imageView15, imageView4, imageView5, loandingLayout, menderSince, myNotesLy,
          nameInput, nameLayout, phoneTil, phoneUser, relativeLayout2, scrollView, textView11,
          textView15, textView45, textView46, toolbar, tvNotesCount, tvSubjectsCount, tvTitle,
          tvTitleNotes, unboadingEditProfile, unboadingMisNoticias, unboardinGroupFirst,
          unboardinGroupSecond);
    }
    // Runs only after a break, with id holding the first missing required view. getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // it propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
