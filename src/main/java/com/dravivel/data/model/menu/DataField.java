/*
 * Names the menu groups in display order. field() gives the lowercase name that MenuDataDTO uses
 * both as its field name and as the group id.
 */
package com.dravivel.data.model.menu;

import com.dravivel.data.model.menu.group.MenuGroupDTO;

public enum DataField {

    PROFILE,
    FRONT,
    SECTIONS,
    SPECIALS,
    FAVORITES,
    EXCELSIOR_TV,
    RADIO,
    PRINT,
    CONTACT,
    SUBSCRIPTION,
    LEGAL;

    public String field() {
        return name().toLowerCase();
    }

    public boolean isContent() {
        // Relies on LEGAL being declared last, so any constant added after it counts as
        // non-content.
        return ordinal() < LEGAL.ordinal();
    }

    public boolean isEquals(Object obj) {
        return obj instanceof MenuGroupDTO
                && field().equals(((MenuGroupDTO) obj).getIdGroup());
    }
}
