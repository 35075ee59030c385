/*
 * Binds fragment_suplementos, whose FrameLayout root holds an included error layout and a
 * RecyclerView. bind finds the included root by id and wraps it in a LayoutErrorConnectionBinding,
 * so callers reach the error view's children through error's fields. The list is held directly as
 * suplementosRV.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

/**
 * Holds the views of fragment_suplementos, with the included error layout.
 */
public final class FragmentSuplementosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutErrorConnectionBinding error;

  @NonNull
  public final RecyclerView suplementosRV;

  private FragmentSuplementosBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorConnectionBinding error, @NonNull RecyclerView suplementosRV) {
    this.rootView = rootView;
    this.error = error;
    this.suplementosRV = suplementosRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuplementosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuplementosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suplementos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuplementosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      // The include is looked up as a plain View because only its id is known here. Its children
      // are resolved when LayoutErrorConnectionBinding.bind is called on it next.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is built before the list lookup. Whatever that bind does with the
      // included view therefore happens before suplementosRV is checked.
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

      id = R.id.suplementosRV;
      RecyclerView suplementosRV = ViewBindings.findChildViewById(rootView, id);
      if (suplementosRV == null) {
        break missingId;
      }

      return new FragmentSuplementosBinding((FrameLayout) rootView, binding_error, suplementosRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
