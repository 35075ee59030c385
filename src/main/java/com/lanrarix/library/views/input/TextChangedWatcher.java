/*
 * Reports text edits to one listener, giving both the previous and the new string. It works only
 * from afterTextChanged, and the other two callbacks are left empty. saved keeps the last string
 * seen, so an edit that leaves the string the same is not reported.
 */
package com.lanrarix.library.views.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TextChangedWatcher implements TextWatcher {

    // saved starts as "", so the first non-empty text is reported with prev "". Calling setSaved
    // with the starting text stops that first report.
    private String saved = "";
    private Listener listener;

    public interface Listener {
        void onTextChanged(String prev, String text, Editable editable);
    }

    public TextChangedWatcher() {
    }

    public TextChangedWatcher(Listener listener) {
        this.listener = listener;
    }

    /** Get previous text before changings */
    public String getSaved() {
        return saved;
    }

    /** Set callback listener */
    public TextChangedWatcher setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Set saved text */
    public TextChangedWatcher setSaved(String saved) {
        this.saved = saved;
        return this;
    }

    /** Initialize events for the TextView */
    public TextChangedWatcher listen(TextView editText) {

        editText.addTextChangedListener(this);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        String string = editable.toString();
        // saved is updated before the callback, so getSaved inside the listener already returns
        // the new text. The listener is called without a null check, so it must be set before the
        // first change.
        if (!string.equals(saved)) {
            String oldSaved = saved;
            saved = string;
            listener.onTextChanged(oldSaved, string, editable);
        }
    }
}
