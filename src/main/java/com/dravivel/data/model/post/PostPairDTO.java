/*
 * Pairs two notes for one row of the post list, with a flag marking the row that opens the list.
 */
package com.dravivel.data.model.post;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.notes.NoteDTO;

public class PostPairDTO implements EqualsCallback.ComparableContent {
    private final NoteDTO first;
    private final NoteDTO second;
    /**
     * Set only through the fluent setMain; getPages sets it on the first row of an empty list.
     */
    private boolean main;

    public PostPairDTO(NoteDTO first, NoteDTO second) {
        this.first = first;
        this.second = second;
    }

    public NoteDTO getFirst() {
        return first;
    }

    public NoteDTO getSecond() {
        return second;
    }

    public boolean isMain() {
        return main;
    }

    public PostPairDTO setMain(boolean main) {
        this.main = main;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the notes in order and ignores main, so a main pair and a plain pair holding
        // the same notes are equal.
        return o instanceof PostPairDTO && ((PostPairDTO) o).first.equals(first) && ((PostPairDTO) o).second.equals(second);
    }

    @Override
    public boolean hasTheSameContent(Object item) {
        // Both notes must also keep equal changed timestamps for the row's content to count as
        // unchanged.
        return equals(item) && ((PostPairDTO) item).first.hasTheSameContent(first) && ((PostPairDTO) item).second.hasTheSameContent(second);
    }
}
