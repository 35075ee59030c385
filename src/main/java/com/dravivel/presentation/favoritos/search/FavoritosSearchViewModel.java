/*
 * Supports the saved-notes search screen. search joins the given notes' ids and runs the
 * repository's API search, turning the loader on before the call and off when the callback
 * arrives. searchLocal asks the repository for notes by title. Online results, offline results and
 * failures each go to their own LiveData. Every update uses postValue, so callers and callbacks
 * may run on any thread.
 */
package com.dravivel.presentation.favoritos.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.repository.favoritos.FavoritosRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Searches the saved notes: through the API among the ids of the saved notes (title, summary and
 * body), or, offline, by title in the local store.
 */
@HiltViewModel
public class FavoritosSearchViewModel extends ViewModel {

    private final FavoritosRepository repository;
    /**
     * Holds SearchableNoteDTO items typed as Object, each returned from setKeys with the query.
     */
    private final MutableLiveData<List<Object>> results = new MutableLiveData<>();
    private final MutableLiveData<List<Note>> localResults = new MutableLiveData<>();
    /**
     * Starts false, so an observer sees the loader hidden until the first online search.
     */
    private final MutableLiveData<Boolean> loader = new MutableLiveData<>(false);
    private final SingleLiveEvent<Throwable> error = new SingleLiveEvent<>();

    @Inject
    public FavoritosSearchViewModel(FavoritosRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<Object>> getResults() {
        return results;
    }

    public LiveData<List<Note>> getLocalResults() {
        return localResults;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    /**
     * savedNotes are the notes stored on this device; with none saved the answer is an empty list
     * without asking the API.
     */
    public void search(String query, List<Note> savedNotes) {
        // Ids are joined with commas and no spaces. Notes with ids 12, 40 and 7 give "12,40,7".
        StringBuilder ids = new StringBuilder();
        for (Note note : savedNotes) {
            // A comma goes only before the second and later ids, so there is never a leading or
            // trailing comma.
            if (ids.length() > 0) ids.append(",");
            ids.append(note.getId());
        }
        // Empty only when savedNotes is empty. The loader is never shown in that case.
        if (ids.length() == 0) {
            results.postValue(new ArrayList<>());
            return;
        }
        loader.postValue(true);
        repository.getFavoritesSearch(query, ids.toString(), result -> {
            // Hidden before the outcome is checked, so the loader goes away on both success and
            // failure.
            loader.postValue(false);
            if (result.isSuccessfull()) {
                List<Object> notes = new ArrayList<>();
                // Each result is tagged with the query, as text and as a one-element list, and the
                // object setKeys returns is what goes into the list.
                for (SearchableNoteDTO note : result.getData()) notes.add(note.setKeys(query, Collections.singletonList(query)));
                results.postValue(notes);
            } else {
                // Failures leave results untouched and post only the error.
                error.postValue(result.getError());
            }
        });
    }

    public void searchLocal(String query) {
        // The repository lookup runs on the calling thread; its list is posted as is.
        localResults.postValue(repository.searchNoteByTitle(query));
    }
}
