package com.dravivel.presentation.home.portada.adapter.contenidoInfinito;

import android.view.View;

import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.StylesDTO;

public class ContenidoInfinitoHolder extends NoteHolder<Object> {

    public ContenidoInfinitoHolder(View itemView) {
        super(itemView);
    }

    public void bind(Object item) {

        // The item must be a NoteDTO; any other type throws ClassCastException.
        final NoteDTO note = (NoteDTO) item;

        setTitle(note.getTitle());

        // With no image or styles, setImage receives null so a recycled holder does not keep its
        // previous image.
        final StylesDTO styles = note.getImage() != null ? note.getImage().getStyles() : null;
        setImage(styles != null ? styles.getThumb() : null);

        setTime(note.getTaxonomy(), note.getCreated());
        setSummary(note.getSummary());

    }
}
