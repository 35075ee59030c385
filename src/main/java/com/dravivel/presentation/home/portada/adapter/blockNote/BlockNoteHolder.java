/*
 * Fills a note row from a BlockNoteDTO on every bind by passing its image, title, taxonomy with
 * creation value, and summary to the setters inherited from NoteHolder, in that order.
 */
package com.dravivel.presentation.home.portada.adapter.blockNote;

import android.view.View;

import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;

public class BlockNoteHolder extends NoteHolder<BlockNoteDTO> {

    public BlockNoteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BlockNoteDTO item) {
        setImage(item.getImage());
        setTitle(item.getTitle());
        setTime(item.getTaxonomy(), Long.valueOf(item.getCreated()));
        setSummary(item.getSummary());

    }
}
