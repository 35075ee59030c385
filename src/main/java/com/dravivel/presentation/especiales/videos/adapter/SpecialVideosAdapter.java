/*
 * Shows TV video items as cards built on the note card layout, with the time label hidden and only
 * the thumbnail and title filled in. setList replaces the whole list, and item clicks go to the
 * listener given through setOnClickListener.
 */
package com.dravivel.presentation.especiales.videos.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.List;

public class SpecialVideosAdapter extends LimitedAdapter<TvDTO, BaseHolder<TvDTO>> {

    private OnItemClickListener<TvDTO> onItemClickListener;

    public SpecialVideosAdapter() {
        // The value 10000 goes to LimitedAdapter's constructor, which decides what it limits.
        super(10000);
    }

    /**
     * The whole list is replaced, but only positions oldSize up to newSize - 1 are reported as
     * changed. For example, oldSize 4 and newSize 10 notifies 6 items starting at position 4.
     */
    public void setList(List<TvDTO> list, int oldSize, int newSize) {
        this.list.clear();
        this.list.addAll(list);
        notifyItemRangeChanged(oldSize, newSize - oldSize);
    }

    public void setOnClickListener(OnItemClickListener<TvDTO> listener) {
        onItemClickListener = listener;
    }

    @Override
    protected BaseHolder<TvDTO> onCreateBaseHolder(ViewGroup root, int viewType) {
        return new SpecialVideosAdapter.Holder(AndroidUtils.inflate(root, R.layout.item_especial_video));
    }

    @Override
    protected void onItemClick(TvDTO item, int position) {
        onItemClickListener.onItemClick(item, position);
    }

    @Override
    public int getItemCount() {
        // With zero or one item, the raw list size is returned directly. From two items on,
        // LimitedAdapter's count applies.
        if (list.size() < 2) {
            return list.size();
        } else {
            return super.getItemCount();
        }
    }

    public static class Holder extends NoteHolder<TvDTO> {

        public Holder(View itemView) {
            super(itemView);
            // The inherited time view is hidden once per holder, since bind never sets a time for
            // videos.
            time.setVisibility(View.GONE);
        }

        @Override
        public void bind(TvDTO item) {
            setImage(item.getThumbnails().getStandard());
            setTitle(item.getTitle());
        }
    }
}
