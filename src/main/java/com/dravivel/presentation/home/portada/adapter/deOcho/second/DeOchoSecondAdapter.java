/*
 * Adapter behind DeOchoSecondHolder's nested grid. Each cell is a BlockNoteHolder inflated from
 * item_de_ocho_second, and a tap is sent to the listener given at construction. The holder creates
 * the adapter, attaches it to its recycler and fills it through setList in bind.
 */
package com.dravivel.presentation.home.portada.adapter.deOcho.second;

import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class DeOchoSecondAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public DeOchoSecondAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        // 4 is the value LimitedAdapter receives here, the same one DeOchoThirdAdapter passes.
        super(4);

        this.clickListener = clickListener;
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        return new BlockNoteHolder(AndroidUtils.inflate(parent, R.layout.item_de_ocho_second));
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // Ignores the data argument and looks the note up again through getItem by position, then
        // forwards it with that position.
        clickListener.onItemClick(getItem(position), position);
    }
}
