/*
 * Gives typed access to the two required views of the fragment_radio_slide_station layout, a card
 * and its cover image. inflate builds the layout and passes the root to bind, which finds the card
 * first and then the cover, and throws with the resource name of the first one missing.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;

public final class FragmentRadioSlideStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView radioStationCard;

  @NonNull
  public final ImageView radioStationCover;

  private FragmentRadioSlideStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView radioStationCard, @NonNull ImageView radioStationCover) {
    this.rootView = rootView;
    this.radioStationCard = radioStationCard;
    this.radioStationCover = radioStationCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioSlideStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioSlideStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the attach, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_radio_slide_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the view must be the root of this layout, since both ids are searched for under
   * it.
   */
  @NonNull
  public static FragmentRadioSlideStationBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.radio_station_card;
      CardView radioStationCard = ViewBindings.findChildViewById(rootView, id);
      if (radioStationCard == null) {
        break missingId;
      }

      id = R.id.radio_station_cover;
      ImageView radioStationCover = ViewBindings.findChildViewById(rootView, id);
      if (radioStationCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRadioSlideStationBinding((ConstraintLayout) rootView, radioStationCard,
          radioStationCover);
    }
    // id holds whichever of the two lookups failed, so the message names that view; a missing card
    // means the cover is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
