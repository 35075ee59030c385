/*
 * Runs the account-deletion screen, where the user picks one of six reasons, types the
 * confirmation word "Eliminar" and must have logged in again within the last 300 seconds before
 * deletion starts. Each card forwards its click to its radio button, and seleccionOpcion keeps one
 * option checked and records its number and title text. Deletion happens in two stages through the
 * view model: the database record first, then, after the user accepts the success dialog, the
 * authentication account. Success of the second stage clears the task and opens HomeActivity.
 * loginDone, saveTsLong and userEmail are written to the instance state and read back in onCreate,
 * so the re-login window survives recreation.
 */
package com.dravivel.presentation.ajustes.eliminar;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.databinding.ActivityEliminarBinding;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.login.LoginActivity;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity that implements HomeView only to satisfy that interface, and leaves all of its
 * callbacks empty; all deletion work goes through EliminarViewModel.
 */
@AndroidEntryPoint
public class EliminarActivity extends Hilt_EliminarActivity implements HomeView{

    /**
     * View binding inflated in onCreate; every view field below is copied from it in setView.
     */
    ActivityEliminarBinding binding;
    /**
     * Obtained from ViewModelProvider, so the same instance and its LiveData survive configuration
     * changes.
     */
    EliminarViewModel viewModel;

    //VIEW
    CardView opcion1, opcion2, opcion3, opcion4, opcion5, opcion6;
    /**
     * Each radio button has its own click handler from the layout, and each card forwards its
     * clicks to the matching button.
     */
    AppCompatRadioButton radioop1, radioop2, radioop3, radioop4, radioop5, radioop6;
    /**
     * The text of the selected title becomes globalReason, the reason label sent with the
     * deletion.
     */
    TextView tittle_op1, tittle_op2, tittle_op3, tittle_op4, tittle_op5, tittle_op6;
    /**
     * Container for the free-text reason; it is shown only while option 6 is selected.
     */
    LinearLayout ingresarTexto;

    /**
     * Selected reason number, 1 to 6; 0 means nothing chosen yet, and the delete button then shows
     * cuentasError instead of deleting.
     */
    int opcionGlobal = 0;
    /**
     * Title text of the selected option, passed to the view model as the reason argument.
     */
    String globalReason = "";

    /**
     * Field where the user types the confirmation word, which must equal "Eliminar" exactly, with
     * case counted.
     */
    TextInputEditText eliminar_input;
    /**
     * Free-text reason; its content is sent as otherReason whatever option is selected, so it may
     * be empty.
     */
    EditText editText;
    /**
     * eliminar is the delete button; cuentasError is the warning shown when no reason has been
     * chosen.
     */
    TextView eliminar, cuentasError;

    //USER
    UserProfile currentUser;

    //FIREBASE
    FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Only assigned in onCreate; the view model reads the current user through its own
     * FirebaseAuth instance.
     */
    private FirebaseAuth firebaseAuth;
    /**
     * Holds the banner view bound into the ep_publicitario container.
     */
    BannerHolder ep;

    //DIALOGS
    private SimpleDialogFragment mAlert;
    /**
     * Request code for LoginActivity; onActivityResult compares against it.
     */
    private int REQUEST_LOGIN = 0;
    /**
     * Becomes true only when LoginActivity returns RESULT_OK; until then onResume keeps showing
     * the re-login dialog.
     */
    private boolean loginDone = false;
    TextInputLayout tileEliminarRP;

    //CHECK USER
    Long saveTsLong = Long.valueOf(0);
    /**
     * Saved and restored with the instance state.
     */
    String userEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated and set before any view is touched, and saved state is
        // restored before the view model and listeners use it.
        super.onCreate(savedInstanceState);
        binding = ActivityEliminarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On first launch there is no saved state, so saveTsLong stays 0 and loginDone false,
        // which forces the re-login dialog.
        if (savedInstanceState != null) {
            saveTsLong = savedInstanceState.getLong("saveTsLong");
            loginDone = savedInstanceState.getBoolean("loginDone");
            userEmail = savedInstanceState.getString("userEmail");
        }

        Log.e("TIMESTAMP", "SAVED TSLONG " + saveTsLong);

        // checkUserInfo starts the profile load, whose result arrives later through the
        // getUserInfo observer.
        viewModel = new ViewModelProvider(this).get(EliminarViewModel.class);
        viewModel.checkUserInfo();

        // configView sets the toolbar; setView binds the views and attaches every click and text
        // listener.
        configView();
        setView(binding);

        firebaseAuth = FirebaseAuth.getInstance();

        ep = new BannerHolder(binding.getRoot().findViewById(R.id.ep_publicitario));
        ep.bind(Banner.ESPECIALES_1.createView(this));



