/*
 * Wraps R.layout.layout_note_body, exposing its root ConstraintLayout, fourteen child views and
 * one nested binding for the included layout with id interesar. The inflate overloads build the
 * tree and pass it to bind, which searches all fifteen ids in field order and builds the instance
 * only when every one is found. The interesar entry is handled differently: the found view is
 * handed to LayoutNoteInteresarBinding.bind. Its inner children are then reached through that
 * nested object, and any exception the nested bind raises leaves this bind at that point. getRoot
 * is the only way to reach the top view.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.dravivel.commons.presentation.scale.ScaleLinearLayout;

public final class LayoutNoteBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detalleAutor;

  @NonNull
  public final WebView detalleBody;

  @NonNull
  public final TextView detalleCanal;

  @NonNull
  public final ImageView detalleResize;

  @NonNull
  public final ImageView detalleSave;

  @NonNull
  public final ImageView detalleShare;

  @NonNull
  public final TextView detalleSummary;

  @NonNull
  public final RecyclerView detalleTagsRv;

  @NonNull
  public final TextView detalleTagsTv;

  @NonNull
  public final TextView detalleTitle;

  @NonNull
  public final View epNotas1;

  /**
   * This is a nested binding, not a plain View: its inner views are read through this object's own
   * fields, and it is built from the view found under id interesar.
   */
  @NonNull
  public final LayoutNoteInteresarBinding interesar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is typed as the project's ScaleLinearLayout, so the view under id scalable must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleLinearLayout scalable;

  private LayoutNoteBodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detalleAutor,
      @NonNull WebView detalleBody, @NonNull TextView detalleCanal,
      @NonNull ImageView detalleResize, @NonNull ImageView detalleSave,
      @NonNull ImageView detalleShare, @NonNull TextView detalleSummary,
      @NonNull RecyclerView detalleTagsRv, @NonNull TextView detalleTagsTv,
      @NonNull TextView detalleTitle, @NonNull View epNotas1,
      @NonNull LayoutNoteInteresarBinding interesar, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ScaleLinearLayout scalable) {
    this.rootView = rootView;
    this.detalleAutor = detalleAutor;
    this.detalleBody = detalleBody;
    this.detalleCanal = detalleCanal;
    this.detalleResize = detalleResize;
    this.detalleSave = detalleSave;
    this.detalleShare = detalleShare;
    this.detalleSummary = detalleSummary;
    this.detalleTagsRv = detalleTagsRv;
    this.detalleTagsTv = detalleTagsTv;
    this.detalleTitle = detalleTitle;
    this.epNotas1 = epNotas1;
    this.interesar = interesar;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.scalable = scalable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done separately below. A true
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.layout_note_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for one exception per view. Every lookup first sets id, and a
    // break jumps past the return with id still naming the view not found. For example, if
    // detalle_tags_rv is missing, the seven earlier lookups succeed, nothing after it is searched,
    // and the message names detalle_tags_rv.
    missingId: {
      id = R.id.detalle_autor;
      TextView detalleAutor = ViewBindings.findChildViewById(rootView, id);
      if (detalleAutor == null) {
        break missingId;
      }

      id = R.id.detalle_body;
      WebView detalleBody = ViewBindings.findChildViewById(rootView, id);
      if (detalleBody == null) {
        break missingId;
      }

      id = R.id.detalle_canal;
      TextView detalleCanal = ViewBindings.findChildViewById(rootView, id);
      if (detalleCanal == null) {
        break missingId;
      }

      id = R.id.detalle_resize;
      ImageView detalleResize = ViewBindings.findChildViewById(rootView, id);
      if (detalleResize == null) {
        break missingId;
      }

      id = R.id.detalle_save;
      ImageView detalleSave = ViewBindings.findChildViewById(rootView, id);
      if (detalleSave == null) {
        break missingId;
      }

      id = R.id.detalle_share;
      ImageView detalleShare = ViewBindings.findChildViewById(rootView, id);
      if (detalleShare == null) {
        break missingId;
      }

      id = R.id.detalle_summary;
      TextView detalleSummary = ViewBindings.findChildViewById(rootView, id);
      if (detalleSummary == null) {
        break missingId;
      }

      id = R.id.detalle_tags_rv;
      // The id detalle_tags_rv must point at a RecyclerView. A view of another class with that id
      // fails the typed assignment with ClassCastException, not with the missing-view message.
      RecyclerView detalleTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (detalleTagsRv == null) {
        break missingId;
      }

      id = R.id.detalle_tags_tv;
      TextView detalleTagsTv = ViewBindings.findChildViewById(rootView, id);
      if (detalleTagsTv == null) {
        break missingId;
      }

      id = R.id.detalle_title;
      TextView detalleTitle = ViewBindings.findChildViewById(rootView, id);
      if (detalleTitle == null) {
        break missingId;
      }

      id = R.id.ep_notas_1;
      View epNotas1 = ViewBindings.findChildViewById(rootView, id);
      if (epNotas1 == null) {
        break missingId;
      }

      id = R.id.interesar;
      // This is fetched as a plain View because it is the root of another layout, which the next
      // line binds.
      View interesar = ViewBindings.findChildViewById(rootView, id);
      if (interesar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method here, before
      // linearLayout, linearLayout2 and scalable are searched.
      LayoutNoteInteresarBinding binding_interesar = LayoutNoteInteresarBinding.bind(interesar);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.scalable;
      ScaleLinearLayout scalable = ViewBindings.findChildViewById(rootView, id);
      if (scalable == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than a missing-view message.
      return new LayoutNoteBodyBinding((ConstraintLayout) rootView, detalleAutor, detalleBody,
          detalleCanal, detalleResize, detalleSave, detalleShare, detalleSummary, detalleTagsRv,
          detalleTagsTv, detalleTitle, epNotas1, binding_interesar, linearLayout, linearLayout2,
          scalable);
    }
    // Only a break reaches this line. getResourceName turns the last assigned id into its
    // package:type/entry name, so a missing detalle_title is reported by that name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
