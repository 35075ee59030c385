/*
 * List holder for an error row that shows its content on bind, whatever the data, and hides it on
 * clear, where it also returns false.
 */
package com.dravivel.commons.presentation.error;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.ClearableHolder;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;

public class ErrorHolder
    extends ItemHolder<Object>
    implements ClearableHolder
{

    public ErrorHolder(final View itemView) {
        super(itemView);
        this.tip = itemView.findViewById(R.id.tip);
    }

    protected TextView tip;

    /**
     * Toggles the image's parent view rather than itemView, using GONE so the hidden container
     * takes no layout space.
     */
    public void setVisibility(boolean visibility) {
        ((View) image.getParent()).setVisibility(visibility?View.VISIBLE:View.GONE);
    }

    @Override
    public void bind(Object object) {
        setVisibility(true);
    }

    @Override
    public boolean clear(Object data) {
        setVisibility(false);
        return false;
    }
}