        viewModel.getUserInfo().observe(this,(info) -> {
            setProfileInfo(info);
        });

        // First deletion stage. SUCCESS opens a dialog with close=true, whose button starts the
        // auth deletion; any other status is ignored.
        viewModel.getDeletedStatus().observe(this,(status) -> {
            Log.e("Status","ES: " + status);
            switch (status){
                case SUCCESS:
                    createErrorDialog("Cuenta eliminada","Tu cuenta ha sido eliminada con éxito.","#B80000",true);
                    break;
                case ERROR:
                    createErrorDialog("Error","No se pudo eliminar el usuario, intente más tarde.","#B80000",false);
                    break;
            }
        });

        // Second stage, reached only after the user accepts the database-success dialog.
        viewModel.getDeletedAuthStatus().observe(this,(status) -> {
            Log.e("Status","AUTH: " + status);
            switch (status){
                case SUCCESS:
                    // Navigate to HomeActivity

                    Intent intent= new Intent(getApplicationContext(),HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to
                    // this screen after the account is gone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    break;
                case ERROR:
                    createErrorDialog("Error","No se pudo eliminar el usuario, intente más tarde.","#B80000",false);

                    break;
            }
        });

    }

    /**
     * Copies views out of the binding and attaches listeners; it must run before seleccionOpcion
     * or the delete button can be used, because they dereference these fields.
     */
    private void setView(ActivityEliminarBinding binding) {

        opcion1 = binding.opcion1;
        tittle_op1 = binding.tittleOp1;
        radioop1 = binding.radioop1;
        opcion2 = binding.opcion2;
        tittle_op2 = binding.tittleOp2;
        radioop2 = binding.radioop2;
        opcion3 = binding.opcion3;
        tittle_op3= binding.tittleOp3;
        radioop3 = binding.radioop3;

        opcion4 = binding.opcion4;
        tittle_op4 = binding.tittleOp4;
        radioop4 = binding.radioop4;

        opcion5 = binding.opcion5;
        tittle_op5 = binding.tittleOp5;
        radioop5 = binding.radioop5;

        opcion6 = binding.opcion6;
        tittle_op6 = binding.tittleOp6;
        radioop6 = binding.radioop6;

        ingresarTexto = binding.ingresarTexto;
        // Hidden from the start; only option 6 makes it visible.
        ingresarTexto.setVisibility(View.GONE);

        eliminar_input = binding.eliminarInput;
        editText = binding.editText;

        eliminar = binding.eliminar;
        cuentasError = binding.cuentasError;


        tileEliminarRP = binding.tileEliminarRP;



        // performClick toggles the radio button and runs its click handling, so tapping anywhere
        // on the card acts like tapping the button.
        opcion1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioop1.performClick();
            }
        });

        opcion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioop2.performClick();
            }
        });
        opcion3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioop3.performClick();
            }
        });

        opcion4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioop4.performClick();
            }
        });

        opcion5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioop5.performClick();
            }
        });

        opcion6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioop6.performClick();
            }
        });

        // Gives live feedback while typing. Only the exact string "Eliminar" clears the error, so
        // "eliminar" or a trailing space keeps it shown.
        eliminar_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String e = s.toString();
                Log.e("ELIMINAR","E; " + e);
                if(e.equals("Eliminar")){
                    tileEliminarRP.setError("");
                    tileEliminarRP.setErrorEnabled(false);
                }else{
                    tileEliminarRP.setError("Error. La palabra es incorrecta.");
                    tileEliminarRP.setErrorEnabled(true);
                }


            }
        });

        // Deletion goes ahead only when three checks pass in order: a reason is chosen, the
        // confirmation word matches, and the last login is under 300 seconds old.
        eliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // No option chosen yet, so only the warning is shown.
                if(opcionGlobal == 0){
                    cuentasError.setVisibility(View.VISIBLE);
                }else{
                    String text = eliminar_input.getText().toString();

                    Log.e("ELIMINAR","TEXT; " + text);
                    if(text.equals("Eliminar")){


                        // Both values are whole seconds since the epoch. Example: login stored at
                        // 1000 and a click at 1250 gives 250, under 300, so deletion runs. A click
                        // at 1400 gives 400 and asks for login again. With saveTsLong still 0 the
                        // difference is huge, so the dialog always appears.
                        Long tsLong = System.currentTimeMillis()/1000;
                        Long total = tsLong - saveTsLong;

                        Log.e("SAVED", "TSLONG: " + saveTsLong);
                        Log.e("NEW", "TSLONG: " + tsLong);

                        Log.e("TOTAL","******** " + total);

                        if(total < 300){

                            // The free text is read even when option 6 is not selected, in which
                            // case it is usually empty.
                            String message = editText.getText().toString();
                            viewModel.deleteUserFirebase(opcionGlobal,message,globalReason);

                        }else{
                            // The window has expired, so the user must log in again and the
                            // timestamp is renewed before deleting.
                            reautenticate("Eliminar cuenta",
                                    "Por seguridad debes iniciar sesión\nnuevamente para continuar con esta\nacción.",
                                    "#B80000",false);
                        }


                    }else{
                        // INGRESAR EL TEXTO CORRECTO
                        tileEliminarRP.setError("Error. La palabra es incorrecta.");
                        // Pressing delete with the wrong word shows the same error the TextWatcher
                        // shows.
                        tileEliminarRP.setErrorEnabled(true);
                    }

                }
            }
        });


    }

    /**
     * requireNonNull throws if the theme gives no support action bar. The toolbar's navigation
     * icon acts like the Back key.
     */
    public void configView() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Left empty: this screen has no use for these HomeView callbacks.
     */
    @Override
    public void startEspeciales(MenuChildDTO child,boolean isFromPortada) {
    }

    @Override
    public void setToolbarVisibility(boolean isVisible) {
    }

    @Override
    public void hideBottomNavigation() {
    }

    /**
     * Wired by the layout's onClick attribute on each radio button.
     * Unchecking does nothing, so only newly checked buttons change the selection.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        Log.e("IS", "CHECKED: " + checked);

        // Check which radio button was clicked
        switch (view.getId()) {
            // Each case acts only on a newly checked button, so a click that leaves the button
            // unchecked keeps the current choice.
            case R.id.radioop1:
                if (checked)
                    seleccionOpcion(1);
                break;
            case R.id.radioop2:
                if (checked)
                    seleccionOpcion(2);
                break;
            case R.id.radioop3:
                if (checked)
                    seleccionOpcion(3);
                break;
            case R.id.radioop4:
                if (checked)
                    seleccionOpcion(4);
                break;
            case R.id.radioop5:
                if (checked)
                    seleccionOpcion(5);
                break;
            case R.id.radioop6:
                if (checked)
                    seleccionOpcion(6);
                break;
        }
    }

    /**
     * Sets all six buttons explicitly, so exactly one remains checked after any selection. It also
     * clears the no-reason warning and shows the free-text box only for option 6. A value outside
     * 1 to 6 would change opcionGlobal without changing any button, but onRadioButtonClicked only
     * passes 1 to 6.
     */
    private void seleccionOpcion(int i) {
        Log.e("OPCION","OPC; " + i);
        opcionGlobal = i;

        cuentasError.setVisibility(View.GONE);

        switch (i){
            case 1:
                radioop1.setChecked(true);
                radioop2.setChecked(false);
                radioop3.setChecked(false);
                radioop4.setChecked(false);
                radioop5.setChecked(false);
                radioop6.setChecked(false);
                ingresarTexto.setVisibility(View.GONE);
                globalReason = tittle_op1.getText().toString();
                break;

            case 2:
                radioop1.setChecked(false);
                radioop2.setChecked(true);
                radioop3.setChecked(false);
                radioop4.setChecked(false);
                radioop5.setChecked(false);
                radioop6.setChecked(false);
                ingresarTexto.setVisibility(View.GONE);
                globalReason = tittle_op2.getText().toString();
                break;

            case 3:
                radioop1.setChecked(false);
                radioop2.setChecked(false);
                radioop3.setChecked(true);
                radioop4.setChecked(false);
                radioop5.setChecked(false);
                radioop6.setChecked(false);
                ingresarTexto.setVisibility(View.GONE);
                globalReason = tittle_op3.getText().toString();
                break;

            case 4:
                radioop1.setChecked(false);
                radioop2.setChecked(false);
                radioop3.setChecked(false);
                radioop4.setChecked(true);
                radioop5.setChecked(false);
                radioop6.setChecked(false);
                ingresarTexto.setVisibility(View.GONE);
                globalReason = tittle_op4.getText().toString();
                break;

            case 5:
                radioop1.setChecked(false);
                radioop2.setChecked(false);
                radioop3.setChecked(false);
                radioop4.setChecked(false);
                radioop5.setChecked(true);
                radioop6.setChecked(false);
                ingresarTexto.setVisibility(View.GONE);
                globalReason = tittle_op5.getText().toString();
                break;

            case 6:
                radioop1.setChecked(false);
                radioop2.setChecked(false);
                radioop3.setChecked(false);
                radioop4.setChecked(false);
                radioop5.setChecked(false);
                radioop6.setChecked(true);
                ingresarTexto.setVisibility(View.VISIBLE);
                globalReason = tittle_op6.getText().toString();
                break;

        }
    }

    /**
     * A null profile is ignored and leaves currentUser unchanged. Glide shows the placeholder
     * until the image loads, and also when no image loads.
     */
    private void setProfileInfo(UserProfile info) {
        if(info != null){
            this.currentUser = info;
            Glide.with(this)
                    .load(info.getImage())
                    .placeholder(R.drawable.perfil_sin_foto_icono)
                    .into(binding.circleImageView);
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and has one visible button. When close is true,
     * dismissing it starts the auth deletion, which chains the second stage after the database
     * success. Error dialogs pass false, so dismissing them only closes them.
     */
    private void createErrorDialog(String tittle,String message,String color,boolean close) {
        runOnUiThread(() -> {
            mAlert = new SimpleDialogFragment.Builder()
                    .setTitleTextColor(color)
                    .setTitle(tittle)
                    .setDescripcionUno(message)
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

                            // Only the success dialog sets close, so the auth account is deleted
                            // only after the database deletion reported SUCCESS.
                            if(close){
                                viewModel.deleteUserAuth();
                            }

                        }
                    })
                    .setBotonDos("Aceptar")
                    .setBotonUno("Aceptar")
                    .setBotonInvidual("Aceptar")
                    .build();
            mAlert.setCancelable(false);
            mAlert.show(getSupportFragmentManager(), "Registro Activity");
        });

    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Runs on every resume, so the re-login dialog comes back until a login succeeds. The isAdded
     * check stops a second dialog from stacking on one already shown.
     */
    @Override
    public void onResume() {
        super.onResume();


        // onActivityResult runs before onResume, so a successful login sets loginDone first and
        // this dialog is not shown again.
        if(loginDone != true && (mAlert == null || !mAlert.isAdded())){

            reautenticate("Eliminar cuenta",
                    "Por seguridad debes iniciar sesión\nnuevamente para continuar con esta\nacción.",
                    "#B80000",false);
        }
    }

    /**
     * Two-button dialog: "Cancelar" closes this screen, and "Aceptar" opens LoginActivity for a
     * result. It is not cancellable, so the user must choose one.
     */
    private void reautenticate(String tittle,String message,String color,boolean close) {
        runOnUiThread(() -> {
            mAlert = new SimpleDialogFragment.Builder()
                    .setTitleTextColor(color)
                    .setTitle(tittle)
                    .setDescripcionUno(message)
                    .showBotonInvididual(false)
                    .setOnButtonClickedListener(new OnButtonClickListener() {
                        @Override
                        public void onButtonOneClicked() {
                            mAlert.dismiss();
                            finish();
                        }

                        @Override
                        public void onButtonTwoClicked() {
                            mAlert.dismiss();
                            Intent intent = new Intent(EliminarActivity.this, LoginActivity.class)
                                    .putExtra("from", 77)
                                    .putExtra("idNota", 0);
                            // Reset before launching, so a login that is cancelled or fails leaves
                            // the flag false and onResume asks again.
                            loginDone = false;
                            startActivityForResult(intent,REQUEST_LOGIN);
                        }

                        @Override
                        public void onIndividualButtonClicked() {
                            mAlert.dismiss();

                        }
                    })
                    .setBotonDos("Aceptar")
                    .setBotonUno("Cancelar")
                    .setBotonInvidual("Aceptar")
                    .build();
            mAlert.setCancelable(false);
            mAlert.show(getSupportFragmentManager(), "Registro Activity");
        });

    }




    /**
     * A successful login sets loginDone and stores the current time in seconds. That time starts
     * the 300-second window checked by the delete button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("LOGIN","DONE RESULT: " + loginDone);

        if(requestCode == REQUEST_LOGIN){

            if ( resultCode == RESULT_OK){

                loginDone = true;
                saveTsLong = System.currentTimeMillis()/1000;
                Log.e("TIMESTAMP", "SAVED TSLONG 2 " + saveTsLong);
            }
        }

    }

    /**
     * Only shows a toast naming the new orientation; it does not rebuild or change any state.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Left empty like the other HomeView callbacks.
     */
    @Override
    public void onScrollChange(boolean scrolled) {
    }

    @Override
    public void onLoadChange(Object newState,boolean lastSearch) {
    }

    @Override
    public void onTabResume(HomeTab tab) {
    }

    /**
     * The keys must match the ones read in onCreate; otherwise recreation would lose the login
     * window and show the dialog again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("loginDone", loginDone);
        outState.putString("userEmail", userEmail);
        outState.putLong("saveTsLong", saveTsLong);

    }

}
