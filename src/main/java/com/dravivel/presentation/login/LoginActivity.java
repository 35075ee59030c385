/*
 * Runs the sign-in screen: email and password go straight to FirebaseAuth, the social buttons go
 * through SocialSignIn, and every successful path ends in onSignedIn. That hands the user to
 * LoginViewModel, whose database status observer hides the spinner and then either calls
 * continueFrom on success or shows an error. Dialogs report back through the interfaces this class
 * implements: a typed email starts a reset mail, a reset code with a new password confirms the
 * reset, and LoginWithCredentials picks another sign-in way. Provider results that come back as
 * activity results must be forwarded to SocialSignIn.
 */
package com.dravivel.presentation.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.databinding.ActivityLoginBinding;
import com.dravivel.presentation.ajustes.AjustesActivity;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.dialog.login.NewPasswordDialog;
import com.dravivel.presentation.dialog.login.RestorePasswordDialog;
import com.dravivel.presentation.dialog.logincredentials.LoginWithCredentials;
import com.dravivel.presentation.favoritos.FavoritosActivity;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.misNoticias.MisNoticiasActivity;
import com.dravivel.presentation.perfil.PerfilActivity;
import com.dravivel.presentation.registro.menu.MenuRegistroActivity;
import com.dravivel.utils.ResourceState;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;
import com.dravivel.utils.UtilsApp;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Sign-in with email and password, Google, Facebook or Apple, and the forgotten-password flow.
 * "from" says where the user goes once signed in (see continueFrom); 77 is the re-login asked by
 * the account deletion, which only gets RESULT_OK back.
 */
