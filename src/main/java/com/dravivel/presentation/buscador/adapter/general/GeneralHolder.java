/*
 * Fills a search-result row from a NoteDTO by setting its image, title, time and summary. The
 * title and summary are each passed with the search keys through FormatUtils.getHighlighted, and
 * the returned string is parsed as HTML before display.
 */
package com.dravivel.presentation.buscador.adapter.general;

import android.text.Html;
import android.view.View;

import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.FormatUtils;

import java.util.List;

public class GeneralHolder extends NoteHolder<Object> {

    public GeneralHolder(final View root) {
        super(root);
    }

    @Override
    public void bind(final Object note) {
        // The item must be a NoteDTO, since the cast throws ClassCastException for any other type,
        // so the adapter must route only notes to this holder.
        final NoteDTO mNote = (NoteDTO) note;

        this.setImage(this.getImage(mNote));
        this.setTitle(mNote.getTitle(), mNote.getKeys());
        this.setTime(mNote.getTaxonomy(), mNote.getCreated());
        this.setSummary(mNote.getSummary(), mNote.getKeys());
    }

    public String getImage(final NoteDTO note) {
        // Posts take their picture from the blogger's taxonomy, and every other type from the
        // thumb style of the note's own image. Either branch yields null when that object is
        // missing.
        if (note.getType().equals("post")) {
            return note.getBlogger().getTaxonomy() != null ? note.getBlogger().getTaxonomy().getImage() : null;

        } else {
            return note.getImage() != null ? note.getImage().getStyles().getThumb() : null;
        }
    }

    public void setTitle(final CharSequence text, final List<String> keys) {
        this.title.setText(Html.fromHtml(FormatUtils.getHighlighted(text.toString(), keys)));
    }

    public void setSummary(final CharSequence text, final List<String> keys) {
        this.summary.setText(Html.fromHtml(FormatUtils.getHighlighted(text.toString(), keys)));
    }
}
