/*
 * Binds the activity_splash layout, exposing the root ConstraintLayout, a nested ConstraintLayout
 * and a text view. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the two children by id and reuses the root as content.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root; content is the field that refers to the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView, since bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView isProductiveTxt;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout content,
      @NonNull TextView isProductiveTxt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.isProductiveTxt = isProductiveTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup, and id is not updated; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.isProductiveTxt;
      TextView isProductiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (isProductiveTxt == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, constraintLayout, content,
          isProductiveTxt);
    }
    // id still holds the last id tried, for example R.id.isProductiveTxt when constraintLayout was
    // found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
