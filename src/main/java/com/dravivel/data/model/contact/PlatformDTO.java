/*
 * A ContactDTO fixed to ContactType.PLATFORM that also keeps an image string beside its title and
 * description.
 */
package com.dravivel.data.model.contact;

public class PlatformDTO extends ContactDTO {

    private final String image;

    public PlatformDTO(String title, String description, String image) {
        super(title, description, ContactType.PLATFORM);
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
