/*
 * Turns an EditText's back key, IME action, focus and touch callbacks into TypeEvent notifications
 * for one listener. Each notification carries fromUser, which a touch-down sets and a cancel,
 * finish or focus loss clears. The no-argument constructor makes the watcher its own listener: it
 * clears any focus not started by a touch and hides the keyboard on finish or focus loss. listen
 * must be called to attach it, and it replaces the field's existing editor-action, focus and touch
 * listeners.
 */
package com.lanrarix.library.views.input;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrarix.library.utils.KeyboardUtils;

public class ExternalEventWatcher implements OnKeyPressedListener, TextView.OnEditorActionListener, View.OnFocusChangeListener, OnExternalEventListener, View.OnTouchListener {
  private final OnExternalEventListener eventListener;
  /**
   * Shared across callbacks: set by touch-down, and reset by back, IME action and focus loss.
   */
  protected boolean fromUser;

  public ExternalEventWatcher(){
    this.eventListener = this;
  }
  public ExternalEventWatcher(OnExternalEventListener eventListener){
    this.eventListener = eventListener;
  }

  public ExternalEventWatcher listen(SFEditText editText) {
    // Only SFEditText reports pre-IME keys, so back detection needs this overload.
    editText.setOnKeyPressedListener(this);
    return listen((EditText)editText);
  }

  public ExternalEventWatcher listen(EditText editText) {
    editText.setOnEditorActionListener(this);
    editText.setOnFocusChangeListener(this);
    editText.setOnTouchListener(this);
    return this;
  }

  public static boolean isBackPressed(int keyCode, KeyEvent event) {
    // Only the key-up of a back press counts, so one press gives one CANCELED event.
    return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
  }

  @Override
  public void onKeyPressed(final SFEditText view, int keyCode, KeyEvent event) {
    if (isBackPressed(keyCode, event)) {
      view.post(new Runnable() {
        @Override
        public void run() {
          // Runs after the current key dispatch and reads fromUser at that moment, which is after
          // the reset below.
          eventListener.onExternalEvent(view, TypeEvent.CANCELED, fromUser);
        }
      });
      fromUser = false;
    }
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    switch (actionId){
      case EditorInfo.IME_ACTION_GO:
      case EditorInfo.IME_ACTION_SEARCH:
      case EditorInfo.IME_ACTION_SEND:
      case EditorInfo.IME_ACTION_NEXT:
      case EditorInfo.IME_ACTION_DONE:
        eventListener.onExternalEvent(view, TypeEvent.FINISHED, fromUser);
        fromUser = false;
        // Consumes the five listed actions, so the IME's default handling for them is skipped;
        // other actions return false and keep it.
        return true;
    }
    return false;
  }

  @Override
  public void onFocusChange(final View view, boolean hasFocus) {
    if(hasFocus){
      view.post(new Runnable() {
        @Override
        public void run() {
          // Posted; fromUser is read when the runnable runs, not when focus arrived.
          eventListener.onExternalEvent(view, TypeEvent.FOCUSED, fromUser);
        }
      });
    }
    else{
      // Cleared before the call, so UNFOCUSED always reports fromUser as false.
      fromUser = false;
      eventListener.onExternalEvent(view, TypeEvent.UNFOCUSED, fromUser);
    }
  }

  @Override
  public boolean onTouch(final View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      fromUser = true;
      view.post(new Runnable() {
        @Override
        public void run() {
          eventListener.onExternalEvent(view, TypeEvent.TOUCHED, fromUser);
        }
      });
    }
    else {
      // For moves and other non-up actions, the parent is asked not to intercept, so a scrolling
      // parent does not take the gesture; ACTION_UP lets it intercept again.
      boolean requestDisallow = (event.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_UP;
      view.getParent().requestDisallowInterceptTouchEvent(requestDisallow);
    }
    // Returns false so the EditText still handles the touch itself.
    return false;
  }

  @Override
  public void onExternalEvent(View view, TypeEvent event, boolean fromUser) {
    switch (event){
      case FOCUSED:
        if(!fromUser){
          // A focus the user did not cause by touch is dropped.
          view.clearFocus();
        }
        else{
          break;
        }
        // falls through: a focus not caused by the user also hides the keyboard
      case FINISHED:
      case UNFOCUSED:
        KeyboardUtils.hideKeyboard(view);
        break;
      default:
        break;
    }
  }
}
