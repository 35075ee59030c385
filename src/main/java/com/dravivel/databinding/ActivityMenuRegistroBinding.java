/*
 * Wraps the activity_menu_registro layout in a typed object that holds one field per required
 * view, so callers reach those views without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view to bind. Both paths end in bind,
 * which looks up all eighteen ids in a fixed order and fails fast on the first one that is absent.
 * Each reference is captured once at bind time, and the object never refreshes it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ActivityMenuRegistroBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to RelativeLayout; getRoot returns it as the
   * layout's top-level view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout apple;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout buttons;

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
  public final TextView inicia;

  @NonNull
  public final TextView labelCuenta;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout oConectate;

  @NonNull
  public final TextView olvidaste;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView registro;

  @NonNull
  public final LinearLayout social;

  /**
   * Private, so instances only come from bind, after it has checked every argument for null.
   */
  private ActivityMenuRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apple, @NonNull ImageView arrow, @NonNull LinearLayout buttons,
      @NonNull RelativeLayout face, @NonNull RelativeLayout google, @NonNull ImageView icon,
      @NonNull ImageView iconApple, @NonNull ImageView iconFace, @NonNull ImageView iconGoogle,
      @NonNull TextView inicia, @NonNull TextView labelCuenta, @NonNull LinearLayout layoutRegister,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout oConectate,
      @NonNull TextView olvidaste, @NonNull ProgressBar pbLoading, @NonNull TextView registro,
      @NonNull LinearLayout social) {
    this.rootView = rootView;
    this.apple = apple;
    this.arrow = arrow;
    this.buttons = buttons;
    this.face = face;
    this.google = google;
    this.icon = icon;
    this.iconApple = iconApple;
    this.iconFace = iconFace;
    this.iconGoogle = iconGoogle;
    this.inicia = inicia;
    this.labelCuenta = labelCuenta;
    this.layoutRegister = layoutRegister;
    this.linearLayout3 = linearLayout3;
    this.oConectate = oConectate;
    this.olvidaste = olvidaste;
    this.pbLoading = pbLoading;
    this.registro = registro;
    this.social = social;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // false so inflate returns the layout root rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_menu_registro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuRegistroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. For example, if both arrow and face are absent, the lookup stops at arrow and the
    // error names arrow; face is never searched.
    missingId: {
      id = R.id.apple;
      // findChildViewById searches below the root and returns null when nothing matches. A match
      // of another class fails with a ClassCastException at this assignment rather than with the
      // missing-view message.
      RelativeLayout apple = ViewBindings.findChildViewById(rootView, id);
      if (apple == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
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

      id = R.id.inicia;
      TextView inicia = ViewBindings.findChildViewById(rootView, id);
      if (inicia == null) {
        break missingId;
      }

      // The resource id uses the underscore name label_cuenta while the field is labelCuenta; the
      // same holds for o_conectate and pb_loading below.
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.registro;
      TextView registro = ViewBindings.findChildViewById(rootView, id);
      if (registro == null) {
        break missingId;
      }

      id = R.id.social;
      LinearLayout social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root must itself be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityMenuRegistroBinding((RelativeLayout) rootView, apple, arrow, buttons, face,
          google, icon, iconApple, iconFace, iconGoogle, inicia, labelCuenta, layoutRegister,
          linearLayout3, oConectate, olvidaste, pbLoading, registro, social);
    }
    // getResourceName gives the id in package:type/entry form, such as one ending in id/apple, so
    // the message names the view from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
