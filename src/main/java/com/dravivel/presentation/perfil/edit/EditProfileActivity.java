/*
 * Lets the signed-in user edit name, phone, birth date, gender, photo and, optionally, password,
 * and saves them through ProfileViewModel. Starting values arrive as intent extras and are shown
 * in the form. They are also recorded in ProfileSaveStateViewModel, so the back action can tell
 * whether anything changed. Text watchers validate fields as the user types, and saveChanges
 * validates again, builds a UserProfile and calls updateUserInfo with either the picked image Uri
 * or the existing URL. The upload status drives the spinner and result dialogs; any success other
 * than ALL_SUCCESS opens a re-authentication dialog, whose entered password goes with the new one
 * to reauthenticateUser, reported on the change-password status.
 */
package com.dravivel.presentation.perfil.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.databinding.ActivityEditProfileBinding;
import com.dravivel.presentation.dialog.date.DateFragment;
import com.dravivel.presentation.dialog.gender.GenderSelectorDialog;
import com.dravivel.presentation.dialog.re_auth.ReAuthDialog;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.ResourceState;
import com.dravivel.utils.SimpleDialogFragment;
import com.dravivel.utils.UtilsApp;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.firebase.auth.FirebaseAuth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements the callbacks of the date, gender and re-authentication dialogs, which call back into
 * this activity with the chosen date, the chosen gender or the entered password.
 */
@AndroidEntryPoint
public class EditProfileActivity extends Hilt_EditProfileActivity implements DateFragment.OnDateListener, GenderSelectorDialog.OnGenderClickListener, ReAuthDialog.OnPasswordSend {
    public static final String TAG = "EditProfileActivity";
    /**
     * URL of the existing profile picture from the extras; it is sent unchanged to updateUserInfo
     * when no new image was picked.
     */
    private String currenrProfileUrl = "";
    private String sexo;
    private String name;
    private String bdate;
    /**
     * Empty means the password is not being changed; otherwise it holds the trimmed new password,
     * which is also forwarded to the re-authentication step.
     */
    private String password = "";
    private String phone;
    /**
     * Uri of the image chosen in the picker; it stays null until onActivityResult gets a
     * successful result, and whether it is set decides which updateUserInfo overload is used.
     */
    private Uri currentPhoto;
    private ProfileViewModel viewModel;
    private ProfileSaveStateViewModel saveStateViewModel;
    ActivityEditProfileBinding binding;
    /**
     * Most recently built dialog; the button listeners dismiss through this field, so they act on
     * whichever dialog it refers to when pressed.
     */
    private SimpleDialogFragment mAlert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        saveStateViewModel = new ViewModelProvider(this).get(ProfileSaveStateViewModel.class);

        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Runs before setFieldListeners, so filling the fields from the extras does not fire the
        // watchers and the stored values stay exactly as received.
        setDataInfo(getIntent().getExtras());
        setSince();
        initGender();

        //Set no selectable
        binding.passwordOne.setTextIsSelectable(false);
        binding.btnSelectPic.setOnClickListener(view ->
        {
            selectPicture();
        });

