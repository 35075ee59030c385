/*
 * Callback for keys that SFEditText receives before the input method handles them.
 */
package com.lanrarix.library.views.input;

import android.view.KeyEvent;

public interface OnKeyPressedListener {
  public void onKeyPressed(SFEditText view, int keyCode, KeyEvent event);
}
