/*
 * Wraps an external BaseAdapter. A negative limit shows the list as it is. A non-negative limit
 * always reports exactly limit rows and maps each position onto the list modulo its size, so items
 * repeat in a cycle. Item clicks are wired once per holder through a debounced listener that reads
 * the holder's current position. Rows whose item is null, such as every row of an empty list, are
 * cleared through ClearableHolder instead of bound.
 */
package com.dravivel.commons.presentation.adapter.count;

import android.view.View;
import android.view.ViewGroup;

import com.dravivel.commons.presentation.adapter.holders.ClearableHolder;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public abstract class LimitedAdapter<V, T extends BaseHolder<V>> extends BaseAdapter<V, T> {
    protected int limit;

    public LimitedAdapter() {
        this.limit = -1;
    }

    protected LimitedAdapter(int limit) {
        this.limit = limit;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        T holder = onCreateBaseHolder(parent, viewType);
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // The position is read at click time, so the item matches whatever the holder
                // currently shows.
                LimitedAdapter.this.onItemClick(getItem(adapterPosition), adapterPosition);
            }
        });
        return holder;
    }

    protected abstract T onCreateBaseHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(T holder, int position) {
        V item = getItem(position);
        if (item != null) holder.bind(getItem(position));
        else if (holder instanceof ClearableHolder) ((ClearableHolder) holder).clear(item);
    }

    @Override
    public void add(V item) {
        int size = list.size();
        list.add(item);
        // With a limit the row count stays fixed, so only the slot at the old size is refreshed,
        // and none once the list already fills the limit.
        if (limit < 0) notifyItemInserted(size);
        else if (size < limit) notifyItemChanged(size);
    }

    @Override
    public V getItem(int position) {
        // Positions wrap around the list: with 3 items, position 7 shows item 1.
        return list.isEmpty() ? null : super.getItem(position % list.size());
    }

    public int getLimitedCenter() {
        // Rounds half the row count down to a multiple of the list size, giving a middle position
        // that shows item 0; with limit 100 and 3 items, 50 / 3 = 16, times 3 gives 48. Requires a
        // non-empty list.
        return ((getItemCount() >> 1) / list.size()) * list.size();
    }

    @Override
    public int getItemCount() {
        return limit < 0 ? super.getItemCount() : limit;
    }
}
