/*
 * Binds a NoteDTO's title, summary, taxonomy and creation time into a note row. Any item that is
 * not a NoteDTO makes the cast throw.
 */
package com.dravivel.presentation.secciones.last.adapter;

import android.view.View;

import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;

public class LastHolder extends NoteHolder<Object> {

    public LastHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object object) {
        NoteDTO dto = (NoteDTO) object;
        setTitle(dto.getTitle());
        setSummary(dto.getSummary());
        setTime(dto.getTaxonomy(), dto.getCreated());
    }
}
