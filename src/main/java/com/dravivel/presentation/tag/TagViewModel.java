/*
 * Holds a tag's note list and a loading flag as LiveData and pages through a TagQuery. setTag must
 * be called before refresh or getNextPage, because both use the query it builds. Each request sets
 * the loader to true, asks the repository for the query's next notes, posts the combined pages, an
 * empty marker or an error, then clears the loader.
 */
package com.dravivel.presentation.tag;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.data.model.tag.TagQuery;
import com.dravivel.data.repository.section.ChannelRepository;

import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

public class TagViewModel extends ViewModel {

    public ChannelRepository repository;
    public MutableLiveData<List<Object>> notes;
    public MutableLiveData<Boolean> loader;
    public TagQuery query;

    @Inject
    public TagViewModel(ChannelRepository repository) {
        this.repository = repository;
        this.notes = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
    }

    public LiveData<List<Object>> getNotes() {
        return notes;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public void setTag(TagDTO tag) {
        query = new TagQuery(tag);
    }


    public void refresh() {
        // Clearing the query makes the following request start from the first page instead of
        // appending.
        query.clear();
        getNextPage();
    }

    public void getNextPage() {
        // postValue rather than setValue lets this run off the main thread, where the repository
        // callback may also run.
        loader.postValue(true);
        repository.getSeccionNotes(query, result -> {

            if (result.isSuccessfull()) {
                // The offset before getPages is kept to tell whether the call advanced it without
                // producing pages.
                int before = query.getOffset();
                List<Object> pages = query.getPages(result.getData());
                if (pages != null) {
                    notes.postValue(pages);
                } else if (query.getOffset() < 6) {
                    notes.postValue(Collections.singletonList(new EmptyStackException()));
                } else if (before < query.getOffset()) {
                    // Offset advanced without new items; load the next page
                    getNextPage();
                    // Returning here skips clearing the loader, so it stays visible until the
                    // chained request finishes.
                    return;
                }
            } else if (query.getOffset() < 6) {
                notes.postValue(Collections.singletonList(result.getError()));
            }
            loader.postValue(false);
        });
    }
}
