/*
 * Wraps layout_note_mxm_deportes as a two-level binding. The CardView root is kept, the child with
 * id content is found, and LayoutMxmDeportesBinding.bind is applied to that child, so its views
 * are reached through the content field.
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

public final class LayoutNoteMxmDeportesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LayoutMxmDeportesBinding content;

  private LayoutNoteMxmDeportesBinding(@NonNull CardView rootView,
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
  public static LayoutNoteMxmDeportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteMxmDeportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's CardView root; when asked, addView
    // attaches it just after.
    View root = inflater.inflate(R.layout.layout_note_mxm_deportes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteMxmDeportesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Only content itself is checked here; views inside it are checked by the nested bind
        // call.
        break missingId;
      }
      // Exceptions from the nested bind escape directly and are not renamed to content.
      LayoutMxmDeportesBinding binding_content = LayoutMxmDeportesBinding.bind(content);

      return new LayoutNoteMxmDeportesBinding((CardView) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
