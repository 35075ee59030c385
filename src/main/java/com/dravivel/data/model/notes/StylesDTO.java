/*
 * Read-only, serializable set of three URL strings for one picture's sizes. It has no setters or
 * constructor arguments, so the class itself never fills them.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

/**
 * Image URLs of one picture in its styled sizes.
 */
public class StylesDTO implements Serializable {
    private String thumb;
    private String large;
    private String image;

    public String getThumb() {
        return thumb;
    }

    public String getLarge() {
        return large;
    }

    public String getImage() {
        return image;
    }
}
