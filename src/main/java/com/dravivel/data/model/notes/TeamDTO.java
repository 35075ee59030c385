/*
 * Read-only, serializable team entry: name, image and points, with the score held as a string
 * rather than a number.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class TeamDTO implements Serializable {
    private String name;
    private String image;
    private String points;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPoints() {
        return points;
    }
}
