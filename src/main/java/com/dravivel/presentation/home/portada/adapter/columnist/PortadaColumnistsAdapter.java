/*
 * Shows up to six column notes, each in a PortadaColumnHolder. The holder is inflated from a
 * left-column or a right-column layout, chosen by the ColumnType for that position.
 * getItemViewType turns the ColumnType into its ordinal, and onCreateBaseHolder turns that ordinal
 * back into a ColumnType. Item clicks go to an optional listener.
 */
package com.dravivel.presentation.home.portada.adapter.columnist;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.secciones.opinion.adapter.ColumnType;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PortadaColumnistsAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    /**
     * May be null; item clicks are then ignored.
     */
    private OnItemClickListener<BlockNoteDTO> clickListener;

    public PortadaColumnistsAdapter() {
        // The cap of 6 matches PortadaColumnHolder, which treats position 5 as the last row when
        // it hides the divider.
        super(6);
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        View itemView;


        // viewType is the ordinal that getItemViewType returned, mapped back to its ColumnType.
        final ColumnType columnType = ColumnType.getType(viewType);

        // Only LEFT gets the left layout. Any other type falls to the right-column layout, and so
        // does a null result, because LEFT.equals(null) is false.
        if (ColumnType.LEFT.equals(columnType))
            itemView = AndroidUtils.inflate(parent, R.layout.item_portada_left_column);
        else
            itemView = AndroidUtils.inflate(parent, R.layout.item_portada_right_column);

        return new PortadaColumnHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both the position and the item. Returning the ordinal keeps the
        // value inside the enum's range for ColumnType.getType(int).
        return ColumnType.getType(position, getItem(position)).ordinal();
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // With no listener set, the click is dropped.
        if (clickListener != null) clickListener.onItemClick(data, position);
    }

    public OnItemClickListener<BlockNoteDTO> getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener<BlockNoteDTO> clickListener) {
        this.clickListener = clickListener;
    }
}
