/*
 * Serializable image of a note: its URL, alt text, description and styled sizes. Only url and
 * description can be changed after construction.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class NoteImageDTO implements Serializable {
    private String url;
    private String alt;
    private String description;
    private StylesDTO styles;

    public NoteImageDTO() {
    }

    /**
     * Leaves description and styles null.
     */
    public NoteImageDTO(String url, String alt) {
        this.url = url;
        this.alt = alt;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns this so calls can be chained, e.g. new NoteImageDTO().setUrl(u).getUrl().
     */
    public NoteImageDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public StylesDTO getStyles() {
        return styles;
    }
}
