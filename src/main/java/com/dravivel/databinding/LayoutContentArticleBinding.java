/*
 * Gives typed access to the layout_content_article layout, a LinearLayout root with four children.
 * Three of them are wrapped in their own binding classes, and ep2 is kept as a plain View. bind
 * finds each child by id in order and hands each wrapped one to that class's bind, so the outer
 * binding exposes nested bindings. It returns a binding only when all four children exist and
 * otherwise throws naming the first missing id.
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

public final class LayoutContentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoteBodyBinding body;

  @NonNull
  public final View ep2;

  @NonNull
  public final LayoutNotePuedesleerCarouselBinding leer;

  @NonNull
  public final LayoutNoteRelacionadasBinding relacionadas;

  private LayoutContentArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoteBodyBinding body, @NonNull View ep2,
      @NonNull LayoutNotePuedesleerCarouselBinding leer,
      @NonNull LayoutNoteRelacionadasBinding relacionadas) {
    this.rootView = rootView;
    this.body = body;
    this.ep2 = ep2;
    this.leer = leer;
    this.relacionadas = relacionadas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView attaches the root
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The nested bind runs before ep2 is looked up. Anything it throws therefore surfaces ahead
      // of the remaining lookups and ahead of this method's own missing-id error.
      LayoutNoteBodyBinding binding_body = LayoutNoteBodyBinding.bind(body);

      id = R.id.ep2;
      // ep2 is not wrapped in a binding, so any view class with this id is accepted.
      View ep2 = ViewBindings.findChildViewById(rootView, id);
      if (ep2 == null) {
        break missingId;
      }

      id = R.id.leer;
      View leer = ViewBindings.findChildViewById(rootView, id);
      if (leer == null) {
        break missingId;
      }
      LayoutNotePuedesleerCarouselBinding binding_leer = LayoutNotePuedesleerCarouselBinding.bind(leer);

      id = R.id.relacionadas;
      View relacionadas = ViewBindings.findChildViewById(rootView, id);
      if (relacionadas == null) {
        break missingId;
      }
      LayoutNoteRelacionadasBinding binding_relacionadas = LayoutNoteRelacionadasBinding.bind(relacionadas);

      return new LayoutContentArticleBinding((LinearLayout) rootView, binding_body, ep2, binding_leer,
          binding_relacionadas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
