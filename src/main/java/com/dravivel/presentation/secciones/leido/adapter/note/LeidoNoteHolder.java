/*
 * Base holder for note rows: it looks up optional image, title and summary views and fills them
 * from a NoteDTO. getImage is left for subclasses to override, so each can choose which image URL
 * to show.
 */
package com.dravivel.presentation.secciones.leido.adapter.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class LeidoNoteHolder extends BaseHolder<Object> {

//region FIELDS
    protected ImageView image;
    protected TextView  title;
    protected TextView  summary;
//endregion

//region CONSTRUCTOR
    public LeidoNoteHolder(View itemView) {
        super(itemView);

        // findViewById returns null when a layout lacks an id, which is why every setter checks
        // its view before using it.
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        summary = itemView.findViewById(R.id.summary);
    }

//endregion

//region LISTENERS
    public LeidoNoteHolder setClickListener(View.OnClickListener listener) {
        // Clicks are taken on the clickable child rather than the whole item view. Returning this
        // lets the adapter return the holder from the same expression.
        itemView.findViewById(R.id.clickable).setOnClickListener(listener);
        return this;
    }
//endregion


    @Override
    public void bind(Object data){
        NoteDTO dto = (NoteDTO) data;
        // getImage can be overridden, so the URL depends on the concrete holder class.
        String image = getImage(dto);
        // On a null image URL the old image is cleared, so a recycled row does not show a previous
        // note's picture.
        if(image != null) setImage(image);
        else if(this.image != null) GlideUtils.clear(this.image);
        setTitle(dto.getTitle());
        setSummary(dto.getSummary());
    }

//region SETTERS
    public String getImage(NoteDTO dto) {
        // The default picks the thumbnail style, or null when the note has no image.
        return dto.getImage() != null ? dto.getImage().getStyles().getThumb() : null;
    }

    public void setSummary(CharSequence summary) {
            // A null summary leaves the previous text in place, whereas setTitle passes a null
            // title straight to the view.
            if (this.summary != null && summary!=null) this.summary.setText(summary);
    }

    public void setImage(String url) {
        if(image != null) GlideUtils.loadImage(url, this.image);
    }

    public void setTitle(CharSequence title) {
        if(this.title != null) this.title.setText(title);
    }
//endregion

}
