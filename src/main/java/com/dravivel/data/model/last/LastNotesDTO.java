/*
 * Represents a list of notes as one adapter item that matches any other LastNotesDTO by type
 * alone. Whether the content changed is decided by comparing up to the first five notes position
 * by position.
 */
package com.dravivel.data.model.last;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.notes.NoteDTO;

import java.util.List;

public class LastNotesDTO implements EqualsCallback.ComparableContent {

    private final List<NoteDTO> items;

    public LastNotesDTO(List<NoteDTO> items) {
        this.items = items;
    }

    public List<NoteDTO> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        // Identity ignores the list, so two instances with different notes still count as the same
        // item and only hasTheSameContent tells them apart.
        return o instanceof LastNotesDTO;
    }

    @Override
    public boolean hasTheSameContent(Object item) {
        if (equals(item)) {
            List<NoteDTO> items = ((LastNotesDTO) item).items;
            // Compares the first five notes by position; lists with a different number of them
            // differ.
            int count = Math.min(5, this.items.size());
            if (Math.min(5, items.size()) != count) {
                return false;
            }
            for (int i = 0; i < count; i++) {
                // Each pair of notes is checked with NoteDTO's own content comparison.
                if (!items.get(i).hasTheSameContent(this.items.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
