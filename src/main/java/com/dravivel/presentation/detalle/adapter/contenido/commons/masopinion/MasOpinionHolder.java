/*
 * Acts as an outer list holder for a section whose RecyclerView is filled by a MasOpinionAdapter,
 * and keeps the section transparent until bind receives a list.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.masopinion;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.List;

public class MasOpinionHolder extends BaseHolder<List<NoteDTO>> {

    @NonNull
    private final MasOpinionAdapter adapter;

    public MasOpinionHolder(View view, OnItemClickListener<NoteDTO> clickListener) {
        super(view);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        adapter = new MasOpinionAdapter(clickListener);
        recycler.setAdapter(adapter);
        itemView.setAlpha(0);
    }

    @Override
    public void bind(List<NoteDTO> mas_opinion) {

        // Only null keeps the section hidden; an empty list still makes it opaque, with no rows.
        if (mas_opinion == null) {
            return;
        }

        itemView.setAlpha(1);
        adapter.setList(mas_opinion);

    }

}
