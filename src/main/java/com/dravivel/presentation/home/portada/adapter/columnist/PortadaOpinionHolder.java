/*
 * Builds a row that holds a nested RecyclerView of column notes under a title and an arrow. bind
 * refills the nested PortadaColumnistsAdapter from a BlockListDTO. A tap on a note goes to the
 * block-note listener, and a tap on the title or the arrow sends menu section 11 to the section
 * listener. Set both listeners before use: bind hands the note listener to the adapter, and
 * onClick calls the section listener without a null check.
 */
package com.dravivel.presentation.home.portada.adapter.columnist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PortadaOpinionHolder extends BaseHolder<Object> implements View.OnClickListener {

    /**
     * This listener is copied into the nested adapter on each bind, so a new listener takes effect
     * only at the next bind.
     */
    private OnItemClickListener<BlockNoteDTO> blockNoteClickListener;
    private PortadaColumnistsAdapter adapter;
    private OnItemClickListener<MenuChildDTO> secctionClickListener;

    public PortadaOpinionHolder(View itemView) {
        super(itemView);

        // Each holder creates one adapter and reuses it across binds when the holder is recycled.
        adapter = new PortadaColumnistsAdapter();

        final RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        // The nested list's size does not depend on its contents, so RecyclerView can skip
        // re-measuring it on adapter updates.
        recycler.setHasFixedSize(true);

        // Both the title and the arrow use this holder's onClick.
        itemView.findViewById(R.id.columnist_title).setOnClickListener(this);
        itemView.findViewById(R.id.opinion_arrow).setOnClickListener(this);
    }

    @Override
    public void bind(Object item) {
        // The item must be a BlockListDTO; any other type throws ClassCastException.
        final BlockListDTO block = (BlockListDTO) item;

        // Clearing first stops notes from a block bound earlier from staying in the reused
        // adapter.
        adapter.clear();
        adapter.add(block.getItems());
        adapter.setClickListener(blockNoteClickListener);
    }

    public OnItemClickListener<BlockNoteDTO> getBlockNoteClickListener() {
        return blockNoteClickListener;
    }

    public void setBlockNoteClickListener(OnItemClickListener<BlockNoteDTO> blockNoteClickListener) {
        this.blockNoteClickListener = blockNoteClickListener;
    }

    public OnItemClickListener<MenuChildDTO> getSecctionClickListener() {
        return secctionClickListener;
    }

    public void setSecctionClickListener(OnItemClickListener<MenuChildDTO> secctionClickListener) {
        this.secctionClickListener = secctionClickListener;
    }

    @Override
    public void onClick(View view) {
        // The section is looked up in the shared menu at tap time rather than at bind time.
        // Position 0 is passed because the tap is not on a list item.
        final MenuChildDTO section = MenuLiveData.getMenu().getSection(11);
        secctionClickListener.onItemClick(section, 0);
    }
}