@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements SocialSignIn.Listener,
        RestorePasswordDialog.OnEmailImputListener, NewPasswordDialog.onNewPassword, LoginWithCredentials.OnDoneListener {

    public static final int FROM_RE_LOGIN = 77;

    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;
    private FirebaseAuth firebaseAuth;
    private SocialSignIn socialSignIn;
    /**
     * Holds the latest dialog from popMessage so its button listener can dismiss it.
     */
    private SimpleDialogFragment mAlert;
    /**
     * Read once from the intent in onCreate; 0 when absent, which continueFrom sends to the front
     * page.
     */
    private int from = 0;
    /**
     * Read from the intent; continueFrom uses it only when from is 5, and the register button
     * passes it on.
     */
    private int idNota = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        firebaseAuth = FirebaseAuth.getInstance();
        // Needs this activity both as the host for the provider screens and as the listener for
        // their outcome.
        socialSignIn = new SocialSignIn(this, this);

        from = getIntent().getIntExtra("from", 0);
        idNota = getIntent().getIntExtra("idNota", 0);

        binding.login.setOnClickListener(v -> loginEmail());
        binding.olvidaste.setOnClickListener(v -> new RestorePasswordDialog().show(getSupportFragmentManager(), "RestorePasswordDialog"));
        binding.registrate.setOnClickListener(v -> {
            // The destination and note values are handed on to the registration menu, and this
            // screen closes.
            startActivity(new Intent(this, MenuRegistroActivity.class).putExtra("from", from).putExtra("idNota", idNota));
            finish();
        });
        binding.google.setOnClickListener(v -> socialSignIn.google());
        binding.face.setOnClickListener(v -> socialSignIn.facebook());
        binding.apple.setOnClickListener(v -> socialSignIn.apple());

        // The profile is written (or read back) before leaving, so the next screens find it.
        viewModel.getCreateDatabaseStatus().observe(this, state -> {
            binding.pbRestorePass.setVisibility(View.GONE);
            // Any other status only hides the spinner.
            if (state.getStatus() == ResourceState.DataStatus.SUCCESS) {
                continueFrom(this, from, idNota);
            } else if (state.getStatus() == ResourceState.DataStatus.ERROR) {
                popMessage("Error", getString(R.string.MS07_error));
            }
        });

        // A password reset link carries its code as oobCode.
        Uri link = getIntent().getData();
        // getQueryParameter returns null when the link has no oobCode, so other opening links show
        // no dialog.
        if (link != null && link.getQueryParameter("oobCode") != null) {
            NewPasswordDialog dialog = new NewPasswordDialog();
            Bundle arguments = new Bundle();
            arguments.putString("codeRes", link.getQueryParameter("oobCode"));
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "NewPasswordDialog");
        }
    }

    private void loginEmail() {
        // The email is trimmed but the password is taken as typed, so surrounding spaces count in
        // it.
        String email = binding.emailRP.getText().toString().trim();
        String password = binding.contrasenaRP.getText().toString();
        // Checks run email first, then password; each failure shows its error and stops, and each
        // pass clears the error left by an earlier try.
        if (!UtilsApp.isValidEmail(email)) {
            binding.tileEmailRP.setError("Error. Correo inválido.");
            return;
        }
        binding.tileEmailRP.setErrorEnabled(false);
        if (password.isEmpty()) {
            binding.tilePasswordRP.setError("El campo contraseña es requerido.");
            return;
        }
        binding.tilePasswordRP.setErrorEnabled(false);
        // Stays visible on success until the database status observer hides it.
        binding.pbRestorePass.setVisibility(View.VISIBLE);
        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Same path as a social sign-in, so the profile is written before leaving.
                onSignedIn(task.getResult().getUser());
                return;
            }
            binding.pbRestorePass.setVisibility(View.GONE);
            Exception e = task.getException();
            if (e instanceof FirebaseNetworkException) {
                popMessage("Error", getString(R.string.MS07_error));
            } else if (e instanceof FirebaseAuthInvalidUserException) {
                binding.tileEmailRP.setError("No existe una cuenta con este correo.");
            } else {
                // Any other failure goes on to the sign-in method lookup rather than a generic
                // error.
                offerOtherMethods(email);
            }
        });
    }

    /**
     * A wrong password: when the account was made with Google or Apple, the ways it can sign in
     * are offered; otherwise the password is marked wrong.
     */
    private void offerOtherMethods(String email) {
        firebaseAuth.fetchSignInMethodsForEmail(email).addOnCompleteListener(this, task -> {
            // A failed lookup counts as no methods. For example, [google.com] opens the
            // credentials dialog, while [password, google.com] or an empty list marks the password
            // wrong.
            ArrayList<String> types = task.isSuccessful()
                    ? new ArrayList<>(task.getResult().getSignInMethods()) : new ArrayList<>();
            if (types.isEmpty() || types.contains("password")) {
                binding.tilePasswordRP.setError("Contraseña incorrecta.");
                return;
            }
            LoginWithCredentials dialog = new LoginWithCredentials();
            Bundle arguments = new Bundle();
            arguments.putString("email", email);
            arguments.putStringArrayList("types", types);
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "LoginWithCredentials");
        });
    }

    @Override
    public void onClickDone(int option, String email, String password) {
        // Option 3 retries with the email and password the dialog returns, re-running the same
        // validation; 2 starts Google, 1 starts Apple, and any other value does nothing.
        if (option == 3) {
            binding.emailRP.setText(email);
            binding.contrasenaRP.setText(password);
            loginEmail();
        } else if (option == 2) {
            socialSignIn.google();
        } else if (option == 1) {
            socialSignIn.apple();
        }
    }

    @Override
    public void onSignedIn(FirebaseUser user) {
        // Shown again because social sign-ins reach here without passing through loginEmail.
        binding.pbRestorePass.setVisibility(View.VISIBLE);
        // The result arrives through getCreateDatabaseStatus, observed in onCreate.
        viewModel.createUserFirestore(user);
    }

    @Override
    public void onSignInError(String message) {
        binding.pbRestorePass.setVisibility(View.GONE);
        popMessage("Error", message);
    }

    @Override
    public void onEmailConfirm(String email) {
        // Any failure, network included, is reported as an unknown email.
        firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                popMessage("Restablecer contraseña", "Te enviamos un correo para restablecer tu contraseña.");
            } else {
                popMessage("Error", "No existe una cuenta con este correo.");
            }
        });
    }

    @Override
    public void onNewPassword(String code, String password) {
        // code is the oobCode taken from the reset link in onCreate.
        firebaseAuth.confirmPasswordReset(code, password).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                popMessage("Restablecer contraseña", "Tu contraseña se ha cambiado, inicia sesión.");
            } else {
                popMessage("Error", "El enlace ya no es válido, solicita otro.");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded on every result; the Google and Facebook flows finish only through this call.
        socialSignIn.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Where a signed-in user goes, by the screen that asked for the sign-in: 1 profile, 2 and 4 my
     * news, 3 saved notes, 5 the note idNota, 9 settings, 77 back to the caller with RESULT_OK,
     * anything else the front page.
     */
    public static void continueFrom(Activity activity, int from, int idNota) {
        // 77 finishes with RESULT_OK and opens nothing, so the caller resumes where it asked for
        // the re-login.
        if (from == FROM_RE_LOGIN) {
            activity.setResult(RESULT_OK);
            activity.finish();
            return;
        }
        Intent intent;
        switch (from) {
            case 1:
                intent = new Intent(activity, PerfilActivity.class);
                break;
            case 2:
            case 4:
                intent = new Intent(activity, MisNoticiasActivity.class);
                break;
            case 3:
                intent = new Intent(activity, FavoritosActivity.class);
                break;
            case 5:
                intent = new Intent(activity, DetalleActivity.class)
                        .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(idNota));
                break;
            case 9:
                intent = new Intent(activity, AjustesActivity.class).putExtra("canBack", true);
                break;
            default:
                intent = new Intent(activity, HomeActivity.class);
                break;
        }
        // CLEAR_TOP drops any screens above an existing copy of the target in the task, and the
        // login screen closes in every case.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    /**
     * Shows a one-button dialog whose Aceptar button dismisses it; the other two button callbacks
     * are left empty because only the single button is shown.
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
        mAlert.show(getSupportFragmentManager(), "LoginActivity");
    }
}
