/*
 * Printed-edition supplement with a name, a cover image, the page image URLs and a total count.
 * total is the only settable field, so the count can be written onto an item after it is built.
 */
package com.dravivel.data.model.impreso;

import java.io.Serializable;

/**
 * A supplement of the printed edition: its cover image and the URLs of its pages. total is the
 * number of supplements on the server, set on the first item of each page.
 */
public class SuplementoDTO implements Serializable {
    private String name;
    private String image;
    private String[] images;
    private int total;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the array itself, not a copy, so writes through it change this object.
     */
    public String[] getImages() {
        return images;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
