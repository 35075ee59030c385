/*
 * Binds layout_note_puedesleer_carousel to five typed children: a nested ConstraintLayout named
 * content, a plain View, a NestedRecyclerHost, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, which resolves content, ep_notas_leer, nested, recycler and textView in
 * that order. It builds the object only when all five exist, so every public field of an instance
 * is non-null.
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
import com.dravivel.commons.presentation.hosts.NestedRecyclerHost;

public final class LayoutNotePuedesleerCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is a child ConstraintLayout found by id, distinct from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View epNotasLeer;

  /**
   * Typed as the app's NestedRecyclerHost; if the view under R.id.nested is another class, bind
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public final NestedRecyclerHost nested;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  private LayoutNotePuedesleerCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View epNotasLeer,
      @NonNull NestedRecyclerHost nested, @NonNull RecyclerView recycler,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.content = content;
    this.epNotasLeer = epNotasLeer;
    this.nested = nested;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotePuedesleerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotePuedesleerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_note_puedesleer_carousel, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here even though
      // parent is marked Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotePuedesleerCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if content, ep_notas_leer and nested are found but recycler is absent, id holds
    // R.id.recycler at the break and textView is never searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ep_notas_leer;
      View epNotasLeer = ViewBindings.findChildViewById(rootView, id);
      if (epNotasLeer == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedRecyclerHost nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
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

      // The root cast needs a ConstraintLayout root; the content field is a separate view from it.
      return new LayoutNotePuedesleerCarouselBinding((ConstraintLayout) rootView, content,
          epNotasLeer, nested, recycler, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
