/*
 * Mutable holder for one notification switch. The empty constructor leaves every field null, and
 * idValue has no setter, so it is set only by the three-argument constructor.
 */
package com.dravivel.presentation.notifications.model;

/**
 * One notification category: the name shown on its switch, the id of its Firestore document under
 * users/{uid}/notifications, and whether it is on. active may be null when Firestore has no value.
 */
public class NotificationItem {

    private String name;
    private String idValue;
    private Boolean active;

    public NotificationItem() {
    }

    /**
     * The boolean parameter is boxed, so objects built here never hold a null active.
     */
    public NotificationItem(String name, String idValue, boolean active) {
        this.name = name;
        this.idValue = idValue;
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdValue() {
        return idValue;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
