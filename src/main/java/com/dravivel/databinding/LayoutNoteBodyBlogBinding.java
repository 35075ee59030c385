/*
 * Wraps R.layout.layout_note_body_blog, holding its root FrameLayout and sixteen child views as
 * final fields. Both inflate overloads build the tree and call bind, which also works on a tree
 * obtained some other way. bind searches each child id in field order, stops at the first one
 * absent, and reports it by resource name. Unlike the other note-body bindings, the root here is a
 * FrameLayout, so getRoot returns that type, and bind casts to it only after every child is found.
 * Views must keep their declared classes, for example historico as a ConstraintLayout and scalable
 * as a ScaleLinearLayout.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.dravivel.commons.presentation.scale.ScaleLinearLayout;

public final class LayoutNoteBodyBlogBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, because no public field refers to
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bodyHeader;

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
  public final TextView detalleTitle;

  @NonNull
  public final View epNotas1;

  @NonNull
  public final TextView header;

  /**
   * historico is a ConstraintLayout nested inside the FrameLayout root. Its id is looked up like
   * any other child and is never taken from the root.
   */
  @NonNull
  public final ConstraintLayout historico;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ScaleLinearLayout scalable;

  @NonNull
  public final TextView subheader;

  private LayoutNoteBodyBlogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bodyHeader, @NonNull WebView detalleBody,
      @NonNull TextView detalleCanal, @NonNull ImageView detalleResize,
      @NonNull ImageView detalleSave, @NonNull ImageView detalleShare,
      @NonNull TextView detalleSummary, @NonNull TextView detalleTitle, @NonNull View epNotas1,
      @NonNull TextView header, @NonNull ConstraintLayout historico, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ScaleLinearLayout scalable, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.bodyHeader = bodyHeader;
    this.detalleBody = detalleBody;
    this.detalleCanal = detalleCanal;
    this.detalleResize = detalleResize;
    this.detalleSave = detalleSave;
    this.detalleShare = detalleShare;
    this.detalleSummary = detalleSummary;
    this.detalleTitle = detalleTitle;
    this.epNotas1 = epNotas1;
    this.header = header;
    this.historico = historico;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.scalable = scalable;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteBodyBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root remains detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteBodyBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Passing true for attachToParent requires a
    // non-null parent, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_note_body_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteBodyBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id at the first missing view. For
    // example, if header is missing, body_header through ep_notas_1 succeed, historico onward are
    // skipped, and the exception names header.
    missingId: {
      id = R.id.body_header;
      LinearLayout bodyHeader = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeader == null) {
        break missingId;
      }

      id = R.id.detalle_body;
      // detalleBody is typed as WebView, so a view with this id of another class throws
      // ClassCastException at the assignment rather than breaking to the missing-view path.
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.historico;
      ConstraintLayout historico = ViewBindings.findChildViewById(rootView, id);
      if (historico == null) {
        break missingId;
      }

      // This id is spelled imageView, matching the field, while most ids here use underscores.
      // Renaming it in the layout changes the R.id constant this line depends on.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here. A root of another class passes every lookup
      // above and then fails with ClassCastException.
      return new LayoutNoteBodyBlogBinding((FrameLayout) rootView, bodyHeader, detalleBody,
          detalleCanal, detalleResize, detalleSave, detalleShare, detalleSummary, detalleTitle,
          epNotas1, header, historico, imageView, linearLayout, linearLayout2, scalable, subheader);
    }
    // Only a break reaches this line, and the last assigned id is turned into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
