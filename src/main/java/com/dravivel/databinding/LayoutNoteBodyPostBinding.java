/*
 * Holds direct references to the views of the layout_note_body_post layout, so callers reach each
 * child through a typed final field rather than repeated id lookups. An instance comes from one of
 * the two inflate methods, which both end in bind, or from handing an already inflated root to
 * bind. bind resolves all seventeen child ids in a fixed order and calls the private constructor
 * only once every one was found, so no field of a built instance is null. The object keeps no
 * other state and never looks its views up again.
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

public final class LayoutNoteBodyPostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as a plain View, so code needing a specific widget class must cast it itself.
   */
  @NonNull
  public final View epNotas1;

  @NonNull
  public final TextView header;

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

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final TextView tagsTitle;

  /**
   * Private, so bind is the only path to an instance, and the non-null guarantee on every field
   * rests on its checks.
   */
  private LayoutNoteBodyPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyHeader, @NonNull WebView detalleBody,
      @NonNull TextView detalleCanal, @NonNull ImageView detalleResize,
      @NonNull ImageView detalleSave, @NonNull ImageView detalleShare,
      @NonNull TextView detalleSummary, @NonNull TextView detalleTitle, @NonNull View epNotas1,
      @NonNull TextView header, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ScaleLinearLayout scalable,
      @NonNull TextView subheader, @NonNull RecyclerView tags, @NonNull TextView tagsTitle) {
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
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.scalable = scalable;
    this.subheader = subheader;
    this.tags = tags;
    this.tagsTitle = tagsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteBodyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are ignored and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteBodyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, because inflating with true would make
    // inflate return the parent instead of this layout's root, which bind could not use. parent
    // still supplies layout params here.
    View root = inflater.inflate(R.layout.layout_note_body_post, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, yet passing true with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    // Runs after attaching, so a missing child throws only once root already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNoteBodyPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // Example: if body_header and detalle_body are found but detalle_canal is absent, id equals
    // R.id.detalle_canal and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.body_header;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // carries the id; its result is assigned to the declared type.
      LinearLayout bodyHeader = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeader == null) {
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
      // If the view under an id is of another class, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      ScaleLinearLayout scalable = ViewBindings.findChildViewById(rootView, id);
      if (scalable == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags_title;
      TextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutNoteBodyPostBinding((ConstraintLayout) rootView, bodyHeader, detalleBody,
          detalleCanal, detalleResize, detalleSave, detalleShare, detalleSummary, detalleTitle,
          epNotas1, header, imageView, linearLayout, linearLayout2, scalable, subheader, tags,
          tagsTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so for the
    // example above the message ends in id/detalle_canal rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers wanting to recover must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
