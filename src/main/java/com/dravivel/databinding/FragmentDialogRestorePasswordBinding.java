/*
 * Binds a layout with a RelativeLayout root holding a Button, a TextInputEditText, a
 * TextInputLayout and two TextViews. Callers go through inflate or bind, and bind resolves the
 * five views in a fixed order, from btn_send to tv_titulo. It throws on the first view it cannot
 * find, so a constructed instance has no null field. The object holds references only and changes
 * no view.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class FragmentDialogRestorePasswordBinding implements ViewBinding {
  /**
   * Unlike the other bindings, here the root is a RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTitulo;

  private FragmentDialogRestorePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSend, @NonNull TextInputEditText edEmail,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView5,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edEmail = edEmail;
    this.textInputLayout = textInputLayout;
    this.textView5 = textView5;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind casts, rather than the
    // parent. Attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_dialog_restore_password, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRestorePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Before each lookup, id takes the ID being searched. On a null result the break leaves that
    // ID for the throw below, and the constructor is never reached.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ed_email;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // This is reached only when all five views were found. A root that is not a RelativeLayout
      // fails the cast with ClassCastException.
      return new FragmentDialogRestorePasswordBinding((RelativeLayout) rootView, btnSend, edEmail,
          textInputLayout, textView5, tvTitulo);
    }
    // getResourceName converts the numeric ID into its "package:type/entry" name, so the exception
    // names the missing view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
