/*
 * Fetches the legal texts from the repository and exposes them, any failure and a busy flag as
 * LiveData for screens to observe; loadLegal starts one fetch, and its callback fills either the
 * list or the error before clearing the flag.
 */
package com.dravivel.presentation.legal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.data.repository.legal.LegalRepository;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Loads the legal texts once; the menu lists their titles and the legal screen shows one a page.
 */
@HiltViewModel
public class LegalViewModel extends ViewModel {

    private final LegalRepository repository;
    /**
     * Holds null until the first successful load.
     */
    private final MutableLiveData<List<LegalDTO>> legal;
    private final SingleLiveEvent<Throwable> error;
    /**
     * True while a fetch is running; it starts null, so observers see nothing until the first
     * loadLegal.
     */
    private final MutableLiveData<Boolean> loader;

    @Inject
    public LegalViewModel(LegalRepository repository) {
        this.repository = repository;
        legal = new MutableLiveData<>();
        error = new SingleLiveEvent<>();
        loader = new MutableLiveData<>();
    }

    public LiveData<List<LegalDTO>> getLegal() {
        return legal;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public void loadLegal() {
        loader.postValue(true);
        // The repository answers on a background thread, so every value is posted.
        repository.getLegal(result -> {
            if (result.isSuccessfull()) {
                // A failure leaves the last list in place.
                legal.postValue(result.getData());
            } else {
                error.postValue(result.getError());
            }
            // Posted on both outcomes; if true and false are both posted before the main thread
            // runs, observers see only false.
            loader.postValue(false);
        });
    }

    /**
     * Runs once the owner is gone for good, not on rotation; the repository is cleared before the
     * base cleanup.
     */
    @Override
    protected void onCleared() {
        repository.clear();
        super.onCleared();
    }
}
