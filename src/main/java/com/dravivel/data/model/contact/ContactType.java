/*
 * Names five kinds of contact item and maps an item or an ordinal to one of them.
 */
package com.dravivel.data.model.contact;

import java.util.ArrayList;

public enum ContactType {
    CAROUSEL, ADVERTISE, CONTACT, PLATFORM, DIVIDER;

    /**
     * Any ArrayList is CAROUSEL; anything else must be a ContactDTO, or the cast throws.
     */
    public static ContactType getType(Object item) {
        if (item instanceof ArrayList)
            return CAROUSEL;
        else
            return ((ContactDTO) item).getType();
    }

    public static ContactType getType(int position) {

        return ContactType.values()[position];
    }
}
