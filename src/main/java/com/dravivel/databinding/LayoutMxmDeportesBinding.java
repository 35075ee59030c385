/*
 * Binds layout_mxm_deportes, a LinearLayout that holds a divider, an included header, a summary
 * WebView and a title. bind looks the children up in that order. For the header it delegates to
 * LayoutMxmHeaderBinding.bind, so the header field exposes the header's own seven views. Any
 * missing view stops binding with a NullPointerException naming its ID.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutMxmDeportesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the header view, built in bind rather than stored as a plain view.
   */
  @NonNull
  public final LayoutMxmHeaderBinding header;

  @NonNull
  public final WebView summary;

  @NonNull
  public final TextView title;

  private LayoutMxmDeportesBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LayoutMxmHeaderBinding header, @NonNull WebView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMxmDeportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMxmDeportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind gets the inflated root rather than the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_mxm_deportes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMxmDeportesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View so it can be passed to LayoutMxmHeaderBinding.bind. That call needs
      // the header's root to be a ConstraintLayout and all seven of its children present. If one
      // is absent, it throws its own NullPointerException before summary and title are checked.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMxmHeaderBinding binding_header = LayoutMxmHeaderBinding.bind(header);

      id = R.id.summary;
      WebView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new LayoutMxmDeportesBinding((LinearLayout) rootView, divider, binding_header, summary,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
