/*
 * Kinds of listing a browser screen can show, with a lookup from a stored ordinal.
 */
package com.dravivel.data.model.browser;

public enum BrowserType {

    PORTADA,
    IMPRESO,
    TV,
    RADIO,
    OPINION,
    LAST,
    LEIDO,
    POST,
    CANALES,

    /* Blogs */
    HISTORICO_BLOG,
    HISTORICO_POST;

    /**
     * Any ordinal outside 0 to 10 throws ArrayIndexOutOfBoundsException.
     */
    public static BrowserType getType(int ordinal) {
        return BrowserType.values()[ordinal];
    }

}
