/*
 * Shows a block's notes as a horizontally swiping ViewPager2 carousel that appears endless, and
 * forwards clicks on the title or arrows to the note listener. The holder owns the note list and
 * hands the same list object to PortadaTvAdapter, so bind refills it in place and then notifies
 * the adapter. setBlockNoteClickListener must be called before bind, and before any click, because
 * both pass the stored listener on. onResume moves a pager still on page 0 to a middle virtual
 * page.
 */
package com.dravivel.presentation.home.portada.adapter.tv;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.presentation.home.portada.adapter.tv.adapter.PortadaTvAdapter;
import com.dravivel.utils.TVPageTransformer;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.ArrayList;

public class PortadaTvHolder extends BaseHolder<Object> implements View.OnClickListener, LiveHolder {

  private ArrayList<BlockNoteDTO> data = new ArrayList<>();
  private OnItemClickListener<BlockNoteDTO> blockNoteClickListener;
  /**
   * Built over the same list instance as the field above, so edits in bind reach the adapter
   * without passing the list again.
   */
  private PortadaTvAdapter adapter = new PortadaTvAdapter(data);

  public PortadaTvHolder(View itemView) {
    super(itemView);
    itemView.findViewById(R.id.tv_portada_title).setOnClickListener(this);
    itemView.findViewById(R.id.tv_arrow).setOnClickListener(this);
    itemView.findViewById(R.id.tv_arrow_clicker).setOnClickListener(this);
    ViewPager2 tv = itemView.findViewById(R.id.tv_portada_viewpager);
    tv.setAdapter(adapter);
    tv.setClipToPadding(false);
    tv.setClipChildren(false);
    tv.setOffscreenPageLimit(3);
    // The pager's first child is its internal RecyclerView, and overscroll on it is turned off
    // here.
    tv.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
    tv.setPageTransformer(new TVPageTransformer());
  }

  @Override
  public void bind(Object object) {
    BlockListDTO block = (BlockListDTO) object;
    // Items are replaced, so binding this holder again shows only the current block's items.
    data.clear();
    data.addAll(block.getItems());
    adapter.notifyDataSetChanged();
    // Passes the listener held at bind time, so a listener set later reaches the adapter only on
    // the next bind.
    adapter.setBlockNoteClickListener(blockNoteClickListener);
  }

  public void setBlockNoteClickListener(OnItemClickListener<BlockNoteDTO> blockNoteClickListener) {
    this.blockNoteClickListener = blockNoteClickListener;
  }

  @Override public void onResume() {
    ViewPager2 tv = itemView.findViewById(R.id.tv_portada_viewpager);
    // Posted so it runs after the pager has laid out its pages; it jumps only from page 0, so a
    // page the user has already swiped to is kept on resume.
    tv.post(() -> {
        if(tv.getCurrentItem() == 0)
          tv.setCurrentItem(258, false);
    });
  }

  @Override public void onPause() {

  }

  @Override public void onClick(View v) {
    // The title and both arrows report a null note at position -1, so the listener must accept a
    // null item.
    blockNoteClickListener.onItemClick(null, -1);
  }
}
