/*
 * A base dialog fragment whose dialog has no title bar and a transparent window background,
 * leaving the look to the content view. Dismiss and cancel of this fragment are forwarded to an
 * optional outer DialogInterface given through setDialogInterface.
 */
package com.lanrarix.library.views.alert;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class SFBaseAlertFragment extends DialogFragment {

    private DialogInterface dialogInterface;

    public void setDialogInterface(@NonNull DialogInterface dialog) {
        this.dialogInterface = dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // With no outer dialog set, nothing is forwarded.
        if (this.dialogInterface != null) {
            this.dialogInterface.dismiss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (this.dialogInterface != null) {
            this.dialogInterface.cancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        if (window != null) {
            // requestFeature only takes effect before the window gets its content view, so it runs
            // as soon as the dialog exists.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

}
