/*
 * Serves the edition screens in two ways. setCurrentDate loads one date's edition into LiveData,
 * with a loader flag around the request. getArchivos downloads a section's PDF and reports the
 * result to a DelDiaContract.View, so setListener must be called first. Download callbacks are
 * moved to the main thread before they touch that view. saveStateDate is plain storage that the
 * screen reads back.
 */
package com.dravivel.presentation.home.impreso.deldia;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.impreso.DelDiaDTO;
import com.dravivel.data.repository.impreso.DelDiaRepository;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import okhttp3.ResponseBody;

/**
 * Loads the edition of a date and downloads a section's PDF for the view.
 */
@HiltViewModel
public class DelDiaViewModel extends ViewModel implements DelDiaContract.Repository.DelDiaListener {

    private final DelDiaRepository repository;
    private final MutableLiveData<DelDiaDTO> delDiaResult = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loader = new MutableLiveData<>();
    /**
     * Shared by both download callbacks to reach the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DelDiaContract.View listener;
    private String saveStateDate;

    @Inject
    public DelDiaViewModel(DelDiaRepository repository) {
        this.repository = repository;
    }

    public void setListener(DelDiaContract.View listener) {
        this.listener = listener;
    }

    /**
     * Loads the edition of the date (yyyyMMdd); the first one found is posted, or null when there
     * is none. The API takes the date as yyyy-MM-dd.
     */
    public void setCurrentDate(String fecha) {
        loader.postValue(true);
        // Joins the first four, the next two and the remaining characters with dashes. Input
        // shorter than six characters makes substring throw.
        String date2 = fecha.substring(0, 4) + "-" + fecha.substring(4, 6) + "-" + fecha.substring(6);
        repository.getDelDia(result -> {
            if (result.isSuccessfull()) {
                // An empty result posts null, so observers must handle a missing edition.
                delDiaResult.postValue(result.getData().isEmpty() ? null : result.getData().get(0));
            } else {
                error.postValue(result.getError());
            }
            // Cleared after both success and failure, so the loader never stays on after an
            // answer.
            loader.postValue(false);
        }, date2);
    }

    public String getSaveStateDate() {
        return saveStateDate;
    }

    public void setSaveStateDate(String saveStateDate) {
        this.saveStateDate = saveStateDate;
    }

    public LiveData<DelDiaDTO> getDelDiaResultLiveData() {
        return delDiaResult;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    /**
     * Downloads the PDF at the given path of the files host; the view gets the body, or the
     * failure, on the main thread.
     */
    public void getArchivos(String pdf) {
        listener.showProgress();
        repository.descargarArchivo(this, pdf);
    }

    @Override
    public void onFinishedarchivo(ResponseBody response) {
        // Posted to the main looper because the listener changes views, which is only allowed on
        // the main thread.
        mainHandler.post(() -> {
            listener.hideProgress();
            listener.iniciaDescargaArchivo(response);
        });
    }

    @Override
    public void onFailGetFile() {
        mainHandler.post(() -> {
            listener.hideProgress();
            listener.onFailureArchivos();
        });
    }
}
