/*
 * Loads the special note for the selected menu item and publishes a loading flag. Callers set the
 * item with setItem and then call refresh, which returns a new LiveData fed by the repository
 * callback. That LiveData receives the note on success, or null on failure, with the error also
 * posted to errors. The loader turns true when a load starts and false when it ends. subchannel is
 * read and written by EspecialesFragment to remember the chosen page.
 */
package com.dravivel.presentation.especiales;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.special.SpecialNoteDTO;
import com.dravivel.data.repository.special.SpecialsRepository;

import javax.inject.Inject;

public class EspecialesViewModel extends ViewModel {

    private MutableLiveData<Boolean> loader;

    private MutableLiveData<Throwable> errors;

    private MutableLiveData<SpecialNoteDTO> note;

    private SpecialsRepository repository;

    protected MenuChildDTO item;
    /**
     * Starts at 0 and has package access so EspecialesFragment can use it directly.
     */
    protected int subchannel;

    /**
     * The repository is supplied by injection and is the only source of notes.
     */
    @Inject
    public EspecialesViewModel(SpecialsRepository repository) {
        this.repository = repository;
        loader = new MutableLiveData<>();
        errors = new MutableLiveData<>();
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public void setItem(MenuChildDTO item) {
        this.item = item;
    }

    public LiveData<SpecialNoteDTO> refresh() {
        // A new LiveData per call keeps a retry's observer from receiving an earlier result; note
        // always points to the latest one.
        final MutableLiveData<SpecialNoteDTO> current = new MutableLiveData<>();
        note = current;
        // postValue lets the repository callback run on any thread. The item must already be set,
        // since its id is read next.
        loader.postValue(true);
        Log.e("NOta espercial","eSS: "+ item.getId());
        Log.e("Nota Name","NotaN: "+item.getName());
        repository.getNote(item, result -> {
            if (result.isSuccessfull()) {
                current.postValue(result.getData());
                loader.postValue(false);
            } else {
                errors.postValue(result.getError());
                // Readers take a null note as the failure.
                current.postValue(null);
            }
            // The loader is cleared on both the success and failure paths.
            loader.postValue(false);
        });
        // This returns the same object as current from this call.
        return note;
    }
}
