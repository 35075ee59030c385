/*
 * Binds fragment_banner, a LinearLayout root holding header, next and previous text views.
 * Inflation always ends in bind, which looks the three children up in a fixed order and builds the
 * binding only when all of them are present. getRoot then hands the root to the caller to place on
 * screen.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

/**
 * Holds the views of fragment_banner.
 */
public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  private FragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull TextView next, @NonNull TextView previous) {
    this.rootView = rootView;
    this.header = header;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the inflated
    // root itself. An inflater told to attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, next, previous. For example, if next is absent, id is R.id.next at the
    // break, previous is never searched, and the message reports the next resource name.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is handed a view that is not a LinearLayout.
      return new FragmentBannerBinding((LinearLayout) rootView, header, next, previous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
