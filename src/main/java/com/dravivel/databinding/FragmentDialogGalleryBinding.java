/*
 * Binds a layout with a ConstraintLayout root where some views are required and others may be
 * absent. closeButton, description, toolbar and viewpager are required, and bind throws if any is
 * missing. footer, footer1, include, indicator, linearBottom and recyclerView are optional and
 * stay null when not found. Optional lookups never touch the id variable, so the error message can
 * only name a required view. The include, when present, is wrapped in a LayoutStickyBinding.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

@SuppressWarnings("ALL")
public final class FragmentDialogGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @Nullable
  public final ConstraintLayout footer;

  @Nullable
  public final ConstraintLayout footer1;

  /**
   * This is the root itself, cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout galleryParent;

  /**
   * null when the layout has no include with this ID. Otherwise it is a nested binding over that
   * include.
   */
  @Nullable
  public final LayoutStickyBinding include;

  @Nullable
  public final TextView indicator;

  @Nullable
  public final LinearLayout linearBottom;

  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentDialogGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @Nullable ConstraintLayout footer, @Nullable ConstraintLayout footer1,
      @NonNull ConstraintLayout galleryParent, @Nullable LayoutStickyBinding include,
      @Nullable TextView indicator, @Nullable LinearLayout linearBottom,
      @Nullable RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.footer = footer;
    this.footer1 = footer1;
    this.galleryParent = galleryParent;
    this.include = include;
    this.indicator = indicator;
    this.linearBottom = linearBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind to cast. Attaching is done manually
    // afterwards, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGalleryBinding bind(@NonNull View rootView) {
    // Looks up each view; the first missing required one is reported by its ID.
    int id;
    // Only required lookups set id and break on null. A break leaves id holding the missing
    // required ID, and the constructor is skipped.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Optional lookups pass the ID directly and keep a null result, so a missing optional view
      // never leads to the throw.
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);

      ConstraintLayout footer1 = ViewBindings.findChildViewById(rootView, R.id.footer);

      // The root is taken by cast because findChildViewById only searches the root's descendants,
      // not the root itself.
      ConstraintLayout galleryParent = (ConstraintLayout) rootView;

      // The include is bound only if it is found. A missing include leaves binding_include null
      // instead of failing.
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      LayoutStickyBinding binding_include;
      if (include == null) {
        binding_include = null;
      } else {
        binding_include = LayoutStickyBinding.bind(include);
      }

      TextView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);

      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, R.id.linear_bottom);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);

      // From here on the lookups are required again. At this point id moves straight from
      // description to toolbar, because the optional lookups above never set it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Any optional argument here may be null, matching the @Nullable fields. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDialogGalleryBinding((ConstraintLayout) rootView, closeButton, description,
          footer, footer1, galleryParent, binding_include, indicator, linearBottom, recyclerView,
          toolbar, viewpager);
    }
    // The required view's numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
