/*
 * Gives dialog subclasses a content view inflated from a single layout id, and leaves window setup
 * to DialogFragment.
 */
package com.dravivel.presentation.dialog.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose content is the layout its subclass names.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Must return a valid layout resource. It is read again each time the view is created.
     */
    protected abstract int getLayoutResource();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container, which may be null for a dialog. The dialog adds
        // the view itself.
        return inflater.inflate(getLayoutResource(), container, false);
    }
}
