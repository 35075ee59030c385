/*
 * Shows a modal loading spinner as a dialog fragment that the user cannot dismiss, tinted with one
 * color shared by every instance. Callers use show to add it under the tag "Loader", keep the
 * returned instance, and later pass it to dismiss, which ignores null.
 */
package com.lanrarix.library.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrarix.library.R;
import com.lanrarix.library.views.alert.SFBaseAlertFragment;

public class SFLoaderFragment extends SFBaseAlertFragment {

    /**
     * Static, so setColor applies to every loader whose view is created afterwards; a spinner
     * already on screen keeps the tint it read in onCreateView.
     */
    private static int mColor = Color.GRAY;

    public static void setColor(int color) {
        mColor = color;
    }

    public static SFLoaderFragment newInstance() {
        Bundle args = new Bundle();
        SFLoaderFragment fragment = new SFLoaderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SFLoaderFragment show(AppCompatActivity activity) {
        SFLoaderFragment fragment = SFLoaderFragment.newInstance();
        // Blocks dismissal by the back button; onCreateDialog separately blocks dismissal by an
        // outside touch.
        fragment.setCancelable(false);
        fragment.show(activity.getSupportFragmentManager(), "Loader");
        return fragment;
    }

    public static void dismiss(SFLoaderFragment fragment) {
        if(fragment != null) {
            // Allowing state loss lets this run even after the activity has saved its state, where
            // a plain dismiss would throw.
            fragment.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_sf_loader, container, false);
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.sf_spinner);
        // SRC_IN keeps the spinner's shape and alpha but replaces its colors with mColor.
        progressBar.getIndeterminateDrawable().setColorFilter(mColor, PorterDuff.Mode.SRC_IN);
        return rootView;
    }
}
