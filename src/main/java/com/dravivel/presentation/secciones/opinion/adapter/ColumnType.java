package com.dravivel.presentation.secciones.opinion.adapter;

public enum ColumnType {
    LEFT, RIGHT, AD_BANNER;

    public static int lastPosition = -1;

    /**
     * Integer items are ad slots; other items alternate LEFT and RIGHT, with position 0 restarting
     * the alternation at LEFT.
     */
    public static ColumnType getType(int position, Object obj) {
        boolean isInt = obj instanceof Integer;
        if (isInt)
            return AD_BANNER;

        if (position == 0)
            lastPosition = -1;

        if (lastPosition == 1) {
            lastPosition = 2;
            return RIGHT;
        } else {
            lastPosition = 1;
            return LEFT;
        }
    }

    /**
     * Maps a view type back from its ordinal, so it must stay in step with the declaration order.
     */
    public static ColumnType getType(int position) {
        return ColumnType.values()[position];
    }
}
