/*
 * Adapter for the related-note and button lists of a coverage block. Every row uses the single
 * layout given at construction and is bound as a BlockNoteHolder, and row clicks go to the
 * listener passed in.
 */
package com.dravivel.presentation.home.portada.adapter.cobertura;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;

public class RelatedAdapter extends LimitedAdapter<BlockNoteDTO, ItemHolder<BlockNoteDTO>> {
    private int idLayout;
    private OnItemClickListener<BlockNoteDTO> clickListener;
    private boolean isLandscape;

    public RelatedAdapter(int idLayout, OnItemClickListener<BlockNoteDTO> blockListener, boolean horizontal) {
        super(3);
        this.idLayout = idLayout;
        clickListener = blockListener;
        isLandscape = horizontal;
    }

    @Override
    protected ItemHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        View view = createView(parent, idLayout);
        return new Holder(view, isLandscape);
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // The listener is called without a null check, so the adapter must be built with a
        // non-null one.
        clickListener.onItemClick(data, position);
    }

    public static class Holder extends BlockNoteHolder {
        public Holder(View itemView, boolean isLandscape) {
            super(itemView);
            View bullet = itemView.findViewById(R.id.bullet);
            // The bullet view is optional in the layouts. It is only ever made visible here, never
            // hidden, which holds because the flag is fixed for each adapter.
            if(isLandscape && bullet != null)
                bullet.setVisibility(View.VISIBLE);
        }
    }
}
