/*
 * Binds a BlockMainDTO: NoteHolder shows the main note's image, title, summary and time, and a
 * nested DeOchoMainAdapter lists its related notes. In landscape the nested list uses a horizontal
 * LinearPagerManager and the divider is shown. The row starts fully transparent and becomes opaque
 * when bind runs.
 */
package com.dravivel.presentation.home.portada.adapter.deOcho.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.main.BlockMainDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.lanrarix.library.views.pager.LinearPagerManager;

public class DeOchoMainHolder extends NoteHolder<Object> {

    private DeOchoMainAdapter adapter;

    public DeOchoMainHolder(View root, boolean isLandscape, OnItemClickListener<BlockNoteDTO> listener) {
        super(root);

        adapter = new DeOchoMainAdapter(isLandscape, listener);
        // With stable ids, RecyclerView matches rows by getItemId rather than by position when
        // setList replaces the data.
        adapter.setHasStableIds(true);

        final RecyclerView recycler = root.findViewById(R.id.recycler);
        // Only landscape changes the layout manager and shows the divider. Portrait leaves both as
        // they were inflated.
        if (isLandscape) {
            recycler.setLayoutManager(new LinearPagerManager(root.getContext(), RecyclerView.HORIZONTAL, 3f));

            root.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);

        // Stays invisible until bind sets alpha to 1, so a holder that was never bound does not
        // show empty views.
        itemView.setAlpha(0f);
    }

    @Override
    public ItemHolder<Object> setOnClickListener(View.OnClickListener clickListener) {
        // The image gets the same listener as the row, so a tap on the image also fires it.
        image.setOnClickListener(clickListener);
        return super.setOnClickListener(clickListener);
    }

    @Override
    public void bind(Object item) {
        // The item must be a BlockMainDTO, or the cast throws.
        final BlockMainDTO mainNote = (BlockMainDTO) item;
        setImage(mainNote.getImage());
        setTitle(mainNote.getTitle());
        setSummary(mainNote.getSummary());
        // Long.valueOf turns getCreated into the Long that setTime receives.
        setTime(mainNote.getTaxonomy(), Long.valueOf(mainNote.getCreated()));

        // The related list is replaced on each bind, so a recycled holder does not keep the notes
        // of an earlier item.
        adapter.setList(mainNote.getRelated());

        itemView.setAlpha(1f);
    }

}
