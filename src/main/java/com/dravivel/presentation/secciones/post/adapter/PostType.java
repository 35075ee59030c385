/*
 * Classifies adapter items into row kinds: pairs become MAIN or PAIR by their main flag, Integers
 * become AD_BANNER or AD_RECTANGLE, and anything else, including null, becomes ERROR.
 */
package com.dravivel.presentation.secciones.post.adapter;

import com.dravivel.data.model.post.PostPairDTO;

public enum PostType {
    MAIN, PAIR, ERROR, AD_BANNER, AD_RECTANGLE;

    public static PostType getType(final int position, final Object item) {
        if (item instanceof PostPairDTO) {
            return ((PostPairDTO) item).isMain()? MAIN : PAIR;
        } else if(item instanceof Integer){
            // Even values up to 4 are banners (0, 2, 4), while 1, 3, 5 and 6 are rectangles.
            return (((int)item % 2 == 0 && ((int) item) <= 4))? AD_BANNER : AD_RECTANGLE;
        } else {
            return ERROR;
        }
    }

    public static PostType getType(final int type) {
        // Expects an ordinal produced by getType(position, item); values outside 0 to 4 throw
        // ArrayIndexOutOfBoundsException.
        return PostType.values()[type];
    }
}
