/*
 * TextInputEditText with null-safe text helpers and a hook that reports each pre-IME key event to
 * an optional listener. Each constructor calls init after super, so subclasses can read attributes
 * without their own constructors.
 */
package com.lanrarix.library.views.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class SFEditText extends TextInputEditText {

  private OnKeyPressedListener onKeyPressedListener;

  public SFEditText(Context context) {
    super(context);
    init(context, null, 0);
  }

  public SFEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public SFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  public String getString() {
    // Never returns null; a null Editable gives an empty string.
    return this.getText() != null? this.getText().toString() : "";
  }


  public boolean isEmpty() {
    return getString().isEmpty();
  }

  public int getCurrentColor(){
    // Returns the hint color while the field is empty, because the hint is what is shown then.
    return isEmpty()? getCurrentHintTextColor() : getCurrentTextColor();
  }

  public void clearText() {
    setText("");
  }

  public void appendClear(String text) {
    clearText();
    append(text);
  }

  public String trim() {
    String text = getString().trim();
    // Writes the trimmed text back into the field before returning it.
    setText(text);
    return text;
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if(onKeyPressedListener != null){
      // Only notifies; the event still goes to super, so the input method handles it as usual.
      onKeyPressedListener.onKeyPressed(this, keyCode, event);
    }
    return super.onKeyPreIme(keyCode, event);
  }

  public void setOnKeyPressedListener(OnKeyPressedListener onKeyPressedListener) {
    this.onKeyPressedListener = onKeyPressedListener;
  }

  /**
   * Runs inside this class's constructor, before subclass field initializers; a subclass field
   * given an initializer would overwrite what init set.
   */
  protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
  }
}
