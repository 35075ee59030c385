/*
 * Holds typed references to ten views under a ConstraintLayout root: a Button, a LinearLayout,
 * four ImageViews, a TextInputEditText, a TextInputLayout and two TextViews. Control runs from
 * either inflate overload to bind and then to the private constructor. bind resolves the views in
 * a fixed order, from btn_send to tv_titulo, and stops at the first one that is absent, so a
 * returned instance has every field set. Nothing here changes the views after construction; all
 * fields are final.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class FragmentChancePasswordBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned through getRoot, where its type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout checksLy;

  @NonNull
  public final ImageView lowerCheck;

  @NonNull
  public final ImageView mayusCheck;

  @NonNull
  public final ImageView minCaracters;

  @NonNull
  public final ImageView numCheck;

  @NonNull
  public final TextInputEditText password1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitulo;

  private FragmentChancePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull LinearLayout checksLy, @NonNull ImageView lowerCheck,
      @NonNull ImageView mayusCheck, @NonNull ImageView minCaracters, @NonNull ImageView numCheck,
      @NonNull TextInputEditText password1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView6, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checksLy = checksLy;
    this.lowerCheck = lowerCheck;
    this.mayusCheck = mayusCheck;
    this.minCaracters = minCaracters;
    this.numCheck = numCheck;
    this.password1 = password1;
    this.textInputLayout2 = textInputLayout2;
    this.textView6 = textView6;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChancePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChancePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent.
    // That root is what bind casts, so attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_chance_password, parent, false);
    // If this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChancePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Before each lookup, id is set to the ID being searched. A null result breaks out with that
    // ID still in place, so the message names the first missing view in this order.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checks_ly;
      LinearLayout checksLy = ViewBindings.findChildViewById(rootView, id);
      if (checksLy == null) {
        break missingId;
      }

      id = R.id.lower_check;
      ImageView lowerCheck = ViewBindings.findChildViewById(rootView, id);
      if (lowerCheck == null) {
        break missingId;
      }

      id = R.id.mayus_check;
      ImageView mayusCheck = ViewBindings.findChildViewById(rootView, id);
      if (mayusCheck == null) {
        break missingId;
      }

      id = R.id.min_caracters;
      ImageView minCaracters = ViewBindings.findChildViewById(rootView, id);
      if (minCaracters == null) {
        break missingId;
      }

      id = R.id.num_check;
      ImageView numCheck = ViewBindings.findChildViewById(rootView, id);
      if (numCheck == null) {
        break missingId;
      }

      id = R.id.password_1;
      TextInputEditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // This is reached only when all ten lookups return views. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentChancePasswordBinding((ConstraintLayout) rootView, btnSend, checksLy,
          lowerCheck, mayusCheck, minCaracters, numCheck, password1, textInputLayout2, textView6,
          tvTitulo);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // names the view by its layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
