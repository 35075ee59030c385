/*
 * Shows a "most read" section that fills a VisitsAdapter from a VisitsNotesDTO. The layout is a
 * grid with two columns when built as horizontal, and with one column otherwise, which looks like
 * a plain list. Clicks on the header and on the print-edition tab are wired only when their
 * setters are called. Both report getAdapterPosition at click time, so the position reflects where
 * the holder currently sits.
 */
package com.dravivel.presentation.home.portada.adapter.visits;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class VisitsHolder extends BaseHolder<Object> {

    private VisitsAdapter adapter;

    public VisitsHolder(View itemView, boolean horizontal, OnItemClickListener<BlockNoteDTO> listener) {
        super(itemView);

        adapter = new VisitsAdapter(listener);

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), horizontal ? 2 : 1));
        recycler.setAdapter(adapter);
        // The recycler's own size does not change when the item list changes.
        recycler.setHasFixedSize(true);
    }

    public void setSectionClickListener(OnItemClickListener<MenuChildDTO> clickListener) {
        itemView.findViewById(R.id.header).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The section is identified by a constant label and not by bound data. The
                // position can be RecyclerView.NO_POSITION if the holder is clicked while it is
                // not attached to an adapter position.
                clickListener.onItemClick(new MenuChildDTO("Lo más leído"), getAdapterPosition());
            }
        });
    }

    public void setTabClickListener(OnItemClickListener<Integer> clickListener) {
        itemView.findViewById(R.id.edicion_impresa).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The menu action id itself is sent as the clicked item, so the receiver can treat
                // this like selecting that menu entry.
                clickListener.onItemClick(R.id.action_impreso, getAdapterPosition());
            }
        });
    }

    @Override
    public void bind(Object data) {
        // The bound object must be a VisitsNotesDTO, or the cast throws ClassCastException.
        VisitsNotesDTO visits = (VisitsNotesDTO) data;
        adapter.setList(visits.getItems());
    }
}
