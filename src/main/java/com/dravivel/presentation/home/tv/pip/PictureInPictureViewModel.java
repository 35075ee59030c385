/*
 * Holds the video id and the last second reached across activity recreation. A null id marks a
 * model not yet filled from the launch intent, and the second starts at 0.
 */
package com.dravivel.presentation.home.tv.pip;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Keeps the video and the second reached, so a recreated picture-in-picture window resumes there.
 */
@HiltViewModel
public class PictureInPictureViewModel extends ViewModel {

    private String videoId;
    private float currentSecond;

    @Inject
    public PictureInPictureViewModel() {
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public float getCurrentSecond() {
        return currentSecond;
    }

    public void setCurrentSecond(float currentSecond) {
        this.currentSecond = currentSecond;
    }
}
