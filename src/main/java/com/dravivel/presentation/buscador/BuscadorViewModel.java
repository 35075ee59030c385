/*
 * Keeps the search scope and the current query, and turns repository pages into one growing list
 * for BuscadorActivity. search() starts a new BuscadorListDTO and clears the list, getNextPage()
 * fetches the next page through the TV or notes repository call, and refresh() restarts the
 * current query. Each response is checked against the query it was made for, so results from a
 * replaced search are dropped.
 */
package com.dravivel.presentation.buscador;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.result.ResultConsumer;
import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.browser.BuscadorListDTO;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.repository.buscador.BuscadorRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

/**
 * Searches the text in what the browser params point at and pages the results; a first page
 * with nothing posts an EmptyStackException (no results) or the error.
 */
public class BuscadorViewModel extends ViewModel {

    private final BuscadorRepository repository;
    private final MutableLiveData<List<Object>> list;
    private final MutableLiveData<Boolean> loader;

    /**
     * Must be set before search() or getNextPage(), because both read it directly.
     */
    private BrowserParams params;
    /**
     * Null until the first search, so refresh() and getNextPage() do nothing before then.
     */
    private BuscadorListDTO query;

    @Inject
    public BuscadorViewModel(BuscadorRepository repository) {
        this.repository = repository;
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
    }

    public LiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public BrowserParams getParams() {
        return params;
    }

    public void setParams(BrowserParams params) {
        this.params = params;
    }

    public void search(String text) {
        params.setLastSearch(text);
        params.setSearching(false);
        query = new BuscadorListDTO(text, params);
        // The empty list clears the old results at once, before the first page arrives.
        list.postValue(new ArrayList<>());
        getNextPage();
    }

    public void refresh() {
        if (query == null) return;
        // The same query object is kept, so a response still pending from before the refresh
        // passes the identity check and is used.
        query.clear();
        getNextPage();
    }

    public void getNextPage() {
        if (query == null) return;
        // Captured so the callback can tell whether query was replaced while the request ran.
        final BuscadorListDTO current = query;
        loader.postValue(true);
        ResultConsumer<ArrayList<? extends SearchableNoteDTO>> consumer = result -> {
            // A newer search replaced this one.
            if (current != query) return;
            if (result.isSuccessfull()) {
                // The offset before getPages, used to see whether this page moved it.
                int before = current.getOffset();
                List<Object> pages = current.getPages(result.getData());
                // Non-null pages replace the whole list. A null result with the offset still at 0
                // means the first page brought nothing, so the list holds only an
                // EmptyStackException; for example, a search with no hits leaves the offset at 0
                // and shows that marker.
                if (pages != null) list.postValue(pages);
                else if (current.getOffset() == 0)
                    list.postValue(Collections.singletonList(new EmptyStackException()));
                else if (before < current.getOffset()) {
                    // Only repeated notes in this page: ask for the next one.
                    getNextPage();
                    // Returns before the loader is hidden, because the recursive call keeps it
                    // showing.
                    return;
                }
            } else if (current.getOffset() == 0) {
                // Failures on later pages post nothing and leave the results already shown.
                list.postValue(Collections.singletonList(result.getError()));
            }
            // Also reached when a later page brings nothing and the offset has not moved, which
            // ends paging without a message.
            loader.postValue(false);
        };
        // The TV scope has its own repository call; every other BrowserType goes through getNotes.
        if (BrowserType.TV.equals(params.getBrowserType())) repository.getTVNotes(current, consumer);
        else repository.getNotes(current, consumer);
    }
}
