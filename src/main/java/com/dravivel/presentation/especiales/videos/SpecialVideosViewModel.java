/*
 * Holds the video list, a loading flag and the selected list index for the videos tab. refresh
 * fetches the note for the current menu item and posts its videos, or an empty list on failure.
 * Every update uses postValue, so the repository callback may run on any thread.
 */
package com.dravivel.presentation.especiales.videos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.data.repository.special.SpecialsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpecialVideosViewModel extends ViewModel {

    private SpecialsRepository repository;
    private MutableLiveData<List<TvDTO>> videos;
    private MutableLiveData<Boolean> loader;
    private MenuChildDTO item;
    /**
     * An index into the video list, not a pager position; it starts at 0.
     */
    private int selected;

    @Inject
    public SpecialVideosViewModel(SpecialsRepository repository) {
        this.repository = repository;
        videos = new MutableLiveData<>();
        loader = new MutableLiveData<>();
    }

    public MutableLiveData<List<TvDTO>> getVideos() {
        return videos;
    }

    public MutableLiveData<Boolean> getLoader() {
        return loader;
    }

    public int getSelected() {
        return selected;
    }

    public void setItem(MenuChildDTO item) {
        this.item = item;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void refresh() {
        loader.postValue(true);
        // setItem must run first, since item is passed to the repository as it stands.
        repository.getNote(item, result -> {
            if(result.isSuccessfull()){
                // Reset on success so the observer prepares the first video.
                selected = 0;
                videos.postValue(result.getData().getVideo());
            }else{
                videos.postValue(new ArrayList<>());
            }
            // Cleared in both branches, so the loading state always ends.
            loader.postValue(false);
        });
    }

}
