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

        // A note without an image skips setImage, so a recycled view keeps the previous thumbnail.
        StylesDTO stylesDTO = note.getImage() != null ? note.getImage().getStyles() : null;
        if (stylesDTO != null) setImage(stylesDTO.getThumb());
        setTitle(note.getTitle());
        setTime(note.getCreated());
        setSummary(note.getSummary());
    }
}
