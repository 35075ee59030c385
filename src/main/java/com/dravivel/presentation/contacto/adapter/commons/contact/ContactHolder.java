/*
 * Binds a ContactDTO to a row with a name and a detail line. The name is rendered from HTML and
 * the detail as plain text, and a view is hidden whenever its string is empty. Both item_contact
 * and item_advertise rows use this holder, so divider rows with empty title and description show
 * as an empty row.
 */
package com.dravivel.presentation.contacto.adapter.commons.contact;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.contact.ContactDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class ContactHolder extends BaseHolder<Object> {

    private final TextView name;
    private final TextView detail;


    public ContactHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        detail = itemView.findViewById(R.id.detail);
    }

    @Override
    public void bind(Object o) {
        ContactDTO contact = ((ContactDTO) o);

        setName(contact.getTitle());
        setDetail(contact.getDescription());
    }

    public void setName(String name) {
        // Visibility is set before the null check, so the name must be non-null, and the layout
        // must contain R.id.name. An empty string hides the view, and that hides the blank detail
        // under section headlines.
        this.name.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
        // Html.fromHtml lets the title carry markup such as bold tags. The detail below is set as
        // plain text.
        if (this.name != null)
            this.name.setText(Html.fromHtml(name));
    }

    public void setDetail(String detail) {
        this.detail.setVisibility(detail.isEmpty() ? View.GONE : View.VISIBLE);
        if (this.detail != null)
            this.detail.setText(detail);
    }

}
