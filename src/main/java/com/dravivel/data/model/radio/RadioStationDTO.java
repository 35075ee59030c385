/*
 * Serializable, read-only station entry: a numeric id, display name, machine name, subtype, cover
 * URL and streaming URL.
 */
package com.dravivel.data.model.radio;

import java.io.Serializable;

/**
 * A radio station of the playlist; streamingURL points at the station's stream or its PLS/M3U file.
 */
public class RadioStationDTO implements Serializable {
    /**
     * Primitive int, so an id that is never set stays 0, the int default, rather than null.
     */
    private int id;
    private String name;
    private String machinename;
    private String subtype;
    private String urlCover;
    private String streamingURL;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMachinename() {
        return machinename;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public String getStreamingURL() {
        return streamingURL;
    }
}
