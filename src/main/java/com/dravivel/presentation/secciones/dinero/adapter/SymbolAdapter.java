/*
 * Feeds a RecyclerView with a mixed list of SymbolDTO rows, Integer banner indexes and an
 * EmptyStackException used as an error marker. Callers register listeners, flag a pending refresh
 * and submit lists. submitList diffs each list with EqualsCallback, and onBindViewHolder picks
 * what to bind from each item's runtime type.
 */
package com.dravivel.presentation.secciones.dinero.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.money.SymbolDTO;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.channel.adapter.ChannelType;
import com.dravivel.presentation.secciones.dinero.adapter.symbol.SymbolHolder;
import com.dravivel.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

public class SymbolAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    private final boolean isLandscape;

    /**
     * Set by setWaitingRefresh and consumed by the next submitList call, which resets it to false
     * so only one submission takes the clear-first path.
     */
    private boolean waitingRefresh;
    private OnItemClickListener<SymbolDTO> clickListener;
    private OnItemClickListener<Object> errorListener;

    public SymbolAdapter(boolean isLandscape) {
        super(new EqualsCallback());
        this.isLandscape = isLandscape;
    }


    public void setClickListener(OnItemClickListener<SymbolDTO> clickListener) {
        this.clickListener = clickListener;
    }

    public void setErrorListener(OnItemClickListener<Object> errorListener) {
        this.errorListener = errorListener;
    }

    public void setWaitingRefresh(boolean waitingRefresh) {
        this.waitingRefresh = waitingRefresh;
    }

    @Override
    public void submitList(List<Object> list) {
        // On a pending refresh, empty the list first and submit the new one afterwards
        if (waitingRefresh) {
            waitingRefresh = false;
            // The two-argument overload is not overridden, so the empty list goes straight to
            // ListAdapter. Its commit callback then re-enters this method with the flag already
            // false and reaches super.submitList. Against an empty old list, every new item is
            // inserted rather than diffed against stale rows.
            submitList(new ArrayList<>(), ()-> submitList(list));
        } else
            super.submitList(list);
    }

    public void setErrorLayout() {
        // Clearing first means the marker list is diffed against an empty list instead of the
        // previous rows.
        submitList(new ArrayList<>());
        submitList(Collections.singletonList(new EmptyStackException()));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal of the ChannelType chosen for this position and item.
        return ChannelType.getType(position, getItem(position)).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // The view type is ignored: every row gets the same symbol layout and a SymbolHolder.
        return new SymbolHolder(AndroidUtils.inflate(parent, R.layout.item_channel_symbol));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItem(position) instanceof Integer)
        {
            // An Integer item is an index into the banner array returned for this context.
            Context context = holder.itemView.getContext();
            ((BannerHolder) holder).bind(SeccionesActivity.getBanners(context)[(Integer) getItem(position)]);
        }
        else if (getItem(position) instanceof SymbolDTO) {
            // Only SymbolDTO items are bound as symbols; the error marker is left unbound here.
            final SymbolDTO article = (SymbolDTO) getItem(position);
            ((SymbolHolder) holder).bind(article);
        }

    }
}
