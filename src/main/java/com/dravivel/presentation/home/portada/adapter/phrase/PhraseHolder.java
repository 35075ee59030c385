/*
 * Shows a quotation row: the work's title is rendered from HTML as the phrase, and its author is
 * shown as plain text.
 */
package com.dravivel.presentation.home.portada.adapter.phrase;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.front.block.literary.LiteraryWorkDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PhraseHolder extends BaseHolder<Object> {

    private TextView phrase;
    private TextView author;

    public PhraseHolder(View itemView) {
        super(itemView);
        this.phrase = itemView.findViewById(R.id.phrase);
        this.author = itemView.findViewById(R.id.author);
    }

    @Override
    public void bind(Object object) {

        // Callers must pass a LiteraryWorkDTO; any other object throws ClassCastException here.
        LiteraryWorkDTO work = (LiteraryWorkDTO) object;

        phrase.setText(Html.fromHtml(work.getTitle()));
        author.setText(work.getAuthor());
    }
}
