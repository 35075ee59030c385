/*
 * Collects the user's personal data and hands it on to the password step. onCreate reads "from"
 * and "idNota" and wires the buttons. DateFragment and GenderSelectorDialog write their choices
 * into the form through the two listener callbacks. continuar() checks the name and phone and,
 * only when both pass, starts RegistroContrasenaActivity with every field plus the two navigation
 * extras.
 */
package com.dravivel.presentation.registro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dravivel.databinding.ActivityRegistroBinding;
import com.dravivel.presentation.dialog.date.DateFragment;
import com.dravivel.presentation.dialog.gender.GenderSelectorDialog;
import com.dravivel.presentation.login.LoginActivity;
import com.dravivel.presentation.registro.registroContra.RegistroContrasenaActivity;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;

import java.util.Locale;

/**
 * Registration step with the personal data: name (required), phone (10 digits when given), birth
 * date and gender. They go on as extras to RegistroContrasenaActivity, never null.
 */
public class RegistroActivity extends AppCompatActivity implements DateFragment.OnDateListener,
        GenderSelectorDialog.OnGenderClickListener {

    private ActivityRegistroBinding binding;
    private SimpleDialogFragment mAlert;
    /**
     * Both come from the launching intent, default to 0, and pass unchanged to LoginActivity and
     * to the next registration step.
     */
    private int from = 0;
    private int idNota = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        from = getIntent().getIntExtra("from", 0);
        idNota = getIntent().getIntExtra("idNota", 0);

        // Gives DateFragment "num" 0 and the date currently shown as "dateFS"; the picked date
        // comes back through onClickAceptar.
        binding.fechaRP.setOnClickListener(v -> {
            DateFragment dateFragment = new DateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("num", 0);
            bundle.putString("dateFS", binding.fechaRP.getText().toString());
            dateFragment.setArguments(bundle);
            dateFragment.show(getSupportFragmentManager(), "DateFragment");
        });
        binding.generoET.setOnClickListener(v -> GenderSelectorDialog.newInstance().show(getSupportFragmentManager(), "GenderSelector"));
        // The info link only shows a one-button dialog and does not change the form.
        binding.porquepedimos.setOnClickListener(v -> popMessage("¿Por qué pedimos tus datos?",
                "Con ellos te recomendamos noticias y mejoramos tu experiencia."));
        binding.inicia.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)
                .putExtra("from", from).putExtra("idNota", idNota)));
        binding.continuar.setOnClickListener(v -> continuar());
    }

    private void continuar() {
        // Both values are trimmed, so a name made only of spaces counts as empty.
        String name = binding.nombreRP.getText().toString().trim();
        String phone = binding.telefonoRP.getText().toString().trim();
        // On a missing name the method stops before the phone check, so only one error shows at a
        // time.
        if (name.isEmpty()) {
            binding.tileNombreRP.setError("Ingresa tu nombre.");
            return;
        }
        // Clears any earlier name error once the name passes.
        binding.tileNombreRP.setErrorEnabled(false);
        // An empty phone is allowed. Otherwise the phone needs exactly 10 characters, all digits:
        // "5512345678" passes, "55123" fails on length and "55-1234567" fails on the digit check.
        if (!phone.isEmpty() && (!TextUtils.isDigitsOnly(phone) || phone.length() != 10)) {
            binding.tileTelefonoRP.setError("Teléfono no válido.");
            return;
        }
        binding.tileTelefonoRP.setErrorEnabled(false);
        // Birth date and gender go as the text on screen, which is an empty string when never
        // picked.
        startActivity(new Intent(this, RegistroContrasenaActivity.class)
                .putExtra("name", name)
                .putExtra("phone", phone)
                .putExtra("birthdate", binding.fechaRP.getText().toString())
                .putExtra("gender", binding.generoET.getText().toString())
                .putExtra("from", from)
                .putExtra("idNota", idNota));
    }

    @Override
    public void onClickAceptar(int day, int month, int year, boolean status) {
        // The month arrives zero-based, so month 0 is written as "01". Day and month are padded to
        // two digits and the year to four, and Locale.US keeps the digits ASCII whatever the
        // device locale.
        binding.fechaRP.setText(String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year));
    }

    @Override
    public void onGenderClick(String gender) {
        binding.generoET.setText(gender);
    }

    /**
     * Builds a dialog with just the single "Aceptar" button, which dismisses it. Each call
     * replaces mAlert, which the listener reads to reach the dialog just built.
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
        mAlert.show(getSupportFragmentManager(), "RegistroActivity");
    }
}
