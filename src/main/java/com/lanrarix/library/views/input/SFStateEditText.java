/*
 * EditText with three states, normal, valid and error. Each state maps to a background drawable
 * and a text appearance, taken from styled attributes or the setters. setState stores the state
 * and applies its drawable and appearance. refreshAppearance re-applies the state's appearance
 * and, while the field is empty, lays a hint appearance over it, optionally keeping the previous
 * hint color. A text watcher calls refreshAppearance after every edit, so clearing or typing text
 * switches the hint styling. The drawable and appearance setters only store ids; they take effect
 * at the next setState or refreshAppearance.
 */
package com.lanrarix.library.views.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;

import com.lanrarix.library.R;

public class SFStateEditText extends SFEditText implements TextChangedWatcher.Listener {
  public static final int STATE_NORMAL = 0;
  public static final int STATE_VALID = 1;
  public static final int STATE_ERROR = 2;

  /**
   * Resource ids where 0 means none: setState then keeps the current background, and
   * refreshAppearance skips that appearance.
   */
  private int normalDrawable;
  private int validDrawable;
  private int errorDrawable;

  private int normalAppearance;
  private int validAppearance;
  private int errorAppearance;

  private int hintAppearance;
  private int currentAppearance;
  /**
   * When true, the hint appearance is applied but the hint color from before it is restored.
   */
  private boolean ignoreHintColor;

  private int currentState;

  public SFStateEditText(Context context) {
    super(context);
  }

  public SFStateEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SFStateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
    // Called from the base constructor; these fields have no initializers, so the values set here
    // are kept.
    this.addTextChangedListener(new TextChangedWatcher(this));

    if(defStyleAttr != 0) {
      // Style defaults are read first and XML attributes second, so an attribute in XML overrides
      // the style.
      TypedArray listAttr = context.obtainStyledAttributes(null, R.styleable.SFStateEditText, defStyleAttr, 0);
      setStyle(listAttr);
    }

    if (attrs != null) {
      TypedArray listAttr = context.obtainStyledAttributes(attrs, R.styleable.SFStateEditText);
      setStyle(listAttr);
    }
  }

  private void setStyle(TypedArray typedArray) {
    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_normal_appearance)){
      setNormalAppearance(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_normal_appearance, 0));
    }
    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_valid_appearance)){
      setValidAppearance(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_valid_appearance, 0));
    }
    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_error_appearance)){
      setErrorAppearance(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_error_appearance, 0));
    }

    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_normal_drawable)){
      setNormalDrawable(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_normal_drawable, 0));
    }
    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_valid_drawable)){
      setValidDrawable(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_valid_drawable, 0));
    }
    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_error_drawable)){
      setErrorDrawable(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_error_drawable, 0));
    }

    if(typedArray.hasValue(R.styleable.SFStateEditText_sf_stateedittext_hint_appearance)){
      setHintAppearance(typedArray.getResourceId(R.styleable.SFStateEditText_sf_stateedittext_hint_appearance, 0));
    }

    // Written on every pass even without the attribute, so the XML pass resets this to true and
    // the state to normal unless it names them itself.
    setIgnoreHintColor(typedArray.getBoolean(R.styleable.SFStateEditText_sf_stateedittext_ignore_hint_color, true));

    setState(typedArray.getInt(R.styleable.SFStateEditText_sf_stateedittext_state, STATE_NORMAL));

    // TypedArrays are pooled and must be recycled once read.
    typedArray.recycle();
  }

  public void setNormalDrawable(int normalDrawable) {
    this.normalDrawable = normalDrawable;
  }
  public void setValidDrawable(int validDrawable) {
    this.validDrawable = validDrawable;
  }
  public void setErrorDrawable(int errorDrawable) {
    this.errorDrawable = errorDrawable;
  }
  public void setNormalAppearance(int normalAppearance) {
    this.normalAppearance = normalAppearance;
  }
  public void setValidAppearance(int validAppearance) {
    this.validAppearance = validAppearance;
  }
  public void setErrorAppearance(int errorAppearance) {
    this.errorAppearance = errorAppearance;
  }
  public void setHintAppearance(int hintAppearance) {
    this.hintAppearance = hintAppearance;
  }
  public void setIgnoreHintColor(boolean ignoreHintColor) {
    this.ignoreHintColor = ignoreHintColor;
  }

  public int getCurrentState() {
    return currentState;
  }
  public void setState(boolean valid){
    // Shorthand: true selects STATE_VALID and false selects STATE_ERROR; this overload never
    // selects STATE_NORMAL.
    setState(valid? STATE_VALID:STATE_ERROR);
  }
  public void setState(int state){
    // Stored even for unknown values, which getCurrentState then returns unchanged.
    currentState = state;
    int drawable = 0;
    switch (state){
      case STATE_VALID:
        drawable = validDrawable;
        currentAppearance = validAppearance;
        break;
      case STATE_ERROR:
        drawable = errorDrawable;
        currentAppearance = errorAppearance;
        break;
      case STATE_NORMAL:
        drawable = normalDrawable;
        currentAppearance = normalAppearance;
        break;
      default:
        // unknown state: keep the current background and appearance
        drawable = 0;
        break;
    }
    // A state with no drawable configured leaves the current background in place.
    if(drawable != 0){
      this.setBackgroundResource(drawable);
    }
    refreshAppearance();
  }

  public void refreshAppearance(){
    if(currentAppearance != 0){
      this.setTextAppearance(currentAppearance);
    }

    // Applied after the state appearance, so any attribute the hint appearance defines wins while
    // the field is empty. previous is read first so ignoreHintColor can put that color back.
    if(isEmpty() && hintAppearance != 0){
      int previous = getCurrentHintTextColor();
      this.setTextAppearance(hintAppearance);
      if(ignoreHintColor){
        this.setHintTextColor(previous);
      }
    }
  }

  @Override
  public void onTextChanged(String previousText, String text, Editable editable) {
    refreshAppearance();
  }
}
