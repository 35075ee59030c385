/*
 * Loads notes page by page from LastRepository through a LastQueryDTO that holds the paging state.
 * The list to show and a loading flag are exposed as LiveData. Repository callbacks post values,
 * so observers receive them on the main thread.
 */
package com.dravivel.presentation.secciones.last;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.last.LastQueryDTO;
import com.dravivel.data.repository.section.LastRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

public class LastViewModel extends ViewModel {

    private final LastRepository repository;

    /**
     * Shared by refresh, getNextPage and clear; its clear() resets paging before a new load.
     */
    private LastQueryDTO query;

    private final MutableLiveData<List<Object>> list;

    private final MutableLiveData<Boolean> loader;

    @Inject
    public LastViewModel(LastRepository repository) {
        this.repository = repository;
        this.query = new LastQueryDTO();
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
    }

    public LiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public void clear() {
        query.clear();
        list.postValue(new ArrayList<>());
    }

    public void refresh() {
        query.clear();
        loader.postValue(true);
        // refresh posts only on failure. On success it chains into getNextPage, which fetches
        // again with the same query and posts that result.
        repository.getNotes(query, result -> {
            if (result.isSuccessfull() && this.query.getPages(result.getData()) != null)
                getNextPage();
            else {
                list.postValue(Collections.singletonList(new EmptyStackException()));
                loader.postValue(false);
            }
        });
    }

    public void getNextPage() {
        // refresh calls this from the repository callback, off the main thread, so the value is
        // posted.
        if (!Boolean.TRUE.equals(loader.getValue()))
            loader.postValue(true);
        repository.getNotes(query, result -> {
            if (result.isSuccessfull()) {
                // The offset is read before getPages, which may advance it. Comparing it
                // afterwards lets an empty page keep fetching, without turning the loader off,
                // until a page arrives.
                int offset = this.query.getOffset();
                List<Object> received;
                if ((received = this.query.getPages(result.getData())) != null)
                    list.postValue(received);
                else if (this.query.getOffset() < 5)
                    list.postValue(Collections.singletonList(new EmptyStackException()));
                else if (offset < this.query.getOffset()) {
                    getNextPage();
                    return;
                }

            }else if (this.query.getOffset() < 5)
                list.postValue(Collections.singletonList(result.getError()));
            loader.postValue(false);
        });
    }
}
