/*
 * Inflates or wraps the item_mis_noticias layout and holds its RelativeLayout root, two nested
 * RelativeLayouts, an ImageView and a TextView. The one-argument inflate forwards to the
 * three-argument form with no parent, which inflates, optionally attaches, then calls bind. bind
 * resolves every child by id and either builds the holder or throws naming the missing id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ItemMisNoticiasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerTag;

  @NonNull
  public final RelativeLayout idCardview;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView tvTagName;

  private ItemMisNoticiasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerTag, @NonNull RelativeLayout idCardview,
      @NonNull ImageView isSelected, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.containerTag = containerTag;
    this.idCardview = idCardview;
    this.isSelected = isSelected;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMisNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMisNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new view, so false
    // keeps root as this layout's own root for bind, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_mis_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMisNoticiasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order: container_tag, id_cardview, is_selected, tv_tag_name. The first
    // null breaks out with id set to that lookup's id; for example a layout lacking only
    // is_selected yields a message built from the resource name of R.id.is_selected.
    missingId: {
      id = R.id.container_tag;
      RelativeLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.id_cardview;
      RelativeLayout idCardview = ViewBindings.findChildViewById(rootView, id);
      if (idCardview == null) {
        break missingId;
      }

      id = R.id.is_selected;
      ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemMisNoticiasBinding((RelativeLayout) rootView, containerTag, idCardview,
          isSelected, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
