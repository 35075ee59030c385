/*
 * Creates LeerNoteHolder rows, picking the blog or standard item layout from the flag fixed at
 * construction, and routes taps on each row to the listener.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.puedesleer;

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

public class LeerAdapter extends BaseAdapter<NoteDTO, BaseHolder<NoteDTO>> {

    private final OnItemClickListener<NoteDTO> clickListener;
    private final boolean isBlog;

    public LeerAdapter(OnItemClickListener<NoteDTO> clickListener, boolean isBlog) {
        this.clickListener = clickListener;
        this.isBlog = isBlog;
    }

    @NonNull
    @Override
    public BaseHolder<NoteDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Every row of one adapter uses the same layout, so viewType is not consulted.
        if (isBlog) {
            view = inflater.inflate(R.layout.item_puedesleer_blog, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_puedesleer, parent, false);
        }

        final LeerNoteHolder holder = new LeerNoteHolder(view, isBlog);

        // LeerNoteHolder attaches this to the row's clickable child. The position is read at tap
        // time so it matches the row's current data, and a null listener makes taps do nothing.
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int pos = holder.getAdapterPosition();
                if (clickListener != null) {
                    clickListener.onItemClick(getItem(pos), pos);
                }
            }
        });
        return holder;
    }
}
