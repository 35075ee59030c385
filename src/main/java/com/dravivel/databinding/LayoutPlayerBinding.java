/*
 * Collects typed references to the ten views of the layout_player layout under a ConstraintLayout
 * root. One of them, ly_pip_msg, is an included layout: it is wrapped in its own
 * PictureInPictureLayoutBinding rather than kept as a plain view. The inflate overloads create the
 * tree and pass it to bind. bind checks each id in a fixed order and returns an instance only when
 * every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPip;

  @NonNull
  public final ImageView button;

  @NonNull
  public final FlexboxLayout footer;

  @NonNull
  public final ImageView live;

  /**
   * A nested binding, not a view; its own views are reached through its fields, and its root is
   * the view found under ly_pip_msg.
   */
  @NonNull
  public final PictureInPictureLayoutBinding lyPipMsg;

  @NonNull
  public final ImageView placeholderPlayer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all ten references, including the nested binding, have been
   * checked for null.
   */
  private LayoutPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPip,
      @NonNull ImageView button, @NonNull FlexboxLayout footer, @NonNull ImageView live,
      @NonNull PictureInPictureLayoutBinding lyPipMsg, @NonNull ImageView placeholderPlayer,
      @NonNull ImageView play, @NonNull FrameLayout player, @NonNull ImageView preview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPip = btnPip;
    this.button = button;
    this.footer = footer;
    this.live = live;
    this.lyPipMsg = lyPipMsg;
    this.placeholderPlayer = placeholderPlayer;
    this.play = play;
    this.player = player;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the step below, which adds the root only when asked; parent is
    // used here just to build layout params.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_pip;
      ImageView btnPip = ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.footer;
      FlexboxLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.live;
      ImageView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ly_pip_msg;
      View lyPipMsg = ViewBindings.findChildViewById(rootView, id);
      if (lyPipMsg == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and any exception thrown inside the nested bind passes
      // straight out of this method. A missing view inside the included layout is therefore
      // reported by that binding, even if placeholderPlayer or a later view is also missing.
      PictureInPictureLayoutBinding binding_lyPipMsg = PictureInPictureLayoutBinding.bind(lyPipMsg);

      id = R.id.placeholderPlayer;
      ImageView placeholderPlayer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPlayer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player;
      FrameLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind was given a view of another
      // type.
      return new LayoutPlayerBinding((ConstraintLayout) rootView, btnPip, button, footer, live,
          binding_lyPipMsg, placeholderPlayer, play, player, preview, title);
    }
    // Names the id that ended the block. For example, with btn_pip and button present and footer
    // absent, footer is reported and live onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
