package com.dravivel.presentation.secciones.channel.adapter.note;

import android.view.View;

import androidx.annotation.NonNull;

import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.StylesDTO;

public class ChannelNoteHolder extends NoteHolder<NoteDTO> {

    public ChannelNoteHolder(View view) {
        super(view);
    }

    @Override
    public void bind(@NonNull NoteDTO note) {

        // A note without an image passes a null thumbnail, so a recycled view does not keep the previous one.
        StylesDTO stylesDTO = note.getImage() != null ? note.getImage().getStyles() : null;
        setImage(stylesDTO != null ? stylesDTO.getThumb() : null);
        setTitle(note.getTitle());
        setTime(note.getCreated());
        setSummary(note.getSummary());
    }
}
