/*
 * Single image string of a cartoon entry, read-only through its getter.
 */
package com.dravivel.data.model.front.cartoon;

public class CartoonItemDTO {
    private String image;

    public String getImage() {
        return image;
    }
}
