/*
 * Holds two notes as one comparable unit, passing the identity and content checks on to each
 * NoteDTO.
 */
package com.dravivel.data.model.pair;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.notes.NoteDTO;

public class PairNotesDTO implements EqualsCallback.ComparableContent {
    private final NoteDTO first;
    private final NoteDTO second;

    public PairNotesDTO(NoteDTO first, NoteDTO second) {
        this.first = first;
        this.second = second;
    }

    public NoteDTO getFirst() {
        return first;
    }

    public NoteDTO getSecond() {
        return second;
    }


    @Override
    public boolean equals(Object o) {
        // Order matters, so pair (a, b) does not equal (b, a); both notes must be non-null.
        return o instanceof PairNotesDTO && ((PairNotesDTO) o).first.equals(first) && ((PairNotesDTO) o).second.equals(second);
    }

    @Override
    public boolean hasTheSameContent(Object item) {
        // Content counts as unchanged only when both notes keep their changed timestamps.
        return equals(item) && ((PairNotesDTO) item).first.hasTheSameContent(first) && ((PairNotesDTO) item).second.hasTheSameContent(second);
    }
}
