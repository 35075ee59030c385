/*
 * Inflates or wraps the item_note_tag layout, whose FrameLayout root holds a ConstraintLayout and
 * a TextView, and keeps all three as final references. Both inflate forms end in bind, which
 * requires both children to be present.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ItemNoteTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final TextView name;

  private ItemNoteTagBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clickable,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_tag, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException; the no-parent overload always passes false and so never gets here with
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // clickable is looked up before name, so when both are missing the error names clickable;
    // getResourceName below turns the int id into its full resource name for the message.
    missingId: {
      id = R.id.clickable;
      ConstraintLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNoteTagBinding((FrameLayout) rootView, clickable, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
