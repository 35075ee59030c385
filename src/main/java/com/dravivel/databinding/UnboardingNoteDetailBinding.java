/*
 * Wraps unboarding_note_detail by keeping only its FrameLayout root, reached through getRoot. Both
 * inflate paths end in bind, which checks for null and casts. Since it searches for no ids, it can
 * never raise the missing-view error the other bindings use.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravivel.R;

/**
 * Binding for unboarding_note_detail, a layout with no id-bearing children, so it holds only the root.
 */
public final class UnboardingNoteDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UnboardingNoteDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnboardingNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped during inflation, so the caller
    // has to supply params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnboardingNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unboarding_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnboardingNoteDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnboardingNoteDetailBinding((FrameLayout) rootView);
  }
}
