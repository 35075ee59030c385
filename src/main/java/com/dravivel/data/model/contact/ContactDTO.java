/*
 * Immutable row of a contact screen: a title, a description and a ContactType, all fixed once in
 * the constructor.
 */
package com.dravivel.data.model.contact;

/**
 * One row of the contact screens.
 */
public class ContactDTO {
    private final String title;
    private final String description;
    private final ContactType type;

    /**
     * Arguments are stored exactly as given; nulls are not rejected.
     */
    public ContactDTO(String title, String description, ContactType type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ContactType getType() {
        return type;
    }
}
