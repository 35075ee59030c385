/*
 * Classifies list items into row kinds. The declaration order matters because the ordinals serve
 * as RecyclerView view types.
 */
package com.dravivel.presentation.secciones.leido.adapter;

import com.dravivel.data.model.notes.NoteDTO;

public enum LeidoType {

    MAIN,
    GENERAL,
    OPINION,
    ERROR,
    AD_BANNER,
    AD_RECTANGLE;

    /**
     * A NoteDTO becomes MAIN at position 0, OPINION when its type is "blog", and GENERAL
     * otherwise. An even Integer up to 4, such as 0, 2 or 4, becomes AD_BANNER, while other values
     * such as 1 or 6 become AD_RECTANGLE. Anything else is ERROR.
     */
    public static LeidoType getType(int position, Object item) {
        if (item instanceof NoteDTO) {
            NoteDTO note = (NoteDTO) item;
            if (position == 0) {
                return MAIN;
            } else if (note.getType().equals("blog")) {
                return OPINION;
            } else {
                return GENERAL;
            }
        }else if (item instanceof Integer){
            int value = (int) item;
            if(value%2 == 0 && value <= 4){
                return AD_BANNER;
            }else{
                return AD_RECTANGLE;
            }
        }else{
            return ERROR;
        }
    }

    /**
     * Inverse of ordinal(): pos must be between 0 and 5, or values() throws
     * ArrayIndexOutOfBoundsException.
     */
    public static LeidoType getType(int pos) {
        return values()[pos];
    }

}
