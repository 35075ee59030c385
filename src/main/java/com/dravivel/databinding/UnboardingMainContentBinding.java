/*
 * Wraps unboarding_main_content and exposes its FrameLayout root both through getRoot and as
 * rootUnboardingContent, one object under two names. bind never searches children, so it fails
 * only on a null view or a root of another class.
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
 * Binding for unboarding_main_content; the root is also exposed as rootUnboardingContent.
 */
public final class UnboardingMainContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootUnboardingContent;

  private UnboardingMainContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootUnboardingContent) {
    this.rootView = rootView;
    this.rootUnboardingContent = rootUnboardingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnboardingMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnboardingMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unboarding_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnboardingMainContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the field and rootView come from this one cast. Changing the layout's root to another
    // ViewGroup type means changing both field types too.
    FrameLayout rootUnboardingContent = (FrameLayout) rootView;

    return new UnboardingMainContentBinding((FrameLayout) rootView, rootUnboardingContent);
  }
}
