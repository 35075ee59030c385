/*
 * Adapter for a horizontal list of note blocks: it builds holders from the item_stage layout and
 * passes item taps to the listener given at construction.
 */
package com.dravivel.presentation.home.portada.adapter.stage;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class StageAdapter extends LimitedAdapter<BlockNoteDTO, BaseHolder<BlockNoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public StageAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected BaseHolder<BlockNoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        return new Holder(AndroidUtils.inflate(parent, R.layout.item_stage));
    }



    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {
        clickListener.onItemClick(getItem(position), position);
    }

    /**
     * Fills the views inherited from NoteHolder: the image, the title, and a footer built from the
     * section and the date.
     */
    public static class Holder extends NoteHolder<BlockNoteDTO> {

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(BlockNoteDTO data) {
            setImage(data.getImage());
            setTitle(data.getTitle());

            // A note with no taxonomy gets an empty section, so the footer format still receives
            // two arguments; otherwise the taxonomy name is capitalized.
            String section = data.getTaxonomy() != null ? FormatUtils.capitalize(data.getTaxonomy().getName()) : "";
            String date = FormatUtils.noteDate(data.getCreated());

            time.setText(itemView.getResources().getString(R.string.format_stage_footer, section, date));
        }
    }
}
