/*
 * Row holder that owns one StageAdapter for its whole lifetime and refills it with a block's items
 * on each bind.
 */
package com.dravivel.presentation.home.portada.adapter.stage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.views.pager.LinearPagerManager;

public class StageHolder extends BaseHolder<Object> {

    private StageAdapter adapter;

    public StageHolder(View itemView, boolean isTablet, OnItemClickListener<BlockNoteDTO> clickListener) {
        super(itemView);

        this.adapter = new StageAdapter(clickListener);
        Context context = itemView.getContext();
        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        // LinearPagerManager gets 3 on tablets and 1.5 otherwise as its third argument.
        recycler.setLayoutManager(new LinearPagerManager(context, RecyclerView.HORIZONTAL, isTablet ? 3F : 1.5F));
        recycler.setAdapter(adapter);
    }

    @Override
    public void bind(Object object) {
        BlockListDTO block = (BlockListDTO) object;

        // Clearing first keeps a recycled holder from showing the previous block's notes; the
        // bound object must be a BlockListDTO or the cast throws.
        adapter.clear();
        adapter.add(block.getItems());
    }
}
