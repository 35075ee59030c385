/*
 * Inflates or wraps the item_notification_switch layout and holds its LinearLayout root and the
 * one SwitchCompat inside it. inflate builds the view tree and hands it to bind, which finds the
 * switch by id and throws if it is absent.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ItemNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchItemNotification;

  private ItemNotificationSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchItemNotification) {
    this.rootView = rootView;
    this.switchItemNotification = switchItemNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than parent, which bind needs for its cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id is always switch_item_notification when the block is left by break,
    // so that is the only name the exception can report.
    missingId: {
      id = R.id.switch_item_notification;
      SwitchCompat switchItemNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchItemNotification == null) {
        break missingId;
      }

      return new ItemNotificationSwitchBinding((LinearLayout) rootView, switchItemNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
