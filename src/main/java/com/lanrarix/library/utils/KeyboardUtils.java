/*
 * Shows or hides the soft keyboard for a view, and makes a view dismiss the keyboard when touched.
 * setKeyboardCleaner uses hideKeyboard in two ways: a RecyclerView hides it on every intercepted
 * touch, while any other view takes focus when touched and hides it on gaining focus.
 */
package com.lanrarix.library.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

public class KeyboardUtils {

   public static void showKeyboard(View view) {
    Context context = view.getContext();
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      // SHOW_IMPLICIT only requests the keyboard; the view generally needs focus for it to appear.
      inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  public static void hideKeyboard(View view) {
    Context context = view.getContext();
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // The token is null when the view is not attached to a window.
      IBinder windowToken = view.getWindowToken();
      imm.hideSoftInputFromWindow(windowToken, 0);
    }
  }

  public static void setKeyboardCleaner(final View v) {

    if (v instanceof RecyclerView) {
      ((RecyclerView) v).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
          hideKeyboard(v);
          // Delegating to super keeps the default non-intercepting result, so touches still reach
          // the items.
          return super.onInterceptTouchEvent(rv, e);
        }
      });
    } else {
      // Being focusable in touch mode lets a tap move focus from an input field to this view,
      // which fires the focus listener below.
      v.setFocusable(true);
      v.setClickable(true);
      v.setFocusableInTouchMode(true);
      if (v instanceof ViewGroup) {
        ((ViewGroup) v).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
      }
      v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
          if (hasFocus) {
            hideKeyboard(view);
          }
        }
      });
    }
  }

}
