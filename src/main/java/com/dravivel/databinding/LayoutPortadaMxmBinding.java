/*
 * Binds the layout_portada_mxm layout, a CardView whose single required child, content, is an
 * included layout handled through LayoutMxmBinding. bind finds that child and binds it before
 * building the outer object.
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

public final class LayoutPortadaMxmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the nested binding for the included layout rather than the included view itself.
   */
  @NonNull
  public final LayoutMxmBinding content;

  private LayoutPortadaMxmBinding(@NonNull CardView rootView, @NonNull LayoutMxmBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaMxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaMxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_portada_mxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaMxmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes through unchanged, so a view missing inside
      // the include is reported from there.
      LayoutMxmBinding binding_content = LayoutMxmBinding.bind(content);

      // The cast requires the root to be a CardView.
      return new LayoutPortadaMxmBinding((CardView) rootView, binding_content);
    }
    // Only content is checked here, so this message can only ever name content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
