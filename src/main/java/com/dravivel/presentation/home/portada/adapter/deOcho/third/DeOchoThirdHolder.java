/*
 * Row holder that splits a block's notes into a lead note and the rest. The lead note is bound to
 * a standalone BlockNoteHolder found at R.id.first, and the remaining notes go to a nested grid
 * backed by DeOchoThirdAdapter. The row stays transparent from construction until bind has filled
 * both parts.
 */
package com.dravivel.presentation.home.portada.adapter.deOcho.third;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class DeOchoThirdHolder extends BaseHolder<Object> {

    private BlockNoteHolder first;
    private DeOchoThirdAdapter adapter;

    public DeOchoThirdHolder(View itemView, boolean isLandscape, OnItemClickListener<BlockNoteDTO> listener) {
        super(itemView);

        adapter = new DeOchoThirdAdapter(listener);
        // Must come before setAdapter, since RecyclerView refuses to change stable ids once
        // observers are registered.
        adapter.setHasStableIds(true);

        Context context = itemView.getContext();

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(context, isLandscape ? 2 : 1));
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);

        // The lead holder wraps a fixed child view outside the grid, so the grid never recycles it
        // and this class attaches no click listener to it.
        first = new BlockNoteHolder(itemView.findViewById(R.id.first));

        itemView.setAlpha(0f);
    }

    /**
     * Returns the standalone lead holder, which the grid's adapter knows nothing about.
     */
    public BlockNoteHolder getFirst() {
        return first;
    }

    @Override
    public void bind(Object object) {
        BlockListDTO block = (BlockListDTO) object;

        // Needs at least one item, because get(0) on an empty list throws. With 5 items, index 0
        // goes to first and indices 1 to 4 go to the grid; with 1 item the grid gets an empty
        // sublist.
        first.bind(block.getItems().get(0));
        adapter.setList(block.getItems().subList(1, block.getItems().size()));

        itemView.setAlpha(1f);
    }
}
