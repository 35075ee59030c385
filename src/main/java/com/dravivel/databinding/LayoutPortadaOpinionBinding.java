/*
 * Holds the three required children of the layout_portada_opinion layout under a ConstraintLayout
 * root: a title TextView, an arrow ImageView and a RecyclerView. Both inflate overloads funnel
 * into bind, which checks the ids in declaration order. bind builds the instance only when every
 * lookup returns a view.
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

public final class LayoutPortadaOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnistTitle;

  @NonNull
  public final ImageView opinionArrow;

  @NonNull
  public final RecyclerView recycler;

  private LayoutPortadaOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnistTitle, @NonNull ImageView opinionArrow,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.columnistTitle = columnistTitle;
    this.opinionArrow = opinionArrow;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; doing it here instead keeps the returned root the inflated
    // view itself whether or not it is attached.
    View root = inflater.inflate(R.layout.layout_portada_opinion, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaOpinionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.columnist_title;
      TextView columnistTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnistTitle == null) {
        break missingId;
      }

      id = R.id.opinion_arrow;
      ImageView opinionArrow = ViewBindings.findChildViewById(rootView, id);
      if (opinionArrow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Expects the root of this layout; a root of any type other than ConstraintLayout throws
      // ClassCastException.
      return new LayoutPortadaOpinionBinding((ConstraintLayout) rootView, columnistTitle,
          opinionArrow, recycler);
    }
    // For example, a tree with columnist_title but no opinion_arrow reports opinion_arrow, and
    // recycler is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
