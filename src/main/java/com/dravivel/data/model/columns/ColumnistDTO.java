/*
 * Serializable columnist record with an id, a name, a column title, a main image and a set of
 * styled image sizes. It has getters only, so nothing in the class sets its fields.
 */
package com.dravivel.data.model.columns;

import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.data.model.notes.StylesDTO;

import java.io.Serializable;

public class ColumnistDTO implements Serializable {
    private Integer uid;
    private String name;
    private String column;
    private NoteImageDTO image;
    /**
     * Holds the styled sizes (thumb, large, image) of a picture, separate from image, which
     * carries url, alt and description.
     */
    private StylesDTO images;

    public Integer getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getColumn() {
        return column;
    }

    public NoteImageDTO getImage() {
        return image;
    }

    public StylesDTO getImages() {
        return images;
    }
}
