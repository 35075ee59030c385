/*
 * Lists related BlockNoteDTO notes, each in a BlockNoteHolder inflated from item_de_ocho_main. The
 * item's top and bottom views are shown or hidden by the landscape flag, which is fixed for each
 * adapter. The top view is set once, when the holder is created. The bottom view is set again on
 * every bind, because it also depends on the position.
 */
package com.dravivel.presentation.home.portada.adapter.deOcho.main;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class DeOchoMainAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;
    /**
     * In landscape, both the top and the bottom views of each item stay gone.
     */
    private final boolean isLandscape;

    public DeOchoMainAdapter(boolean isLandscape, OnItemClickListener<BlockNoteDTO> clickListener) {
        this.isLandscape = isLandscape;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position allowed by limit gets type 1 and every other position gets type 0. For
        // example, a limit of 4 gives types 0, 0, 0, 1. onCreateBaseHolder builds the same holder
        // for either type.
        return position != limit - 1 ? 0 : 1;
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        BlockNoteHolder holder = new BlockNoteHolder(AndroidUtils.inflate(parent, R.layout.item_de_ocho_main));
        // Set only when the holder is created, because this view depends only on isLandscape.
        holder.itemView.findViewById(R.id.top).setVisibility(isLandscape ? View.GONE : View.VISIBLE);

        return holder;
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // The callback gets getItem(position), not the data argument. There is no null check, so
        // the listener given to the constructor must be non-null.
        clickListener.onItemClick(getItem(position), position);
    }

    @Override
    public void onBindViewHolder(BaseHolder<BlockNoteDTO> holder, int position) {
        // Reset on every bind because holders move between positions. For example, in portrait
        // with 4 items, positions 0 to 2 show the bottom view and position 3 hides it.
        holder.itemView.findViewById(R.id.bottom).setVisibility(isLandscape || position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        super.onBindViewHolder(holder, position);
    }
}
