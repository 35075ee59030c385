/*
 * Wraps unboarding_main, whose FrameLayout root carries the id itself, so the binding holds one
 * view under two fields. Inflation always goes through bind, which rejects a null root, casts it
 * to FrameLayout, and stores the same reference as rootView and rootUnboardingMain.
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
 * Binding for unboarding_main; the root is also exposed as rootUnboardingMain.
 */
public final class UnboardingMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootUnboardingMain;

  private UnboardingMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootUnboardingMain) {
    this.rootView = rootView;
    this.rootUnboardingMain = rootUnboardingMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnboardingMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a FrameLayout. The cast on the
    // next line then always succeeds on the same object.
    FrameLayout rootUnboardingMain = (FrameLayout) rootView;

    return new UnboardingMainBinding((FrameLayout) rootView, rootUnboardingMain);
  }
}
