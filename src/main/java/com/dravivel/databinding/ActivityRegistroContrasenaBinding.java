/*
 * Holds typed references to the views of activity_registro_contrasena that bind requires,
 * including two text input fields with their layouts, a CheckBox, a ProgressBar and several
 * containers under a NestedScrollView root. inflate builds the tree and passes it to bind, or a
 * caller binds an existing tree directly. bind looks up each view in a fixed order, stops at the
 * first absent one and throws a NullPointerException naming its id. If none is missing it passes
 * all of them to the private constructor. All fields are final and set once.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegistroContrasenaBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; bind supplies the same object as contentView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout aceptoTerminos;

  @NonNull
  public final ConstraintLayout buttonConst;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final CheckBox checkTerminos;

  @NonNull
  public final TextView comenzar;

  /**
   * Identical to rootView: bind casts the root instead of searching for an id.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout contrasenaLinear;

  @NonNull
  public final TextInputEditText contrasenaRP;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final TextInputEditText emailRP;

  /**
   * Typed LinearLayout here, while the field of the same name in ActivityRegistroBinding is a
   * TextInputLayout, so code reaching both bindings cannot treat the two alike.
   */
  @NonNull
  public final LinearLayout generoLinear;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inicia;

  @NonNull
  public final TextView labelCuenta;

  @NonNull
  public final TextView labelTerminos;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView registrarme;

  @NonNull
  public final TextInputLayout tileContrasenaRP;

  @NonNull
  public final TextInputLayout tileEmailRP;

  /**
   * Private; only bind calls it, after confirming every argument is non-null, and it just stores
   * the references.
   */
  private ActivityRegistroContrasenaBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout aceptoTerminos, @NonNull ConstraintLayout buttonConst,
      @NonNull LinearLayout buttons, @NonNull CheckBox checkTerminos, @NonNull TextView comenzar,
      @NonNull NestedScrollView contentView, @NonNull LinearLayout contrasenaLinear,
      @NonNull TextInputEditText contrasenaRP, @NonNull LinearLayout emailLinear,
      @NonNull TextInputEditText emailRP, @NonNull LinearLayout generoLinear,
      @NonNull ConstraintLayout head, @NonNull ImageView icon, @NonNull TextView inicia,
      @NonNull TextView labelCuenta, @NonNull TextView labelTerminos,
      @NonNull LinearLayout layoutRegister, @NonNull ProgressBar pbLoading,
      @NonNull TextView registrarme, @NonNull TextInputLayout tileContrasenaRP,
      @NonNull TextInputLayout tileEmailRP) {
    this.rootView = rootView;
    this.aceptoTerminos = aceptoTerminos;
    this.buttonConst = buttonConst;
    this.buttons = buttons;
    this.checkTerminos = checkTerminos;
    this.comenzar = comenzar;
    this.contentView = contentView;
    this.contrasenaLinear = contrasenaLinear;
    this.contrasenaRP = contrasenaRP;
    this.emailLinear = emailLinear;
    this.emailRP = emailRP;
    this.generoLinear = generoLinear;
    this.head = head;
    this.icon = icon;
    this.inicia = inicia;
    this.labelCuenta = labelCuenta;
    this.labelTerminos = labelTerminos;
    this.layoutRegister = layoutRegister;
    this.pbLoading = pbLoading;
    this.registrarme = registrarme;
    this.tileContrasenaRP = tileContrasenaRP;
    this.tileEmailRP = tileEmailRP;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root; all public view fields lie inside it.
    return rootView;
  }

  @NonNull
  public static ActivityRegistroContrasenaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroContrasenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; bind must receive that
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_registro_contrasena, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroContrasenaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the failing view. For example, if
    // contrasenaRP is absent, the six lookups from aceptoTerminos through contrasenaLinear
    // succeeded, id equals R.id.contrasenaRP, and no later view is searched.
    missingId: {
      id = R.id.aceptoTerminos;
      // A null result, meaning no view under rootView has this id, is what ends the block early.
      RelativeLayout aceptoTerminos = ViewBindings.findChildViewById(rootView, id);
      if (aceptoTerminos == null) {
        break missingId;
      }

      id = R.id.buttonConst;
      ConstraintLayout buttonConst = ViewBindings.findChildViewById(rootView, id);
      if (buttonConst == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.checkTerminos;
      CheckBox checkTerminos = ViewBindings.findChildViewById(rootView, id);
      if (checkTerminos == null) {
        break missingId;
      }

      id = R.id.comenzar;
      TextView comenzar = ViewBindings.findChildViewById(rootView, id);
      if (comenzar == null) {
        break missingId;
      }

      // The root is taken as is; a root that is not a NestedScrollView fails with
      // ClassCastException here, once the five lookups above have succeeded.
      NestedScrollView contentView = (NestedScrollView) rootView;

      id = R.id.contrasenaLinear;
      LinearLayout contrasenaLinear = ViewBindings.findChildViewById(rootView, id);
      if (contrasenaLinear == null) {
        break missingId;
      }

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

      id = R.id.generoLinear;
      LinearLayout generoLinear = ViewBindings.findChildViewById(rootView, id);
      if (generoLinear == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inicia;
      TextView inicia = ViewBindings.findChildViewById(rootView, id);
      if (inicia == null) {
        break missingId;
      }

      id = R.id.label_cuenta;
      TextView labelCuenta = ViewBindings.findChildViewById(rootView, id);
      if (labelCuenta == null) {
        break missingId;
      }

      id = R.id.labelTerminos;
      TextView labelTerminos = ViewBindings.findChildViewById(rootView, id);
      if (labelTerminos == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      // The layout id is pb_loading while the field is pbLoading, just as label_cuenta maps to
      // labelCuenta above; an id renamed in the layout must be renamed in this reference too.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.registrarme;
      TextView registrarme = ViewBindings.findChildViewById(rootView, id);
      if (registrarme == null) {
        break missingId;
      }

      id = R.id.tileContrasenaRP;
      TextInputLayout tileContrasenaRP = ViewBindings.findChildViewById(rootView, id);
      if (tileContrasenaRP == null) {
        break missingId;
      }

      id = R.id.tileEmailRP;
      TextInputLayout tileEmailRP = ViewBindings.findChildViewById(rootView, id);
      if (tileEmailRP == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for rootView, so it
      // and contentView are one object.
      return new ActivityRegistroContrasenaBinding((NestedScrollView) rootView, aceptoTerminos,
          buttonConst, buttons, checkTerminos, comenzar, contentView, contrasenaLinear,
          contrasenaRP, emailLinear, emailRP, generoLinear, head, icon, inicia, labelCuenta,
          labelTerminos, layoutRegister, pbLoading, registrarme, tileContrasenaRP, tileEmailRP);
    }
    // Turns the failing id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller gets either a complete binding or this exception, never a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
