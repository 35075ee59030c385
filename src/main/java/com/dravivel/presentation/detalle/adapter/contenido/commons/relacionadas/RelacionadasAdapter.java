/*
 * Adapter for the related-notes list. It inflates item_relacionadas rows as RelacionadaNoteHolder
 * and reports taps on them to the listener given at construction. Binding and item storage come
 * from BaseAdapter.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.relacionadas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class RelacionadasAdapter extends BaseAdapter<NoteDTO,BaseHolder<NoteDTO>> {

    private final OnItemClickListener<NoteDTO> clickListener;

    public RelacionadasAdapter(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseHolder<NoteDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RelacionadaNoteHolder holder = new RelacionadaNoteHolder(inflater.inflate(R.layout.item_relacionadas,parent,false));
        // Each holder gets its listener once, when it is created. SingleClickListener handles the
        // tap through onSingleClick.
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The position is read at tap time, not creation time, because RecyclerView reuses
                // holders for different rows. The note is then looked up at that position.
                int position = holder.getAdapterPosition();
                clickListener.onItemClick(getItem(position),position);
            }
        });
        return holder;
    }
}
