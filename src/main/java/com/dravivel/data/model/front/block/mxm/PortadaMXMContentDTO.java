/*
 * Front-page minute-by-minute item: the id, title and URL of its note, the list of timed events
 * and, for matches, the teams and the versus label. It reuses the note-level EventDTO and TeamDTO.
 */
package com.dravivel.data.model.front.block.mxm;

import com.dravivel.data.model.notes.EventDTO;
import com.dravivel.data.model.notes.TeamDTO;

import java.util.List;

/**
 * Minute-by-minute entry of the front page with the note it belongs to.
 */
public class PortadaMXMContentDTO {
    private int id;
    private String title;
    private String url;
    private List<EventDTO> events;
    private List<TeamDTO> teams;
    private String versus;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The lists are returned as held, not copied, so a caller that edits one changes this object.
     */
    public List<EventDTO> getEvents() {
        return events;
    }

    public List<TeamDTO> getTeams() {
        return teams;
    }

    public String getVersus() {
        return versus;
    }
}
