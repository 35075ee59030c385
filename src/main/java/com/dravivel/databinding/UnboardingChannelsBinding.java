/*
 * Wraps unboarding_channels, whose only id-bearing view is its FrameLayout root. bind does no
 * lookups: after a null check it casts the root and passes it twice. rootView and
 * rootUnboardingChannels are therefore the same object, and getRoot returns it.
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
 * Binding for unboarding_channels; the root is also exposed as rootUnboardingChannels.
 */
public final class UnboardingChannelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootUnboardingChannels;

  private UnboardingChannelsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootUnboardingChannels) {
    this.rootView = rootView;
    this.rootUnboardingChannels = rootUnboardingChannels;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnboardingChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnboardingChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, the root is added with addView after inflation. That way bind receives the
    // inflated view and not the parent that an attaching inflater would return.
    View root = inflater.inflate(R.layout.unboarding_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnboardingChannelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootUnboardingChannels = (FrameLayout) rootView;

    return new UnboardingChannelsBinding((FrameLayout) rootView, rootUnboardingChannels);
  }
}
