/*
 * Binds a blog note row: the common title, summary and image from LeidoNoteHolder, plus the
 * columnist's name.
 */
package com.dravivel.presentation.secciones.leido.adapter.blog;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.secciones.leido.adapter.note.LeidoNoteHolder;

public class LeidoBlogHolder extends LeidoNoteHolder {

    //region FIELDS
    protected TextView columnist;
    //endregion

    //region CONSTRUCTOR
    public LeidoBlogHolder(View itemView) {
        super(itemView);
        columnist  = itemView.findViewById(R.id.columnist);
    }
    //endregion

    //region OVERRIDES
    @Override
    public void bind(Object data) {
        super.bind(data);
        NoteDTO dto = (NoteDTO) data;
        // Like getImage, this allows getColumnist() to be null.
        columnist.setText(dto.getColumnist() != null ? dto.getColumnist().getName() : "");
    }

    @Override
    public String getImage(NoteDTO dto) {
        // super.bind calls this override, so blog rows show the columnist's thumbnail rather than
        // the note's own image. It returns null when there is no columnist or no columnist image,
        // and the base class then clears the image view.
        return (dto.getColumnist() != null && dto.getColumnist().getImage() != null) ? dto.getColumnist().getImage().getStyles().getThumb() : null;
    }
    //endregion

}
