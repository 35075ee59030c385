/*
 * Thin view model whose only action writes the welcome-shown flag through PreferencesUtils.
 */
package com.dravivel.presentation.bienvenida;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dravivel.utils.PreferencesUtils;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Remembers that the welcome was shown, so the splash goes straight home on later starts.
 */
@HiltViewModel
public class BienvenidaViewModel extends ViewModel {

    /**
     * The application context rather than the activity's, so a view model that outlives a rotation
     * keeps no screen alive.
     */
    private final Context context;

    @Inject
    public BienvenidaViewModel(@ApplicationContext Context context) {
        this.context = context;
    }

    public void welcomeIsDisplayed() {
        PreferencesUtils.welcomeIsDisplayed(context);
    }
}
