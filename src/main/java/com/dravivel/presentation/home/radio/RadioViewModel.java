/*
 * Exposes four LiveData streams for the screen: stations, schedule, a loading flag and errors.
 * refresh raises the flag, and repository callbacks publish results with postValue, which works
 * from any thread. On every path the flag is cleared exactly once, either after the schedule step
 * or after a failure to load stations.
 */
package com.dravivel.presentation.home.radio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.radio.RadioProgramDTO;
import com.dravivel.data.model.radio.RadioStationDTO;
import com.dravivel.data.repository.radio.RadioRepository;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Radio stations and the day's program schedule. refresh loads the stations, then the schedule;
 * the two run one after the other because the repository keeps a single request.
 */
@HiltViewModel
public class RadioViewModel extends ViewModel {

    private final RadioRepository repository;
    private final MutableLiveData<List<RadioStationDTO>> stations = new MutableLiveData<>();
    private final MutableLiveData<List<RadioProgramDTO>> schedule = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loader = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    @Inject
    public RadioViewModel(RadioRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the stations stream without starting a load; values arrive only after refresh.
     */
    public LiveData<List<RadioStationDTO>> loadRadioStations() {
        return stations;
    }

    public LiveData<List<RadioProgramDTO>> getSchedule() {
        return schedule;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public void refresh() {
        loader.postValue(true);
        repository.getRadioStations(result -> {
            if (result.isSuccessfull()) {
                stations.postValue(result.getData());
                // Requested only after the stations succeed, so the loading flag stays true until
                // the schedule callback ends.
                loadSchedule();
            } else {
                error.postValue(result.getError());
                // After a station failure the schedule is never requested, so the flag has to be
                // cleared here instead.
                loader.postValue(false);
            }
        });
    }

    private void loadSchedule() {
        repository.getRadioSchedule(result -> {
            // Without a schedule the stations still play, so a failure here is not shown.
            if (result.isSuccessfull() && !result.getData().isEmpty()) schedule.postValue(result.getData());
            // An empty or failed schedule posts nothing, so observers keep the previous list.
            loader.postValue(false);
        });
    }
}
