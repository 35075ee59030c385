/*
 * Gives typed access to the layout_adapter_mis_noticias layout: a RecyclerView, an ImageView and a
 * TextView under a ConstraintLayout root. inflate creates the tree and bind resolves the three
 * children by id in order. bind returns a binding only when each one is present and otherwise
 * throws with the first missing id's name.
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

public final class LayoutAdapterMisNoticiasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mynews;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvPortadaTitle;

  private LayoutAdapterMisNoticiasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mynews, @NonNull ImageView tvArrow, @NonNull TextView tvPortadaTitle) {
    this.rootView = rootView;
    this.mynews = mynews;
    this.tvArrow = tvArrow;
    this.tvPortadaTitle = tvPortadaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMisNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMisNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used for layout params only. When attachToParent
    // is true the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_mis_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMisNoticiasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mynews;
      // The generic lookup is cast to RecyclerView on assignment, so a view with id mynews of
      // another class throws ClassCastException rather than breaking out.
      RecyclerView mynews = ViewBindings.findChildViewById(rootView, id);
      if (mynews == null) {
        break missingId;
      }

      // Checked only after mynews was found. If tv_arrow is absent, id now holds R.id.tv_arrow and
      // tv_portada_title is never looked up.
      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_portada_title;
      TextView tvPortadaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortadaTitle == null) {
        break missingId;
      }

      return new LayoutAdapterMisNoticiasBinding((ConstraintLayout) rootView, mynews, tvArrow,
          tvPortadaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
