/*
 * Holds typed references to the views of the layout_paginador layout, whose root is a FrameLayout
 * with six required child views. Both inflate overloads end in bind, and callers that already hold
 * an inflated tree can call bind directly. bind looks up each child by id and builds an instance
 * only when all six are found. The fields never change after construction, and getRoot hands back
 * the top view so it can be added to a parent.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPaginadorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundPaginador;

  @NonNull
  public final View epPublicitarioPaginador;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout paginadoImpreso;

  @NonNull
  public final RecyclerView rvPaginador;

  @NonNull
  public final TextView textPaginador;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LayoutPaginadorBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout backgroundPaginador,
      @NonNull View epPublicitarioPaginador, @NonNull ImageView imageView3,
      @NonNull LinearLayout paginadoImpreso, @NonNull RecyclerView rvPaginador,
      @NonNull TextView textPaginador) {
    this.rootView = rootView;
    this.backgroundPaginador = backgroundPaginador;
    this.epPublicitarioPaginador = epPublicitarioPaginador;
    this.imageView3 = imageView3;
    this.paginadoImpreso = paginadoImpreso;
    this.rvPaginador = rvPaginador;
    this.textPaginador = textPaginador;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaginadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so this method does the attach step itself below, while
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.layout_paginador, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginadorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundPaginador;
      ConstraintLayout backgroundPaginador = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPaginador == null) {
        break missingId;
      }

      id = R.id.ep_publicitario_paginador;
      View epPublicitarioPaginador = ViewBindings.findChildViewById(rootView, id);
      if (epPublicitarioPaginador == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.paginadoImpreso;
      LinearLayout paginadoImpreso = ViewBindings.findChildViewById(rootView, id);
      if (paginadoImpreso == null) {
        break missingId;
      }

      id = R.id.rv_paginador;
      RecyclerView rvPaginador = ViewBindings.findChildViewById(rootView, id);
      if (rvPaginador == null) {
        break missingId;
      }

      id = R.id.textPaginador;
      TextView textPaginador = ViewBindings.findChildViewById(rootView, id);
      if (textPaginador == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's FrameLayout root; any other root
      // type throws ClassCastException.
      return new LayoutPaginadorBinding((FrameLayout) rootView, backgroundPaginador,
          epPublicitarioPaginador, imageView3, paginadoImpreso, rvPaginador, textPaginador);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if backgroundPaginador and ep_publicitario_paginador are found but
    // imageView3 is absent, the message names imageView3 even when views checked after it are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
