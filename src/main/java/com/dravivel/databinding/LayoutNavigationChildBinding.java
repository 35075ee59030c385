/*
 * Binds layout_navigation_child, a LinearLayout whose only required child is the
 * navigation_child_title TextView. With one view to find, bind checks it directly rather than
 * tracking the last ID through a labeled block. It throws a NullPointerException naming that ID
 * when the view is absent.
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

public final class LayoutNavigationChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navigationChildTitle;

  private LayoutNavigationChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navigationChildTitle) {
    this.rootView = rootView;
    this.navigationChildTitle = navigationChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind gets the layout's own root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_navigation_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationChildBinding bind(@NonNull View rootView) {
    // The lookup searches under rootView, and the generic result is cast to TextView, so a view of
    // another type with this ID throws ClassCastException.
    TextView navigationChildTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_child_title);
    if (navigationChildTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.navigation_child_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new LayoutNavigationChildBinding((LinearLayout) rootView, navigationChildTitle);
  }
}
