/*
 * Binds a search-result row that wraps a note together with an optional label. The wrapped note is
 * handed to BlogHolder's bind, and the label view is hidden when its text is empty, though the
 * text is still set.
 */
package com.dravivel.presentation.buscador.adapter.main;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.browser.BuscadorMainDTO;
import com.dravivel.presentation.buscador.adapter.blog.BlogHolder;

public class MainBlogHolder extends BlogHolder {

    private final TextView label;

    public MainBlogHolder(final View itemView) {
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
