/*
 * Loads a special's content as a chain of callbacks. refresh clears the channel and fetches its
 * head, then the head's callback fetches the most-read block, and that callback fetches the first
 * page of notes. getNextPage also serves later pages on scroll. The results build up in a
 * SpecialListDTO whose getPages output is posted to list, while loader tracks progress and error
 * carries failures. Only the first setChannel call takes effect. refresh does nothing until
 * setChannel has run.
 */
package com.dravivel.presentation.especiales.complete;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.special.SpecialListDTO;
import com.dravivel.data.repository.special.SpecialsRepository;
import com.lanrarix.library.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

import javax.inject.Inject;

public class SpecialCompleteViewModel extends ViewModel {

    protected SpecialListDTO channel;
    private final MutableLiveData<Boolean> loader;

    private final SpecialsRepository repository;
    private final MutableLiveData<List<Object>> list;
    private MutableLiveData<Throwable> error;

    @Inject
    public SpecialCompleteViewModel(SpecialsRepository repository) {
        this.repository = repository;
        list = new MutableLiveData<>();
        loader = new MutableLiveData<>();
        error = new MutableLiveData<>();
    }

    /**
     * Exposed as MutableLiveData so the fragment can post its offline marker straight into the
     * list.
     */
    public MutableLiveData<List<Object>> getList() {
        return list;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public void setChannel(MenuChildDTO menu) {
        if (channel == null) {
            channel = new SpecialListDTO(menu);
        }
    }

    public void clear() {
        // Requires setChannel to have run, since channel is used here without a check.
        channel.clear();
        list.postValue(new ArrayList<>());
    }

    public void refresh() {
        if (channel == null) {
            return;
        }
        channel.clear();

        loader.postValue(true);
        // Each step moves on to the next even when it fails, so a head error still leads to the
        // most-read block and the notes.
        repository.getHead(channel, item -> {
            if (item.isSuccessfull()) {
                channel.addHead(item.getData());
                loader.postValue(false);
            } else {
                Logger.d("Channel", "Head: " + item.getError());
                error.postValue(item.getError());
                loader.postValue(false);
            }

            getLoMasLeido();
        });
    }

    private void getLoMasLeido() {
        repository.getLoMasLeido(channel, item -> {
            if (item.isSuccessfull()) {
                channel.addLoMasLeido(item.getData());
                loader.postValue(false);
            } else {
                Logger.d("Channel", "Lo más leído: " + item.getError());
                loader.postValue(false);
                error.postValue(item.getError());
            }

            getNextPage();
        });
    }

    public void getNextPage() {
        loader.postValue(true);
        repository.getNotes(channel, item -> {
            if (item.isSuccessfull()) {
                loader.postValue(false);
                // The offset is saved before getPages so that a change made by the call can be
                // detected below.
                int lastOffset = channel.getOffset();
                List<Object> paged = channel.getPages(item.getData());
                if (paged != null) {
                    list.postValue(paged);
                } else if (channel.getOffset() < 6) {
                    list.postValue(Collections.singletonList(new EmptyStackException()));
                } else if (lastOffset < channel.getOffset()) {
                    // Nothing to show on this page but the offset advanced, so load the next one
                    getNextPage();
                }
            } else {
                loader.postValue(false);
                // Only a failed first page is an error; a later empty page ends the list.
                if (channel.getOffset() < 6) error.postValue(item.getError());
            }
        });
    }

    public LiveData<Throwable> getErrors() {
        return error;
    }

    /**
     * Requires setChannel to have run, since channel is used here without a check.
     */
    public String getRepo() {
        return channel.getRepo();
    }
}
