/*
 * Sorts each list item into a row kind by its runtime class and, for notes, by their type string,
 * and maps view-type ordinals back to constants. BuscadorAdapter calls getType(Object) to get view
 * types and getType(int) to choose holders.
 */
package com.dravivel.presentation.buscador.adapter;

import com.dravivel.data.model.browser.BuscadorMainDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.tv.TvDTO;

public enum BuscadorHolderType {
    MAIN,
    MAIN_BLOG,
    MAIN_POST,
    MAIN_TV,
    TV,
    BLOG,
    POST,
    GENERAL,
    ERROR,
    AD_BANNER,
    AD_RECTANGLE;

    /**
     * Wrappers are checked first: a BuscadorMainDTO gives a MAIN kind, a bare NoteDTO or TvDTO a
     * plain kind, an Integer an ad kind, and anything else, null included, gives ERROR.
     */
    public static BuscadorHolderType getType(Object object) {
        if (object instanceof BuscadorMainDTO) {
            Object o = ((BuscadorMainDTO) object).getNote();
            if (o instanceof NoteDTO) {
                NoteDTO noteDTO = (NoteDTO) o;
                String type = noteDTO.getType();
                // A null type string throws NullPointerException here and in the bare-note branch;
                // any string other than "blog" or "post" gives MAIN.
                switch (type) {
                    case "blog":
                        return BuscadorHolderType.MAIN_BLOG;
                    case "post":
                        return BuscadorHolderType.MAIN_POST;
                    default:
                        return BuscadorHolderType.MAIN;
                }
            } else {
                // Any inner object that is not a NoteDTO, null included, is treated as TV.
                return BuscadorHolderType.MAIN_TV;
            }
        } else if (object instanceof NoteDTO) {
            NoteDTO noteDTO = (NoteDTO) object;
            return noteDTO.getType().equals("blog") ? BuscadorHolderType.BLOG
                    : noteDTO.getType().equals("post") ? BuscadorHolderType.POST
                    : BuscadorHolderType.GENERAL;
        } else if (object instanceof TvDTO) {
            return BuscadorHolderType.TV;
        } else if (object instanceof Integer) {
            int position = (int) object;
            // Even values up to 4 give AD_BANNER, so 0, 2 and 4 are banners while 1, 3, 5 and 6
            // are rectangles.
            return position % 2 == 0 && position <= 4 ?
                        BuscadorHolderType.AD_BANNER :
                        BuscadorHolderType.AD_RECTANGLE;
        }
        return BuscadorHolderType.ERROR;
    }

    public static BuscadorHolderType getType(int ordinal) {
        // Only ordinals coming from getItemViewType are expected; anything out of range throws
        // ArrayIndexOutOfBoundsException.
        return BuscadorHolderType.values()[ordinal];
    }
}
