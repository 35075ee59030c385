/*
 * Gives typed access to the three children of layout_note_header: an IndicatorView, a
 * NestedViewpager2Host and a ViewPager2. Both inflate methods funnel into bind, which resolves
 * indicator, nested and pager in that order and builds the object only when all three exist.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.hosts.NestedViewpager2Host;
import com.zhpan.indicator.IndicatorView;

public final class LayoutNoteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final NestedViewpager2Host nested;

  @NonNull
  public final ViewPager2 pager;

  private LayoutNoteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicator, @NonNull NestedViewpager2Host nested,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nested = nested;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the value handed to bind is the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.layout_note_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with indicator and nested present but pager absent, id is left as R.id.pager and
    // the thrown message names pager.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedViewpager2Host nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new LayoutNoteHeaderBinding((ConstraintLayout) rootView, indicator, nested, pager);
    }
    // The id is turned into a name only on failure, so the success path does no resource-name
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
