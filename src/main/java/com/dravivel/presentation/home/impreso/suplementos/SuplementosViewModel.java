/*
 * Holds the state of the supplements screen and turns repository callbacks into LiveData. Each
 * getSuplementos call creates new data and loader LiveData, asks the repository for items from the
 * given offset, and posts the page, a null for an empty page, or the error. Errors go to one
 * LiveData that lasts as long as the view model. It also keeps the fully loaded list, a loaded
 * flag and layout values across rebuilds of the fragment's view.
 */
package com.dravivel.presentation.home.impreso.suplementos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.impreso.SuplementoDTO;
import com.dravivel.data.repository.impreso.SuplementosRepository;

import java.util.List;

import javax.inject.Inject;

public class SuplementosViewModel extends ViewModel {

    private final SuplementosRepository repository;
    private MutableLiveData<List<SuplementoDTO>> objects;
    private MutableLiveData<Boolean> loader;
    private MutableLiveData<Throwable> errors = new MutableLiveData<>();
    private boolean charged;
    private List<SuplementoDTO> saved;
    private boolean wasVestical;
    private int lastY;

    @Inject
    public SuplementosViewModel(final SuplementosRepository suplementosRepository) {
        this.repository = suplementosRepository;
    }

    public LiveData<List<SuplementoDTO>> getSuplementos(int numObjects){
        objects = new MutableLiveData<>();
        loader = new MutableLiveData<>();
        // These locals capture this call's LiveData, so a late callback still posts into the
        // object its own call returned even after a newer call has replaced the fields.
        final MutableLiveData<List<SuplementoDTO>> pageObjects = objects;
        final MutableLiveData<Boolean> pageLoader = loader;

        repository.getSuplementos(numObjects, result -> {
            if (result.isSuccessfull()){

                List<SuplementoDTO> lista = result.getData();

                // The fragment's observer returns early on null, so an empty page adds nothing and
                // never reads a total.
                if (lista.isEmpty()){
                    pageLoader.postValue(false);
                    pageObjects.postValue(null);
                }else{
                    pageObjects.postValue(lista);
                    pageLoader.postValue(false);
                }

            }else{

                pageLoader.postValue(false);
                errors.postValue(result.getError());

            }
        });

        return objects;

    }

    /**
     * Returns the loader of the most recent getSuplementos call, and null before the first call.
     */
    public MutableLiveData<Boolean> getLoader() {
        return loader;
    }

    public boolean isCharged() {
        return charged;
    }

    public void setCharged(boolean charged) {
        this.charged = charged;
    }

    public List<SuplementoDTO> getSaved() {
        return saved;
    }

    public void setSaved(List<SuplementoDTO> saved) {
        this.saved = saved;
    }

    public boolean isWasVestical() {
        return wasVestical;
    }

    public LiveData<Throwable> getErrors() { return errors; }

    public void setWasVestical(boolean wasVestical) {
        this.wasVestical = wasVestical;
    }

    public int getLastY() {
        return lastY;
    }

    public void setLastY(int lastY) {
        this.lastY = lastY;
    }
}
