/*
 * Pairs a main note block with a list of related ones. Identity comes from the main note alone, so
 * equals ignores the related list, and the content check also looks only at the main note.
 */
package com.dravivel.data.model.front.block.items;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;

import java.util.List;

public class BlockItemsDTO implements EqualsCallback.ComparableContent {

    private BlockNoteDTO main;
    private List<BlockNoteDTO> related;

    public BlockNoteDTO getMain() {
        return main;
    }

    public void setMain(BlockNoteDTO main) {
        this.main = main;
    }

    public List<BlockNoteDTO> getRelated() {
        return related;
    }

    public void setRelated(List<BlockNoteDTO> related) {
        this.related = related;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockItemsDTO && ((BlockItemsDTO) o).main.equals(main);
    }

    @Override
    public boolean hasTheSameContent(Object item) {
        // equals runs first and short-circuits, so the cast happens only once item is known to be
        // a BlockItemsDTO; the content test is then handed to the main notes.
        return equals(item) && ((BlockItemsDTO) item).main.hasTheSameContent(main);
    }
}
