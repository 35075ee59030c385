/*
 * Row holder that shows a block's notes in a nested grid backed by DeOchoSecondAdapter. The
 * constructor wires the recycler and hides the row. bind casts the bound object to BlockListDTO,
 * hands its items to the adapter and reveals the row, so the cast throws unless a BlockListDTO is
 * bound.
 */
package com.dravivel.presentation.home.portada.adapter.deOcho.second;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class DeOchoSecondHolder extends BaseHolder<Object> {

    private DeOchoSecondAdapter adapter;

    public DeOchoSecondHolder(View itemView, boolean isLandscape, OnItemClickListener<BlockNoteDTO> listener) {
        super(itemView);

        adapter = new DeOchoSecondAdapter(listener);
        // Stable ids must be enabled before setAdapter, because RecyclerView rejects this change
        // once the adapter has observers.
        adapter.setHasStableIds(true);

        Context context = itemView.getContext();

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        // Two columns in landscape, one in portrait.
        recycler.setLayoutManager(new GridLayoutManager(context, isLandscape ? 2 : 1));
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);

        // Stays invisible until bind supplies data, so an empty grid is never shown.
        itemView.setAlpha(0f);
    }

    @Override
    public void bind(Object object) {
        BlockListDTO block = (BlockListDTO) object;

        adapter.setList(block.getItems());

        itemView.setAlpha(1f);
    }
}
