/*
 * Callback that receives a view, the kind of input event, and whether a user touch started it.
 */
package com.lanrarix.library.views.input;

import android.view.View;

public interface OnExternalEventListener {
  enum TypeEvent {
    CANCELED,
    FINISHED,
    UNFOCUSED,
    FOCUSED,
    TOUCHED,
  }

  void onExternalEvent(View view, TypeEvent event, boolean fromUser);
}
