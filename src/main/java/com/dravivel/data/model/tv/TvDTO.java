/*
 * A searchable note that adds a video title, a video id and thumbnails. title and videoId can be
 * set after creation; thumbnails can only be read.
 */
package com.dravivel.data.model.tv;

import com.dravivel.data.model.browser.SearchableNoteDTO;

/**
 * A video of a TV playlist.
 */
public class TvDTO extends SearchableNoteDTO {
    private String title;
    private String videoId;
    private TvThumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public TvThumbnails getThumbnails() {
        return thumbnails;
    }
}
