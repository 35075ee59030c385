/*
 * Single callback that reports a boolean playing state for radio events.
 */
package com.dravivel.commons.presentation.listeners;

public interface OnRadioEventListener {
    void onPLaying(boolean isPlaying);
}
