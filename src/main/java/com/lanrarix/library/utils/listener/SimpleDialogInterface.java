/*
 * A DialogInterface whose cancel and dismiss do nothing.
 */
package com.lanrarix.library.utils.listener;

import android.content.DialogInterface;

public class SimpleDialogInterface implements DialogInterface{
  @Override public void cancel() { }
  @Override public void dismiss() { }
}
