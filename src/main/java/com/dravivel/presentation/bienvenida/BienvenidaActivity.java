/*
 * Marks the welcome as seen in onCreate, as soon as the layout is set and before any tap, so
 * leaving the screen without the button also counts as having seen it.
 */
package com.dravivel.presentation.bienvenida;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.presentation.home.HomeActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Welcome screen of the first run. Once it has been shown the splash opens home directly; its
 * button opens home now.
 */
@AndroidEntryPoint
public class BienvenidaActivity extends Hilt_BienvenidaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bienvenida);
        new ViewModelProvider(this).get(BienvenidaViewModel.class).welcomeIsDisplayed();

        findViewById(R.id.welcome_start).setOnClickListener(v -> {
            // CLEAR_TASK together with NEW_TASK empties the task, so Back from home cannot return
            // to the welcome; finish() also closes this screen.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        });
    }
}
