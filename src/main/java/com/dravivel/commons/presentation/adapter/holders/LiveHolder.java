/*
 * Lets a row holder follow its screen's resume and pause.
 */
package com.dravivel.commons.presentation.adapter.holders;

public interface LiveHolder {
    void onResume();
    void onPause();
}
