/*
 * Binds a search-result row that wraps a note and an optional label. The wrapped note goes to
 * GeneralHolder, which casts it to NoteDTO, and the label view is hidden whenever its text is
 * empty.
 */
package com.dravivel.presentation.buscador.adapter.main;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.browser.BuscadorMainDTO;
import com.dravivel.presentation.buscador.adapter.general.GeneralHolder;

public class MainHolder extends GeneralHolder {

    private final TextView label;

    public MainHolder(final View itemView) {
        super(itemView);

        // Views
        this.label = itemView.findViewById(R.id.label);
    }

    @Override
    public void bind(final Object itemDTO) {
        final BuscadorMainDTO mItem = (BuscadorMainDTO) itemDTO;

        super.bind(mItem.getNote());

        this.label.setVisibility(mItem.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
        this.label.setText(mItem.getLabel());
    }
}
