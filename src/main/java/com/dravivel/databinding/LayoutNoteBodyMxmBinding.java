/*
 * Wraps R.layout.layout_note_body_mxm, exposing its root ConstraintLayout and nine child views as
 * final fields. The inflate overloads create the tree and delegate to bind, which looks up each
 * child id in field order and either builds the instance or throws, naming the first absent id.
 * Compared with LayoutNoteBodyBinding, this binding has no author, body, tags, interesar or
 * scalable views. Code shared between the two must not expect those fields here.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutNoteBodyMxmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  private LayoutNoteBodyMxmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detalleCanal, @NonNull ImageView detalleResize,
      @NonNull ImageView detalleSave, @NonNull ImageView detalleShare,
      @NonNull TextView detalleSummary, @NonNull TextView detalleTitle, @NonNull View epNotas1,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.detalleCanal = detalleCanal;
    this.detalleResize = detalleResize;
    this.detalleSave = detalleSave;
    this.detalleShare = detalleShare;
    this.detalleSummary = detalleSummary;
    this.detalleTitle = detalleTitle;
    this.epNotas1 = epNotas1;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteBodyMxmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteBodyMxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, with the parent used only for layout params, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_note_body_mxm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteBodyMxmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if detalle_share is missing, detalle_canal, detalle_resize and detalle_save are
    // found, detalle_summary onward are skipped, and the message names detalle_share, because id
    // was assigned just before that failed lookup.
    missingId: {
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

      // epNotas1 is typed only as View, so any view class under ep_notas_1 passes, and only its
      // absence stops the bind.
      id = R.id.ep_notas_1;
      View epNotas1 = ViewBindings.findChildViewById(rootView, id);
      if (epNotas1 == null) {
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

      // The cast to ConstraintLayout runs only once all nine children exist. A root of another
      // type fails here with ClassCastException instead of the missing-view exception.
      return new LayoutNoteBodyMxmBinding((ConstraintLayout) rootView, detalleCanal, detalleResize,
          detalleSave, detalleShare, detalleSummary, detalleTitle, epNotas1, linearLayout,
          linearLayout2);
    }
    // Only a break reaches this line. getResourceName maps the last assigned id to its
    // package:type/entry name, which is placed after the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
