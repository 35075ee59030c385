/*
 * Holds typed references to the views of the fragment_radio layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind, or by calling bind on a root that already exists. bind looks up
 * each id in a fixed order, stops at the first required view that is missing, and throws with that
 * view's resource name. Five views are optional and stay null when absent. The nested error layout
 * gets its own binding, built from the view found under the error id.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set only by the private constructor, so every instance comes from bind
 * with all required views already found.
 */
public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; typed as ConstraintLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bntNext;

  @NonNull
  public final ImageButton bntNextBlank;

  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final ImageButton btnList;

  @NonNull
  public final ImageButton btnListBlank;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnMuteBlank;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlayBlank;

  @NonNull
  public final ImageButton btnPrevius;

  @NonNull
  public final ImageButton btnPreviusBlank;

  @NonNull
  public final CircleImageView columnistImage;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Nullable because bind looks this up with no required check, so it is null when no view with
   * this id exists; guideline, guideline3, listenContainer and radioCardviewImage work the same
   * way.
   */
  @Nullable
  public final CardView contrainContent;

  @NonNull
  public final View epPublicitario;

  /**
   * Binding for the included error layout, built by bind from the view found under R.id.error
   * rather than being that view itself.
   */
  @NonNull
  public final LayoutErrorConnectionBinding error;

  @NonNull
  public final ConstraintLayout errorContainer;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final TextView host;

  @Nullable
  public final LinearLayout listenContainer;

  @NonNull
  public final ConstraintLayout openThing;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout programacionContainer;

  @Nullable
  public final CardView radioCardviewImage;

  @NonNull
  public final ImageView radioCoverImage;

  @NonNull
  public final ViewPager2 radioVp;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleProgram;

  @NonNull
  public final LinearLayout topPlayerConteiner;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind after every required view has been found; it stores
   * the references as given with no further checks.
   */
  private FragmentRadioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton bntNext,
      @NonNull ImageButton bntNextBlank, @NonNull ConstraintLayout bottomCard,
      @NonNull ImageButton btnList, @NonNull ImageButton btnListBlank,
      @NonNull ImageButton btnMute, @NonNull ImageButton btnMuteBlank,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPlayBlank,
      @NonNull ImageButton btnPrevius, @NonNull ImageButton btnPreviusBlank,
      @NonNull CircleImageView columnistImage, @NonNull ConstraintLayout constraintLayout3,
      @Nullable CardView contrainContent, @NonNull View epPublicitario,
      @NonNull LayoutErrorConnectionBinding error, @NonNull ConstraintLayout errorContainer,
      @Nullable Guideline guideline, @Nullable Guideline guideline3, @NonNull TextView host,
      @Nullable LinearLayout listenContainer, @NonNull ConstraintLayout openThing,
      @NonNull ConstraintLayout playerContainer,
      @NonNull ConstraintLayout programacionContainer, @Nullable CardView radioCardviewImage,
      @NonNull ImageView radioCoverImage, @NonNull ViewPager2 radioVp,
      @NonNull RecyclerView rvSchedule, @NonNull TextView textView3, @NonNull TextView textView7,
      @NonNull TextView titleProgram, @NonNull LinearLayout topPlayerConteiner,
      @NonNull View view6) {
    this.rootView = rootView;
    this.bntNext = bntNext;
    this.bntNextBlank = bntNextBlank;
    this.bottomCard = bottomCard;
    this.btnList = btnList;
    this.btnListBlank = btnListBlank;
    this.btnMute = btnMute;
    this.btnMuteBlank = btnMuteBlank;
    this.btnPlay = btnPlay;
    this.btnPlayBlank = btnPlayBlank;
    this.btnPrevius = btnPrevius;
    this.btnPreviusBlank = btnPreviusBlank;
    this.columnistImage = columnistImage;
    this.constraintLayout3 = constraintLayout3;
    this.contrainContent = contrainContent;
    this.epPublicitario = epPublicitario;
    this.error = error;
    this.errorContainer = errorContainer;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.host = host;
    this.listenContainer = listenContainer;
    this.openThing = openThing;
    this.playerContainer = playerContainer;
    this.programacionContainer = programacionContainer;
    this.radioCardviewImage = radioCardviewImage;
    this.radioCoverImage = radioCoverImage;
    this.radioVp = radioVp;
    this.rvSchedule = rvSchedule;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.titleProgram = titleProgram;
    this.topPlayerConteiner = topPlayerConteiner;
    this.view6 = view6;
  }

  /**
   * Returns the root passed to bind, narrowed from ViewBinding's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; passing parent still lets the inflater build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required view is missing, so a layout that does not match fails here at
    // inflate time.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that holds the layout's views, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call to the throw, and id
    // is set before each required lookup so it names the missing view.
    missingId: {
      id = R.id.bnt_next;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment instead of coming back null.
      ImageButton bntNext = ViewBindings.findChildViewById(rootView, id);
      if (bntNext == null) {
        break missingId;
      }

      id = R.id.bnt_next_blank;
      ImageButton bntNextBlank = ViewBindings.findChildViewById(rootView, id);
      if (bntNextBlank == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      ConstraintLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.btn_list;
      ImageButton btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_list_blank;
      ImageButton btnListBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnListBlank == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_mute_blank;
      ImageButton btnMuteBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteBlank == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_blank;
      ImageView btnPlayBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBlank == null) {
        break missingId;
      }

      id = R.id.btn_previus;
      ImageButton btnPrevius = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevius == null) {
        break missingId;
      }

      id = R.id.btn_previus_blank;
      ImageButton btnPreviusBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviusBlank == null) {
        break missingId;
      }

      id = R.id.columnist_image;
      CircleImageView columnistImage = ViewBindings.findChildViewById(rootView, id);
      if (columnistImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and no null check follows, so a missing view is stored
      // as null and binding continues.
      CardView contrainContent = ViewBindings.findChildViewById(rootView, R.id.contrain_content);

      id = R.id.ep_publicitario;
      View epPublicitario = ViewBindings.findChildViewById(rootView, id);
      if (epPublicitario == null) {
        break missingId;
      }

      id = R.id.error;
      // Taken as a plain View because only its presence is checked here; the typed access comes
      // from the nested binding below.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind never receives null; if a later
      // required view is missing, this binding is discarded along with the rest.
      LayoutErrorConnectionBinding binding_error = LayoutErrorConnectionBinding.bind(error);

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // Optional like contrainContent; each Guideline is null when its id is not in the layout.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      // Optional; null when the layout has no listen_container view.
      LinearLayout listenContainer = ViewBindings.findChildViewById(rootView, R.id.listen_container);

      id = R.id.open_thing;
      ConstraintLayout openThing = ViewBindings.findChildViewById(rootView, id);
      if (openThing == null) {
        break missingId;
      }

      id = R.id.player_container;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.programacion_container;
      ConstraintLayout programacionContainer = ViewBindings.findChildViewById(rootView, id);
      if (programacionContainer == null) {
        break missingId;
      }

      // Optional; null when absent, and id still holds the previous required id, which does not
      // matter since no break follows.
      CardView radioCardviewImage = ViewBindings.findChildViewById(rootView, R.id.radio_cardview_image);

      id = R.id.radio_cover_image;
      ImageView radioCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (radioCoverImage == null) {
        break missingId;
      }

      id = R.id.radio_vp;
      ViewPager2 radioVp = ViewBindings.findChildViewById(rootView, id);
      if (radioVp == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_program;
      TextView titleProgram = ViewBindings.findChildViewById(rootView, id);
      if (titleProgram == null) {
        break missingId;
      }

      id = R.id.top_player_conteiner;
      LinearLayout topPlayerConteiner = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerConteiner == null) {
        break missingId;
      }

      // Last required check; reaching the constructor means every required id was found, so only
      // the five optional fields can be null.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, with the nested binding, not the raw
      // error view, in the error slot.
      return new FragmentRadioBinding((ConstraintLayout) rootView, bntNext, bntNextBlank,
          bottomCard, btnList, btnListBlank, btnMute, btnMuteBlank, btnPlay, btnPlayBlank,
          btnPrevius, btnPreviusBlank, columnistImage, constraintLayout3, contrainContent,
          epPublicitario, binding_error, errorContainer, guideline, guideline3, host,
          listenContainer, openThing, playerContainer, programacionContainer, radioCardviewImage,
          radioCoverImage, radioVp, rvSchedule, textView3, textView7, titleProgram,
          topPlayerConteiner, view6);
    }
    // Reached only through a break, with id holding the first missing required id, which
    // getResourceName turns into its full name. For example, if btn_list is absent, checking stops
    // there, the later views are never looked up, and the message ends with id/btn_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, because the non-null fields could not all be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
