/*
 * Shows a dialog fragment built from resource ids and sends its events to an AlertListener. The
 * Builder fills a new Alert's fields directly, and show hands it to the FragmentManager.
 * onCreateDialog then builds the dialog from those fields. After recreation, onCreate restores the
 * four ids from the saved state, while the listener stays unset.
 */
package com.dravivel.commons.presentation.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravivel.commons.presentation.listeners.AlertListener;

/**
 * Dialog with a title, a message and up to two buttons, built by Builder. Every event goes to the
 * listener, which decides whether the alert closes: the buttons do not dismiss it by themselves.
 * One recreated by the system has lost its listener, so a tap on a button closes it.
 */
public class Alert extends DialogFragment {
    /**
     * These hold string resource ids, and 0 means that part is left out, since no resource has id
     * 0.
     */
    private int title;
    private int message;
    private int positive;
    private int negative;
    private AlertListener<Alert> listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, where the Builder has already set the fields.
        if (savedInstanceState != null) {
            title = savedInstanceState.getInt("title");
            message = savedInstanceState.getInt("message");
            positive = savedInstanceState.getInt("positive");
            negative = savedInstanceState.getInt("negative");
        }
        // The listener hears onCreate after the fields are restored; on a recreated alert it is
        // null and nothing is called.
        if (listener != null) listener.onCreate(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("title", title);
        outState.putInt("message", message);
        outState.putInt("positive", positive);
        outState.putInt("negative", negative);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != 0) builder.setTitle(title);
        if (message != 0) builder.setMessage(message);
        // A null click listener still makes the dialog create the button; its handler is replaced
        // once the dialog is shown.
        if (positive != 0) builder.setPositiveButton(positive, null);
        if (negative != 0) builder.setNegativeButton(negative, null);
        AlertDialog dialog = builder.create();
        // The buttons exist only after the dialog is shown, so their handlers are set here.
        // Setting them on the button View replaces the dialog's own handler, which would otherwise
        // dismiss on every tap.
        dialog.setOnShowListener(shown -> {
            if (positive != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener != null) listener.onClickPositive(this);
                else dismiss();
            });
            if (negative != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener != null) listener.onClickNegative(this);
                else dismiss();
            });
        });
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel by back press or outside touch reaches the listener here, and onDismiss follows
        // for the same close.
        super.onCancel(dialog);
        if (listener != null) listener.onCancel(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onDismiss(this);
    }

    public static class Builder {
        /**
         * Each Builder fills exactly one Alert, which show returns so the caller can dismiss it
         * later.
         */
        private final Alert alert = new Alert();

        public Builder(Context context) {
        }

        public Builder setTitle(int title) {
            alert.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            alert.message = message;
            return this;
        }

        public Builder setPositiveButton(int positive) {
            alert.positive = positive;
            return this;
        }

        public Builder setNegativeButton(int negative) {
            alert.negative = negative;
            return this;
        }

        /**
         * This delegates to DialogFragment. With false, back presses and outside touches no longer
         * cancel, so the buttons or the listener must close it.
         */
        public Builder setCancelable(boolean cancelable) {
            alert.setCancelable(cancelable);
            return this;
        }

        public Builder setListener(AlertListener<Alert> listener) {
            alert.listener = listener;
            return this;
        }

        public Alert show(FragmentManager manager, String tag) {
            alert.show(manager, tag);
            return alert;
        }
    }
}
