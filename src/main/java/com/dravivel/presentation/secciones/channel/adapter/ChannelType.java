/*
 * Classifies adapter items into view types by their runtime class and, for Integer ad slots, by
 * their value. getType(int) maps a stored ordinal back to its constant.
 */
package com.dravivel.presentation.secciones.channel.adapter;

import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;

public enum ChannelType {

    MAIN,
    PAIR,
    SINGLE,
    VISITS,
    ERROR,
    AD_BANNER,
    AD_RECTANGLE,
    AD_INFINITE;

    public static ChannelType getType(int position, Object o) {

        if (o instanceof PairNotesDTO) return position == 0 ? MAIN : PAIR;
        else if (o instanceof NoteDTO) return SINGLE;
        else if (o instanceof Integer) {
            int i = (Integer)o;
            // Values 5 and up give AD_INFINITE, 0, 2 and 4 give AD_BANNER, and 1 and 3 give
            // AD_RECTANGLE.
            return i >= 5 ? AD_INFINITE : i%2 == 0 && i <= 4 ? AD_BANNER : AD_RECTANGLE;
        }
        else if (o instanceof VisitsNotesDTO) return VISITS;
        else return ERROR; /*java.util.EmptyStackException*/
    }

    public static ChannelType getType(int type) {

        return ChannelType.values()[type];
    }
}
