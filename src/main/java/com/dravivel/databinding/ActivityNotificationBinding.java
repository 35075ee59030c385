/*
 * Binds the activity_notification layout, whose root is a RelativeLayout, to typed fields for a
 * card container, an ep_publicitario view, a label, a RecyclerView for the list and a toolbar.
 * Inflating goes through the same bind path as an existing view. bind checks the five ids in a
 * fixed order and throws a NullPointerException naming the first missing one, so a returned
 * binding always has every field set.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView container;

  /**
   * Held as a plain View and not wrapped in a nested binding, so only the view itself is reachable
   * from here.
   */
  @NonNull
  public final View epPublicitario;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView container, @NonNull View epPublicitario, @NonNull TextView label,
      @NonNull RecyclerView rvNotification, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.epPublicitario = epPublicitario;
    this.label = label;
    this.rvNotification = rvNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order container, ep_publicitario, label, rv_notification, toolbar. If
      // container and toolbar are both absent, the error names container.
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ep_publicitario;
      View epPublicitario = ViewBindings.findChildViewById(rootView, id);
      if (epPublicitario == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups found their views; the root must be a RelativeLayout, or
      // the cast throws a ClassCastException.
      return new ActivityNotificationBinding((RelativeLayout) rootView, container, epPublicitario,
          label, rvNotification, toolbar);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
