/*
 * Holds the TV tab's data and UI state and loads it through TVRepository callbacks, publishing
 * results with postValue to LiveData for the live stream id, carousels, schedule, loader flag and
 * error. loadData fetches the stream id and, on success, chains into loadNext, which pages
 * carousels through a TVQuery until the query reports completion. The header button state and the
 * selected video id are plain fields that the fragment reads and writes directly.
 */
package com.dravivel.presentation.home.tv;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.data.model.tv.TVQuery;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.data.model.tv.schedule.TVScheduleItemDTO;
import com.dravivel.data.repository.tv.TVRepository;
import com.dravivel.data.web.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class TVViewModel extends ViewModel {

    private final TVRepository repository;
    private final MutableLiveData<String> streaming;
    private final MutableLiveData<List<TVScheduleItemDTO>> schedule;
    private final MutableLiveData<Boolean> loader;
    /**
     * Exposed as mutable so the fragment can post its own DataException or clear the error with
     * null.
     */
    private final MutableLiveData<Throwable> error;
    private final MutableLiveData<ArrayList<ArrayList<TvDTO>>> carousels;
    private final TVQuery query;
    /**
     * Starts as INITIAL; not observable, so the fragment sets and reads it synchronously.
     */
    private ButtonState state;

    private String currentVideoSelected=null;

    @Inject
    public TVViewModel(TVRepository repository) {
        this.repository = repository;
        this.streaming = new MutableLiveData<>();
        this.schedule = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.carousels = new MutableLiveData<>();
        this.query = new TVQuery();
        this.state = ButtonState.INITIAL;
    }

    public LiveData<String> getStreaming() {
        return streaming;
    }

    public LiveData<ArrayList<ArrayList<TvDTO>>> getCarousels() {
        return carousels;
    }

    public ButtonState getState() {
        Log.e("ERROR", "NUM XXB4");
        return state;
    }

    public LiveData<List<TVScheduleItemDTO>> getSchedule() {
        Log.e("ERROR", "NUM XXB3");
        return schedule;
    }

    public LiveData<Boolean> getLoader() {
        Log.e("ERROR", "NUM XXB2");
        return loader;
    }

    public MutableLiveData<Throwable> getError() {
        Log.e("ERROR", "NUM XXB1");
        return error;
    }

    public void loadData() {
        Log.e("ERROR", "NUM XXB5");
        loader.postValue(true);
        repository.getStreaming(result -> {
            if (result.isSuccessfull()) {
                Log.e("ERROR", "NUM XXB6");
                error.postValue(null);
                // Outside production a fixed id is posted instead of the repository's vid.
                streaming.postValue(ApiConstants.isProductive() ? result.getData().getVid() : "7V7oH0S6buY");
                loadNext();
            } else {
                Log.e("ERROR", "NUM XXB7");
                error.postValue(new DataException(result.getError()));
            }
            loader.postValue(false);
        });
    }

    public void loadNext() {
        Log.e("ERROR", "NUM XXB8");
        // Once the query is complete no request is made, so repeated bottom-scroll calls stop
        // fetching.
        if (query.isComplete()) return;

        Log.e("ERROR", "NUM XXB9");
        loader.postValue(true);
        repository.getTV(query.isFirst(), query.getType(), query.getKeyword(), result -> {
            if (result.isSuccessfull()) {
                Log.e("ERROR", "NUM XXB10");
                // Each successful page is merged into the query and the whole accumulated list is
                // posted; the fragment appends only the new tail entries.
                query.add(result.getData());
                carousels.postValue(query.getCarousels());

                // Keeps fetching right away while the query reports it is not first in its page,
                // so one call can chain several requests.
                if (!query.isFirstInPage()) {
                    loadNext();
                }
            } else {
                Log.e("ERROR", "NUM XXB11");
                error.postValue(new DataException(result.getError()));
            }
            loader.postValue(false);
        });
    }

    public void loadDropDownList() {
        Log.e("ERROR", "NUM XXB12");
        // The loader shows only while no schedule is cached; on failure no error is posted and the
        // earlier schedule stays.
        loader.postValue(schedule.getValue() == null);

        repository.getDropdownList(result -> {
            if (result.isSuccessfull()) {
                Log.e("ERROR", "NUM XXB13");
                schedule.postValue(result.getData());
            }
            loader.postValue(false);
        });
    }

    public void setState(ButtonState state) {
        Log.e("ERROR", "NUM XXB5");
        this.state = state;
    }

    public void setCurentVideo(String idVideo) {
        Log.e("ERROR", "NUM XXB15");
        this.currentVideoSelected = idVideo;
    }

    public String getCurrentVideo(){
        Log.e("ERROR", "NUM XXB16");
        return currentVideoSelected;
    }

    /**
     * Header button modes; SHCEDULE is the one that shows the schedule list.
     */
    public enum ButtonState {
        INITIAL, PLAYING, SHCEDULE

    }
}
