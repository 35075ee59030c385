/*
 * Shows a titled block of notes through a WildcardAdapter. The item view stays invisible until the
 * first bind. Each bind replaces the adapter's items and picks the title text from the block.
 */
package com.dravivel.presentation.home.portada.adapter.wildcard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.front.block.wildcard.BlockWildcardDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class WildcardHolder extends BaseHolder<Object> {

    private final TextView title;
    private final WildcardAdapter adapter;

    public WildcardHolder(View itemView, OnItemClickListener<BlockNoteDTO> listener) {
        super(itemView);

        title = itemView.findViewById(R.id.title);

        adapter = new WildcardAdapter(listener);
        // Set before setAdapter, because RecyclerView rejects a change to stable ids once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);

        // Stays transparent until bind supplies content, so an empty shell is not shown.
        itemView.setAlpha(0);
    }

    @Override
    public void bind(Object data) {
        BlockWildcardDTO wildcard = (BlockWildcardDTO) data;
        // Clears before adding so that a rebound holder does not keep the previous block's notes.
        adapter.clear();
        adapter.add(wildcard.getItems());
        itemView.setAlpha(1);

        // Some layouts used with this holder have no title view.
        if (title != null){
            // The opinion title needs both a non-null item list and isOpinion; in every other case
            // the generic title is shown.
            if(wildcard.getItems() != null && wildcard.isOpinion())
                title.setText(itemView.getContext().getResources().getString(R.string.title_hoy_escriben));
            else
                title.setText(itemView.getContext().getResources().getString(R.string.title_puedes_leer));
            }
    }
}
