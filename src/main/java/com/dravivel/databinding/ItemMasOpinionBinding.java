/*
 * Binds item_mas_opinion: summary and title text views, a CircleImageView and a name text view
 * under a LinearLayout root. bind resolves them in the order column_summary, column_title,
 * columnist_image, columnist_name. It returns only when all four exist, and the first missing one
 * ends the search and is named in the exception.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of item_mas_opinion.
 */
public final class ItemMasOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnSummary;

  @NonNull
  public final TextView columnTitle;

  @NonNull
  public final CircleImageView columnistImage;

  @NonNull
  public final TextView columnistName;

  private ItemMasOpinionBinding(@NonNull LinearLayout rootView, @NonNull TextView columnSummary,
      @NonNull TextView columnTitle, @NonNull CircleImageView columnistImage,
      @NonNull TextView columnistName) {
    this.rootView = rootView;
    this.columnSummary = columnSummary;
    this.columnTitle = columnTitle;
    this.columnistImage = columnistImage;
    this.columnistName = columnistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mas_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasOpinionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_summary;
      TextView columnSummary = ViewBindings.findChildViewById(rootView, id);
      if (columnSummary == null) {
        break missingId;
      }

      id = R.id.column_title;
      TextView columnTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnTitle == null) {
        break missingId;
      }

      id = R.id.columnist_image;
      // If the layout held some other view class under this id, the implicit cast on assignment
      // would throw ClassCastException rather than the missing-view NullPointerException.
      CircleImageView columnistImage = ViewBindings.findChildViewById(rootView, id);
      if (columnistImage == null) {
        break missingId;
      }

      id = R.id.columnist_name;
      TextView columnistName = ViewBindings.findChildViewById(rootView, id);
      if (columnistName == null) {
        break missingId;
      }

      // This return is reached only when all four lookups found a view. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new ItemMasOpinionBinding((LinearLayout) rootView, columnSummary, columnTitle,
          columnistImage, columnistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
