/*
 * Adapter for the image slider in LasImagenesHolder. Each item is a nested Holder that shows a
 * note's image and title, inflated from item_las_imagenes. Taps are forwarded to the listener with
 * the note and its position, and the orientation flag reaches every Holder the adapter creates.
 */
package com.dravivel.presentation.home.portada.adapter.lasImagenes;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;

public class LasImagenesAdapter extends LimitedAdapter<BlockNoteDTO, LasImagenesAdapter.Holder> {

    private OnItemClickListener<BlockNoteDTO> clickListener;
    private boolean isLandscape;

    public LasImagenesAdapter(OnItemClickListener<BlockNoteDTO> clickListener, boolean isLandscape) {
        // 6 is the value LimitedAdapter receives for this slider.
        super(6);

        this.clickListener = clickListener;
        this.isLandscape = isLandscape;
    }

    @Override
    protected Holder onCreateBaseHolder(ViewGroup parent, int viewType) {
        return new Holder(createView(parent, R.layout.item_las_imagenes), isLandscape);
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        // Unlike the other adapters in this package, forwards the data argument directly instead
        // of looking it up by position.
        clickListener.onItemClick(data, position);
    }

    public static class Holder extends ItemHolder<BlockNoteDTO> {

        public Holder(View itemView, boolean isLandscape) {
            super(itemView);

            // Only portrait changes the title's bottom margin, setting it to margin_30 on the
            // existing layout params; landscape keeps the layout's value.
            if (!isLandscape) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
                params.bottomMargin = itemView.getResources().getDimensionPixelSize(R.dimen.margin_30);
            }
        }

        @Override
        public void bind(BlockNoteDTO note) {
            setImage(note.getImage());
            setTitle(note.getTitle());
        }
    }
}
