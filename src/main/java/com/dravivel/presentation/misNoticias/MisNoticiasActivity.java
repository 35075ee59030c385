/*
 * Shows the signed-in user's followed topics as a vertical list, one row per topic, each holding a
 * horizontal strip of notes. onResume sends signed-out users to registration. Otherwise it asks
 * the view model for tags and observes its id and name lists, and showTopics draws only when both
 * lists agree. Each row loads its notes through MisNoticiasNotes and ignores results that arrive
 * after the holder was recycled. Tapping a note opens DetalleActivity, and tapping a title opens
 * MisNoticiasSeccionActivity at that topic.
 */
package com.dravivel.presentation.misNoticias;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivityMisNoticiasBinding;
import com.dravivel.databinding.LayoutAdapterMisNoticiasBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.home.portada.adapter.mynews.adapter.PortadaTemasAdapter;
import com.dravivel.presentation.misNoticias.config.SettingsMisNoticiasActivity;
import com.dravivel.presentation.misNoticias.misnoticiasseccion.MisNoticiasSeccionActivity;
import com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * "Mis Noticias": one row per topic the user follows, each with its latest notes; a row's title
 * opens the topic's full list. With no topic yet, the empty view leads to choosing them.
 */
@AndroidEntryPoint
public class MisNoticiasActivity extends Hilt_MisNoticiasActivity {

    /**
     * Number of notes fetched for each row's strip, always from offset 0.
     */
    private static final int NOTES_PER_ROW = 6;

    /**
     * Filled during super.onCreate, when the context-available listener injects the activity, so
     * it can be used only after that call.
     */
    @Inject
    protected MenuRepository repository;

    private ActivityMisNoticiasBinding binding;
    private MisNoticiasViewModel viewModel;
    private MenuHandler menuHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMisNoticiasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MisNoticiasViewModel.class);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerUtils.configDrawer(this, binding.toolbar, getIntent().getBooleanExtra("isFromPortada", false));
        // Called with the injected repository before MenuLiveData.getMenu() is read for the
        // handler.
        MenuLiveData.getInstance(repository);
        menuHandler = new MenuHandler();
        menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);
        // The user extra is null when the intent carries none.
        menuHandler.updateProfileState((UserProfile) getIntent().getSerializableExtra("user"), NoteLab.get(this).getReadCount());

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The empty view's button opens topic selection in settings mode, which closes itself when
        // done.
        binding.sinNotas.clickablesin.setOnClickListener(v -> startActivity(
                new Intent(this, SettingsMisNoticiasActivity.class).putExtra("is_from_setting", true)));
        // Hides the empty state while loading; it reappears only through showTopics. A null value
        // counts as not loading.
        viewModel.getLoader().observe(this, loading -> {
            if (loading != null && loading) binding.errorContainer.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so signing out elsewhere and coming back also leads to
        // registration; the return skips the tag load.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startMenuRegistro(null, 2);
            finish();
            return;
        }
        // getTags swaps in new holders, so they are observed again after each call.
        viewModel.getTags();
        viewModel.getTagIds().observe(this, ids -> showTopics(viewModel.getTagNames().getValue(), ids));
        viewModel.getTagNames().observe(this, names -> showTopics(names, viewModel.getTagIds().getValue()));
    }

    /**
     * Both observers call this with the other list's current value, so it waits until both are set
     * and of equal length. For example, names arriving with 3 items while ids is still null
     * returns here, and the later ids update with 3 items draws the list. Empty lists show the
     * error container instead of the list.
     */
    private void showTopics(List<String> names, List<String> ids) {
        if (names == null || ids == null || names.size() != ids.size()) return;
        boolean empty = names.isEmpty();
        binding.errorContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A new adapter every time, so every row rebinds and reloads its notes.
        binding.recycler.setAdapter(new TopicsAdapter(names, ids));
    }

    /**
     * DetailParamsDTO travels under its own class name as the extra key.
     */
    private void openNote(NoteDTO note) {
        startActivity(new Intent(this, DetalleActivity.class)
                .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(note)));
    }

    @Override
    protected void onDestroy() {
        // Only when finishing, so a configuration change keeps the handler's state.
        if (isFinishing() && menuHandler != null) {
            menuHandler.clear();
        }
        super.onDestroy();
    }

    /**
     * One row per topic. names and ids are parallel lists held by reference and indexed by adapter
     * position.
     */
    private class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.Holder> {

        private final List<String> names;
        private final List<String> ids;

        TopicsAdapter(List<String> names, List<String> ids) {
            this.names = names;
            this.ids = ids;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutAdapterMisNoticiasBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.row.tvPortadaTitle.setText(names.get(position));
            // The position is read at click time so a moved row opens the right topic. The lists
            // are copied because the extra needs an ArrayList.
            View.OnClickListener open = v -> startActivity(new Intent(MisNoticiasActivity.this, MisNoticiasSeccionActivity.class)
                    .putStringArrayListExtra(MisNoticiasSeccionActivity.EXTRA_NAMES, new ArrayList<>(names))
                    .putStringArrayListExtra(MisNoticiasSeccionActivity.EXTRA_IDS, new ArrayList<>(ids))
                    .putExtra(MisNoticiasSeccionActivity.EXTRA_POSITION, holder.getBindingAdapterPosition()));
            holder.row.tvPortadaTitle.setOnClickListener(open);
            holder.row.tvArrow.setOnClickListener(open);
            holder.row.mynews.setLayoutManager(new LinearLayoutManager(MisNoticiasActivity.this, RecyclerView.HORIZONTAL, false));
            // Clears the notes a recycled holder showed for its previous topic while this one
            // loads.
            holder.row.mynews.setAdapter(null);
            String id = ids.get(position);
            holder.boundId = id;
            MisNoticiasNotes.load(id, NOTES_PER_ROW, 0, notes -> {
                // Drops late results. A holder bound to "1" and rebound to "21" before the "1"
                // load returns has boundId "21", so the "1" notes are ignored.
                if (!id.equals(holder.boundId)) return;
                PortadaTemasAdapter strip = new PortadaTemasAdapter(notes);
                strip.setClickListener((note, i) -> openNote(note));
                holder.row.mynews.setAdapter(strip);
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final LayoutAdapterMisNoticiasBinding row;
            /**
             * Topic id of the latest bind, compared in the load callback.
             */
            String boundId;

            Holder(LayoutAdapterMisNoticiasBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
