/*
 * Shows a subscription contact screen with three actions: dialling the call centre, opening a
 * WhatsApp chat (or WhatsApp's Play Store page if it is not installed), and opening the
 * subscription web page through a browser URI scheme. onCreate reads a user profile and a count
 * from the launching intent, sets up the toolbar and drawer, wires the buttons, and posts a
 * deferred drawer-menu setup fed with those two values. The MenuHandler created in onCreate is
 * shared by that deferred setup, by instance-state saving and restoring, and by onDestroy, which
 * clears it only when the activity is finishing. Clicks on the subscription group of the drawer
 * menu are swallowed.
 */
package com.dravivel.presentation.suscribete;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivitySuscribeteBinding;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.utils.drawer.DrawerUtils;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SuscribeteActivity extends Hilt_SuscribeteActivity {

    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    private ActivitySuscribeteBinding binding;
    private ProfileViewModel viewModel;
    private NoteLab mNoteLab;
    private UserProfile user;
    private int total;
    private MenuHandler menuHandler;
    @Inject
    protected MenuRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuscribeteBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        mNoteLab = NoteLab.get(this);

        Intent intent = getIntent();
        // Either extra may be absent: the profile is then null and the count falls back to 0, and
        // both are passed unchanged to the menu handler.
        user = (UserProfile) intent.getSerializableExtra("user");
        total = intent.getIntExtra("total", 0);
        // Created here, not only in the posted runnable, so that onSaveInstanceState and
        // onRestoreInstanceState have a non-null handler even if they run before that runnable.
        menuHandler = new MenuHandler();

        setContentView(binding.getRoot());
        // configView must run before the drawer setup, since it installs the toolbar that
        // configDrawer is handed.
        configView();
        DrawerUtils.configDrawer(this, binding.toolbar, false);
        configMenuHandler(user, total);
        listenView();
    }

    public void configView() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void listenView() {
        binding.callCenter.setOnClickListener(v -> {
            // ACTION_DIAL only pre-fills the dialler, so no call permission is needed; the number
            // is the string resource with the +52 prefix.
            String value = "tel:+52" + getString(R.string.suscribete_callcenter_number);
            launchIntent(this, Intent.ACTION_DIAL, value, null);
        });

        binding.whatsApp.setOnClickListener(v -> {
            String value = "https://api.whatsapp.com/send?phone=+52" + getString(R.string.suscribete_whatsapp_number);
            // getLaunchIntentForPackage returns null when no launchable WhatsApp is installed,
            // which selects the Play Store fallback.
            Intent whatsAppIntent = getPackageManager().getLaunchIntentForPackage(WHATSAPP_PACKAGE);
            if (whatsAppIntent == null) {
                launchPlayStoreWithAppPackage(this, WHATSAPP_PACKAGE);
            } else {
                String whatsAppPackage = "com.whatsapp";
                // Passing the package restricts resolution of the api.whatsapp.com link to
                // WhatsApp, so no browser picker appears.
                launchIntent(this, Intent.ACTION_VIEW, value, whatsAppPackage);
            }
        });
        binding.subscribe.setOnClickListener(view -> {
            // The googlechrome scheme resolves only if an installed app registers it; the page
            // address comes from a string resource.
            String url = "googlechrome://navigate?url=" + getString(R.string.suscribete_web);
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }

    /**
     * With a null uPackage any app that matches the action and data URI may handle the intent;
     * otherwise only that package may.
     */
    public void launchIntent(Context context, String action, String data, String uPackage) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse(data));
        if (uPackage != null) {
            intent.setPackage(uPackage);
        }
        context.startActivity(intent);
    }

    public void launchPlayStoreWithAppPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the store listing by its public web URL, using the id query parameter to select
        // the package.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        context.startActivity(intent);
    }

    private void configMenuHandler() {
        MenuLiveData.getInstance(repository);
        menuHandler = new MenuHandler();
        menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);
        viewModel.checkUserInfo();

        viewModel.getUserInfo().observe(this, new Observer<UserProfile>() {
            @Override
            public void onChanged(UserProfile userProfile) {
                int readCount = mNoteLab.getReadCount();
                menuHandler.updateProfileState(userProfile, readCount);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        menuHandler.onSaveInstance(outState);
    }

    @Override
    public boolean onItemClick(MenuGroupDTO group, MenuChildDTO child, UserProfile user, int total) {
        // Returns false for the subscription group without delegating, so picking that entry does
        // nothing; every other group goes to the superclass handler.
        if (group.equals(MenuLiveData.getMenu().getSubscription())) {
            return false;
        }
        return super.onItemClick(group, child, user, total);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        menuHandler.onRestoreInstance(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs only on a real finish, not when the activity is destroyed to be recreated.
        if (isFinishing()) {
            menuHandler.clear();
            binding = null;
            menuHandler = null;
        }
        super.onDestroy();
    }

    private void configMenuHandler(UserProfile user, int total) {
        // post defers the work until the root view's message queue runs it, after setContentView
        // and the first drawer setup, so binding.drawer is attached; the runnable repeats the
        // drawer setup, builds the menu, then applies the profile and count.
        binding.getRoot()
                .post(() -> {
                    DrawerUtils.configDrawer(SuscribeteActivity.this, binding.toolbar, false);
                    menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), SuscribeteActivity.this);
                    menuHandler.updateProfileState(user, total);
                });
    }
}
