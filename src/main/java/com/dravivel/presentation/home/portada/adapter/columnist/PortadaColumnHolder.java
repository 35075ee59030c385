/*
 * Binds one BlockNoteDTO into a column row: the columnist's name and thumbnail, plus the note's
 * title and summary. A note with no columnist still binds, using an empty ColumnistDTO in its
 * place.
 */
package com.dravivel.presentation.home.portada.adapter.columnist;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.columns.ColumnistDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.Nullable;
import com.lanrarix.library.utils.adapter.BaseHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class PortadaColumnHolder extends BaseHolder<BlockNoteDTO> {

    private TextView columnistName;
    private CircleImageView columnistImage;
    private TextView columnTitle;
    private TextView columnSummary;

    public PortadaColumnHolder(View itemView) {
        super(itemView);
        columnistName = itemView.findViewById(R.id.columnist_name);
        columnistImage = itemView.findViewById(R.id.columnist_image);
        columnTitle = itemView.findViewById(R.id.column_title);
        columnSummary = itemView.findViewById(R.id.column_summary);
    }

    /**
     * Besides filling the views, bind hides the row's divider at adapter position 5, the sixth
     * row, which is the last one PortadaColumnistsAdapter can show with its limit of 6.
     */
    @Override
    public void bind(BlockNoteDTO column) {
        // Nullable.getValue gives a new ColumnistDTO when getColumnist() returns null, so the name
        // and image calls below never run on a null columnist.
        final ColumnistDTO columnist = Nullable.getValue(column.getColumnist(), new ColumnistDTO());

        columnistName.setText(columnist.getName());
        // The same thumb URL is passed as both of the first two arguments to GlideUtils.loadImage,
        // and the last argument is null.
        GlideUtils.loadImage(columnist.getImages().getThumb(), columnist.getImages().getThumb(), columnistImage, null);
        columnTitle.setText(column.getTitle());
        columnSummary.setText(column.getSummary());

        //oculta el divider del ultimo elemento
        if (getAdapterPosition() == 5)
            if (itemView.findViewById(R.id.divider) != null)
                itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
    }
}
