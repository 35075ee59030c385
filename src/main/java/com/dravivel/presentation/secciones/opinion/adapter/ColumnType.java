package com.dravivel.presentation.secciones.opinion.adapter;

public enum ColumnType {
    LEFT, RIGHT, AD_BANNER;

    /**
     * Integer items are ad slots; other items alternate LEFT and RIGHT by the position given, LEFT
     * at even ones, whatever order the rows are asked for in.
     */
    public static ColumnType getType(int position, Object obj) {
        boolean isInt = obj instanceof Integer;
        if (isInt)
            return AD_BANNER;

        return position % 2 == 0 ? LEFT : RIGHT;
    }

    /**
     * Maps a view type back from its ordinal, so it must stay in step with the declaration order.
     */
    public static ColumnType getType(int position) {
        return ColumnType.values()[position];
    }
}
