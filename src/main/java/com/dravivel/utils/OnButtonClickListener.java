/*
 * Receives taps on SimpleDialogFragment's two paired buttons and its single button.
 */
package com.dravivel.utils;

public interface OnButtonClickListener {

    void onButtonOneClicked();

    void onButtonTwoClicked();

    void onIndividualButtonClicked();
}