        // LANZA DATEPICKER - NACIMIENTO
        binding.bday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num 0 and the current text in dateFS go to the picker as arguments; the chosen
                // date comes back through onClickAceptar.
                DialogFragment dateFragment = new DateFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("num", 0);
                bundle.putString("dateFS", binding.bday.getText().toString());
                dateFragment.setArguments(bundle);
                dateFragment.show(getSupportFragmentManager(), "DateFragment");
            }
        });

        binding.btnSaveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChanges();
            }
        });

        binding.genderTil.setOnClickListener((view) -> {
            createSpinner(view);
        });

        binding.generoET.setOnClickListener((view) -> {
            createSpinner(view);
        });


        viewModel.getUploadStatus().observe(this, state -> {
            switch (state.getStatus()) {
                case LOADING:
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:

                    // The success payload is a map whose type entry separates a finished update
                    // (ALL_SUCCESS) from one that still needs re-authentication before the
                    // password can change; in the second case the spinner stays visible.
                    if (state.getData().get("type").toString().equals("ALL_SUCCESS")) {
                        binding.pbLoading.setVisibility(View.GONE);
                        creatResultDialog("Editar perfil", "Los ajustes se han guardado con éxito.", true);
                        Log.d(TAG, "Se cambio de contraseña con exito y se actualizo todo");
                    } else {
                        Log.d(TAG, "Requiere re-autenticar");
                        // Passes the pending new password so the dialog has it in its arguments.
                        showReauthenticadDialog(password);
                    }

                    break;
                case ERROR:
                    Log.d("Error Message", state.getError().toString());
                    creatResultDialog("Error", "Error al actualizar datos.", false);
                    binding.pbLoading.setVisibility(View.GONE);
                    break;
            }
        });
        setFieldListeners();

        setChangePasswordReAuhLisneter();


    }

    @Override
    protected void onPause() {
        super.onPause();
        checkAlertDissmiss();
    }

    private void checkAlertDissmiss() {

    }

    /**
     * Observes the result of reauthenticateUser, triggered from onPasswordSend; either outcome
     * hides the spinner, and only success finishes the activity once its dialog is accepted.
     */
    private void setChangePasswordReAuhLisneter() {
        viewModel.getChangePasswordStatus().observe(this, new Observer<ResourceState<String>>() {
            @Override
            public void onChanged(ResourceState<String> stringResourceState) {
                switch (stringResourceState.getStatus()) {
                    case SUCCESS:
                        binding.pbLoading.setVisibility(View.GONE);
                        creatResultDialog("Contraseña Cambiada", "Se ha cambiado la contraseña con exito.", true);
                        break;
                    case ERROR:
                        binding.pbLoading.setVisibility(View.GONE);
                        creatResultDialog("Error", "No se pudo cambiar la contraseña indicada, Intente mas tarde.", false);
                        break;
                }
            }
        });
    }

    /**
     * Validates name, phone and password on every keystroke, which also keeps the name, phone and
     * password fields current for the comparison in onBackPressed.
     */
    private void setFieldListeners() {

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkUserName();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.phoneUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkPhone();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.passwordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Stores the trimmed name and flags it only when empty, so whitespace-only input trims to
     * empty and is flagged.
     */
    private void checkUserName() {
        name = binding.nameInput.getText().toString().trim();
        if (name.equals("")) {
            binding.nameLayout.setError("Ingresa un nombre de usuario valido.");
        } else {
            binding.nameLayout.setErrorEnabled(false);
        }
    }

    private void checkPhone() {
        phone = binding.phoneUser.getText().toString().trim();
        // Fails when any non-digit is present or fewer than 10 characters remain, e.g. "55 1234"
        // contains a space and "12345" has only 5 digits.
        if (!TextUtils.isDigitsOnly(phone) || !(phone.length() >= 10)) {
            binding.phoneTil.setError("Telefono no valido.");
        } else {
            binding.phoneTil.setErrorEnabled(false);
        }

    }

    /**
     * An empty password is left unflagged because it means no password change.
     */
    private void checkPassword() {
        password = binding.passwordOne.getText().toString().trim();
        if (!password.equals("")) {
            if (!UtilsApp.validatePassword(password)) {
                binding.tyPassword.setError("Contraseña no valida");
            } else {
                binding.tyPassword.setErrorEnabled(false);
            }
        }
    }

    /**
     * Checks name, phone, birth date and password in that order and returns at the first failure,
     * so each attempt shows one error; here the phone is checked only for length, not for digits.
     */
    private void saveChanges() {
        phone = binding.phoneUser.getText().toString().trim();
        if (binding.nameInput.getText().toString().trim().equals("")) {
            binding.nameLayout.setError("Ingrese un nombre");
            return;
        } else if (phone.length() < 10) {
            binding.phoneTil.setError("Numero de telefono no valido");
            return;
        } else {
            name = binding.nameInput.getText().toString().trim();
        }


        if (binding.bday.getText().toString().equals("")) {
            binding.bdateTil.setError("Seleccine una fecha de nacimiento");
            return;
        } else {
            bdate = binding.bday.getText().toString();
        }

        password = binding.passwordOne.getText().toString().trim();
        if (!password.equals("")) {
            if (!UtilsApp.validatePassword(password)) {
                binding.tyPassword.setError("Contraseña no valida");
                return;
            }
        }

        // Only these four fields are set on the profile; the photo and password go to
        // updateUserInfo as separate arguments.
        UserProfile nvoPerfil = new UserProfile();

        nvoPerfil.setName(name);
        nvoPerfil.setBirthdate(bdate);
        nvoPerfil.setGender(sexo);
        nvoPerfil.setPhone(phone);

        // A picked image takes precedence over the existing URL.
        if (currentPhoto != null) {
            viewModel.updateUserInfo(nvoPerfil, currentPhoto, password);
        } else {
            viewModel.updateUserInfo(nvoPerfil, currenrProfileUrl, password);
        }


    }

    /**
     * The new password travels to the dialog in its newPass argument.
     */
    private void showReauthenticadDialog(String password) {
        ReAuthDialog reAuthDialog = new ReAuthDialog();

        Bundle bundle = new Bundle();
        bundle.putString("newPass", password);
        reAuthDialog.setArguments(bundle);
        reAuthDialog.show(getSupportFragmentManager(), "ReAuthDialog");
    }

    /**
     * password is what the user typed in the dialog, while this.password is the new password from
     * the form, so both reach reauthenticateUser.
     */
    @Override
    public void onPasswordSend(String password) {
        viewModel.reauthenticateUser(password, this.password);
    }

    private void setSince() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Requires a signed-in user; the account creation time in milliseconds is formatted as
        // day/month/year for the member-since label.
        long creationTimestamp = FirebaseAuth.getInstance().getCurrentUser().getMetadata().getCreationTimestamp();
        String date = dateFormat.format(new Date(creationTimestamp));
        binding.menderSince.setText(getString(R.string.menber_since, date));
    }

    /**
     * Does nothing when the activity was started without extras; otherwise it fills the form,
     * loads the current picture with a default placeholder and records the same values as the
     * starting snapshot.
     */
    private void setDataInfo(Bundle info) {
        if (info != null) {
            name = info.getString("USER_NAME");
            sexo = info.getString("USER_GENDER");
            currenrProfileUrl = info.getString("KEY_PIC_URL");
            bdate = info.getString("USER_BDAY");
            phone = info.getString("USER_PHONE");

            binding.nameInput.setText(name);
            binding.generoET.setText(sexo);
            binding.bday.setText(bdate);
            binding.phoneUser.setText(phone);

            // The password is recorded as empty to match the initial value of the password field,
            // so an untouched form compares as unchanged.
            saveStateViewModel.setinitialValues(sexo, bdate, name, phone, "" );

            Glide.with(this)
                    .load(currenrProfileUrl)
                    .placeholder(R.drawable.ic_profile_default)
                    .into(binding.profilePic);

            binding.btnSelectPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPicture();
                }
            });
        }
    }

    private void selectPicture() {

        ImagePicker.with(this)
                .cropSquare()//Crop square image
                .compress(1024)//Final image size will be less than 1 MB
                .maxResultSize(200, 200)//Final image resolution will be less than 200 x 200
                .start();
    }

    public void createSpinner(View v) {
        GenderSelectorDialog dialog = GenderSelectorDialog.newInstance();

        dialog.show(getSupportFragmentManager(), "GenderSelector");

    }

    void initGender() {
        Arrays.asList("Género", "Masculino", "Femenino", "Otro");
    }

    private void llenaFechaYTextoSeleccion(int day, int month, int year) {
        //Convierte el numero
        String fecha = "" + year + (month + 1 < 10 ? "0" : "") + (month + 1) + (day < 10 ? "0" : "") + day;
        Log.e("FECHA", "FECHA NV: " + fecha);

        // Parsing the compact form and reformatting it yields the dd/MM/yyyy text the form uses,
        // 05/03/1990 for the example above.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", new Locale("es", "MX"));
        Date fechaNac;
        try {
            fechaNac = sdf.parse(fecha);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy", new Locale("es", "MX"));
            bdate = sdf2.format(fechaNac);

            binding.bday.setText(bdate);
            binding.bday.setTextColor(getApplication().getColor(R.color.colorPrimaryDark));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result that carries a Uri replaces the preview and marks a new photo for
        // saving; RESULT_ERROR shows the picker's message, and any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                currentPhoto = data.getData();
                Glide.with(this).load(currentPhoto).into(binding.profilePic);
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickAceptar(int day, int month, int year, boolean status) {
        llenaFechaYTextoSeleccion(day, month, year);
    }

    /**
     * Shows a dialog whose only visible button is the single one; when fin is true, pressing it
     * also finishes the activity.
     */
    private void creatResultDialog(String title, String body, boolean fin) {

        runOnUiThread(() -> {
            mAlert = new SimpleDialogFragment.Builder()
                    .setTitle(title)
                    .setDescripcionUno(body)
                    .showBotonInvididual(true)
                    .setOnButtonClickedListener(new OnButtonClickListener() {
                        @Override
                        public void onButtonOneClicked() {
                            mAlert.dismiss();
                        }

                        @Override
                        public void onButtonTwoClicked() {
                            mAlert.dismiss();
                        }

                        @Override
                        public void onIndividualButtonClicked() {
                            mAlert.dismiss();
                            if (fin) {
                                finish();
                            }
                        }
                    })
                    .setBotonDos("Aceptar")
                    .setBotonUno("Aceptar")
                    .setBotonInvidual("Aceptar")
                    .build();
            mAlert.show(getSupportFragmentManager(), "Registro Activity");
        });
    }

    /**
     * Two-button confirmation: Cancelar only dismisses the dialog, while Salir finishes the
     * activity without saving.
     */
    private void exitDialog() {
        mAlert = new SimpleDialogFragment.Builder()
                .setTitle("Editar perfil")
                .setDescripcionUno("¿Estás seguro que deseas salir sin guardar los cambios?")
                .showBotonInvididual(false)
                .setOnButtonClickedListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonOneClicked() {
                        mAlert.dismiss();
                    }

                    @Override
                    public void onButtonTwoClicked() {
                        finish();
                    }

                    @Override
                    public void onIndividualButtonClicked() {
                        mAlert.dismiss();
                    }

                })
                .setBotonDos("Salir")
                .setBotonUno("Cancelar")
                .setBotonInvidual("Aceptar")
                .build();
        mAlert.show(this.getSupportFragmentManager(), "ConfirmExit");
    }

    @Override
    public void onBackPressed() {
        boolean infoUnchanged = saveStateViewModel.isInfoTheSame(sexo, bdate, name, phone, password);
        if(infoUnchanged){
            finish();
        }else{
            exitDialog();
        }
    }

    @Override
    public void onGenderClick(String item) {
        sexo = item;
        binding.generoET.setText(sexo);
    }
}
