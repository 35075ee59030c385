/*
 * Inflates or binds the activity_login layout and exposes its views as typed final fields. The
 * inflate overloads create the tree and pass it to bind. bind looks up each required ID in a fixed
 * order, takes the root itself as contentView, and builds the instance only when every required
 * view was found. passwordWrap is the one view allowed to be absent; any other missing view makes
 * bind throw, naming the ID that failed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated layout; contentView refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout apple;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Not looked up: bind fills it by casting the root, so it is identical to the value getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextInputEditText contrasenaRP;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final TextInputEditText emailRP;

  @NonNull
  public final RelativeLayout face;

  @NonNull
  public final RelativeLayout google;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconApple;

  @NonNull
  public final ImageView iconFace;

  @NonNull
  public final ImageView iconGoogle;

  @NonNull
  public final TextView labelAun;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout oConectate;

  @NonNull
  public final TextView olvidaste;

  @NonNull
  public final LinearLayout passwordLinear;

  /**
   * The only field that may be null in a returned instance; bind checks every other view before
   * the constructor runs.
   */
  @Nullable
  public final LinearLayout passwordWrap;

  @NonNull
  public final ProgressBar pbRestorePass;

  @NonNull
  public final TextView registrate;

  @NonNull
  public final LinearLayout social;

  @NonNull
  public final TextInputLayout tileEmailRP;

  @NonNull
  public final TextInputLayout tilePasswordRP;

  /**
   * Private and called only from bind. Several parameters share a type, such as the RelativeLayout
   * values apple, face, google and oConectate, so swapping two arguments in the call still
   * compiles but stores the wrong views.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout apple,
      @NonNull LinearLayout buttons, @NonNull NestedScrollView contentView,
      @NonNull TextInputEditText contrasenaRP, @NonNull LinearLayout emailLinear,
      @NonNull TextInputEditText emailRP, @NonNull RelativeLayout face,
      @NonNull RelativeLayout google, @NonNull ImageView icon, @NonNull ImageView iconApple,
      @NonNull ImageView iconFace, @NonNull ImageView iconGoogle, @NonNull TextView labelAun,
      @NonNull LinearLayout layoutRegister, @NonNull LinearLayout linearLayout3,
      @NonNull TextView login, @NonNull RelativeLayout oConectate, @NonNull TextView olvidaste,
      @NonNull LinearLayout passwordLinear, @Nullable LinearLayout passwordWrap,
      @NonNull ProgressBar pbRestorePass, @NonNull TextView registrate, @NonNull LinearLayout social,
      @NonNull TextInputLayout tileEmailRP, @NonNull TextInputLayout tilePasswordRP) {
    this.rootView = rootView;
    this.apple = apple;
    this.buttons = buttons;
    this.contentView = contentView;
    this.contrasenaRP = contrasenaRP;
    this.emailLinear = emailLinear;
    this.emailRP = emailRP;
    this.face = face;
    this.google = google;
    this.icon = icon;
    this.iconApple = iconApple;
    this.iconFace = iconFace;
    this.iconGoogle = iconGoogle;
    this.labelAun = labelAun;
    this.layoutRegister = layoutRegister;
    this.linearLayout3 = linearLayout3;
    this.login = login;
    this.oConectate = oConectate;
    this.olvidaste = olvidaste;
    this.passwordLinear = passwordLinear;
    this.passwordWrap = passwordWrap;
    this.pbRestorePass = pbRestorePass;
    this.registrate = registrate;
    this.social = social;
    this.tileEmailRP = tileEmailRP;
    this.tilePasswordRP = tilePasswordRP;
  }

  /**
   * Returns the NestedScrollView that bind received, typed as such rather than as View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: nothing is attached, and the root's layout attributes have no
   * parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create LayoutParams for the root; passing false
    // keeps the return value the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup writes its ID to id before searching, so breaking out of this block
    // leaves the failing ID for the message built after it, while a successful run returns from
    // inside.
    missingId: {
      // Lookups run in this order and the first missing view stops bind; if both apple and login
      // were absent, only apple would be reported.
      id = R.id.apple;
      RelativeLayout apple = ViewBindings.findChildViewById(rootView, id);
      if (apple == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below the given view; a
      // root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView contentView = (NestedScrollView) rootView;

      id = R.id.contrasenaRP;
      TextInputEditText contrasenaRP = ViewBindings.findChildViewById(rootView, id);
      if (contrasenaRP == null) {
        break missingId;
      }

      id = R.id.emailLinear;
      LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
      if (emailLinear == null) {
        break missingId;
      }

      id = R.id.emailRP;
      TextInputEditText emailRP = ViewBindings.findChildViewById(rootView, id);
      if (emailRP == null) {
        break missingId;
      }

      id = R.id.face;
      RelativeLayout face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.google;
      RelativeLayout google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconApple;
      ImageView iconApple = ViewBindings.findChildViewById(rootView, id);
      if (iconApple == null) {
        break missingId;
      }

      id = R.id.iconFace;
      ImageView iconFace = ViewBindings.findChildViewById(rootView, id);
      if (iconFace == null) {
        break missingId;
      }

      id = R.id.iconGoogle;
      ImageView iconGoogle = ViewBindings.findChildViewById(rootView, id);
      if (iconGoogle == null) {
        break missingId;
      }

      id = R.id.label_aun;
      TextView labelAun = ViewBindings.findChildViewById(rootView, id);
      if (labelAun == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.o_conectate;
      RelativeLayout oConectate = ViewBindings.findChildViewById(rootView, id);
      if (oConectate == null) {
        break missingId;
      }

      id = R.id.olvidaste;
      TextView olvidaste = ViewBindings.findChildViewById(rootView, id);
      if (olvidaste == null) {
        break missingId;
      }

      id = R.id.passwordLinear;
      LinearLayout passwordLinear = ViewBindings.findChildViewById(rootView, id);
      if (passwordLinear == null) {
        break missingId;
      }

      // passwordWrap is the only optional view: it is not checked, its ID is not stored in id, and
      // the field is Nullable, so callers must test it before use.
      LinearLayout passwordWrap = ViewBindings.findChildViewById(rootView, R.id.passwordWrap);

      // id is set afresh here, so a failure from this point names pb_restore_pass rather than the
      // last required view checked before passwordWrap.
      id = R.id.pb_restore_pass;
      ProgressBar pbRestorePass = ViewBindings.findChildViewById(rootView, id);
      if (pbRestorePass == null) {
        break missingId;
      }

      id = R.id.registrate;
      TextView registrate = ViewBindings.findChildViewById(rootView, id);
      if (registrate == null) {
        break missingId;
      }

      id = R.id.social;
      LinearLayout social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.tileEmailRP;
      TextInputLayout tileEmailRP = ViewBindings.findChildViewById(rootView, id);
      if (tileEmailRP == null) {
        break missingId;
      }

      id = R.id.tilePasswordRP;
      TextInputLayout tilePasswordRP = ViewBindings.findChildViewById(rootView, id);
      if (tilePasswordRP == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with passwordWrap passed in
      // its slot even when null.
      return new ActivityLoginBinding((NestedScrollView) rootView, apple, buttons, contentView,
          contrasenaRP, emailLinear, emailRP, face, google, icon, iconApple, iconFace, iconGoogle,
          labelAun, layoutRegister, linearLayout3, login, oConectate, olvidaste, passwordLinear,
          passwordWrap, pbRestorePass, registrate, social, tileEmailRP, tilePasswordRP);
    }
    // Reached only by a break; getResourceName gives a package:type/entry name, so a missing
    // olvidaste view yields Missing required view with ID: com.dravivel:id/olvidaste.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a fully bound instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
