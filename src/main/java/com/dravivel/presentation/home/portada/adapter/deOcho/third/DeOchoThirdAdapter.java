/*
 * Adapter for the notes that follow the lead note in DeOchoThirdHolder. Cells are BlockNoteHolders
 * inflated from item_de_ocho_third, and taps go to the listener given at construction. The holder
 * feeds it every item after the first.
 */
package com.dravivel.presentation.home.portada.adapter.deOcho.third;

import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class DeOchoThirdAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public DeOchoThirdAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        // Same value 4 that DeOchoSecondAdapter passes to LimitedAdapter.
        super(4);

        this.clickListener = clickListener;
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        return new BlockNoteHolder(AndroidUtils.inflate(parent, R.layout.item_de_ocho_third));
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // Reads the note from the inherited list field at the clicked position, ignoring the data
        // argument, and forwards it with that position.
        clickListener.onItemClick(list.get(position), position);
    }
}
