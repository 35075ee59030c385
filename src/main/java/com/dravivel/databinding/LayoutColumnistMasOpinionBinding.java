/*
 * Gives typed access to the layout_columnist_mas_opinion layout: a TextView and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree and bind resolves both children by id.
 * bind returns a binding when both exist and otherwise throws with the name of the first one
 * missing.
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

public final class LayoutColumnistMasOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id, R.id.columnist_name_lomejor, that LayoutColumnistLomejorBinding types as a
   * Button. Here it is typed TextView, and the cast is checked only against the view found in this
   * layout.
   */
  @NonNull
  public final TextView columnistNameLomejor;

  @NonNull
  public final RecyclerView recycler;

  private LayoutColumnistMasOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnistNameLomejor, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.columnistNameLomejor = columnistNameLomejor;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColumnistMasOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnistMasOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if given, only supplies layout params. addView
    // attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_columnist_mas_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnistMasOpinionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.columnist_name_lomejor;
      TextView columnistNameLomejor = ViewBindings.findChildViewById(rootView, id);
      if (columnistNameLomejor == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Reached only when the TextView was found, so a missing recycler leaves id at R.id.recycler
      // for the message.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new LayoutColumnistMasOpinionBinding((ConstraintLayout) rootView, columnistNameLomejor,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
