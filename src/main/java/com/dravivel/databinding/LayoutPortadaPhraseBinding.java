/*
 * Holds typed references to the views of the layout_portada_phrase layout: a CardView root with
 * three text views and a linear layout. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up every required child by id and fails fast if one is absent. bind can also
 * be called directly on a tree inflated elsewhere.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class LayoutPortadaPhraseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView labelPhrase;

  @NonNull
  public final TextView phrase;

  private LayoutPortadaPhraseBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull LinearLayout content, @NonNull TextView labelPhrase, @NonNull TextView phrase) {
    this.rootView = rootView;
    this.author = author;
    this.content = content;
    this.labelPhrase = labelPhrase;
    this.phrase = phrase;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortadaPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortadaPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a given parent still supplies layout parameters. The addView below attaches the root
    // only when asked.
    View root = inflater.inflate(R.layout.layout_portada_phrase, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortadaPhraseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label_phrase;
      TextView labelPhrase = ViewBindings.findChildViewById(rootView, id);
      if (labelPhrase == null) {
        break missingId;
      }

      id = R.id.phrase;
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a CardView.
      return new LayoutPortadaPhraseBinding((CardView) rootView, author, content, labelPhrase,
          phrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
