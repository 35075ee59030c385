/*
 * Binds layout_navigation_group, a FrameLayout with an arrow ImageView and a title TextView. Both
 * inflate methods delegate to bind. bind looks up the arrow first, then the title, and throws a
 * NullPointerException naming the first one absent. The resulting object keeps fixed references to
 * the root and both children.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutNavigationGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView navigationGroupArrow;

  @NonNull
  public final TextView navigationGroupTitle;

  private LayoutNavigationGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView navigationGroupArrow, @NonNull TextView navigationGroupTitle) {
    this.rootView = rootView;
    this.navigationGroupArrow = navigationGroupArrow;
    this.navigationGroupTitle = navigationGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind wraps the inflated root rather than the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_navigation_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the missing view. For example, it
    // holds R.id.navigation_group_title when the arrow exists but the title does not.
    missingId: {
      id = R.id.navigation_group_arrow;
      ImageView navigationGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroupArrow == null) {
        break missingId;
      }

      id = R.id.navigation_group_title;
      TextView navigationGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroupTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutNavigationGroupBinding((FrameLayout) rootView, navigationGroupArrow,
          navigationGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
