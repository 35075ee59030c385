/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar, a collapsing toolbar, a
 * content FrameLayout, a NestedScrollView and an included header layout. bind looks each view up
 * by ID in a fixed order and breaks to a single throw site on the first miss. The included header
 * is wrapped in its own LayoutNoteHeaderBinding, so callers reach its views through the header
 * field. Callers go from inflate to bind to the private constructor, and the resulting object only
 * holds references.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("ALL")
public final class FragmentContenidoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout content;

  /**
   * This is the same object as rootView, exposed publicly under its layout ID.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFragment;

  /**
   * A nested binding for an included layout. Its root is found by ID here and then passed to that
   * binding's bind.
   */
  @NonNull
  public final LayoutNoteHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedDetalle;

  private FragmentContenidoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar animToolbar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorFragment, @NonNull LayoutNoteHeaderBinding header,
      @NonNull NestedScrollView nestedDetalle) {
    this.rootView = rootView;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.coordinatorFragment = coordinatorFragment;
    this.header = header;
    this.nestedDetalle = nestedDetalle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContenidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContenidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs to cast, and attaching is
    // done below if asked. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_contenido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContenidoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break carries the ID of the view that was missing to
    // the shared throw below.
    missingId: {
      id = R.id.anim_toolbar;
      Toolbar animToolbar = ViewBindings.findChildViewById(rootView, id);
      if (animToolbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, because findChildViewById searches only the
      // root's descendants and would not match the root's own ID.
      CoordinatorLayout coordinatorFragment = (CoordinatorLayout) rootView;

      // The include is located by its ID as a plain View. Only after it is found is it handed to
      // LayoutNoteHeaderBinding.bind.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutNoteHeaderBinding binding_header = LayoutNoteHeaderBinding.bind(header);

      id = R.id.nested_detalle;
      NestedScrollView nestedDetalle = ViewBindings.findChildViewById(rootView, id);
      if (nestedDetalle == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as coordinatorFragment. A root of any
      // other type fails the cast with ClassCastException.
      return new FragmentContenidoBinding((CoordinatorLayout) rootView, animToolbar, appbar,
          collapsingToolbar, content, coordinatorFragment, binding_header, nestedDetalle);
    }
    // The numeric ID becomes its "package:type/entry" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
