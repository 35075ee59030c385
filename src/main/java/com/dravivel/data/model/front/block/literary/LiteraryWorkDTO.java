/*
 * Read-only holder of a front-page quote: its title text, the author's name and an image string.
 * All three are exposed through getters, with no setters.
 */
package com.dravivel.data.model.front.block.literary;

/**
 * A phrase or thought of the front page with its author and picture.
 */
public class LiteraryWorkDTO {
    private String title;
    private String author;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }
}
