/*
 * Lists block notes in a LimitedAdapter created with 3, choosing a row layout by note type. Notes
 * of type "blog" get view type 0 and use the column layout. Every other type gets view type 1 and
 * uses the wildcard note layout. A click forwards the adapter's own item at the clicked position
 * to the listener.
 */
package com.dravivel.presentation.home.portada.adapter.wildcard;

import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;
import com.dravivel.presentation.home.portada.adapter.columnist.PortadaColumnHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class WildcardAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public WildcardAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        super(3);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        // The only input checked is view type 1, so any type other than 1 falls through to the
        // column holder.
        if (viewType == 1) {
            return new BlockNoteHolder(AndroidUtils.inflate(parent, R.layout.item_wildcard));
        } else {
            return new PortadaColumnHolder(AndroidUtils.inflate(parent, R.layout.item_portada_mxm_column));
        }
    }

    @Override
    protected void onItemClick(BlockNoteDTO blockNote, int position) {
        // The item is looked up by position from the adapter's list instead of using the blockNote
        // argument.
        clickListener.onItemClick(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every note must have a non-null type, because equals is called on it directly.
        if(getList().get(position).getType().equals("blog"))
            return 0;
        else
            return 1;
    }
}
