/*
 * Binds the layout_portada_visits_impreso layout, a ConstraintLayout root holding an image view
 * and a second view typed only as View. The inflate overloads build the tree and defer to bind.
 * bind checks both children in turn and throws a NullPointerException naming the first one not
 * found.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPortadaVisitsImpresoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edicionImpresa;

  /**
   * Typed as a plain View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View visits;

  private LayoutPortadaVisitsImpresoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView edicionImpresa, @NonNull View visits) {
    this.rootView = rootView;
    this.edicionImpresa = edicionImpresa;
    this.visits = visits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaVisitsImpresoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaVisitsImpresoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout's own root; the parent only
    // lends its layout parameters here.
    View root = inflater.inflate(R.layout.layout_portada_visits_impreso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaVisitsImpresoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edicion_impresa;
      ImageView edicionImpresa = ViewBindings.findChildViewById(rootView, id);
      if (edicionImpresa == null) {
        break missingId;
      }

      id = R.id.visits;
      View visits = ViewBindings.findChildViewById(rootView, id);
      if (visits == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself must be a ConstraintLayout for the
      // cast.
      return new LayoutPortadaVisitsImpresoBinding((ConstraintLayout) rootView, edicionImpresa,
          visits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
