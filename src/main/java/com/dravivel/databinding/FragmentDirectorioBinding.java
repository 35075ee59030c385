/*
 * Inflates the fragment_directorio layout and holds typed references to its FrameLayout root and
 * four views beneath it, one of them wrapped in a nested LayoutErrorConnectionBinding. Both
 * inflate overloads end in bind, which can also be called on an already inflated view. bind looks
 * up each required id in a fixed order and either builds the immutable holder or throws, naming
 * the first id it could not find.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentDirectorioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutErrorConnectionBinding errorLa;

  @NonNull
  public final CardView main;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView recycler;

  private FragmentDirectorioBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorConnectionBinding errorLa, @NonNull CardView main,
      @NonNull NestedScrollView mainScroll, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.errorLa = errorLa;
    this.main = main;
    this.mainScroll = mainScroll;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectorioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the layout root rather than the parent;
    // attaching is done by hand afterwards. Passing attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_directorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectorioBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after any break this names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.error_la;
      View errorLa = ViewBindings.findChildViewById(rootView, id);
      if (errorLa == null) {
        break missingId;
      }
      // Checking the error child's own views is handed to LayoutErrorConnectionBinding.bind.
      LayoutErrorConnectionBinding binding_errorLa = LayoutErrorConnectionBinding.bind(errorLa);

      id = R.id.main;
      CardView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentDirectorioBinding((FrameLayout) rootView, binding_errorLa, main,
          mainScroll, recycler);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
