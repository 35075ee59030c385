/*
 * Holds typed references to the views of the activity_registro layout that bind requires, so
 * callers reach the registration form's inputs and containers without repeated lookups. A caller
 * gets an instance through inflate, which builds the view tree and passes it to bind, or calls
 * bind directly on a tree inflated elsewhere. bind looks up each view in a fixed order. On the
 * first one absent it throws a NullPointerException naming that id; otherwise it hands all of them
 * to the private constructor, which only stores them. Every field is final, so an instance stays
 * tied to the one tree it was bound to.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityRegistroBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes this same object in as contentView
   * too.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout bdateTil;

  @NonNull
  public final ConstraintLayout buttonConst;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView comenzar;

  /**
   * Same NestedScrollView instance as rootView, because bind obtains it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView continuar;

  @NonNull
  public final TextInputEditText fechaRP;

  @NonNull
  public final TextInputEditText generoET;

  @NonNull
  public final TextInputLayout generoLinear;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inicia;

  @NonNull
  public final TextView labelCuenta;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextInputEditText nombreRP;

  @NonNull
  public final TextView porquepedimos;

  @NonNull
  public final RelativeLayout relBD;

  @NonNull
  public final RelativeLayout relGen;

  @NonNull
  public final RelativeLayout relNB;

  @NonNull
  public final RelativeLayout relTel;

  @NonNull
  public final TextInputEditText telefonoRP;

  @NonNull
  public final TextInputLayout tileNombreRP;

  @NonNull
  public final TextInputLayout tileTelefonoRP;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; nothing is re-checked here.
   */
  private ActivityRegistroBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout bdateTil, @NonNull ConstraintLayout buttonConst,
      @NonNull LinearLayout buttons, @NonNull TextView comenzar,
      @NonNull NestedScrollView contentView, @NonNull TextView continuar,
      @NonNull TextInputEditText fechaRP, @NonNull TextInputEditText generoET,
      @NonNull TextInputLayout generoLinear, @NonNull ConstraintLayout head,
      @NonNull ImageView icon, @NonNull TextView inicia, @NonNull TextView labelCuenta,
      @NonNull LinearLayout layoutRegister, @NonNull TextInputEditText nombreRP,
      @NonNull TextView porquepedimos, @NonNull RelativeLayout relBD, @NonNull RelativeLayout relGen,
      @NonNull RelativeLayout relNB, @NonNull RelativeLayout relTel,
      @NonNull TextInputEditText telefonoRP, @NonNull TextInputLayout tileNombreRP,
      @NonNull TextInputLayout tileTelefonoRP) {
    this.rootView = rootView;
    this.bdateTil = bdateTil;
    this.buttonConst = buttonConst;
    this.buttons = buttons;
    this.comenzar = comenzar;
    this.contentView = contentView;
    this.continuar = continuar;
    this.fechaRP = fechaRP;
    this.generoET = generoET;
    this.generoLinear = generoLinear;
    this.head = head;
    this.icon = icon;
    this.inicia = inicia;
    this.labelCuenta = labelCuenta;
    this.layoutRegister = layoutRegister;
    this.nombreRP = nombreRP;
    this.porquepedimos = porquepedimos;
    this.relBD = relBD;
    this.relGen = relGen;
    this.relNB = relNB;
    this.relTel = relTel;
    this.telefonoRP = telefonoRP;
    this.tileNombreRP = tileNombreRP;
    this.tileTelefonoRP = tileTelefonoRP;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root stored at construction, the view to place on screen; the other fields are
    // descendants of it.
    return rootView;
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than the
    // parent, which is what bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block id still holds the
    // id that failed. For example, if relGen is absent, the sixteen lookups before it succeeded
    // and id equals R.id.relGen at the break; views after it are never searched.
    missingId: {
      id = R.id.bdate_til;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id, and that null is what triggers the break.
      TextInputLayout bdateTil = ViewBindings.findChildViewById(rootView, id);
      if (bdateTil == null) {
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

      id = R.id.comenzar;
      TextView comenzar = ViewBindings.findChildViewById(rootView, id);
      if (comenzar == null) {
        break missingId;
      }

      // No id lookup here: the root itself is this view. The cast throws ClassCastException for a
      // root of another type, but only if the four lookups above have already succeeded.
      NestedScrollView contentView = (NestedScrollView) rootView;

      id = R.id.continuar;
      TextView continuar = ViewBindings.findChildViewById(rootView, id);
      if (continuar == null) {
        break missingId;
      }

      id = R.id.fechaRP;
      TextInputEditText fechaRP = ViewBindings.findChildViewById(rootView, id);
      if (fechaRP == null) {
        break missingId;
      }

      id = R.id.generoET;
      TextInputEditText generoET = ViewBindings.findChildViewById(rootView, id);
      if (generoET == null) {
        break missingId;
      }

      id = R.id.generoLinear;
      TextInputLayout generoLinear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.nombreRP;
      TextInputEditText nombreRP = ViewBindings.findChildViewById(rootView, id);
      if (nombreRP == null) {
        break missingId;
      }

      id = R.id.porquepedimos;
      TextView porquepedimos = ViewBindings.findChildViewById(rootView, id);
      if (porquepedimos == null) {
        break missingId;
      }

      id = R.id.relBD;
      RelativeLayout relBD = ViewBindings.findChildViewById(rootView, id);
      if (relBD == null) {
        break missingId;
      }

      id = R.id.relGen;
      RelativeLayout relGen = ViewBindings.findChildViewById(rootView, id);
      if (relGen == null) {
        break missingId;
      }

      id = R.id.relNB;
      RelativeLayout relNB = ViewBindings.findChildViewById(rootView, id);
      if (relNB == null) {
        break missingId;
      }

      id = R.id.relTel;
      RelativeLayout relTel = ViewBindings.findChildViewById(rootView, id);
      if (relTel == null) {
        break missingId;
      }

      id = R.id.telefonoRP;
      TextInputEditText telefonoRP = ViewBindings.findChildViewById(rootView, id);
      if (telefonoRP == null) {
        break missingId;
      }

      id = R.id.tileNombreRP;
      TextInputLayout tileNombreRP = ViewBindings.findChildViewById(rootView, id);
      if (tileNombreRP == null) {
        break missingId;
      }

      id = R.id.tileTelefonoRP;
      TextInputLayout tileTelefonoRP = ViewBindings.findChildViewById(rootView, id);
      if (tileTelefonoRP == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so it and contentView end up as one object.
      return new ActivityRegistroBinding((NestedScrollView) rootView, bdateTil, buttonConst,
          buttons, comenzar, contentView, continuar, fechaRP, generoET, generoLinear, head, icon,
          inicia, labelCuenta, layoutRegister, nombreRP, porquepedimos, relBD, relGen, relNB, relTel,
          telefonoRP, tileNombreRP, tileTelefonoRP);
    }
    // getResourceName gives the full package, type and entry name of the failing id, so the
    // message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
