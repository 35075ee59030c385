/*
 * Binds one note row using setters inherited from NoteHolder. Blog rows take the author name, the
 * plain creation date and the blogger's taxonomy image. Other rows take the note thumbnail and a
 * taxonomy-based date.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.puedesleer;

import android.view.View;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;

public class LeerNoteHolder extends NoteHolder<NoteDTO> {

    private final boolean isBlog;

    public LeerNoteHolder(View itemView, boolean isBlog) {
        super(itemView);
        this.isBlog = isBlog;
    }

    @Override
    public void bind(NoteDTO note) {
        setTitle(note.getTitle());

        // Blogs show the author name; for notes, a layout with a summary view shows the blogger
        // name when the note has a blogger.
        if (isBlog) {
            setSummary(note.getAuthor().getName());
        } else if (summary != null && note.getBlogger() != null) {
            setSummary(note.getBlogger().getName());
        }

        // Blog rows need a non-null author and a blogger with a taxonomy; for other rows a missing
        // image passes null to setImage.
        if (isBlog) {
            setTime(note.getCreated());
            setImage(note.getBlogger().getTaxonomy().getImage());
        } else {
            setImage(note.getImage() != null ?
                    note.getImage().getStyles().getThumb() : null);
            setTime(note.getTaxonomy(), note.getCreated());
        }
    }

    @Override
    public ItemHolder<NoteDTO> setOnClickListener(View.OnClickListener clickListener) {
        itemView.findViewById(R.id.clickable).setOnClickListener(clickListener);
        return this;
    }

}
