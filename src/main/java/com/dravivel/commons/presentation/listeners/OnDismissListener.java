/*
 * Single callback fired on dismissal, carrying an int position chosen by the caller.
 */
package com.dravivel.commons.presentation.listeners;

public interface OnDismissListener {
    void onDismiss(int positionAnswer);
}
