/*
 * Screen for searching saved notes. search picks a path by network state: online it passes the
 * notes stored in NoteLab to the view model's API search, offline it runs the title search. The
 * two paths publish to separate LiveData. Each observer installs its own adapter on the same
 * RecyclerView: the shared BuscadorAdapter for API results, a new FavoritosAdapter for local
 * notes. Every click ends in openNote.
 */
package com.dravivel.presentation.favoritos.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.ActivitySearchFavoritosBinding;
import com.dravivel.presentation.buscador.adapter.BuscadorAdapter;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.favoritos.adapter.FavoritosAdapter;
import com.dravivel.utils.AndroidUtils;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Search among the saved notes: online through the API (title, summary and body), offline by
 * title in the notes stored on this device. A result opens the note.
 */
@AndroidEntryPoint
public class SearchFavoritosActivity extends Hilt_SearchFavoritosActivity {

    private ActivitySearchFavoritosBinding binding;
    private FavoritosSearchViewModel viewModel;
    /**
     * Created once. It is set on the recycler again for each online result, because showLocal may
     * have replaced it.
     */
    private BuscadorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchFavoritosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A retained view model keeps its LiveData across rotation, so the observers below get the
        // last results again.
        viewModel = new ViewModelProvider(this).get(FavoritosSearchViewModel.class);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuscadorAdapter();
        adapter.setClickListener((item, position) -> {
            // Only NoteDTO items open a note; clicks on other item types are ignored.
            if (item instanceof NoteDTO) openNote(((NoteDTO) item).getId());
        });
        // The retry uses whatever text is in the search box now, not the query that failed.
        adapter.setErrorListener((item, position) -> search(binding.search.getQuery()));

        viewModel.getLoader().observe(this, loading -> binding.loader.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.getResults().observe(this, results -> {
            showEmpty(results.isEmpty());
            // Reattached every time, in case the last result set was local and showed a
            // FavoritosAdapter.
            binding.recycler.setAdapter(adapter);
            adapter.setWaitingRefresh(true);
            adapter.submitList(results);
        });
        viewModel.getLocalResults().observe(this, this::showLocal);
        // Any error just shows the no-results view; the error itself is not displayed.
        viewModel.getError().observe(this, error -> showEmpty(true));

        binding.search.setOnSearchListener(this::search);
    }

    private void search(String query) {
        // An empty query does nothing: no request, and the hint text stays as it was.
        if (query.isEmpty()) return;
        binding.tvHintSearchRes.setText("Resultados para \"" + query + "\"");
        // Network is checked on each search, so consecutive searches may take different paths.
        if (AndroidUtils.isNetworkAvailable(this)) {
            // Every note stored on the device is sent; with none, the view model posts an empty
            // list without a request.
            viewModel.search(query, NoteLab.get(this).getNotes());
        } else {
            viewModel.searchLocal(query);
        }
    }

    private void showLocal(List<Note> notes) {
        showEmpty(notes.isEmpty());
        // A new adapter for each local result. Both of its listeners open the note by id.
        FavoritosAdapter local = new FavoritosAdapter(this, notes);
        local.setListener(note -> openNote(note.getId()));
        local.setNoteClickListener((note, position) -> openNote(note.getId()));
        binding.recycler.setAdapter(local);
    }

    private void showEmpty(boolean empty) {
        // Exactly one of the placeholder and the list is visible at a time.
        binding.noResult.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void openNote(int id) {
        // The params travel under the full class name of DetailParamsDTO and carry only the note
        // id.
        startActivity(new Intent(this, DetalleActivity.class)
                .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(id)));
    }
}
