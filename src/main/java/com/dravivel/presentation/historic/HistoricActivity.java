/*
 * Shows the archive of one blogger or columnist, chosen from the NoteDTO passed in the "note"
 * extra. The note goes to HistoricViewModel, whose isHistoricBlog picks both the name on the label
 * and the adapter mode. Paging goes through the view model: the first creation and pull-to-refresh
 * call refresh, and reaching the bottom asks for the next page. Items open DetalleActivity; the
 * menu opens BuscadorActivity.
 */
package com.dravivel.presentation.historic;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivel.R;
import com.dravivel.commons.presentation.toolbar.OnScrolledListener;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.ActivityHistoricBinding;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.historic.adapter.HistoricAdapter;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.drawer.DrawerUtils;
import com.lanrarix.library.utils.Nullable;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Archive of the author of the note in the "note" extra (NoteDTO), with a search inside it.
 */
@AndroidEntryPoint
public class HistoricActivity extends Hilt_HistoricActivity {

    private ActivityHistoricBinding binding;
    private HistoricViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoricBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra fails here with NullPointerException; an extra of another type fails the
        // cast.
        NoteDTO note = (NoteDTO) Objects.requireNonNull(getIntent().getSerializableExtra("note"));
        viewModel = new ViewModelProvider(this).get(HistoricViewModel.class);
        // Runs on every onCreate, including after rotation, when the same view model instance is
        // returned.
        viewModel.setNote(note);

        setSupportActionBar(binding.toolbar);
        // The toolbar title is hidden; the label below shows the name instead. The action bar is
        // non-null because it was set on the line above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerUtils.configDrawer(this, binding.toolbar, true);
        // Blog archives show the blogger's name, others the columnist's. If that person is
        // missing, the label gets null.
        binding.label.setText(viewModel.isHistoricBlog()
                ? note.getBlogger() != null ? note.getBlogger().getName() : null
                : note.getColumnist() != null ? note.getColumnist().getName() : null);

        HistoricAdapter adapter = new HistoricAdapter(viewModel.isHistoricBlog());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setClickListener((item, position) -> {
            // The params carry the item's id and type, plus a repo derived from the item's URL via
            // FormatUtils.getRepoFromURL.
            DetailParamsDTO params = new DetailParamsDTO(item.getId(), item.getType())
                    .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl())));
            startActivity(new Intent(this, DetalleActivity.class)
                    .putExtra(DetailParamsDTO.class.getName(), params));
        });
        // The instance is not kept in a field. onScrollBottom asks the view model for the next
        // page.
        new OnScrolledListener(binding.recycler) {
            @Override
            protected void onScrollBottom() {
                viewModel.getNextPage();
            }
        };
        binding.refresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; progress is shown by the loader view driven by the
            // view model.
            binding.refresh.setRefreshing(false);
            viewModel.refresh();
        });

        // Every list the view model posts replaces the adapter's content through submitList.
        viewModel.getList().observe(this, adapter::submitList);
        viewModel.getLoader().observe(this, loading ->
                binding.loader.setVisibility(loading ? View.VISIBLE : View.GONE));
        // Loads only when no list is held yet, so a view model retained across rotation keeps its
        // pages instead of reloading.
        if (viewModel.getList().getValue() == null) viewModel.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated search menu visible.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Search opens with the view model's browser params in the "params" extra.
            startActivity(new Intent(this, BuscadorActivity.class)
                    .putExtra("params", viewModel.getBrowserParams()));
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
