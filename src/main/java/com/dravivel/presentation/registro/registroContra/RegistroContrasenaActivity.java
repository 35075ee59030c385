/*
 * Collects an email and password to create an account, joining them with the birthdate, gender,
 * name and phone passed in by the previous sign-up screen. Field checks run on touch, on Enter,
 * when the soft keyboard closes and on resume, and each one ends in checarButtonLogin, which
 * enables the register button only when every rule holds and the terms box is checked. A click on
 * register reruns the full validation and creates the Firebase Auth account. It then hands a
 * UserProfile to LoginViewModel and observes its create status to show progress, open the news
 * settings screen or show an error dialog. The from and idNota extras are carried forward to
 * whichever screen is opened next.
 */
package com.dravivel.presentation.registro.registroContra;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.databinding.ActivityRegistroContrasenaBinding;
import com.dravivel.presentation.legal.LegalActivity;
import com.dravivel.presentation.login.LoginActivity;
import com.dravivel.presentation.login.LoginViewModel;
import com.dravivel.presentation.misNoticias.config.SettingsMisNoticiasActivity;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;
import com.dravivel.utils.UtilsApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Extends the Hilt base class so the activity can take part in injection; the view model is still
 * fetched through ViewModelProvider in onCreate.
 */
@AndroidEntryPoint
public class RegistroContrasenaActivity extends Hilt_RegistroContrasenaActivity {

    // su nombre debe ser el mismo que binding en xml o con ese nombre se crea en la clase del paquete build .excelsior
    protected ActivityRegistroContrasenaBinding binding;

    // Edit text
    private TextInputEditText emailRP, contrasenaRP;
    // Text View
    private TextView registrarme, labelTerminos;
    // Check Box
    private CheckBox checkTerminos;
    // Text Input Layout
    private TextInputLayout tileContrasenaRP, tileEmailRP;
    // ViewModel
    private LoginViewModel viewModel;

    /**
     * Holds the most recent dialog so its button callback can dismiss it; each popError call
     * replaces it.
     */
    private SimpleDialogFragment mAlert;

    private FirebaseFirestore database;
    /**
     * Filled by observeAuth just before the account is created, and read back in the success
     * callback to build the UserProfile.
     */
    Map<String, Object> user;

    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null when an
     * extra is absent; email is not read from the intent.
     */
    private String birthdate = "";
    private String email = "";
    private String gender = "";
    private String name = "";
    private String phone = "";
    private FirebaseAuth firebaseAuth;

    /**
     * Remembers the last keyboard state so onKeyboardVisibilityChanged fires only on a change, not
     * on every layout pass.
     */
    boolean isKeyboardShowing = false;
    /**
     * Both default to 0 when the extra is missing and are forwarded unchanged to LoginActivity or
     * SettingsMisNoticiasActivity.
     */
    int from = 0;
    int idNota = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding = ActivityRegistroContrasenaBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Intent intent = getIntent();

        emailRP = binding.emailRP;
        contrasenaRP = binding.contrasenaRP;
        emailRP.setTextIsSelectable(false);
        checkTerminos = binding.checkTerminos;
        labelTerminos = binding.labelTerminos;
        labelTerminos.setMovementMethod(LinkMovementMethod.getInstance());
        // addClickablePart links fixed character offsets in this exact text, so any change to the
        // wording needs new offsets there.
        labelTerminos.setText(addClickablePart("Acepto el aviso de privacidad y los\ntérminos y condiciones"));
        registrarme = binding.registrarme;
        tileEmailRP = binding.tileEmailRP;
        tileContrasenaRP = binding.tileContrasenaRP;
        database = FirebaseFirestore.getInstance();
        FirebaseFirestore.setLoggingEnabled(true);
        user = new HashMap<>();

        birthdate = intent.getStringExtra("birthdate");
        gender = intent.getStringExtra("gender");
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");

        from = getIntent().getIntExtra("from", 0);
        idNota = getIntent().getIntExtra("idNota", 0);
        Log.e("ENTRA PEDR", "FROM XXZ: " + from);

        Log.e("ENTRA PEDR", "PASSWORD");

