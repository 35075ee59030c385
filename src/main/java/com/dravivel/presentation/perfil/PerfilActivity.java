/*
 * Shows the signed-in user's profile screen. The screen observes ProfileViewModel for the user's
 * details, note count and tag count, fills the form from them, and wires buttons for editing,
 * notes, favourites, settings and signing out. onCreate sets up the view models, the Google
 * sign-in client, the toolbar, the drawer and the menu handler, and onResume asks the view model
 * to reload info, bookmarks and counts. A Firebase auth listener added in onCreate and removed in
 * onDestroy sends the user home once no user is signed in. First-run coach marks are chained
 * through flags in PreferencesUtils.
 */
package com.dravivel.presentation.perfil;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivityPerfilBinding;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.notifications.NotificationControllerViewModel;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.PreferencesUtils;
import com.dravivel.utils.SimpleDialogFragment;
import com.dravivel.utils.UtilsApp;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PerfilActivity extends Hilt_PerfilActivity implements HomeView{




    /**
     * Set to null in onDestroy when the activity is finishing.
     */
    ActivityPerfilBinding binding;
    private SimpleDialogFragment mAlert;
    /**
     * The KEY_* constants are the bundle keys under which the edit-profile click passes the
     * current profile fields.
     */
    public static final String KEY_PIC_URL = "KEY_PIC_URL";
    public static final String KEY_USERNAME = "USER_NAME";
    public static final String KEY_GENDER = "USER_GENDER";
    public static final String KEY_EMAIL = "USER_EMAIL";
    public static final String KEY_BDAY = "USER_BDAY";
    public static final String KEY_PHONE = "USER_PHONE";
    public static final String TAG = "PerfilActivity";

    @Inject
    protected MenuRepository repository;

    ProfileViewModel viewModel;

    private boolean session ;


    /**
     * One listener is added on every onCreate and removed again in onDestroy.
     */
    FirebaseAuth mAuth = FirebaseAuth.getInstance();

    private FirebaseAuth.AuthStateListener authStateListener;

    private boolean isFromPortada ;

    private Menu menu;

    private  MenuHandler menuHandler ;
    /**
     * The last non-null profile passed to setProfileInfo. The edit button reads its fields.
     */
    UserProfile currentUser ;



    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions gso;
    private NoteLab mNoteLab;
    NotificationControllerViewModel notificationsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPerfilBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to false when the launching intent carries no isFromPortada extra. The value is
        // passed to the drawer setup.
        isFromPortada = getIntent().getBooleanExtra("isFromPortada",false);

        // Both view models are scoped to this activity, so they outlive configuration changes.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        notificationsViewModel = new ViewModelProvider(this).get(NotificationControllerViewModel.class)    ;
        mNoteLab = NoteLab.get(this);

        initGoogleClient();
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);

        DrawerUtils.configDrawer(this,binding.toolbar, isFromPortada);

        configMenuHandler();

       // The loading overlay stays visible until getUserInfo first delivers a value to the
       // observer below.
       binding.loandingLayout.setVisibility(View.VISIBLE);

        viewModel.getUserInfo().observe(this, userProfile -> {
            setProfileInfo(userProfile);
            binding.loandingLayout.setVisibility(View.GONE);
        });


        // For example, a tag count of 3 shows "3/10 temas".
        viewModel.getTagCountLivedata().observe(this, count -> binding.tvSubjectsCount.setText(count + "/10 temas"));

        authStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                // Firebase also calls the listener right after it is registered. If no user is
                // signed in when the screen opens, it therefore goes straight home. After logOut,
                // a null current user takes the same path.
                if (firebaseAuth.getCurrentUser()==null){
                    Log.e("Finish", "Finish XXXX") ;

                    startHomeClear();

                }
            }
        };
        mAuth.addAuthStateListener(authStateListener);



        // This button's click signs the user out through logOut.
        binding.btnSaveChanges.setOnClickListener(v -> {
            logOut();

        });

        // Copies the current profile into a bundle under the KEY_* keys for the edit screen.
        binding.btnEditProfile.setOnClickListener(v -> {
            Bundle bundleInfo = new Bundle();
            bundleInfo.putString(KEY_PIC_URL,currentUser.getImage());
            bundleInfo.putString(KEY_USERNAME,currentUser.getName());
            bundleInfo.putString(KEY_GENDER,currentUser.getGender());
            bundleInfo.putString(KEY_BDAY,currentUser.getBirthdate());
            bundleInfo.putString(KEY_EMAIL,currentUser.getEmail());
            bundleInfo.putString(KEY_PHONE,currentUser.getPhone());

            startEditProfile(v, bundleInfo);

        });

        binding.myNotesLy.setOnClickListener(v -> startMisNoticias(v, true,true, null  ,0));


        binding.btnFavNoticias.setOnClickListener(v -> startFavoritos(v, true,true, null
                ,0));

        showPerfilUnboardind();

    }

    /**
     * Chains two coach marks. The edit-profile mark shows while its preference flag is unset.
     * Tapping it sets that flag and hides it, then shows the notes mark and scrolls down only if
     * the notes flag is still unset. Tapping the notes mark sets its own flag and hides it.
     */
    private void showPerfilUnboardind() {
        binding.unboadingMisNoticias.setOnClickListener(v -> {
            PreferencesUtils.setProfileinfoUnboardordingShowTrue(this);
            binding.unboadingMisNoticias.setVisibility(View.GONE);
        });
        if(!PreferencesUtils.getProfileEditUnboardingWasShow(this)){
            binding.unboadingEditProfile.setVisibility(View.VISIBLE);
            binding.unboadingEditProfile.setOnClickListener(v -> {
                PreferencesUtils.setProfileEditUnboardordingShowTrue(this);
                binding.unboadingEditProfile.setVisibility(View.GONE);
                if(!PreferencesUtils.getProfileInfoUnboardingWasShow(this)){
                    binding.unboadingMisNoticias.setVisibility(View.VISIBLE);
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                } else {
                    binding.unboadingMisNoticias.setVisibility(View.GONE);
                }
            });
        } else{
            binding.unboadingEditProfile.setVisibility(View.GONE);
        }
    }


    /**
     * Signs out only when a network is available; otherwise it shows the connection-error dialog.
     * The Google sign-out runs asynchronously and its result is only logged. viewModel.logOut and
     * suscribeToAll run straight after it without waiting. An exception raised while starting the
     * Google sign-out is caught, so the view model logout still happens.
     */
    private void logOut(){

        if (AndroidUtils.isNetworkAvailable(this)){
            try {
                mGoogleSignInClient.signOut()
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {

                                    Log.d(TAG, "success logout Google signint client");
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewModel.logOut();
            notificationsViewModel.suscribeToAll();
        } else{

            noSePuedeEliminar();
        }
    }

    /**
     * Builds sign-in options that request an ID token for the default_web_client_id resource and
     * the account email, then creates the client that logOut uses.
     */
    private void initGoogleClient(){
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }



    /**
     * MenuLiveData.getInstance is handed the injected repository before getMenu is read. Hilt
     * fills repository during super.onCreate, so it is already set when onCreate calls this
     * method.
     */
    private void configMenuHandler() {
        MenuLiveData.getInstance(repository);
        menuHandler = new MenuHandler();

        menuHandler.onCreate(binding.drawer,MenuLiveData.getMenu(),this);

        viewModel.checkUserInfo();
        // This is a second observer on the same user-info LiveData. Each profile update also
        // pushes the profile and NoteLab's read count into the drawer menu.
        viewModel.getUserInfo().observe(this, new Observer<UserProfile>() {
            @Override
            public void onChanged(UserProfile userProfile) {
                int count = mNoteLab.getReadCount();
                menuHandler.updateProfileState(userProfile,count);

            }
        });


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.setting_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The settings item opens settings; any other item goes to the default handling.
        if(item.getItemId() == R.id.item_ajustes){
            startAjustes(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one, so the profile, bookmarks and counts are
        // reloaded each time the screen comes back to the front.
        viewModel.checkUserInfo();
        viewModel.getUserBookmarks();
        viewModel.refreshCounts();

    }


    /**
     * A null profile is ignored, and the views keep whatever they last showed. Gender, birthdate
     * and phone are each hidden when null or empty and shown otherwise. The name field is hidden
     * only when the name is null, and the email is set unconditionally.
     */
    private void setProfileInfo(UserProfile userProfile) {
        if (userProfile!=null){
            currentUser=userProfile;
            Glide.with(this).load(userProfile.getImage())
                    .placeholder(R.drawable.perfil_sin_foto_icono)
                    .into(binding.circleImageView);

            // Without a name, the welcome string is filled with a fixed greeting in place of the
            // first name.
            if (userProfile.getName() != null){
                String saludo = UtilsApp.getUsernameFirst(userProfile.getName());
                binding.menderSince.setText( getString(R.string.welcome_profile_detail,saludo));
            } else {
                binding.menderSince.setText( getString(R.string.welcome_profile_detail, "!Hola, bienvenido!"));
            }


            if (userProfile.getName() != null){
                binding.nameInput.setText(userProfile.getName());
            } else binding.nameInput.setVisibility(View.GONE);

            if (userProfile.getGender() != null) {
                if (userProfile.getGender().equals("")) {
                    binding.genderTil.setVisibility(View.GONE);
                } else{
                    binding.genderTil.setVisibility(View.VISIBLE);
                    binding.gender.setText(userProfile.getGender());
                }

            } else binding.genderTil.setVisibility(View.GONE);

            if (userProfile.getBirthdate() != null) {
                if (userProfile.getBirthdate().equals("")){
                    binding.bdateTil.setVisibility(View.GONE);
                } else {
                    binding.bdateTil.setVisibility(View.VISIBLE);
                    binding.bday.setText(userProfile.getBirthdate());
                }
            }else binding.bdateTil.setVisibility(View.GONE);


            binding.emailUser.setText(userProfile.getEmail());

            if (userProfile.getPhone() != null) {
                if (userProfile.getPhone().equals("")) {
                    binding.phoneTil.setVisibility(View.GONE);
                } else {
                    binding.phoneTil.setVisibility(View.VISIBLE);
                    binding.phoneUser.setText(userProfile.getPhone());
                }
            } else  binding.phoneTil.setVisibility(View.GONE);


            // The guideline moves for the coach mark only when all three optional fields are
            // non-null and empty. A null in any of them skips the move.
            if (userProfile.getGender() != null && userProfile.getBirthdate() != null && userProfile.getPhone() != null) {
                if (userProfile.getGender().equals("") && userProfile.getBirthdate().equals("")&& userProfile.getPhone().equals("")) {
                    setLayoutMarginToCoachMark();
                }
            }

            // ERROR and LOADING both show "0/50". SUCCESS shows the data, so 12 notes show
            // "12/50".
            viewModel.getNoteCount().observe(this, noteState -> {
                switch (noteState.getStatus()) {
                    case SUCCESS:
                        binding.tvNotesCount.setText(String.valueOf(noteState.getData()) + "/50");
                        break;
                    case ERROR:
                    case LOADING:
                        binding.tvNotesCount.setText("0/50");
                        break;
                }
            });

       }
    }

    @Override
    public void hideBottomNavigation() {

    }

    @Override
    public void onScrollChange(boolean isUp) {

    }

    @Override
    public void onLoadChange(Object info,boolean isLoading) {

    }

    @Override
    public void setToolbarVisibility(boolean visible) {

    }

    /**
     * The menu handler stores its own state in the same bundle and reads it back on restore, so
     * the two calls must use matching keys inside MenuHandler.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        menuHandler.onSaveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        menuHandler.onRestoreInstance(savedInstanceState);
    }


    @Override
    public void onTabResume(HomeTab tab) {

    }

    @Override
    public void startSeccion(MenuChildDTO item, boolean isFromPortada) {

    }

    @Override
    public void startEspeciales(MenuChildDTO item, boolean isFromPortada) {

    }

    /**
     * The auth listener is removed on every destroy, matching the one added in each onCreate. The
     * menu handler and binding are released only when the activity is finishing, not when it is
     * recreated.
     */
    @Override
    protected void onDestroy() {
        mAuth.removeAuthStateListener(authStateListener);
        if (isFinishing()){
            menuHandler.clear();
            binding = null;
            menuHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Observes user info again with the same handling as onCreate, then recounts tags straight
     * from Firestore.
     */
    private void refresh(){
        viewModel.getUserInfo().observe(this, userProfile -> {
            setProfileInfo(userProfile);
            binding.loandingLayout.setVisibility(View.GONE);
        });


        cuentaTags();

    }

    /**
     * Counts the documents in users/{uid}/tags by iterating the query result and shows the count
     * against 10. For example, 4 documents show "4/10 temas". It needs a signed-in user, and the
     * failure listener does nothing.
     */
    private void cuentaTags(){

        FirebaseUser user = mAuth.getCurrentUser();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        firestore.collection("users")
                .document(user.getUid())
                .collection("tags")
                .get().addOnCompleteListener(task -> {

            int count = 0;


            for (QueryDocumentSnapshot  document: task.getResult()) {
                count++;
            }

            binding.tvSubjectsCount.setText(String.valueOf(count) + "/10 temas");

        }).addOnFailureListener(e -> {});
    }


    /**
     * Shows a dialog with a single button for the offline case. Every button callback dismisses
     * it.
     */
    private void noSePuedeEliminar() {
        mAlert = new SimpleDialogFragment.Builder()
                .setTitle("Lo sentimos")
                .setDescripcionUno("Error de conexión. Intenta más tarde.")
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
                    }
                })
                .setBotonInvidual("Aceptar")
                .build();
        mAlert.show(getSupportFragmentManager(), "Favoritos");
    }



    /**
     * While the profile-info coach mark is still unshown, moves the guideline to 0.55 of its
     * parent, which shifts the layout anchored to it.
     */
    private void setLayoutMarginToCoachMark() {
        if (!PreferencesUtils.getProfileInfoUnboardingWasShow(this)) {
            Guideline guideline = binding.guideline;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            params.guidePercent= 0.55f;
            guideline.setLayoutParams(params);
        }
    }

}
