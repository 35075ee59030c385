/*
 * Loads blog posts page by page from NotesRepository and exposes them to the fragment as LiveData
 * of rows, a loading flag and the blog taxonomy. The shared PostListDTO query carries the
 * sub-channel and paging state: refresh clears it and loads the first page, a successful first
 * load chains one getNextPage call, and later pages come from scroll events. All results go out
 * through postValue, so observers receive them on the main thread whatever thread the repository
 * callback runs on. A failed or empty first load posts a one-row list holding an
 * EmptyStackException instead of data.
 */
package com.dravivel.presentation.secciones.post;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.post.PostListDTO;
import com.dravivel.data.repository.notes.NotesRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

public class PostViewModel extends ViewModel {

    private boolean noMore = false;
    private final NotesRepository repository;
    private final MutableLiveData<List<MenuChildDTO>> blogsTaxonomy;
    private final MutableLiveData<Boolean> loader;
    private final MutableLiveData<List<Object>> list;
    private final SingleLiveEvent<Throwable> error;

    /**
     * Mutable request state shared by refresh, getNextPage, setSubChannel and clear; the fragment
     * also reads its child through getQuery.
     */
    private PostListDTO query;

    @Inject
    public PostViewModel(NotesRepository repository) {
        this.repository = repository;

        list = new MutableLiveData<>();
        blogsTaxonomy = new MutableLiveData<>();
        loader = new MutableLiveData<>();
        error = new SingleLiveEvent<>();

        query = new PostListDTO();
    }

    public LiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<List<MenuChildDTO>> getTaxonomy() {
        return blogsTaxonomy;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public boolean setSubChannel(MenuChildDTO subchannel) {
        // Only a different tid triggers a reload: rows are emptied first and refresh then starts
        // over; reselecting the same sub-channel returns false and changes nothing.
        if (query.getTid() != subchannel.getTid()) {
            query.setChild(subchannel);
            list.postValue(new ArrayList<>());
            refresh();
            return true;
        }
        return false;
    }

    public void clear() {
        query.clear();
        list.postValue(new ArrayList<>());
    }

    public void refresh() {
        if (query == null)
            return;

        // The query is reset and the loader turned on before the request, so the request is built
        // from the reset query.
        query.clear();
        noMore = false;
        loader.postValue(true);

        repository.getBlogs(query, result -> {
            if (result.isSuccessfull()) {
                // A null result from getPages is treated as empty. The taxonomy is posted only
                // while none is held yet, and success chains straight into getNextPage, which
                // keeps the loader on until that second request ends.
                List<Object> pages = query.getPages(result.getData().getData());
                if (pages != null) {
                    if (blogsTaxonomy.getValue() == null)
                        blogsTaxonomy.postValue(result.getData().getAggs().getBlogTaxonomy());

                    list.postValue(pages);
                    getNextPage();
                } else {
                    list.postValue(Collections.singletonList(new EmptyStackException()));
                    loader.postValue(false);
                }
            } else {
                list.postValue(Collections.singletonList(new EmptyStackException()));
                loader.postValue(false);
            }
        });
    }

    public void getNextPage() {
        loader.postValue(true);

        repository.getBlogs(query, result -> {
            if (result.isSuccessfull()) {
                // Each page replaces the LiveData value with getPages' result, so earlier rows
                // stay on screen only if that result holds the whole accumulated list.
                List<Object> pages = query.getPages(result.getData().getData());
                // A null page shows the empty marker only while the offset is under 2, and a
                // failure posts the repository error as a row only while the offset is below the
                // limit; the loader is turned off in every case.
                if (pages != null)
                    list.postValue(pages);
                else if (query.getOffset() < 2)
                    list.postValue(Collections.singletonList(new EmptyStackException()));
            } else if (query.getOffset() < query.getLimit())
                list.postValue(Collections.singletonList(result.getError()));
            loader.postValue(false);
        });
    }

    public PostListDTO getQuery() {
        return query;
    }
}
