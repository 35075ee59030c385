package com.dravivel.data.model.visits;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.notes.NoteDTO;

import java.util.List;

public class VisitsNotesDTO implements EqualsCallback.ComparableContent {
    private final List<NoteDTO> items;

    public VisitsNotesDTO(List<NoteDTO> items) {
        this.items = items;
    }

    public List<NoteDTO> getItems() {
        return items;
    }

    /**
     * Any VisitsNotesDTO counts as equal, so list diffing treats every instance as the same item
     * and then relies on hasTheSameContent.
     */
    public boolean equals(Object object){
        return object instanceof VisitsNotesDTO;
    }

    @Override
    public boolean hasTheSameContent(Object object) {
        // Lists with a different number of notes within the first 6 differ;
        // notes past the sixth never affect the result.
        if (equals(object)) {
            List<NoteDTO> objectItems = ((VisitsNotesDTO) object).getItems();
            // Only the first 6 notes are compared
            int count = Math.min(6, items.size());
            if (Math.min(6, objectItems.size()) != count) {
                return false;
            }
            for (int i = 0; i < count; i++) {
                if (!objectItems.get(i).hasTheSameContent(items.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
