/*
 * Groups a list of note blocks under a block type, both set once in the constructor with no
 * setters. Both equality and the content check rest on the type alone.
 */
package com.dravivel.data.model.front.block.list;

import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.data.model.front.block.BlockType;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;

import java.util.List;

import javax.annotation.Nonnull;

public class BlockListDTO implements EqualsCallback.ComparableContent {

    private BlockType type;
    private List<BlockNoteDTO> items;

    public BlockListDTO(BlockType type, @Nonnull List<BlockNoteDTO> items) {
        this.type = type;
        this.items = items;
    }

    public BlockType getType() {
        return type;
    }

    public List<BlockNoteDTO> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockListDTO && ((BlockListDTO) o).type.equals(type);
    }

    @Override
    public boolean hasTheSameContent(Object item) {
        // Content equality is the same as equals here, so two lists of the same type count as
        // unchanged even when their items differ.
        return equals(item);
    }
}
