/*
 * Wraps one EditText made in code and reports its trimmed text through OnSearchListener when the
 * keyboard's search action fires. Nothing is reported while typing.
 */
package com.dravivel.commons.presentation.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Search box: a text field that reports its text when the keyboard's search key is pressed.
 */
public class SearchLayout extends LinearLayout {
    private final EditText editText;
    private OnSearchListener listener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // A single line makes Enter trigger the IME action instead of adding a newline.
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other actions, or when no listener is set, leaves them to
            // default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) return false;
            listener.onSearch(getQuery());
            return true;
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getQuery() {
        // The text is trimmed, so "  gol " gives "gol". A blank field gives an empty string, which
        // still reaches the listener.
        return editText.getText().toString().trim();
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public interface OnSearchListener {
        void onSearch(String query);
    }
}
