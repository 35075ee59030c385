/*
 * One radio schedule slot as read from JSON. The nested Time comes from the "program_time" key
 * through Gson's SerializedName, Program gives the title and TV-style thumbnails, and user lists
 * the hosts.
 */
package com.dravivel.data.model.radio;

import com.dravivel.data.model.tv.TvThumbnails;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A program of the radio schedule: its time slot (epoch seconds), the program and its hosts.
 */
public class RadioProgramDTO {
    @SerializedName("program_time")
    private Time time;
    private Program program;
    private List<ProgramHostDTO> user;

    public Time getTime() {
        return time;
    }

    public Program getProgram() {
        return program;
    }

    /**
     * Returned as held, so callers share the list with this object.
     */
    public List<ProgramHostDTO> getUser() {
        return user;
    }

    public static class Time {
        private long start;
        private long end;

        public long getStart() {
            return start;
        }

        /**
         * True when the moment (epoch seconds) falls from the start up to, not including, the end.
         */
        public boolean isOnRange(long moment) {
            // Half-open range: with start 3600 and end 7200, a moment of 3600 is on range and 7200
            // is not. Back-to-back slots therefore never both match the same moment.
            return moment >= start && moment < end;
        }
    }

    public static class Program {
        private String title;
        private TvThumbnails images;

        public String getTitle() {
            return title;
        }

        public TvThumbnails getImages() {
            return images;
        }
    }
}
