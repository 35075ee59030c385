/*
 * Holds the paging state for the notes list in a LeidoListDTO query and exposes the result list
 * and a loading flag as LiveData. refresh resets the query, probes the repository, and then chains
 * into getNextPage, which posts each page that query.getPages builds from a response. Empty or
 * failed early loads are posted as a single-element list holding an exception as a marker item.
 * The loader is set true before each request and false when that request's chain ends.
 */
package com.dravivel.presentation.secciones.leido;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.leido.LeidoListDTO;
import com.dravivel.data.repository.leido.LeidoRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

public class LeidoViewModel extends ViewModel {

    private final LeidoRepository repository;
    private final LeidoListDTO query;

    private final MutableLiveData<List<Object>> list;
    private final MutableLiveData<Boolean> loader;
    private final SingleLiveEvent<Throwable> error;

    @Inject
    public LeidoViewModel(LeidoRepository repository) {
        this.repository = repository;
        this.list = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
        this.error = new SingleLiveEvent<>();
        this.query = new LeidoListDTO();
    }

    public LiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public void clear() {
        query.clear();
        list.postValue(new ArrayList<>());
    }

    public void refresh() {
        query.clear();
        loader.postValue(true);
        repository.getNotes(query, result -> {
            // A successful first response posts nothing itself. It chains into getNextPage, which
            // sends another request with the same query object.
            if (!result.isSuccessfull() || query.getPages(result.getData()) == null) {
                list.postValue(Collections.singletonList(new EmptyStackException()));
                loader.postValue(false);
            } else getNextPage();
        });
    }

    public void getNextPage() {
        loader.postValue(true);
        repository.getNotes(query, result -> {
            if (result.isSuccessfull()) {
                // Captured before getPages so the comparison below can tell whether getPages moved
                // the offset.
                int offset = query.getOffset();
                List<Object> list = query.getPages(result.getData());
                if (list != null) this.list.postValue(list);
                else if (query.getOffset() < 6) {
                    this.list.postValue(Collections.singletonList(new EmptyStackException()));
                } else if (offset < query.getOffset()) {
                    getNextPage();
                    return;
                }
            } else if (query.getOffset() < 6) {
                this.list.postValue(Collections.singletonList(result.getError()));
            }
            loader.postValue(false);
        });
    }
}
