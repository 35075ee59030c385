/*
 * Hosts a nested grid of visited notes inside one row of the channel feed. The constructor builds
 * a VisitsAdapter and attaches it to the row's recycler, and bind feeds it the items of a
 * VisitsNotesDTO. The header click reports a section request through a separate listener set
 * afterwards.
 */
package com.dravivel.presentation.secciones.channel.adapter.visits;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class VisitsHolder extends BaseHolder<Object> {

    private VisitsAdapter adapter;

    public VisitsHolder(@NonNull View itemView, boolean isWide, OnItemClickListener<NoteDTO> listener) {
        super(itemView);
        adapter = new VisitsAdapter(listener);

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        // Wide screens get two columns, others one.
        recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), isWide ? 2 : 1));
        recycler.setAdapter(adapter);
        // Declares that item changes do not alter the recycler's own size, so it can skip relayout
        // of itself.
        recycler.setHasFixedSize(true);
    }

    public void setVisitsListener(OnItemClickListener<MenuChildDTO> listener) {
        itemView.findViewById(R.id.header).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The header always reports a MenuChildDTO built from a fixed name, together with
                // this row's adapter position.
                listener.onItemClick(new MenuChildDTO("Lo más leído"), getAdapterPosition());
            }
        });
    }

    @Override
    public void bind(Object object) {
        VisitsNotesDTO data = (VisitsNotesDTO) object;
        // The same adapter is reused on every rebind and only its list is replaced.
        adapter.setList(data.getItems());
    }
}
