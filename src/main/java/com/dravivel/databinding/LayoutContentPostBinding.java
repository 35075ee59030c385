/*
 * Gives typed access to the layout_content_post tree, whose root is a LinearLayout. inflate builds
 * the layout and passes it to bind, and bind also accepts a root inflated by other means. bind
 * resolves body, ep2, leer and the view with id mas_blogs in that order, and wraps the three
 * composite children in their binding classes. The mas_blogs child uses the same binding type as
 * the columnist section of the blog layout. A missing id aborts with an exception naming it.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutContentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoteBodyPostBinding body;

  @NonNull
  public final View ep2;

  @NonNull
  public final LayoutNotePuedesleerBinding leer;

  @NonNull
  public final LayoutColumnistLomejorBinding masBlogs;

  private LayoutContentPostBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoteBodyPostBinding body, @NonNull View ep2,
      @NonNull LayoutNotePuedesleerBinding leer,
      @NonNull LayoutColumnistLomejorBinding masBlogs) {
    this.rootView = rootView;
    this.body = body;
    this.ep2 = ep2;
    this.leer = leer;
    this.masBlogs = masBlogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the explicit addView below controls attaching; that call
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentPostBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the label so the code after the block can still read the failed id once a
    // break has left the block.
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      LayoutNoteBodyPostBinding bodyBinding = LayoutNoteBodyPostBinding.bind(body);

      id = R.id.ep2;
      View ep2 = ViewBindings.findChildViewById(rootView, id);
      if (ep2 == null) {
        break missingId;
      }

      id = R.id.leer;
      View leer = ViewBindings.findChildViewById(rootView, id);
      if (leer == null) {
        break missingId;
      }
      // The nested bind checks the leer subtree's own required views, and throws from there before
      // mas_blogs is looked up.
      LayoutNotePuedesleerBinding leerBinding = LayoutNotePuedesleerBinding.bind(leer);

      // The resource id mas_blogs feeds the field masBlogs, so a search for the field name alone
      // will not find this id.
      id = R.id.mas_blogs;
      View masBlogs = ViewBindings.findChildViewById(rootView, id);
      if (masBlogs == null) {
        break missingId;
      }
      LayoutColumnistLomejorBinding masBlogsBinding = LayoutColumnistLomejorBinding.bind(masBlogs);

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child id was found.
      return new LayoutContentPostBinding((LinearLayout) rootView, bodyBinding, ep2, leerBinding,
          masBlogsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
