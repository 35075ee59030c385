/*
 * Gives typed access to the layout_columnist_lomejor layout: a Button, a LinearLayout and a
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and bind resolves the three
 * children by id in order. bind returns a binding when all are present and otherwise throws with
 * the name of the first one missing.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutColumnistLomejorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button columnistNameLomejor;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recycler;

  private LayoutColumnistLomejorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button columnistNameLomejor, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.columnistNameLomejor = columnistNameLomejor;
    this.linearLayout4 = linearLayout4;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnistLomejorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnistLomejorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only shapes the root's layout params.
    // addView attaches the root when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_columnist_lomejor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnistLomejorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.columnist_name_lomejor;
      // The generic lookup is cast to Button on assignment. A view with this id whose class is not
      // a Button throws ClassCastException instead of reaching the break.
      Button columnistNameLomejor = ViewBindings.findChildViewById(rootView, id);
      if (columnistNameLomejor == null) {
        break missingId;
      }

      // If columnist_name_lomejor was found but linearLayout4 is missing, id holds
      // R.id.linearLayout4 at the break and recycler is never searched.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new LayoutColumnistLomejorBinding((ConstraintLayout) rootView, columnistNameLomejor,
          linearLayout4, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
