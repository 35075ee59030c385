/*
 * Holds the views of one opinion column row and fills them from a NoteDTO, using either the note's
 * columnist or, when there is none, the note's own name and image with the date, title and summary
 * of its first entry.
 */
package com.dravivel.presentation.secciones.opinion.adapter.column;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColumnHolder extends RecyclerView.ViewHolder {

    /**
     * Looked up once in the constructor; the left and right column layouts must both provide all
     * five ids.
     */
    private TextView columnistName, columnTitle, columnCreated, columnSummary;
    private CircleImageView columnistImage;

    public ColumnHolder(View itemView) {
        super(itemView);

        columnistName = itemView.findViewById(R.id.columnist_name);
        columnistImage = itemView.findViewById(R.id.columnist_image);
        columnTitle = itemView.findViewById(R.id.column_title);
        columnSummary = itemView.findViewById(R.id.column_summary);

        columnCreated = itemView.findViewById(R.id.column_created);
    }

    public void bind(NoteDTO note) {
        // The columnist branch uses the columnist's thumb URL for both image arguments and the
        // note's own date, title and summary.
        if (note.getColumnist() != null) {
            columnistName.setText(note.getColumnist().getName());
            GlideUtils.loadImage(
                    note.getColumnist().getImages().getThumb(),
                    note.getColumnist().getImages().getThumb(),
                    columnistImage, null);

            columnCreated.setText(FormatUtils.noteDate(note.getCreated()));
            columnTitle.setText(note.getTitle());
            columnSummary.setText(note.getSummary());
        } else {
            // Without a columnist, the note groups entries; show the first one
            columnistName.setText(note.getName());
            GlideUtils.loadImage(
                    note.getImagenes().getImage(),
                    note.getImagenes().getImage(),
                    columnistImage, null);

            // Requires getItems() to hold at least one entry whose first element is a NoteDTO;
            // that same first item feeds date, title and summary.
            columnCreated.setText(FormatUtils.noteDate(((NoteDTO) note.getItems().get(0)).getCreated()));
            columnTitle.setText(((NoteDTO) note.getItems().get(0)).getTitle());
            columnSummary.setText(((NoteDTO) note.getItems().get(0)).getSummary());
        }
    }
}
