/*
 * Holds shared playback and picture-in-picture flags as LiveData so that observers can react to
 * changes. Every setter uses postValue, so it may be called from any thread, and observers are
 * notified on the main thread.
 */
package com.dravivel.data.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaControllerSingleton {

    /**
     * This flag and the picture-in-picture status start with no value, so observers receive
     * nothing until the first set call.
     */
    private MutableLiveData<Boolean> mPlayingStatus;
    private MutableLiveData<Boolean> isInPictureInPictureStatus;
    private MutableLiveData<Boolean> onPictureInPictureOpen;

    @Inject
    public MediaControllerSingleton() {
        mPlayingStatus = new MutableLiveData<>();
        isInPictureInPictureStatus = new MutableLiveData<>();
        // Unlike the other two flags, this one starts as false, so a new observer immediately
        // receives false.
        onPictureInPictureOpen = new MutableLiveData<>(false);
    }

    public LiveData<Boolean> getPlayingStatus() {
        return mPlayingStatus;
    }

    public LiveData<Boolean> getIsInPictureInPicture() {
        return isInPictureInPictureStatus;
    }

    public void setIsInPictureInPicture(boolean value) {
        // postValue delivers only the latest value when several posts arrive before the main
        // thread handles them.
        isInPictureInPictureStatus.postValue(value);
    }

    public void setmPlayingStatus(Boolean mPlayingStatus) {
        this.mPlayingStatus.postValue(mPlayingStatus);
    }

    public void setOnPictureInPictureOpen(boolean value){
        this.onPictureInPictureOpen.postValue(value);
    }

    public LiveData<Boolean> getIsPictuteInPictureReOpen(){
        return onPictureInPictureOpen;
    }

}