        // The button starts disabled, because false always disables it without checking the
        // fields.
        checarButtonLogin(false);
        firebaseAuth = FirebaseAuth.getInstance();
        checkKeyboard();

        observeKeys();
        observeRegister();

        // Checking the box reruns every field rule before enabling; unchecking always disables.
        checkTerminos.setOnCheckedChangeListener((buttonView, isChecked) -> checarButtonLogin(isChecked));

        binding.inicia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegistroContrasenaActivity.this, LoginActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("idNota",idNota);

                // Clearing the task removes this screen and the earlier sign-up screens from the
                // back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Returning false lets the touch reach the field, so focus and the cursor still work; the
        // check sees the text as it was before this touch.
        emailRP.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                validaInputs();
                return false;
            }
        });

        contrasenaRP.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                validaInputs();
                return false;
            }
        });
    }

    /**
     * Treats a large shrink of the visible window as the soft keyboard being open. For example,
     * with a root height of 2000 the threshold is 300; a keyboard 800 tall leaves r.bottom at
     * 1200, so keypadHeight is 800 and counts as open.
     */
    private void checkKeyboard() {
        binding.contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.contentView.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.contentView.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            // The 15% margin keeps the navigation bar, which also lowers r.bottom a little, from
            // counting as a keyboard.
            if (keypadHeight > screenHeight * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                    onKeyboardVisibilityChanged(true);
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onKeyboardVisibilityChanged(false);
                }
            }
        });
    }

    /**
     * Only closing the keyboard triggers validation, so errors are not shown while the user is
     * still typing.
     */
    void onKeyboardVisibilityChanged(boolean b) {
        Log.e("keyboard ", "IS OPEN: " + b);
        if (!b) validaInputs();
    }

    /**
     * Empty fields are skipped so that untouched inputs show no error.
     */
    private void validaInputs() {
        if (!emailRP.getText().toString().trim().isEmpty()) checkEmail();
        if (!contrasenaRP.getText().toString().trim().isEmpty()) checkPassword();
    }

    /**
     * On failure it shows the message and a trailing error icon. On success it clears both and
     * calls checarButtonLogin(true), which still checks the password and the terms box before
     * enabling.
     */
    public void checkEmail() {
        if (emailRP.getText().toString().trim().isEmpty() || !UtilsApp.isValidEmail(emailRP.getText().toString())) {
            tileEmailRP.setErrorEnabled(true);
            tileEmailRP.setError("Error. Correo inválido.");
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_general_error);
            // setCompoundDrawables uses the bounds already set on the drawable, so without this
            // the icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            emailRP.setCompoundDrawables(null, null, drawable, null);
            checarButtonLogin(false);
        } else {
            tileEmailRP.setError("");
            tileEmailRP.setErrorEnabled(false);
            emailRP.setCompoundDrawables(null, null, null, null);
            checarButtonLogin(true);
        }
    }

    public void checkPassword() {
        // An empty password gets the required-field message in preference to the format message.
        if (contrasenaRP.getText().toString().trim().isEmpty()) {
            tileContrasenaRP.setError("El campo contraseña es requerido.");
            tileContrasenaRP.setErrorEnabled(true);
            checarButtonLogin(false);
        } else if (!UtilsApp.validatePassword(contrasenaRP.getText().toString())) {
            tileContrasenaRP.setErrorEnabled(true);
            tileContrasenaRP.setError("Debe contener de 6 a 12 caracteres, al menos un número y una mayúscula.");
            checarButtonLogin(false);
        } else {
            tileContrasenaRP.setError("");
            tileContrasenaRP.setErrorEnabled(false);
            checarButtonLogin(true);
        }

    }

    /**
     * false always disables. true enables only if both fields are filled, the email passes
     * isValidEmail, the password passes validatePassword and the terms box is checked; a failure
     * at any step shows the disabled background.
     */
    public void checarButtonLogin(boolean loginOffOn) {
        if (loginOffOn == false) {
            registrarme.setEnabled(false);
            registrarme.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_red_disabled));
        } else {
            if (contrasenaRP.getText().toString().trim().isEmpty() || emailRP.getText().toString().trim().isEmpty() || !UtilsApp.isValidEmail(emailRP.getText().toString())) {
                registrarme.setEnabled(false);
                registrarme.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_red_disabled));
            } else {
                if (!UtilsApp.validatePassword(contrasenaRP.getText().toString())) {
                    registrarme.setEnabled(false);
                    registrarme.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_red_disabled));
                } else {
                    if (!checkTerminos.isChecked()) {
                        registrarme.setEnabled(false);
                        registrarme.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_red_disabled));
                    } else {
                        registrarme.setEnabled(true);
                        registrarme.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_red));
                    }
                }
            }
        }
    }

    public void observeKeys() {
        // Enter on key down checks only that field. Returning true consumes the key, so the
        // default Enter action does not run; other keys pass through.
        emailRP.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                checkEmail();
                return true;
            }
            return false;
        });

        contrasenaRP.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                checkPassword();
                return true;
            }
            return false;
        });
    }

    public void observeRegister() {
        // The button is normally disabled until every rule holds, but validaRegistro is run again
        // here before the network call.
        registrarme.setOnClickListener(v -> {
            if (validaRegistro()) {
                Log.e("REGISTRO", "REGISTRO");
                observeAuth();
            } else {
                Log.e("REGISTRO", "ERROR");
            }
        });
    }

    /**
     * Stops at the first failure, in this order: empty email, empty password, invalid email,
     * invalid password, unchecked terms. For example, an empty email with an empty password
     * reports only the email error. Each passed step clears its own error, and only the terms
     * failure uses a dialog.
     */
    public boolean validaRegistro() {
        if (emailRP.getText().toString().trim().isEmpty()) {
            tileEmailRP.setErrorEnabled(true);
            tileEmailRP.setError("Error. Correo inválido.");
            emailRP.setError("Error. Correo inválido.");
            return false;
        } else {
            tileEmailRP.setError("");
            tileEmailRP.setErrorEnabled(false);

        }

        if (contrasenaRP.getText().toString().trim().isEmpty()) {
            tileContrasenaRP.setError("El campo contraseña es requerido.");
            tileContrasenaRP.setErrorEnabled(true);
            return false;
        } else {
            tileContrasenaRP.setError("");
            tileContrasenaRP.setErrorEnabled(false);

        }

        if (!UtilsApp.isValidEmail(emailRP.getText().toString())) {
            tileEmailRP.setErrorEnabled(true);
            tileEmailRP.setError("Error. Correo inválido.");
            emailRP.setError("Error. Correo inválido.");
            return false;
        } else {
            tileEmailRP.setError("");
            tileEmailRP.setErrorEnabled(false);

        }
        if (!UtilsApp.validatePassword(contrasenaRP.getText().toString())) {
            tileContrasenaRP.setErrorEnabled(true);
            tileContrasenaRP.setError("Debe contener de 6 a 12 caracteres, al menos un número y una mayúscula.");
            return false;
        } else {
            tileContrasenaRP.setError("");
            tileContrasenaRP.setErrorEnabled(false);

        }
        if (!checkTerminos.isChecked()) {
            popError("Aceptar aviso de privacidad y los términos y condiciones.");
            return false;
        }
        return true;
    }

    /**
     * Observes the create status the view model reports after createUserEmailPassword. LiveData
     * delivers its latest value when the observer attaches, so a status set before this call is
     * still seen.
     */
    void setCreateUserListener(){
        viewModel.getCreateStatus().observe(this, status -> {
            switch (status) {
                case STARTED:
                case LOADING:
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    break;
                // The task is cleared so Back cannot return to sign-up after the account exists;
                // is_from_setting false is passed to the next screen.
                case SUCCESS: {
                    binding.pbLoading.setVisibility(View.GONE);
                    Intent intent = new Intent(this, SettingsMisNoticiasActivity.class);
                    Log.e("FROM", "FROM XXZ: " + from);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("from", from);
                    intent.putExtra("idNota",idNota);
                    Log.e("Con", "Banderas : " + idNota);
                    Log.e("NOTA", "from: " + from);
                    intent.putExtra("is_from_setting", false);
                    startActivity(intent);
                    break;
                }
                case ERROR:{
                    binding.pbLoading.setVisibility(View.GONE);
                    popError("Error al crear la cuenta intente de nuevo.");
                    break;
                }
            }
        });
    }

    public void observeAuth() {
        // This local shadows the email field; the typed address is what goes to Firebase and into
        // the map.
        String email = emailRP.getText().toString();
        String password = contrasenaRP.getText().toString();

        user.put("birthdate", birthdate);
        user.put("email", email);
        user.put("gender", gender);
        user.put("name", name);
        user.put("phone", phone);

        // Because the activity is passed, the listener is tied to its lifecycle and is removed
        // when the activity stops.
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Account created, build the profile from the collected data
                    task.getResult().getUser().getUid();
                    FirebaseUser firebaseUser = task.getResult().getUser();
                    UserProfile userProfile = new UserProfile();
                    // The profile is built from the map, so it holds the intent extras plus the
                    // typed email; each value is converted with toString.
                    userProfile.setName(user.get("name").toString());
                    userProfile.setBirthdate(user.get("birthdate").toString());
                    userProfile.setEmail(user.get("email").toString());
                    userProfile.setPhone(user.get("phone").toString());
                    userProfile.setGender(user.get("gender").toString());

                    // The profile is written only after the Auth account exists, and the status
                    // observer is attached right after the call.
                    viewModel.createUserEmailPassword(userProfile, firebaseUser);
                    setCreateUserListener();
                } else {
                    // If account creation fails, display a message to the user.
                    Log.e("ERROR", "AUTH: " + task.getException());
                    // Network failures get a dialog; any other failure is shown on the email field
                    // as an address already in use.
                    if (task.getException() instanceof FirebaseNetworkException) {
                        popError(getString(R.string.MS07_error));
                    } else {
                        tileEmailRP.setErrorEnabled(true);
                        tileEmailRP.setError("La cuenta de correo electrónico ya está en uso.");
                        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_general_error);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        emailRP.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            }
        });
    }

    /**
     * Posts to the UI thread so it can be called from any callback. The dialog is built with the
     * single-button mode on, and only that button has an action, which dismisses it.
     */
    public void popError(String pedimos) {
        runOnUiThread(() -> {
            mAlert = new SimpleDialogFragment.Builder()
                    .setTitle("Error")
                    .setDescripcionUno(pedimos)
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
                    .setBotonUno("Cancelar")
                    .setBotonDos("Aceptar")
                    .setBotonInvidual("Continuar")
                    .build();
            mAlert.show(getSupportFragmentManager(), "Registro Activity");
        });
    }

    @Override
    public void onBackPressed() {
        // Closes this screen and returns to the one below it in the stack.
        finish();
    }

    /**
     * Makes two ranges of the label open LegalActivity with a different extra. For example, in the
     * text set in onCreate, "Acepto el " is 10 characters, so offsets 10 to 29 cover the 19
     * characters of "aviso de privacidad". " y los" and the line break take 29 to 35, so 36 to 58
     * cover the 22 characters of "términos y condiciones".
     */
    private SpannableStringBuilder addClickablePart(String str) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
        ClickableSpan ss1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegistroContrasenaActivity.this, LegalActivity.class).putExtra("extra", 0));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws each link in the red text color with an underline instead of the default
                // link style.
                ds.setColor(ContextCompat.getColor(RegistroContrasenaActivity.this, R.color.red_b7_text));
                ds.setUnderlineText(true);
            }
        };
        // Privacy notice link, opening LegalActivity with extra 0.
        spanBuilder.setSpan(ss1, 10, 29, 0);
        ClickableSpan ss2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegistroContrasenaActivity.this, LegalActivity.class).putExtra("extra", 1));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegistroContrasenaActivity.this, R.color.red_b7_text));
                ds.setUnderlineText(true);
            }
        };
        // Terms link, opening LegalActivity with extra 1; 58 is the full length of the text.
        spanBuilder.setSpan(ss2, 36, 58, 0);
        return spanBuilder;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks any text still in the fields on return, so error messages and the button state
        // match the current content.
        if (!emailRP.getText().toString().equals("")) {
            checkEmail();
        }
        if (!contrasenaRP.getText().toString().equals("")) {
            checkPassword();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        from = intent.getIntExtra("from", 0);
        idNota = intent.getIntExtra("idNota",0);
    }
}
