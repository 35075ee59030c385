/*
 * Binds a layout with a FrameLayout root that holds a date TextView, an ImageView, a RecyclerView,
 * a ViewPager2, a section TextView and two included layouts. The included layouts are wrapped in
 * LayoutErrorConnectionBinding and ItemImpresoNoResultBinding. bind walks the IDs in a fixed
 * order, from error to vpDelDia, and throws on the first one it cannot find. Callers create
 * instances through inflate or bind, never the private constructor, and read the final public
 * fields afterwards.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

@SuppressWarnings("ALL")
public final class FragmentDelDiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding over the included layout with ID error. Its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutErrorConnectionBinding error;

  @NonNull
  public final TextView fechaDelDia;

  @NonNull
  public final ImageView icCalendario;

  /**
   * A nested binding over the included layout with ID no_results.
   */
  @NonNull
  public final ItemImpresoNoResultBinding noResults;

  @NonNull
  public final RecyclerView rvDelDia;

  @NonNull
  public final TextView tvSeccionDelDia;

  @NonNull
  public final ViewPager2 vpDelDia;

  private FragmentDelDiaBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorConnectionBinding error, @NonNull TextView fechaDelDia,
      @NonNull ImageView icCalendario, @NonNull ItemImpresoNoResultBinding noResults,
      @NonNull RecyclerView rvDelDia, @NonNull TextView tvSeccionDelDia,
      @NonNull ViewPager2 vpDelDia) {
    this.rootView = rootView;
    this.error = error;
    this.fechaDelDia = fechaDelDia;
    this.icCalendario = icCalendario;
    this.noResults = noResults;
    this.rvDelDia = rvDelDia;
    this.tvSeccionDelDia = tvSeccionDelDia;
    this.vpDelDia = vpDelDia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than the parent, which is
    // what bind expects. Attaching happens below only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_del_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelDiaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID currently being searched. A break therefore reports the first missing
    // view, and no binding object is created.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. If a later lookup fails, it is
      // simply dropped when the exception is thrown.
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

      id = R.id.fechaDelDia;
      TextView fechaDelDia = ViewBindings.findChildViewById(rootView, id);
      if (fechaDelDia == null) {
        break missingId;
      }

      id = R.id.ic_calendario;
      ImageView icCalendario = ViewBindings.findChildViewById(rootView, id);
      if (icCalendario == null) {
        break missingId;
      }

      id = R.id.no_results;
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // Like error, the include is first located as a plain View and then wrapped in its own
      // binding.
      ItemImpresoNoResultBinding binding_noResults = ItemImpresoNoResultBinding.bind(noResults);

      id = R.id.rvDelDia;
      RecyclerView rvDelDia = ViewBindings.findChildViewById(rootView, id);
      if (rvDelDia == null) {
        break missingId;
      }

      id = R.id.tvSeccionDelDia;
      TextView tvSeccionDelDia = ViewBindings.findChildViewById(rootView, id);
      if (tvSeccionDelDia == null) {
        break missingId;
      }

      id = R.id.vpDelDia;
      ViewPager2 vpDelDia = ViewBindings.findChildViewById(rootView, id);
      if (vpDelDia == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new FragmentDelDiaBinding((FrameLayout) rootView, binding_error, fechaDelDia, icCalendario, binding_noResults, rvDelDia, tvSeccionDelDia,
          vpDelDia);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
