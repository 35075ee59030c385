/*
 * Binds the layout_portada_tv layout: a ConstraintLayout root with an arrow image, a separate view
 * for arrow clicks, a title text and a ViewPager2. inflate creates the tree and calls bind. bind
 * finds the four children in a fixed order and stops at the first one that is absent, reporting
 * its resource name in a NullPointerException.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

public final class LayoutPortadaTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvArrow;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvArrowClicker;

  @NonNull
  public final TextView tvPortadaTitle;

  @NonNull
  public final ViewPager2 tvPortadaViewpager;

  private LayoutPortadaTvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvArrow,
      @NonNull View tvArrowClicker, @NonNull TextView tvPortadaTitle,
      @NonNull ViewPager2 tvPortadaViewpager) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvArrowClicker = tvArrowClicker;
    this.tvPortadaTitle = tvPortadaTitle;
    this.tvPortadaViewpager = tvPortadaViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_portada_tv, parent, false);
    // With attachToParent true the parent must be non-null; the one-argument inflate always passes
    // false, so its view is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaTvBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when a lookup fails, it holds the id of that view
    // for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_portada_viewpager;
      // The ViewPager2 is checked last; if any earlier view is missing, this lookup never runs.
      ViewPager2 tvPortadaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tvPortadaViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutPortadaTvBinding((ConstraintLayout) rootView, tvArrow, tvArrowClicker,
          tvPortadaTitle, tvPortadaViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
