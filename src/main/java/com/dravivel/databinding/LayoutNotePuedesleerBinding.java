/*
 * Binds layout_note_puedesleer, rooted in a ConstraintLayout, to a plain View, a RecyclerView and
 * a TextView. Instances come only from bind, reached directly or through either inflate method,
 * and exist only when ep_notas_leer, recycler and textView are all found below the root.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutNotePuedesleerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a bare View, so callers must cast it themselves to use widget-specific methods.
   */
  @NonNull
  public final View epNotasLeer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  private LayoutNotePuedesleerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View epNotasLeer, @NonNull RecyclerView recycler, @NonNull TextView textView) {
    this.rootView = rootView;
    this.epNotasLeer = epNotasLeer;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotePuedesleerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotePuedesleerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root stays this layout's
    // ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_note_puedesleer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotePuedesleerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a root lacking ep_notas_leer breaks at the first check with id equal to
    // R.id.ep_notas_leer, and recycler and textView are never looked up.
    missingId: {
      id = R.id.ep_notas_leer;
      View epNotasLeer = ViewBindings.findChildViewById(rootView, id);
      if (epNotasLeer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutNotePuedesleerBinding((ConstraintLayout) rootView, epNotasLeer, recycler,
          textView);
    }
    // The numeric id becomes a readable resource name only on this failure path, just before the
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
