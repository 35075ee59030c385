/*
 * Gives typed access to the views of the activity_settings_mis_noticias layout, whose root is a
 * NestedScrollView. The inflate overloads build the tree and pass its root to bind, which looks up
 * seven children by id in a fixed order and hands them to the private constructor. No field points
 * to the root, so getRoot is the one way to reach the scroll view through this binding. A binding
 * is created only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class ActivitySettingsMisNoticiasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as TextView, unlike btnStart; the view under btn_dissmis must be a TextView or
   * subclass, or the implicit cast in bind fails.
   */
  @NonNull
  public final TextView btnDissmis;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final RecyclerView rvMisNoticias;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingsMisNoticiasBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnDissmis, @NonNull Button btnStart, @NonNull CardView cardContainer,
      @NonNull ProgressBar pgLoading, @NonNull RecyclerView rvMisNoticias,
      @NonNull TextView textView8, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDissmis = btnDissmis;
    this.btnStart = btnStart;
    this.cardContainer = cardContainer;
    this.pgLoading = pgLoading;
    this.rvMisNoticias = rvMisNoticias;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMisNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMisNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is done by
    // hand below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_settings_mis_noticias, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMisNoticiasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // With both pg_loading and toolbar missing, the break comes at pg_loading, so id holds
    // R.id.pg_loading and that name is reported.
    missingId: {
      id = R.id.btn_dissmis;
      TextView btnDissmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDissmis == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.rv_mis_noticias;
      RecyclerView rvMisNoticias = ViewBindings.findChildViewById(rootView, id);
      if (rvMisNoticias == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is checked only after all seven lookups succeed; a top element that is not a
      // NestedScrollView then throws ClassCastException.
      return new ActivitySettingsMisNoticiasBinding((NestedScrollView) rootView, btnDissmis,
          btnStart, cardContainer, pgLoading, rvMisNoticias, textView8, toolbar);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
