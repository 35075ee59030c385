/*
 * Lists notes in a LimitedAdapter created with 6. Each row is a Holder that shows the note's
 * thumbnail, title and time. A click on a row is turned into a BlockNoteDTO before it reaches the
 * listener, so the listener receives the same item type that other blocks send.
 */
package com.dravivel.presentation.home.portada.adapter.visits;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.StylesDTO;
import com.dravivel.utils.AndroidUtils;

public class VisitsAdapter extends LimitedAdapter<NoteDTO, NoteHolder<NoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public VisitsAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        super(6);
        this.clickListener = clickListener;
    }

    @Override
    protected void onItemClick(NoteDTO data, int position) {
        // Only id and type are copied, so a listener that needs the title, URL or other fields
        // must look them up itself.
        BlockNoteDTO block = new BlockNoteDTO();
        block.setId(data.getId());
        block.setType(data.getType());
        clickListener.onItemClick(block, position);
    }

    @Override
    protected NoteHolder<NoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        // Each view type uses the same item_channel_visits row layout.
        return new Holder(AndroidUtils.inflate(parent, R.layout.item_channel_visits));
    }

    public static class Holder extends NoteHolder<NoteDTO> {

        public Holder(View root) {
            super(root);
        }

        @Override
        public void bind(NoteDTO data) {
            // Notes without an image or styles get a null image, so a recycled holder drops the
            // one it had.
            StylesDTO styles = data.getImage() != null ? data.getImage().getStyles() : null;
            setImage(styles != null ? styles.getThumb() : null);

            setTitle(data.getTitle());
            // The time text is built from the note's taxonomy and creation date together.
            setTime(data.getTaxonomy(), data.getCreated());
        }
    }

}
