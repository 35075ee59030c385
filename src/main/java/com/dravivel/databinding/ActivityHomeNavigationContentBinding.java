/*
 * Binds the activity_home_navigation_content layout, whose root is a NavigationView, to an object
 * exposing the RecyclerView found under navigation_expandable_list. inflate builds the tree and
 * calls bind. bind throws a NullPointerException naming that id if the list is absent, and the
 * cast to NavigationView fails for any other root type.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeNavigationContentBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final RecyclerView navigationExpandableList;

  private ActivityHomeNavigationContentBinding(@NonNull NavigationView rootView,
      @NonNull RecyclerView navigationExpandableList) {
    this.rootView = rootView;
    this.navigationExpandableList = navigationExpandableList;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNavigationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the NavigationView comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNavigationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually, so the return value is the NavigationView
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_navigation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNavigationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_expandable_list;
      RecyclerView navigationExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (navigationExpandableList == null) {
        break missingId;
      }

      return new ActivityHomeNavigationContentBinding((NavigationView) rootView,
          navigationExpandableList);
    }
    // The message carries the resource name of navigation_expandable_list, the only id this bind
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
