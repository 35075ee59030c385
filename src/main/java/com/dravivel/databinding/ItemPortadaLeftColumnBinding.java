/*
 * Inflates or wraps the item_portada_left_column layout and holds its LinearLayout root with three
 * TextViews, a CircleImageView and a plain View under the divider id. It differs from
 * ItemPortadaMxmColumnBinding only by that extra divider field. inflate builds the tree
 * unattached, attaches it only on request and passes it to bind, which checks all five ids before
 * any instance is built.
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

public final class ItemPortadaLeftColumnBinding implements ViewBinding {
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

  @NonNull
  public final View divider;

  private ItemPortadaLeftColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnSummary, @NonNull TextView columnTitle,
      @NonNull CircleImageView columnistImage, @NonNull TextView columnistName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.columnSummary = columnSummary;
    this.columnTitle = columnTitle;
    this.columnistImage = columnistImage;
    this.columnistName = columnistName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortadaLeftColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortadaLeftColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back; with a true attachToParent
    // and a null parent the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_portada_left_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortadaLeftColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in order: column_summary, column_title, columnist_image, columnist_name,
    // divider. A break leaves id on the failing one; for instance a layout with everything but
    // divider passes four checks and then reports divider.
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
      CircleImageView columnistImage = ViewBindings.findChildViewById(rootView, id);
      if (columnistImage == null) {
        break missingId;
      }

      id = R.id.columnist_name;
      TextView columnistName = ViewBindings.findChildViewById(rootView, id);
      if (columnistName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all five views were found; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemPortadaLeftColumnBinding((LinearLayout) rootView, columnSummary, columnTitle,
          columnistImage, columnistName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
