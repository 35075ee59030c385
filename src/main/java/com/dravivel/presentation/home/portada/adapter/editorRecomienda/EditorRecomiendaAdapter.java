/*
 * Adapter behind EditorRecomiendaHolder's recycler. Each item is a BlockNoteHolder inflated from
 * item_editor_recomienda, and a tap sends the note at that position, plus the position, to the
 * listener passed in.
 */
package com.dravivel.presentation.home.portada.adapter.editorRecomienda;

import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class EditorRecomiendaAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public EditorRecomiendaAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        // 8 is the value given to LimitedAdapter, twice what the DeOcho adapters pass.
        super(8);

        this.clickListener = clickListener;
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        return new BlockNoteHolder(AndroidUtils.inflate(parent, R.layout.item_editor_recomienda));
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // Looks the note up through getItem by position instead of using the data argument.
        clickListener.onItemClick(getItem(position), position);
    }
}
