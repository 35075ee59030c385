/*
 * Binds item_lomejor, a LinearLayout row with three text views and a separator view. bind checks
 * the four ids in the order column_created, column_summary, column_title, separator. The first id
 * not found stops the search and is reported by name in a NullPointerException. Once built, the
 * row's views are read from the public final fields.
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

/**
 * Holds the views of item_lomejor.
 */
public final class ItemLomejorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnCreated;

  @NonNull
  public final TextView columnSummary;

  @NonNull
  public final TextView columnTitle;

  @NonNull
  public final View separator;

  private ItemLomejorBinding(@NonNull LinearLayout rootView, @NonNull TextView columnCreated,
      @NonNull TextView columnSummary, @NonNull TextView columnTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.columnCreated = columnCreated;
    this.columnSummary = columnSummary;
    this.columnTitle = columnTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLomejorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLomejorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lomejor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLomejorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_created;
      // The ids are snake_case resource names and the fields are camelCase, so R.id.column_created
      // fills columnCreated. Renaming the id in the layout changes the R.id constant this line
      // refers to.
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

      id = R.id.separator;
      // separator is typed as plain View, so any view class carrying this id passes the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemLomejorBinding((LinearLayout) rootView, columnCreated, columnSummary,
          columnTitle, separator);
    }
    // Example trace: if column_title is absent, id holds R.id.column_title here and separator was
    // never searched. The message then ends with column_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
