/*
 * Factory helpers for dialogs: two wrap SFAlertFragment.newInstance, and one sets up the app's
 * Alert builder for a connection error.
 */
package com.dravivel.utils;

import android.content.Context;

import com.dravivel.R;
import com.dravivel.commons.presentation.alert.Alert;
import com.dravivel.commons.presentation.listeners.AlertListener;
import com.lanrarix.library.views.alert.SFAlertFragment;

public class AlertUtils {

    public static SFAlertFragment getDefaultAlert(String title, String message, String result) {
        return SFAlertFragment.newInstance(title, message, result);
    }

    public static SFAlertFragment getDefaultNegativeAlert(String title, String message, String positive, String negative) {
        // Returns whatever setNegative returns when called on the alert that uses positive as its
        // result text.
        return getDefaultAlert(title, message, positive).setNegative(negative);
    }

    public static Alert.Builder getConnectionAlert(Context context, AlertListener<Alert> listener) {
        // Returns the builder without building it, so callers can still change it; the positive
        // button uses the title_cancel string and the negative uses title_retry, so the listener
        // must treat the negative button as the retry.
        return new Alert.Builder(context)
                .setMessage(R.string.MS07_error)
                .setTitle(R.string.title_sorry)
                .setPositiveButton(R.string.title_cancel)
                .setNegativeButton(R.string.title_retry)
                .setCancelable(false)
                .setListener(listener);
    }
}
