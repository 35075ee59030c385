/*
 * Keeps an EditText within a maximum line count by remembering the last accepted text and cursor
 * position and restoring them when an edit goes over. The constructor registers the watcher.
 * onTextChanged updates the line count, then afterTextChanged accepts the edit or rolls it back.
 */
package com.lanrarix.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLinesWatcher implements TextWatcher {

  private final EditText input;
  private final int max;
  private String last;
  private int selection;
  private int lines;

  public MaxLinesWatcher(EditText input, int max) {
    this.input = input;
    this.max = max;
    input.addTextChangedListener(this);
  }

  public int getLines() {
    return lines;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Logger.d("Watcher", "lines before: " + getLines() + "\n" + "'" + last + "'");
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // getLineCount returns 0 before layout, and the previous count is then kept.
    lines = input.getLineCount() > 0 ? input.getLineCount() : lines;
    Logger.d("Watcher", "lines changed: " + getLines() + "\n" + "'" + last + "'");
  }

  @Override
  public void afterTextChanged(Editable s) {
    // An edit is rejected when it exceeds max lines or leaves the text ending in two spaces; with
    // max 3, adding a fourth line reverts to the last three-line text.
    if (getLines() <= max && !input.getText().toString().endsWith("  ")) {
      last = input.getText().toString();
      selection = input.getSelectionStart();
    } else {
      // Detaching during setText keeps the restore from re-entering these callbacks.
      input.removeTextChangedListener(this);
      input.setText(last);
      input.setSelection(selection);
      input.addTextChangedListener(this);
      // The stored count still reflects the rejected text, so it is capped at max.
      lines = Math.min(max, lines);
    }
    Logger.d("Watcher", "lines after: " + getLines() + "\n" + "'" + last + "'");
  }
}
