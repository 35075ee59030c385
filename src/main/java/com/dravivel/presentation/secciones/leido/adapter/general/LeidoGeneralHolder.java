/*
 * Binds main and general note rows: it adds a formatted taxonomy date to the base fields and picks
 * the image size by row kind.
 */
package com.dravivel.presentation.secciones.leido.adapter.general;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.StylesDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.presentation.secciones.leido.adapter.note.LeidoNoteHolder;
import com.dravivel.utils.FormatUtils;

public class LeidoGeneralHolder extends LeidoNoteHolder {

    //region FIELDS
    private final TextView time;
    //endregion

    private final boolean isMain;

    //region CONSTRUCTOR
    public LeidoGeneralHolder(View itemView, boolean isMain) {
        super(itemView);
        this.isMain = isMain;

        time = itemView.findViewById(R.id.time);
    }
    //endregion

    //region OVERRIDES
    @Override
    public void bind(Object data) {
        super.bind(data);
        NoteDTO dto = (NoteDTO) data;
        // Called after super.bind, so the base fields are already set when the date is written.
        setTime(dto.getTaxonomy(), dto.getCreated());
    }

    public void setTime(TaxonomyDTO taxonomy, Long created) {
        // The time view may be missing from the layout. In that case, or when taxonomy or created
        // is null, the view keeps whatever it showed before.
        if(time != null && taxonomy!=null&& created!=null){
            FormatUtils.setTaxonomyDate(time, taxonomy, created);
        }
    }
    //endregion
    @Override
    public String getImage(NoteDTO dto) {
        String image = null;
        if(dto.getImage() != null) {
            StylesDTO styles = dto.getImage().getStyles();
            // Main rows use the large style and other rows the thumbnail. A note without an image
            // returns null, and the base class then clears the view.
            image = this.isMain ? styles.getLarge() : styles.getThumb();
        }
        return image;
    }
}
