/*
 * Runs the settings screen: a toolbar with a navigation drawer, a list of settings entries, an
 * advertising banner and a delete button. onCreate first inflates the binding and gets the profile
 * view model and the note store. It then sets up the toolbar, the drawer and the list, whose click
 * listener sends each entry id to its own screen. The drawer's profile section is refreshed each
 * time the view model emits user info, together with the read count from the note store. The menu
 * handler is shared by the save, restore and destroy callbacks, and sign-in is checked through
 * FirebaseAuth before the news settings can open.
 */
package com.dravivel.presentation.ajustes;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.legal.MenuAjusteDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivityAjustesBinding;
import com.dravivel.presentation.ajustes.adapter.AjustesMenuAdapter;
import com.dravivel.presentation.ajustes.sobre.SobreActivity;
import com.dravivel.presentation.ajustes.texto.TextActivity;
import com.dravivel.presentation.misNoticias.config.SettingsMisNoticiasActivity;
import com.dravivel.presentation.notifications.NotificationActivity;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AjustesActivity extends Hilt_AjustesActivity{


    BannerHolder bannerHolder;
    AjustesMenuAdapter adapter;
    /**
     * Assigned in onCreate and set to null in onDestroy, but only when the activity is finishing.
     */
    ActivityAjustesBinding binding;

    private MenuHandler menuHandler;
    private ProfileViewModel viewModel;
    /**
     * Filled in by Hilt member injection, which assigns the field directly, so it cannot be
     * private; configMenuHandler passes it to MenuLiveData.
     */
    @Inject
    protected MenuRepository repository;
    private NoteLab mNoteLab;
    private SimpleDialogFragment mAlert;


    /**
     * Read only when an entry is clicked, so the sign-in state is the one at click time rather
     * than at creation.
     */
    FirebaseAuth auth = FirebaseAuth.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAjustesBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        mNoteLab = NoteLab.get(this);

        setContentView(binding.getRoot());
        // configMenuHandler must run after viewModel and mNoteLab are assigned above, because its
        // observer reads both.
        configView();
        configMenuHandler();

        adapter = new AjustesMenuAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setList(MenuAjusteDTO.getMenu(this));

        adapter.setClickListener(new SingleItemClickListener<MenuAjusteDTO>() {
            @Override
            protected void onSingleItemClick(MenuAjusteDTO item, int itemAdapterPosition) {
                // Id 0 opens news settings with is_from_setting=true only for a signed-in user;
                // other users get the registration dialog with isRegistro true, so declining keeps
                // this screen open. Ids 1, 2 and 3 open notifications, text and about; any other
                // id does nothing.
                if (item.getId()==0){
                    if(auth.getCurrentUser() != null){
                        Intent intent = new Intent(AjustesActivity.this, SettingsMisNoticiasActivity.class);
                        intent.putExtra("is_from_setting", true);
                        startActivity(intent);

                    }
                    else{
                        creatUserSuggestion(getString(R.string.registrate_invitacion),
                                getString(R.string.restrate_msg),
                                true);
                    }
                }else if (item.getId()==1){
                    startActivity(new Intent(AjustesActivity.this, NotificationActivity.class));
                } else if(item.getId()==2){
                    startActivity(new Intent(AjustesActivity.this, TextActivity.class));
                }else if(item.getId()==3){
                    startActivity(new Intent(AjustesActivity.this, SobreActivity.class));
                }
            }
        });

        // The banner holder wraps the ep_publicitario view found under the root, then shows the
        // ESPECIALES_1 banner view.
        bannerHolder = new BannerHolder(binding.getRoot().findViewById(R.id.ep_publicitario));
        bannerHolder.bind(Banner.ESPECIALES_1.createView(this));

        binding.eliminar.setOnClickListener(v -> startEliminar(v, true, true,
                null, 0));
    }

    public void configView() {
        this.setSupportActionBar(binding.toolbar);
        // requireNonNull throws if no action bar is present; the line above installs the toolbar
        // as the action bar, so one exists.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }

    private void configMenuHandler() {
        getIntent().getSerializableExtra("extra");

        // The result is the same as reading canBack with a default of false: a missing extra and
        // an explicit false both give a drawer configured with false.
        if (getIntent().hasExtra("canBack")) {
            boolean canBack = getIntent().getBooleanExtra("canBack", false);
            DrawerUtils.configDrawer(this, binding.toolbar, canBack);
        }else{
            DrawerUtils.configDrawer(this, binding.toolbar, false);
        }

        // The returned instance is discarded; the call passes the injected repository before
        // MenuLiveData.getMenu() is read on the next lines.
        MenuLiveData.getInstance(repository);
        menuHandler = new MenuHandler();
        menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);

        // The observer also reads the current read count on each emission, so the drawer shows the
        // profile and the count together.
        viewModel.checkUserInfo();
        viewModel.getUserInfo().observe(this, new Observer<UserProfile>() {
            @Override
            public void onChanged(UserProfile profile) {

                int readCount = mNoteLab.getReadCount();
                menuHandler.updateProfileState(profile, readCount);
            }
        });
    }


    /**
     * Builds and shows the two-button dialog on the UI thread. Both buttons dismiss it, and when
     * isRegistro is false they also finish this activity. The second button then calls
     * startMenuRegistro(null, 9). The button listeners read the mAlert field, so it is assigned
     * before show is called.
     */
    public void creatUserSuggestion(String title, String subtitle, boolean isRegistro) {
        runOnUiThread(() ->
        {

            mAlert = new SimpleDialogFragment.Builder()
                    .setTitle(title)
                    .setDescripcionUno(subtitle)
                    .showBotonInvididual(false)
                    .setOnButtonClickedListener(new OnButtonClickListener() {
                        @Override
                        public void onButtonOneClicked() {
                           mAlert.dismiss();
                            if(!isRegistro){
                                finish();
                            }
                        }

                        @Override
                        public void onButtonTwoClicked() {
                            mAlert.dismiss();
                            if(!isRegistro) {
                                finish();
                            }
                            startMenuRegistro(null, 9);
                        }

                        @Override
                        public void onIndividualButtonClicked() {
                            mAlert.dismiss();
                        }
                    })
                    .setBotonUno("No, gracias")
                    .setBotonDos("Continuar")
                    .build();
            mAlert.show(getSupportFragmentManager(), "ProfileActivity");

        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The drawer handler's state goes into the same bundle as the activity's own state and is
        // read back in onRestoreInstanceState.
        menuHandler.onSaveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        menuHandler.onRestoreInstance(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
            // A destroy that is not a finish, such as a configuration change, skips this cleanup
            // and leaves menuHandler and binding set.
            if (isFinishing()) {
                menuHandler.clear();
                binding = null;
                menuHandler = null;
            }
            super.onDestroy();
    }
}
