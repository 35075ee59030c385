/*
 * Shows a blog search result: it reuses the general row's title and summary views, adds a
 * columnist name, and uses the columnist's thumbnail as the image. The search keys are highlighted
 * in both the title and the summary.
 */
package com.dravivel.presentation.buscador.adapter.blog;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.presentation.buscador.adapter.general.GeneralHolder;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.FormatUtils;

import java.util.List;

public class BlogHolder extends GeneralHolder {

    protected TextView columnist;

    public BlogHolder(View inflate) {
        super(inflate);
        // The inflated layout must contain a view with the id R.id.columnist.
        columnist = inflate.findViewById(R.id.columnist);
    }

    @Override
    public void bind(Object item) {
        NoteDTO dto = (NoteDTO) item;
        setImage(getImage(dto));
        setTitle(dto.getTitle(), dto.getKeys());
        setSummary(dto.getSummary(), dto.getKeys());
        // Like getImage, this checks for a missing columnist; the text is cleared in that
        // case.
        columnist.setText(dto.getColumnist() != null ? dto.getColumnist().getName() : null);
    }

    @Override
    public String getImage(NoteDTO dto) {
        // Stays null when the note has no columnist or the columnist has no image.
        String image = null;
        if (dto.getColumnist() != null) {
            if (dto.getColumnist().getImage() != null) {
                image = dto.getColumnist().getImage().getStyles().getThumb();
            }
        }
        return image;
    }

    @Override
    public void setTitle(CharSequence original, List<String> keys) {
        // The output of getHighlighted is parsed as HTML by Html.fromHtml; a null title would
        // throw at toString.
        title.setText(Html.fromHtml(FormatUtils.getHighlighted(original.toString(), keys)));
    }

    @Override
    public void setSummary(CharSequence original, List<String> keys) {
        // Same highlighting as the title, applied to the summary view.
        summary.setText(Html.fromHtml(FormatUtils.getHighlighted(original.toString(), keys)));
    }
}
