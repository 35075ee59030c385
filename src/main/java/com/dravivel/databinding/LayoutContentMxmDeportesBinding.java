/*
 * Holds typed references into the layout_content_mxm_deportes tree, whose root is a
 * ScaleLinearLayout. Its fields match the plain mxm content binding, except that the mxm child is
 * wrapped by LayoutNoteMxmDeportesBinding. The inflate overloads build the layout and hand its
 * root to bind. bind finds body, ep2, mxm and relacionadas in order, binds the nested layouts as
 * it goes and builds the holder. If any id is absent, it throws a NullPointerException naming the
 * first one missing.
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

public final class LayoutContentMxmDeportesBinding implements ViewBinding {
  @NonNull
  private final ScaleLinearLayout rootView;

  @NonNull
  public final LayoutNoteBodyMxmBinding body;

  @NonNull
  public final View ep2;

  @NonNull
  public final LayoutNoteMxmDeportesBinding mxm;

  @NonNull
  public final LayoutNoteRelacionadasBinding relacionadas;

  private LayoutContentMxmDeportesBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull LayoutNoteBodyMxmBinding body, @NonNull View ep2,
      @NonNull LayoutNoteMxmDeportesBinding mxm,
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
  public static LayoutContentMxmDeportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMxmDeportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters on the root. The addView call
    // below then attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_content_mxm_deportes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMxmDeportesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup. id keeps the id that failed,
    // because each lookup assigns id before it can break.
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
      // The mxm view is bound with the deportes variant of the note binding. Any required view
      // missing inside that subtree throws from its bind before relacionadas is checked.
      LayoutNoteMxmDeportesBinding mxmBinding = LayoutNoteMxmDeportesBinding.bind(mxm);

      id = R.id.relacionadas;
      View relacionadas = ViewBindings.findChildViewById(rootView, id);
      if (relacionadas == null) {
        break missingId;
      }
      LayoutNoteRelacionadasBinding relacionadasBinding = LayoutNoteRelacionadasBinding.bind(relacionadas);

      // The unchecked cast needs a ScaleLinearLayout root. A root of another type throws
      // ClassCastException after all four lookups have succeeded.
      return new LayoutContentMxmDeportesBinding((ScaleLinearLayout) rootView, bodyBinding, ep2,
          mxmBinding, relacionadasBinding);
    }
    // Example: a tree without ep2 leaves id at R.id.ep2, and that resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
