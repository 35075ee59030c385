/*
 * Immutable pair of a section's cover image path and its name, both set once by the constructor.
 */
package com.dravivel.presentation.home.impreso.deldia.adapter;

/**
 * One section of the day's edition as the list shows it: its cover image and its name.
 */
public class DelDiaDTO {

    /**
     * A path relative to the image host; the adapter prefixes it.
     */
    private final String image;
    private final String name;

    public DelDiaDTO(String image, String name) {
        this.image = image;
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
