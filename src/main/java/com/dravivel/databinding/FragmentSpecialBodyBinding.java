/*
 * Binds the fragment_special_body layout, whose root is a SwipeRefreshLayout around a label and a
 * WebView. bind looks up the label and the WebView under the root and uses the root itself as the
 * refresh view, so the root and refresh fields hold the same object.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentSpecialBodyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final WebView webview;

  private FragmentSpecialBodyBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView label,
      @NonNull SwipeRefreshLayout refresh, @NonNull WebView webview) {
    this.rootView = rootView;
    this.label = label;
    this.refresh = refresh;
    this.webview = webview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBodyBinding bind(@NonNull View rootView) {
    // Only label and webview are looked up by id, so id can name only one of those two when
    // binding fails.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      // The lookup helper searches under the root, which is why refresh is taken by casting the
      // root rather than by id.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast again for the root field; a root that is not a SwipeRefreshLayout has
      // already failed at the earlier cast, after the label was found.
      return new FragmentSpecialBodyBinding((SwipeRefreshLayout) rootView, label, refresh, webview);
    }
    // For example, if the webview is absent, the label was found and the root was cast, and the
    // message ends with id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
