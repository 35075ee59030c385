/*
 * Binds the four children of the layout_portada_imagenes layout under a ConstraintLayout root,
 * including an IndicatorView from the com.zhpan.indicator library next to a RecyclerView. Creation
 * always passes through bind, which resolves each child by id in a fixed order and throws on the
 * first absent one. The fields are final once bind succeeds.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutPortadaImagenesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as the library's IndicatorView, so a view with this id but of a different class would
   * not match this field type.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  private LayoutPortadaImagenesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull IndicatorView indicator, @NonNull TextView label, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.indicator = indicator;
    this.label = label;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaImagenesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container at hand; the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaImagenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the attach
    // decision stays in this method.
    View root = inflater.inflate(R.layout.layout_portada_imagenes, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaImagenesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the top view of this layout and not
      // one of its children.
      return new LayoutPortadaImagenesBinding((ConstraintLayout) rootView, arrow, indicator, label,
          recycler);
    }
    // If arrow is found but indicator is not, id is still the indicator id here, so the message
    // names indicator and never reaches label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
