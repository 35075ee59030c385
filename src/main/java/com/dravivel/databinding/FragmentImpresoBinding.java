/*
 * Inflates fragment_impreso, a NestedScrollView root holding a TabLayout and a ViewPager2, and
 * exposes them as typed fields. bind uses the root as the impresoTab view, then looks up the tab
 * strip and the pager, throwing with the resource name of the first missing id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentImpresoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView impresoTab;

  @NonNull
  public final TabLayout impresoTabs;

  @NonNull
  public final ViewPager2 vpimpreso;

  private FragmentImpresoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView impresoTab, @NonNull TabLayout impresoTabs,
      @NonNull ViewPager2 vpimpreso) {
    this.rootView = rootView;
    this.impresoTab = impresoTab;
    this.impresoTabs = impresoTabs;
    this.vpimpreso = vpimpreso;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpresoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpresoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_impreso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpresoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the impresoTab view, so it is taken by cast rather than lookup; a root of
      // another type throws ClassCastException before any id is checked.
      NestedScrollView impresoTab = (NestedScrollView) rootView;

      id = R.id.impresoTabs;
      // Checked before the pager, so if both are absent the message names impresoTabs.
      TabLayout impresoTabs = ViewBindings.findChildViewById(rootView, id);
      if (impresoTabs == null) {
        break missingId;
      }

      id = R.id.vpimpreso;
      ViewPager2 vpimpreso = ViewBindings.findChildViewById(rootView, id);
      if (vpimpreso == null) {
        break missingId;
      }

      // rootView and impresoTab refer to the same NestedScrollView.
      return new FragmentImpresoBinding((NestedScrollView) rootView, impresoTab, impresoTabs,
          vpimpreso);
    }
    // id holds whichever of the two lookups broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
