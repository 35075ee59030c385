/*
 * Binds one related note into a list row, showing its thumbnail-style image, title, and a time
 * label built from taxonomy and creation date.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.relacionadas;

import android.view.View;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;

public class RelacionadaNoteHolder extends NoteHolder<NoteDTO> {

    public RelacionadaNoteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(NoteDTO note) {
        setImage(note.getImage().getStyles().getThumb());
        setTitle(note.getTitle());
        setTime(note.getTaxonomy(), note.getCreated());
    }

    @Override
    public ItemHolder<NoteDTO> setOnClickListener(View.OnClickListener clickListener) {
        // The listener goes on the inner view with id clickable, not on itemView, so only that
        // area reacts. Returning this allows chained setup calls.
        itemView.findViewById(R.id.clickable).setOnClickListener(clickListener);
        return this;
    }
}
