/*
 * Row holder that binds a BlockListDTO's items into a recycler backed by EditorRecomiendaAdapter,
 * and keeps the row transparent until bind has supplied data. Unlike the DeOcho holders, it sets
 * no layout manager and no stable ids in code.
 */
package com.dravivel.presentation.home.portada.adapter.editorRecomienda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class EditorRecomiendaHolder extends BaseHolder<Object> {

    private EditorRecomiendaAdapter adapter;

    public EditorRecomiendaHolder(View itemView, OnItemClickListener<BlockNoteDTO> clickListener) {
        super(itemView);

        adapter = new EditorRecomiendaAdapter(clickListener);

        // Change animations are turned off so that items updated in place redraw without the
        // default cross-fade. The cast assumes the recycler's item animator is a
        // SimpleItemAnimator, which RecyclerView's default animator is.
        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);

        // Revealed again at the end of bind, once the adapter has its list.
        itemView.setAlpha(0f);
    }

    @Override
    public void bind(Object object) {
        BlockListDTO block = (BlockListDTO) object;

        adapter.setList(block.getItems());

        itemView.setAlpha(1f);
    }
}
