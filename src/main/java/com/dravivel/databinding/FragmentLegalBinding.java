/*
 * Inflates fragment_legal and binds its ConstraintLayout root, an inner ConstraintLayout with id
 * contentcard and a WebView. Both inflate overloads end in bind, which requires both children and
 * throws, naming the first one that is absent.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentcard;

  @NonNull
  public final WebView webView;

  private FragmentLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentcard, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentcard = contentcard;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; when asked, it is added to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.contentcard;
      ConstraintLayout contentcard = ViewBindings.findChildViewById(rootView, id);
      if (contentcard == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked after contentcard, so if both views are absent the message names contentcard.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentLegalBinding((ConstraintLayout) rootView, contentcard, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
