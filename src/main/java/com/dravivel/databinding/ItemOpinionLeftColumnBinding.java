/*
 * Inflates or wraps the item_opinion_left_column layout and holds its LinearLayout root with four
 * TextViews and a CircleImageView from the hdodenhof library. Callers get an instance only through
 * inflate or bind; inflate builds the tree with no attachment, attaches it by hand when asked, and
 * passes the root to bind. bind looks up each child by id in field order and throws on the first
 * one that is absent, so every public field is set when an instance exists.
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

public final class ItemOpinionLeftColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnCreated;

  @NonNull
  public final TextView columnSummary;

  @NonNull
  public final TextView columnTitle;

  @NonNull
  public final CircleImageView columnistImage;

  @NonNull
  public final TextView columnistName;

  private ItemOpinionLeftColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnCreated, @NonNull TextView columnSummary,
      @NonNull TextView columnTitle, @NonNull CircleImageView columnistImage,
      @NonNull TextView columnistName) {
    this.rootView = rootView;
    this.columnCreated = columnCreated;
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
  public static ItemOpinionLeftColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionLeftColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here matters: with true, LayoutInflater returns parent instead of the new view, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_opinion_left_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionLeftColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go column_created, column_summary, column_title, columnist_image, columnist_name; id
    // tracks the current one, so on a break it identifies exactly the first missing child, e.g. a
    // layout lacking only columnist_image is reported by that name.
    missingId: {
      id = R.id.column_created;
      TextView columnCreated = ViewBindings.findChildViewById(rootView, id);
      if (columnCreated == null) {
        break missingId;
      }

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
      CircleImageView columnistImage = ViewBindings.findChildViewById(rootView, id);
      if (columnistImage == null) {
        break missingId;
      }

      id = R.id.columnist_name;
      TextView columnistName = ViewBindings.findChildViewById(rootView, id);
      if (columnistName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemOpinionLeftColumnBinding((LinearLayout) rootView, columnCreated, columnSummary,
          columnTitle, columnistImage, columnistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
