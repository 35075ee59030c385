/*
 * Wraps the layout_content_blog view tree in one object holding typed references to its children.
 * A caller either uses inflate, which builds the layout and passes its root to bind, or calls bind
 * on a tree that is already inflated. bind looks up each required child by id in a fixed order and
 * wraps body, masopinion and mejor in their own binding types. The first id it cannot find ends
 * the lookup with an exception that names it. All fields are final, so a binding keeps the views
 * it found when bind ran.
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

public final class LayoutContentBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoteBodyBlogBinding body;

  @NonNull
  public final View ep2;

  @NonNull
  public final View ep3;

  @NonNull
  public final LayoutColumnistMasOpinionBinding masopinion;

  @NonNull
  public final LayoutColumnistLomejorBinding mejor;

  private LayoutContentBlogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoteBodyBlogBinding body, @NonNull View ep2, @NonNull View ep3,
      @NonNull LayoutColumnistMasOpinionBinding masopinion,
      @NonNull LayoutColumnistLomejorBinding mejor) {
    this.rootView = rootView;
    this.body = body;
    this.ep2 = ep2;
    this.ep3 = ep3;
    this.masopinion = masopinion;
    this.mejor = mejor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout parameters.
    // Attaching happens in the addView call below, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBlogBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed. Every break comes after an assignment to id, so it is always set when
    // it is read below.
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a view is missing inside the
      // body layout, that nested bind throws before ep2 or any later id here is checked.
      LayoutNoteBodyBlogBinding bodyBinding = LayoutNoteBodyBlogBinding.bind(body);

      id = R.id.ep2;
      View ep2 = ViewBindings.findChildViewById(rootView, id);
      if (ep2 == null) {
        break missingId;
      }

      id = R.id.ep3;
      View ep3 = ViewBindings.findChildViewById(rootView, id);
      if (ep3 == null) {
        break missingId;
      }

      id = R.id.masopinion;
      View masopinion = ViewBindings.findChildViewById(rootView, id);
      if (masopinion == null) {
        break missingId;
      }
      LayoutColumnistMasOpinionBinding masopinionBinding = LayoutColumnistMasOpinionBinding.bind(masopinion);

      id = R.id.mejor;
      View mejor = ViewBindings.findChildViewById(rootView, id);
      if (mejor == null) {
        break missingId;
      }
      LayoutColumnistLomejorBinding mejorBinding = LayoutColumnistLomejorBinding.bind(mejor);

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of a missing-id error.
      return new LayoutContentBlogBinding((LinearLayout) rootView, bodyBinding, ep2, ep3,
          masopinionBinding, mejorBinding);
    }
    // Example: if ep3 is absent, id equals R.id.ep3 at the break, so the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
