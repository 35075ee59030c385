/*
 * A text view with text helpers that never return null; subclasses put their setup in init, which
 * each constructor calls right after super.
 */
package com.lanrarix.library.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SFTextView extends AppCompatTextView {

    public SFTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * This runs inside the constructor, so an override must not rely on its own class's field
     * initializers, which run only after this constructor returns.
     */
    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public String getString() {
        // A null text is treated as an empty string.
        return getText() != null ? getText().toString() : "";
    }

    public boolean isEmpty() {
        return getString().isEmpty();
    }

    public int getCurrentColor() {
        // When the text is empty the hint is what shows, so the hint's color is returned.
        return isEmpty() ? getCurrentHintTextColor() : getCurrentTextColor();
    }

    public void clearText() {
        this.setText("");
    }

    /**
     * Replaces the whole content with the given string.
     */
    public void appendClear(String string) {
        clearText();
        append(string);
    }

    /**
     * Writes the trimmed text back into the view and also returns it.
     */
    public String trim() {
        String trim = getString().trim();
        setText(trim);
        return trim;
    }
}
