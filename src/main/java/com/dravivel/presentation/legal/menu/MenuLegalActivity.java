/*
 * Shows the legal titles in a list next to the side menu and opens the legal screen for a tapped
 * row. onCreate builds the views, defers the drawer setup to a posted task, wires a LimitedAdapter
 * to LegalViewModel's list and starts the load. The menu handler created there is later used to
 * save and restore the drawer state, and it is cleared when the activity finishes.
 */
package com.dravivel.presentation.legal.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivityMenuLegalBinding;
import com.dravivel.databinding.ItemMenuLegalBinding;
import com.dravivel.presentation.legal.LegalActivity;
import com.dravivel.presentation.legal.LegalViewModel;
import com.dravivel.utils.drawer.DrawerUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the legal texts by title, with the side menu; a row opens the legal screen on that text
 * through the "extra" index. The user and the unread total come from the launching intent.
 */
@AndroidEntryPoint
public class MenuLegalActivity extends Hilt_MenuLegalActivity {

    /**
     * Set by injection during super.onCreate, so it is ready for the MenuLiveData call below.
     */
    @Inject protected MenuRepository repository;

    private ActivityMenuLegalBinding binding;
    private MenuHandler menuHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuLegalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final UserProfile user = (UserProfile) getIntent().getSerializableExtra("user");
        // 0 when the launching intent carries no total.
        final int total = getIntent().getIntExtra("total", 0);

        // The return value is dropped; the call runs before MenuLiveData.getMenu is read in the
        // posted task and in onItemClick.
        MenuLiveData.getInstance(repository);
        menuHandler = new MenuHandler();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs on the main thread after onCreate returns, so the drawer is set up once the content
        // view and toolbar are in place; menuHandler is created first so it exists by then.
        binding.getRoot().post(() -> {
            DrawerUtils.configDrawer(this, binding.toolbar, false);
            menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);
            menuHandler.updateProfileState(user, total);
        });

        final LimitedAdapter<LegalDTO, ItemHolder<LegalDTO>> adapter = new LimitedAdapter<LegalDTO, ItemHolder<LegalDTO>>() {
            @Override
            protected ItemHolder<LegalDTO> onCreateBaseHolder(@NonNull ViewGroup parent, int viewType) {
                ItemMenuLegalBinding item = ItemMenuLegalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemHolder<LegalDTO>(item.getRoot()) {
                    @Override
                    public void bind(LegalDTO legal) {
                        item.menuTitle.setText(legal.getTitle());
                    }
                };
            }

            @Override
            protected void onItemClick(LegalDTO legal, int position) {
                // Only the row position travels in the intent, not the LegalDTO itself.
                startActivity(new Intent(MenuLegalActivity.this, LegalActivity.class).putExtra("extra", position));
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        // Scoped to this activity, so a rotation keeps the same view model and the observer first
        // receives the list already loaded; loadLegal still runs again on every onCreate.
        final LegalViewModel viewModel = new ViewModelProvider(this).get(LegalViewModel.class);
        viewModel.getLegal().observe(this, adapter::setList);
        viewModel.loadLegal();
    }

    @Override
    public boolean onItemClick(MenuGroupDTO group, MenuChildDTO child, UserProfile user, int total) {
        // Choosing the legal entry while already on this screen does nothing.
        if (group.equals(MenuLiveData.getMenu().getLegal())) return false;
        return super.onItemClick(group, child, user, total);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        menuHandler.onSaveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        menuHandler.onRestoreInstance(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // On a rotation, neither the handler nor the binding is cleared here.
        if (isFinishing()) {
            menuHandler.clear();
            binding = null;
        }
        super.onDestroy();
    }
}
