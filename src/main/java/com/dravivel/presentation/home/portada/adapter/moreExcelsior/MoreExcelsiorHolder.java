/*
 * Puts a horizontally paged strip of MoreExcelsiorAdapter cards into one row and fills it from a
 * BlockListDTO on bind. The constructor wires the click listener before attaching the adapter, and
 * the landscape flag picks both the pager's float argument (5.66 or 2.5) and the gap between
 * cards.
 */
package com.dravivel.presentation.home.portada.adapter.moreExcelsior;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.views.pager.LinearPagerManager;

public class MoreExcelsiorHolder extends BaseHolder<Object> {

    private MoreExcelsiorAdapter adapter;

    public MoreExcelsiorHolder(View itemView, OnItemClickListener<MenuChildDTO> listener, boolean landscape) {
        super(itemView);
        adapter = new MoreExcelsiorAdapter();
        adapter.setClickListener(listener);

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearPagerManager(itemView.getContext(), RecyclerView.HORIZONTAL, landscape ? 5.66f : 2.5f));
        int resId = landscape ? R.dimen.margin_6 : R.dimen.margin_3;
        SpaceDecoration spaceDecoration = new SpaceDecoration(RecyclerView.HORIZONTAL);
        // Landscape uses margin_6 and portrait margin_3 as the space right of each card; the last
        // card gets 0 so the strip ends flush.
        spaceDecoration.setRightSpace(itemView.getResources().getDimensionPixelOffset(resId));
        spaceDecoration.setLastRightSpace(0);
        recycler.addItemDecoration(spaceDecoration);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bind(Object object) {
        BlockListDTO listDTO = (BlockListDTO) object;
        // The row's item must be a BlockListDTO, or the cast throws.
        adapter.setList(listDTO.getItems());
    }
}
