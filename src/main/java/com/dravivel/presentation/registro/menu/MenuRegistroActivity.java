/*
 * Runs the social sign-up path and the password-reset request. Google, Facebook or Apple sign-in
 * happens in SocialSignIn, which reports back through onSignedIn or onSignInError. onSignedIn
 * shows the loader and asks LoginViewModel to create the user's Firestore data, and the status
 * observer set in onCreate hides the loader and either continues with "from" and "idNota" or shows
 * an error. Results from other activities are forwarded to SocialSignIn.
 */
package com.dravivel.presentation.registro.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.databinding.ActivityMenuRegistroBinding;
import com.dravivel.presentation.dialog.login.RestorePasswordDialog;
import com.dravivel.presentation.login.LoginActivity;
import com.dravivel.presentation.login.LoginViewModel;
import com.dravivel.presentation.login.SocialSignIn;
import com.dravivel.presentation.registro.RegistroActivity;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.ResourceState;
import com.dravivel.utils.SimpleDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * First registration screen: register with email (personal data, then email and password), or
 * with Google, Facebook or Apple, or go to the login. "from" and "idNota" travel along so the
 * user ends where registration began.
 */
@AndroidEntryPoint
public class MenuRegistroActivity extends Hilt_MenuRegistroActivity implements SocialSignIn.Listener,
        RestorePasswordDialog.OnEmailImputListener {

    private ActivityMenuRegistroBinding binding;
    private LoginViewModel viewModel;
    private SocialSignIn socialSignIn;
    private SimpleDialogFragment mAlert;
    private int from = 0;
    private int idNota = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuRegistroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the view model and its status LiveData survive a
        // configuration change and the observer below picks up the latest status again.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The activity is both the host and the listener, so sign-in outcomes arrive in onSignedIn
        // and onSignInError.
        socialSignIn = new SocialSignIn(this, this);
        from = getIntent().getIntExtra("from", 0);
        idNota = getIntent().getIntExtra("idNota", 0);

        binding.arrow.setOnClickListener(v -> finish());
        binding.registro.setOnClickListener(v -> startActivity(new Intent(this, RegistroActivity.class)
                .putExtra("from", from).putExtra("idNota", idNota)));
        binding.inicia.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)
                .putExtra("from", from).putExtra("idNota", idNota)));
        // The dialog sends the typed email back through onEmailConfirm.
        binding.olvidaste.setOnClickListener(v -> new RestorePasswordDialog().show(getSupportFragmentManager(), "RestorePasswordDialog"));
        binding.google.setOnClickListener(v -> socialSignIn.google());
        binding.face.setOnClickListener(v -> socialSignIn.facebook());
        binding.apple.setOnClickListener(v -> socialSignIn.apple());

        // Any status hides the loader; only SUCCESS moves on and only ERROR shows a message.
        viewModel.getCreateDatabaseStatus().observe(this, state -> {
            binding.pbLoading.setVisibility(View.GONE);
            if (state.getStatus() == ResourceState.DataStatus.SUCCESS) {
                // Passes on the extras this screen was opened with, so LoginActivity.continueFrom
                // decides where the user lands.
                LoginActivity.continueFrom(this, from, idNota);
            } else if (state.getStatus() == ResourceState.DataStatus.ERROR) {
                popMessage("Error", getString(R.string.MS07_error));
            }
        });
    }

    @Override
    public void onSignedIn(FirebaseUser user) {
        // The loader stays visible until the database status observer above fires.
        binding.pbLoading.setVisibility(View.VISIBLE);
        // Whether this succeeds is reported only through getCreateDatabaseStatus(), not through a
        // return value here.
        viewModel.createUserFirestore(user);
    }

    @Override
    public void onSignInError(String message) {
        popMessage("Error", message);
    }

    @Override
    public void onEmailConfirm(String email) {
        // The completion listener is bound to this activity. Success shows the reset notice, and
        // any failure, whatever its cause, shows the no-account text.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(this, task ->
                popMessage(task.isSuccessful() ? "Restablecer contraseña" : "Error", task.isSuccessful()
                        ? "Te enviamos un correo para restablecer tu contraseña." : "No existe una cuenta con este correo."));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the framework's own handling, so SocialSignIn sees the
        // results of activities it started.
        socialSignIn.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Single-button dialog whose button dismisses it. mAlert is reassigned on every call so the
     * listener dismisses the dialog built in that same call.
     */
    private void popMessage(String title, String message) {
        mAlert = new SimpleDialogFragment.Builder()
                .setTitle(title)
                .setDescripcionUno(message)
                .showBotonInvididual(true)
                .setOnButtonClickedListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonOneClicked() {
                    }

                    @Override
                    public void onButtonTwoClicked() {
                    }

                    @Override
                    public void onIndividualButtonClicked() {
                        mAlert.dismiss();
                    }
                })
                .setBotonInvidual("Aceptar")
                .build();
        mAlert.show(getSupportFragmentManager(), "MenuRegistroActivity");
    }
}
