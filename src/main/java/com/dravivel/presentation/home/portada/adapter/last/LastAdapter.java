/*
 * Shows a short list of notes, each with its title and creation time, and turns a tap into a
 * BlockNoteDTO for the supplied listener. The slot at index limit - 1 gets its own view type, so
 * its holder is created with the bottom view hidden.
 */
package com.dravivel.presentation.home.portada.adapter.last;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class LastAdapter extends LimitedAdapter<NoteDTO, BaseHolder<NoteDTO>> {

    private final OnItemClickListener<BlockNoteDTO> clickListener;

    public LastAdapter(OnItemClickListener<BlockNoteDTO> clickListener) {
        // The value 6 goes to LimitedAdapter, and getItemViewType compares positions against limit
        // - 1.
        super(6);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // If limit is 6, position 5 returns 1 and positions 0 to 4 return 0, so only the last slot
        // gets the other layout variant.
        return position == limit - 1 ? 1 : 0;
    }

    @Override
    protected BaseHolder<NoteDTO> onCreateBaseHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(AndroidUtils.inflate(parent, R.layout.item_portada_last));
        // Visibility is set only here, at creation; RecyclerView reuses a holder only for its own
        // view type, so a type-1 holder keeps the bottom view hidden.
        holder.itemView.findViewById(R.id.bottom).setVisibility(viewType > 0 ? View.GONE : View.VISIBLE);
        return holder;
    }

    @Override
    protected void onItemClick(NoteDTO data, int position) {
        // Only id and type are copied, so the listener gets a BlockNoteDTO without title, URL or
        // image.
        BlockNoteDTO blockNoteDTO = new BlockNoteDTO();
        blockNoteDTO.setId(data.getId());
        blockNoteDTO.setType(data.getType());

        clickListener.onItemClick(blockNoteDTO, position);
    }

    public static class Holder extends NoteHolder<NoteDTO> {

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NoteDTO note) {
            setTitle(note.getTitle());
            setTime(note.getCreated());
        }
    }
}
