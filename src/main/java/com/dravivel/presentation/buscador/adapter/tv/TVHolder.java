/*
 * Fills a search-result row for a TV item. bind casts the item to TvDTO, then sets the medium
 * thumbnail, the title marked up with the search keys, and a tag showing the item's query text.
 */
package com.dravivel.presentation.buscador.adapter.tv;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.utils.FormatUtils;

import java.util.List;

public class TVHolder extends ItemHolder<Object> {

    private TextView tag;

    public TVHolder(final View itemView) {
        super(itemView);

        // Views
        this.tag = itemView.findViewById(R.id.tag);
    }

    @Override
    public void bind(final Object item) {
        final TvDTO mItem = (TvDTO) item;

        this.setImage(this.getImage(mItem));
        this.setTitle(mItem.getTitle(), mItem.getKeys());
        this.setTag(mItem.getQuery());
    }

    public String getImage(final TvDTO note) {
        // Yields null when the item carries no thumbnails object.
        return note.getThumbnails() != null ? note.getThumbnails().getMedium() : null;
    }

    public void setTitle(final CharSequence text, final List<String> keys) {
        // The title is passed with the keys through FormatUtils.getHighlighted, and the returned
        // string is parsed as HTML.
        this.title.setText(Html.fromHtml(FormatUtils.getHighlighted(text.toString(), keys)));
    }

    public void setTag(final String query) {
        this.tag.setText(query);
    }
}
