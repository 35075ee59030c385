/*
 * Hosts a nested list of recent notes inside one row: the constructor attaches a LastAdapter once,
 * bind swaps in the items of a LastNotesDTO, and an optional header click reports the menu section
 * with the fixed name used below.
 */
package com.dravivel.presentation.home.portada.adapter.last;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.last.LastNotesDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class LastHolder extends BaseHolder<Object> {

    private LastAdapter adapter;

    public LastHolder(View itemView, OnItemClickListener<BlockNoteDTO> listener) {
        super(itemView);
        adapter = new LastAdapter(listener);

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);
    }

    public void setSectionClickListener(OnItemClickListener<MenuChildDTO> listener) {
        itemView.findViewById(R.id.header).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The section is looked up at click time, not when the listener is set, and the
                // holder's current adapter position is passed along with it.
                listener.onItemClick(MenuLiveData.getMenu().getSection("Última hora"), getAdapterPosition());
            }
        });
    }

    @Override
    public void bind(Object object) {
        // The row's item must be a LastNotesDTO; any other type throws ClassCastException.
        LastNotesDTO lastNotesDTO = (LastNotesDTO) object;
        adapter.setList(lastNotesDTO.getItems());
    }
}
