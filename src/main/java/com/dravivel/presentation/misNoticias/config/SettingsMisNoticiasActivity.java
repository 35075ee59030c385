/*
 * Shows the ten topics as a two-column grid of toggles backed by MisNoticiasViewModel. A tap calls
 * toggle, and the new selection comes back through selectedIds to redraw the grid. The start
 * button saves, and a successful save, the back arrow or the dismiss button all lead to done. The
 * selection is loaded from Firestore only on a fresh start.
 */
package com.dravivel.presentation.misNoticias.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.databinding.ActivitySettingsMisNoticiasBinding;
import com.dravivel.databinding.ItemMisNoticiasBinding;
import com.dravivel.presentation.login.LoginActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Choose the topics of "Mis Noticias", up to MisNoticiasViewModel.MAX_TOPICS. Opened from the
 * settings ("is_from_setting" true, it closes when done) or right after registration, when it
 * leads on to where registration began ("from", "idNota").
 */
public class SettingsMisNoticiasActivity extends AppCompatActivity {

    private ActivitySettingsMisNoticiasBinding binding;
    private MisNoticiasViewModel viewModel;
    private TopicsAdapter adapter;
    private boolean isFromSetting;
    /**
     * from and idNota default to 0 when absent; done is the only code that passes them on.
     */
    private int from;
    private int idNota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsMisNoticiasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MisNoticiasViewModel.class);
        isFromSetting = getIntent().getBooleanExtra("is_from_setting", false);
        from = getIntent().getIntExtra("from", 0);
        idNota = getIntent().getIntExtra("idNota", 0);

        // The back arrow behaves like dismiss, so unsaved toggles are dropped.
        binding.toolbar.setNavigationOnClickListener(v -> done());
        adapter = new TopicsAdapter();
        binding.rvMisNoticias.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvMisNoticias.setAdapter(adapter);

        viewModel.getSelectedIds().observe(this, adapter::setSelected);
        // loader only ever holds true or false, starting with false, so the unboxing never meets
        // null.
        viewModel.getLoader().observe(this, loading -> binding.pgLoading.setVisibility(loading ? View.VISIBLE : View.GONE));
        // A failed save keeps the screen open with the selection intact so the user can try again.
        viewModel.getSaved().observe(this, ok -> {
            if (ok) {
                done();
            } else {
                Toast.makeText(this, "No se pudieron guardar tus temas, intenta más tarde.", Toast.LENGTH_LONG).show();
            }
        });

        // Writes every topic, chosen or not; the result arrives through getSaved.
        binding.btnStart.setOnClickListener(v -> viewModel.save());
        binding.btnDissmis.setOnClickListener(v -> done());
        // A view model retained across a configuration change already holds the current selection.
        if (getLastNonConfigurationInstance() == null) {
            // Reloading after a rotation would replace unsaved toggles with the stored topics.
            viewModel.loadTags();
        }
    }

    /**
     * Settings mode just closes; otherwise LoginActivity.continueFrom receives this activity
     * together with from and idNota.
     */
    private void done() {
        if (isFromSetting) {
            finish();
        } else {
            LoginActivity.continueFrom(this, from, idNota);
        }
    }

    private class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.Holder> {

        /**
         * Empty until the view model's first copy arrives; setSelected replaces it and never edits
         * it.
         */
        private Set<String> selected = new HashSet<>();

        void setSelected(Set<String> selected) {
            this.selected = selected;
            // The whole set is replaced, so every tile is redrawn.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemMisNoticiasBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvTagName.setText(MisNoticiasViewModel.TOPIC_NAMES.get(position));
            // Position i pairs TOPIC_NAMES[i] with TOPIC_IDS[i]. INVISIBLE keeps the tick's space
            // so the tiles don't shift.
            holder.item.isSelected.setVisibility(selected.contains(MisNoticiasViewModel.TOPIC_IDS.get(position)) ? View.VISIBLE : View.INVISIBLE);
            holder.item.containerTag.setOnClickListener(v -> {
                // The current position is read at click time. The grid updates through the
                // selectedIds observer, not here.
                if (!viewModel.toggle(holder.getBindingAdapterPosition())) {
                    Toast.makeText(SettingsMisNoticiasActivity.this, "Puedes elegir hasta " + MisNoticiasViewModel.MAX_TOPICS + " temas.", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed catalogue size, independent of the selection.
            return MisNoticiasViewModel.TOPIC_NAMES.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemMisNoticiasBinding item;

            Holder(ItemMisNoticiasBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
