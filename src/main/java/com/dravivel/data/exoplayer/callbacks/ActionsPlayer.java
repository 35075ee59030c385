/*
 * Declares one callback, playClicked, for a play click, taking and returning nothing.
 */
package com.dravivel.data.exoplayer.callbacks;

public interface ActionsPlayer {
    void playClicked();
}
