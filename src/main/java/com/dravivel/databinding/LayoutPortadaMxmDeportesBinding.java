/*
 * Binds the layout_portada_mxm_deportes layout, whose CardView root holds one included layout,
 * content, wrapped in a LayoutMxmDeportesBinding. Inflation and binding follow the same single
 * path as the other bindings: inflate, then bind, then the private constructor.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPortadaMxmDeportesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding; the content view itself is reached through its getRoot.
   */
  @NonNull
  public final LayoutMxmDeportesBinding content;

  private LayoutPortadaMxmDeportesBinding(@NonNull CardView rootView,
      @NonNull LayoutMxmDeportesBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaMxmDeportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaMxmDeportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; whether the root is attached depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_portada_mxm_deportes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaMxmDeportesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the include happens inside this block, so its own failures escape as exceptions
      // rather than through the break below.
      LayoutMxmDeportesBinding binding_content = LayoutMxmDeportesBinding.bind(content);

      // Throws ClassCastException if bind receives a root that is not a CardView.
      return new LayoutPortadaMxmDeportesBinding((CardView) rootView, binding_content);
    }
    // The only id that can reach this point is content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
