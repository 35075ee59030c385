/*
 * Binds the activity_detalle layout: inflate builds the layout and bind looks up six children by
 * id, in order, before calling the private constructor. Three of them, loader_full, sticky_layout
 * and unboardin_detail_note, are stored as their own binding types rather than as views. The first
 * id that cannot be found ends binding with a NullPointerException that names it.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

public final class ActivityDetalleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the loader_full view; the field name drops the underscore of the resource id.
   */
  @NonNull
  public final LayoutLoaderFullBinding loaderFull;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout preload;

  @NonNull
  public final LayoutStickyBinding stickyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UnboardingNoteDetailBinding unboardinDetailNote;

  private ActivityDetalleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoaderFullBinding loaderFull, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout preload, @NonNull LayoutStickyBinding stickyLayout,
      @NonNull Toolbar toolbar, @NonNull UnboardingNoteDetailBinding unboardinDetailNote) {
    this.rootView = rootView;
    this.loaderFull = loaderFull;
    this.pager = pager;
    this.preload = preload;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.unboardinDetailNote = unboardinDetailNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. attachToRoot stays false so that bind gets
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_detalle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break lands at the throw below, with id naming the view just looked up.
    missingId: {
      id = R.id.loader_full;
      View loaderFull = ViewBindings.findChildViewById(rootView, id);
      if (loaderFull == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so a later failure still discards this binding.
      LayoutLoaderFullBinding binding_loaderFull = LayoutLoaderFullBinding.bind(loaderFull);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.preload;
      RelativeLayout preload = ViewBindings.findChildViewById(rootView, id);
      if (preload == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      View stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }
      LayoutStickyBinding binding_stickyLayout = LayoutStickyBinding.bind(stickyLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unboardin_detail_note;
      View unboardinDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (unboardinDetailNote == null) {
        break missingId;
      }
      UnboardingNoteDetailBinding binding_unboardinDetailNote = UnboardingNoteDetailBinding.bind(unboardinDetailNote);

      // Runs only after all six lookups succeed. The cast requires a ConstraintLayout root.
      return new ActivityDetalleBinding((ConstraintLayout) rootView, binding_loaderFull, pager,
          preload, binding_stickyLayout, toolbar, binding_unboardinDetailNote);
    }
    // Example: if loader_full exists but pager is missing, id is R.id.pager and the message ends
    // with a name of the form package:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
