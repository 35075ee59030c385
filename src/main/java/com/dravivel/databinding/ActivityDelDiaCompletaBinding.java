/*
 * Binds the activity_del_dia_completa layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which finds fifteen child views by id and passes them to
 * the private constructor. Two of the looked-up views, impresoep and paginadorImpreso, are wrapped
 * in their own binding types before they are stored, so those fields expose bindings rather than
 * raw views. A missing id stops binding with a NullPointerException that names that id, so a built
 * instance has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Instances come only from bind, through the private constructor. All fields are final, so the
 * views held never change after binding.
 */
public final class ActivityDelDiaCompletaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delDiaBack;

  @NonNull
  public final ImageView delDiaDescargar;

  @NonNull
  public final View delDiaDescargarListener;

  @NonNull
  public final TextView delDiaTitulo;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the binding that wraps the impresoep view, not the view itself.
   */
  @NonNull
  public final LayoutStickyBinding impresoep;

  @NonNull
  public final View loader;

  @NonNull
  public final NestedScrollView nestedScrollDelDiaCompleta;

  @NonNull
  public final ViewPager2 pagerDelDiaCompleto;

  @NonNull
  public final LinearLayout paginadoImpreso;

  /**
   * Holds the binding that wraps the paginadorImpreso view, not the view itself.
   */
  @NonNull
  public final LayoutPaginadorBinding paginadorImpreso;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView textPaginaImpreso;

  @NonNull
  public final Toolbar toolbarDelDiaCompleto;

  @NonNull
  public final View view3;

  /**
   * Receives views that bind has already checked for null, and stores them without checks of its
   * own.
   */
  private ActivityDelDiaCompletaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delDiaBack, @NonNull ImageView delDiaDescargar,
      @NonNull View delDiaDescargarListener, @NonNull TextView delDiaTitulo,
      @NonNull ImageView imageView3, @NonNull LayoutStickyBinding impresoep, @NonNull View loader,
      @NonNull NestedScrollView nestedScrollDelDiaCompleta, @NonNull ViewPager2 pagerDelDiaCompleto,
      @NonNull LinearLayout paginadoImpreso, @NonNull LayoutPaginadorBinding paginadorImpreso,
      @NonNull PDFView pdfView, @NonNull TextView textPaginaImpreso,
      @NonNull Toolbar toolbarDelDiaCompleto, @NonNull View view3) {
    this.rootView = rootView;
    this.delDiaBack = delDiaBack;
    this.delDiaDescargar = delDiaDescargar;
    this.delDiaDescargarListener = delDiaDescargarListener;
    this.delDiaTitulo = delDiaTitulo;
    this.imageView3 = imageView3;
    this.impresoep = impresoep;
    this.loader = loader;
    this.nestedScrollDelDiaCompleta = nestedScrollDelDiaCompleta;
    this.pagerDelDiaCompleto = pagerDelDiaCompleto;
    this.paginadoImpreso = paginadoImpreso;
    this.paginadorImpreso = paginadorImpreso;
    this.pdfView = pdfView;
    this.textPaginaImpreso = textPaginaImpreso;
    this.toolbarDelDiaCompleto = toolbarDelDiaCompleto;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelDiaCompletaBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelDiaCompletaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params for the root. Attaching happens below, so bind always receives this layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_del_dia_completa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelDiaCompletaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw below, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.delDiaBack;
      ImageView delDiaBack = ViewBindings.findChildViewById(rootView, id);
      if (delDiaBack == null) {
        break missingId;
      }

      id = R.id.delDiaDescargar;
      ImageView delDiaDescargar = ViewBindings.findChildViewById(rootView, id);
      if (delDiaDescargar == null) {
        break missingId;
      }

      id = R.id.delDiaDescargarListener;
      View delDiaDescargarListener = ViewBindings.findChildViewById(rootView, id);
      if (delDiaDescargarListener == null) {
        break missingId;
      }

      id = R.id.delDiaTitulo;
      TextView delDiaTitulo = ViewBindings.findChildViewById(rootView, id);
      if (delDiaTitulo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.impresoep;
      View impresoep = ViewBindings.findChildViewById(rootView, id);
      if (impresoep == null) {
        break missingId;
      }
      // Wraps the included view right after its lookup. A later missing id still throws, and this
      // binding is discarded.
      LayoutStickyBinding binding_impresoep = LayoutStickyBinding.bind(impresoep);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedScrollDelDiaCompleta;
      NestedScrollView nestedScrollDelDiaCompleta = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollDelDiaCompleta == null) {
        break missingId;
      }

      id = R.id.pagerDelDiaCompleto;
      ViewPager2 pagerDelDiaCompleto = ViewBindings.findChildViewById(rootView, id);
      if (pagerDelDiaCompleto == null) {
        break missingId;
      }

      id = R.id.paginadoImpreso;
      LinearLayout paginadoImpreso = ViewBindings.findChildViewById(rootView, id);
      if (paginadoImpreso == null) {
        break missingId;
      }

      id = R.id.paginadorImpreso;
      View paginadorImpreso = ViewBindings.findChildViewById(rootView, id);
      if (paginadorImpreso == null) {
        break missingId;
      }
      LayoutPaginadorBinding binding_paginadorImpreso = LayoutPaginadorBinding.bind(paginadorImpreso);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.textPaginaImpreso;
      TextView textPaginaImpreso = ViewBindings.findChildViewById(rootView, id);
      if (textPaginaImpreso == null) {
        break missingId;
      }

      id = R.id.toolbarDelDiaCompleto;
      Toolbar toolbarDelDiaCompleto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDelDiaCompleto == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups found a view. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityDelDiaCompletaBinding((ConstraintLayout) rootView, delDiaBack,
          delDiaDescargar, delDiaDescargarListener, delDiaTitulo, imageView3, binding_impresoep,
          loader, nestedScrollDelDiaCompleta, pagerDelDiaCompleto, paginadoImpreso,
          binding_paginadorImpreso, pdfView, textPaginaImpreso, toolbarDelDiaCompleto, view3);
    }
    // Example: if pdfView is the first absent view, id holds R.id.pdfView and getResourceName
    // yields a name of the form package:id/pdfView. Views that come later in the order are not
    // reported, even if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
