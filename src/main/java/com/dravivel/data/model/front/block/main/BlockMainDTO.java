/*
 * Extends the note block with a related-notes list, stored as the reference passed to the setter;
 * all other state and behaviour come from the parent class.
 */
package com.dravivel.data.model.front.block.main;

import com.dravivel.data.model.front.block.note.BlockNoteDTO;

import java.io.Serializable;
import java.util.List;

/**
 * A note block together with its related notes.
 */
public class BlockMainDTO extends BlockNoteDTO implements Serializable {

    private List<BlockNoteDTO> related;

    public List<BlockNoteDTO> getRelated() {
        return related;
    }

    public void setRelated(List<BlockNoteDTO> related) {
        this.related = related;
    }
}
