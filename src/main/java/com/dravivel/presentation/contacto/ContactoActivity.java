/*
 * Hosts the contact screen: a side menu drawer plus a two-page tabbed pager. onCreate reads the
 * session user and a count from the intent and sets the toolbar as the action bar. It then defers
 * drawer setup to a posted block and wires the pager to the tabs. The menu handler built in
 * onCreate is shared with the state save and restore callbacks and is cleared only when the
 * activity finishes.
 */
package com.dravivel.presentation.contacto;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivityContactoBinding;
import com.dravivel.presentation.contacto.adapter.ContactoAdapter;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContactoActivity extends Hilt_ContactoActivity {

    // Para la configuración del menú
    private MenuHandler menuHandler;

    // Usuario logueado
    private UserProfile user;
    /**
     * Count read from the intent extra "total", 0 when absent, and handed to the menu handler
     * together with the user.
     */
    private int total;

    // Viewmodel
    private ProfileViewModel viewModel;

    // Repositorios
    @Inject protected MenuRepository repository;
    private NoteLab mNoteLab;

    public BannerHolder ep;

    // Título de las tabs
    private List<String> tabs;

    private ActivityContactoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactoBinding.inflate(getLayoutInflater());

        // Extrae el usuario de sesión
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // A missing "user" extra leaves user null, and that value is passed on unchanged to
        // updateProfileState.
        final Intent mIntent = getIntent();
        this.user = (UserProfile) mIntent.getSerializableExtra("user");
        this.total = mIntent.getIntExtra("total", 0);

        this.mNoteLab = NoteLab.get(this);

        setContentView(binding.getRoot());

        // Called with the injected repository before configMenuHandler, whose posted block reads
        // MenuLiveData.getMenu().
        MenuLiveData.getInstance(repository);

        // Configuración del menú lateral
        this.menuHandler = new MenuHandler();

        // Configura el menú lateral
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null only after the setSupportActionBar call above, so these
        // two lines must keep this order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.configMenuHandler(this.user, this.total);
        this.configViewPager();
    }

    private void configMenuHandler(final UserProfile user, final int total) {

        // Posting to the root view runs the drawer setup on the main thread after onCreate
        // returns, once the content view is in place.
        binding.getRoot().post(() -> {
            // Configura el toggle del menú lateral
            DrawerUtils.configDrawer(this, binding.toolbar, false);
            // Inicializa las vistas con el menú lateral
            this.menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);
            // Actualiza las vistas con la información del usuario
            this.menuHandler.updateProfileState(user, total);
        });
    }

    public void configViewPager() {

        // Se crea el pager
        final ContactoAdapter fragmentPagerAdapter = new ContactoAdapter(this);
        // The pager has two pages, so R.array.menu_contact needs at least two entries, or the tab
        // text lookup fails for position 1.
        binding.pager.setAdapter(fragmentPagerAdapter);

        // Se obtiene los nombres de las 2 secciones
        this.tabs = Arrays.asList(getResources().getStringArray(R.array.menu_contact));

        // Se relaciona el pager con las pestañas
        new TabLayoutMediator(binding.tabs, binding.pager,
                (tab, position) -> tab.setText(tabs.get(position))
        ).attach();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        this.menuHandler.onSaveInstance(outState);
    }

    @Override
    public boolean onItemClick(final MenuGroupDTO group, final MenuChildDTO child, final UserProfile user, final int total) {
        // A click on the contact group returns false without delegating. Every other entry goes to
        // the superclass handling.
        if (group.equals(MenuLiveData.getMenu().getContact())) return false;
        return super.onItemClick(group, child, user, total);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        this.menuHandler.onRestoreInstance(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs only when the activity is finishing, not on a destroy caused by a
        // configuration change. After it, menuHandler and binding are null.
        if (this.isFinishing()) {
            this.menuHandler.clear();
            this.binding = null;
            this.menuHandler = null;
        }
        super.onDestroy();
    }
}
