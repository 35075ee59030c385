/*
 * Replaces any dialog shown under the current tag in a FragmentManager with a new one by
 * dismissing the existing dialog before showing. After setTag changes the tag, dialogs shown under
 * the old tag are no longer found.
 */
package com.lanrarix.library.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SingleDialogManager {

  private String tag = "single_dialog";
  private final FragmentManager manager;

  public SingleDialogManager(FragmentManager manager) {
    this.manager = manager;
  }

  public SingleDialogManager(FragmentManager manager, String tag) {
    this.manager = manager;
    this.tag = tag;
  }

  public void show(DialogFragment dialog) {
    DialogFragment existing = findFragment();
    if (existing != null) {
      existing.dismiss();
    }
    dialog.show(manager, tag);
  }

  public DialogFragment findFragment() {
    Fragment dialog = manager.findFragmentByTag(tag);
    // A fragment under the tag that is not a DialogFragment counts as absent.
    return dialog instanceof DialogFragment ? (DialogFragment) dialog : null;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }
}
