/*
 * Binds one note into a row showing its category image, title, creation time and author name, on
 * top of the shared note holder behaviour.
 */
package com.dravivel.presentation.secciones.post.adapter.note;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;

public class PostNoteHolder extends NoteHolder<NoteDTO> {
    private final TextView author;

    public PostNoteHolder(final View view) {
        super(view);
        author = itemView.findViewById(R.id.author);
    }

    @Override
    public void bind(@NonNull final NoteDTO model) {
        // The image is set only when the blogger has a taxonomy. The blogger itself must be
        // non-null, because its name is read unconditionally below.
        if(model.getBlogger().getTaxonomy() != null){
            setImage(model.getBlogger().getTaxonomy().getImage());
            if(model.getBlogger().getTaxonomy().getImage() == null){
                Log.i("Nadia", model.getBlogger().getTaxonomy().toString() );
            }
        }

        setTitle(model.getTitle());
        setTime(model.getCreated());
        author.setText(model.getBlogger().getName());
    }
}
