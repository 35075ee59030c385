/*
 * Wraps the views of layout_mis_noticias in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Callers either inflate the layout through an
 * inflate method or pass an existing root to bind. Both routes end in bind, which finds all nine
 * children, casts the root to ConstraintLayout and throws a NullPointerException naming the first
 * child it cannot find. Once built, the object holds fixed references and does no further work.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutMisNoticiasBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; every
   * public field below is found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRegister;

  @NonNull
  public final RecyclerView mynews;

  @NonNull
  public final Button registerPlus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final View tvArrowClicker;

  @NonNull
  public final TextView tvPortadaTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private LayoutMisNoticiasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRegister, @NonNull RecyclerView mynews,
      @NonNull Button registerPlus, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView toRegister, @NonNull ImageView tvArrow, @NonNull View tvArrowClicker,
      @NonNull TextView tvPortadaTitle) {
    this.rootView = rootView;
    this.constraintRegister = constraintRegister;
    this.mynews = mynews;
    this.registerPlus = registerPlus;
    this.textView = textView;
    this.textView2 = textView2;
    this.toRegister = toRegister;
    this.tvArrow = tvArrow;
    this.tvArrowClicker = tvArrowClicker;
    this.tvPortadaTitle = tvPortadaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMisNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMisNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attachment
    // is done by hand below because inflating with attach set to true would return the parent
    // instead of the layout's own root, which bind needs. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_mis_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMisNoticiasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out on the first null leaves
    // id naming exactly that view. For example, if mynews is absent, the check for
    // constraintRegister passes, id holds R.id.mynews, and the message names package:id/mynews.
    // Views after the first miss are not searched.
    missingId: {
      id = R.id.constraintRegister;
      ConstraintLayout constraintRegister = ViewBindings.findChildViewById(rootView, id);
      if (constraintRegister == null) {
        break missingId;
      }

      id = R.id.mynews;
      RecyclerView mynews = ViewBindings.findChildViewById(rootView, id);
      if (mynews == null) {
        break missingId;
      }

      id = R.id.registerPlus;
      Button registerPlus = ViewBindings.findChildViewById(rootView, id);
      if (registerPlus == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toRegister;
      TextView toRegister = ViewBindings.findChildViewById(rootView, id);
      if (toRegister == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_arrow_clicker;
      View tvArrowClicker = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowClicker == null) {
        break missingId;
      }

      id = R.id.tv_portada_title;
      TextView tvPortadaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortadaTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // throws ClassCastException here, after all children were found.
      return new LayoutMisNoticiasBinding((ConstraintLayout) rootView, constraintRegister, mynews,
          registerPlus, textView, textView2, toRegister, tvArrow, tvArrowClicker, tvPortadaTitle);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns the int into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
