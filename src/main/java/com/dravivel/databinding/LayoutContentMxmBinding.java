/*
 * Binds the layout_content_mxm tree to typed fields whose root is a ScaleLinearLayout. inflate
 * builds the layout and always finishes in bind, and bind can also be called on any tree that is
 * already inflated. bind resolves body, ep2, mxm and relacionadas in that order. Three of these
 * are wrapped in their own binding classes, while ep2 stays a plain View. A missing id stops the
 * sequence at once and is reported by resource name.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.dravivel.commons.presentation.scale.ScaleLinearLayout;

public final class LayoutContentMxmBinding implements ViewBinding {
  @NonNull
  private final ScaleLinearLayout rootView;

  @NonNull
  public final LayoutNoteBodyMxmBinding body;

  @NonNull
  public final View ep2;

  @NonNull
  public final LayoutNoteMxmBinding mxm;

  @NonNull
  public final LayoutNoteRelacionadasBinding relacionadas;

  private LayoutContentMxmBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull LayoutNoteBodyMxmBinding body, @NonNull View ep2,
      @NonNull LayoutNoteMxmBinding mxm,
      @NonNull LayoutNoteRelacionadasBinding relacionadas) {
    this.rootView = rootView;
    this.body = body;
    this.ep2 = ep2;
    this.mxm = mxm;
    this.relacionadas = relacionadas;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMxmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below, which fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_mxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMxmBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call to the error path, carrying in id the last id
    // that was looked up.
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      LayoutNoteBodyMxmBinding bodyBinding = LayoutNoteBodyMxmBinding.bind(body);

      id = R.id.ep2;
      View ep2 = ViewBindings.findChildViewById(rootView, id);
      if (ep2 == null) {
        break missingId;
      }

      id = R.id.mxm;
      View mxm = ViewBindings.findChildViewById(rootView, id);
      if (mxm == null) {
        break missingId;
      }
      // LayoutNoteMxmBinding.bind runs its own checks on the mxm subtree, so a missing view inside
      // it throws from there before relacionadas is looked up.
      LayoutNoteMxmBinding mxmBinding = LayoutNoteMxmBinding.bind(mxm);

      id = R.id.relacionadas;
      View relacionadas = ViewBindings.findChildViewById(rootView, id);
      if (relacionadas == null) {
        break missingId;
      }
      LayoutNoteRelacionadasBinding relacionadasBinding = LayoutNoteRelacionadasBinding.bind(relacionadas);

      // The root must actually be a ScaleLinearLayout; otherwise this cast throws even though
      // every child id was found.
      return new LayoutContentMxmBinding((ScaleLinearLayout) rootView, bodyBinding, ep2, mxmBinding,
          relacionadasBinding);
    }
    // Example: if only relacionadas is missing, id is R.id.relacionadas here, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
