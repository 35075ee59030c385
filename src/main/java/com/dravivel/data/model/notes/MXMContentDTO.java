/*
 * Serializable body of a minute-by-minute block: the event list plus, for matches, the teams and a
 * versus label.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;
import java.util.List;

/**
 * Events of a minute-by-minute coverage; teams and versus are set for sports events only.
 */
public class MXMContentDTO implements Serializable {
    /**
     * The getters return these lists themselves, so changes made through them alter this object.
     */
    private List<EventDTO> events;
    private List<TeamDTO> teams;
    private String versus;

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
