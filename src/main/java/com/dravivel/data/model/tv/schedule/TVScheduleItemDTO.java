/*
 * Read-only TV schedule entry with an id, type, title, start and end times and the conductor's
 * name.
 */
package com.dravivel.data.model.tv.schedule;

/**
 * A program of the day's TV schedule; start and end are epoch seconds.
 */
public class TVScheduleItemDTO {
    private Integer id;
    private String type;
    private String title;
    /**
     * Primitive longs, so an unset start or end stays 0 rather than null.
     */
    private long program_start;
    private long program_end;
    private String conductor;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getProgram_start() {
        return program_start;
    }

    public long getProgram_end() {
        return program_end;
    }

    public String getConductor() {
        return conductor;
    }
}
