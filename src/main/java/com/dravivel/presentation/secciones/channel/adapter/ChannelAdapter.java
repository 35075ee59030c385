/*
 * Feeds a RecyclerView of mixed channel items. Each item is classified by ChannelType, whose
 * ordinal is the view type, and onCreateViewHolder turns that ordinal back into a type to pick a
 * lead, pair, visits, error or banner holder. Listeners and the refresh flag live on the adapter
 * and are read by the holders' click handlers, but the visits holder captures its listeners when
 * it is created. Banner rows bind AdViews from SeccionesActivity, either using the Integer item as
 * an index or, far down the list, through a rotating counter that resetBanners clears. Holders
 * implementing LiveHolder are resumed on attach and paused on detach.
 */
package com.dravivel.presentation.secciones.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.error.ErrorHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.channel.adapter.main.MainHolder;
import com.dravivel.presentation.secciones.channel.adapter.pair.PairHolder;
import com.dravivel.presentation.secciones.channel.adapter.visits.VisitsHolder;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;

public class ChannelAdapter extends ListAdapter<Object, BaseHolder<Object>> {

    private OnItemClickListener<NoteDTO> clickListener;
    private OnItemClickListener<MenuChildDTO> visitsListener;
    private OnItemClickListener<Object> errorListener;
    private final boolean isLandscape;
    private final boolean isSpecials;

    /**
     * Rotation counter for banners bound past the fixed slots. It advances on each such bind
     * rather than per position, so scrolling back and forth shifts which banner lands where until
     * resetBanners sets it to 0.
     */
    private int bannerCount = 0;
    /**
     * When true, the next submitList first empties the list and only then submits the new items.
     */
    private boolean waitingRefresh;

    public ChannelAdapter(boolean isLandscape) {
        super(new EqualsCallback());
        this.isLandscape = isLandscape;
        this.isSpecials = false;
    }

    public ChannelAdapter(boolean isLandscape, boolean isSpecials) {
        super(new EqualsCallback());
        this.isLandscape = isLandscape;
        this.isSpecials = isSpecials;
    }

    public void setClickListener(OnItemClickListener<NoteDTO> listener) {
        this.clickListener = listener;
    }

    public void setVisitsListener(OnItemClickListener<MenuChildDTO> listener) {
        this.visitsListener = listener;
    }

    public void setErrorListener(OnItemClickListener<Object> listener) {
        this.errorListener = listener;
    }

    public void setWaitingRefresh(boolean waitingRefresh) {
        this.waitingRefresh = waitingRefresh;
    }

    @Override
    public void submitList(List<Object> list) {
        // The flag is cleared before the nested call so that call reaches super.submitList instead
        // of looping. Submitting an empty list first makes the new items appear as fresh inserts
        // instead of being diffed against the old ones through EqualsCallback.
        if (waitingRefresh) {
            waitingRefresh = false;
            submitList(new ArrayList<>(), () -> submitList(list));
        } else {
            super.submitList(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type, and onCreateViewHolder decodes it with
        // ChannelType.getType(int), so both sides agree as long as they use the same enum.
        return ChannelType.getType(position, getItem(position)).ordinal();
    }

    @NonNull
    @Override
    public BaseHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int type) {

        ChannelType channelType = ChannelType.getType(type);
        // Only MAIN, PAIR, VISITS and ERROR have their own holders; every other type, including
        // SINGLE and the three ad types, falls through to a banner holder.
        return ChannelType.MAIN.equals(channelType) ? onCreateMainHolder(parent) :
                ChannelType.PAIR.equals(channelType) ? onCreatePairHolder(parent) :
                        ChannelType.VISITS.equals(channelType) ? onCreateVisitsHolder(parent) :
                                ChannelType.ERROR.equals(channelType) ? onCreateErrorHolder(parent) :
                                        onCreateBannerHolder(parent);

    }

    private BaseHolder<Object> onCreateMainHolder(ViewGroup parent) {

        MainHolder holder = new MainHolder(AndroidUtils.inflate(parent, R.layout.layout_channel_main));
        return holder.setClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // The lead item can only sit at position 0, since ChannelType yields MAIN only
                // there. The tap reads that item and reports index 0 for the first note and 1 for
                // the second.
                PairNotesDTO item = (PairNotesDTO) getItem(0);
                Boolean first = v == holder.getFirst();
                NoteDTO note = first ? item.getFirst() : item.getSecond();
                clickListener.onItemClick(note, first ? 0 : 1);
            }
        });
    }

    private BaseHolder<Object> onCreatePairHolder(ViewGroup parent) {

        PairHolder holder = new PairHolder(AndroidUtils.inflate(parent, R.layout.layout_channel_pair));
        return holder.setClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // getAdapterPosition can be NO_POSITION (-1) while a layout is pending; the tap
                // is then ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                PairNotesDTO item = (PairNotesDTO) getItem(position);
                Boolean first = v == holder.getFirst();
                NoteDTO note = first ? item.getFirst() : item.getSecond();
                // The reported index is the adapter position, plus one for the second note. For
                // example, a tap on the second note of the pair at position 3 reports 4.
                clickListener.onItemClick(note, position + (first ? 0 : 1));
            }
        });
    }

    private BaseHolder<Object> onCreateVisitsHolder(ViewGroup parent) {

        View view = AndroidUtils.inflate(parent, R.layout.layout_visits);
        // The click listener is handed over here at creation, so a listener set on the adapter
        // afterwards does not reach this holder.
        VisitsHolder holder = new VisitsHolder(view, isLandscape, clickListener);
        holder.setVisitsListener(visitsListener);
        return holder;
    }

    private BaseHolder<Object> onCreateErrorHolder(ViewGroup parent) {

        View view = AndroidUtils.inflate(parent, R.layout.layout_error_connection);
        ErrorHolder holder = new ErrorHolder(view);
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The failed item and its position go to the error listener, and then the error
                // view is hidden.
                errorListener.onItemClick(getItem(position), position);
                holder.setVisibility(false);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateBannerHolder(ViewGroup parent) {

        View view = AndroidUtils.inflate(parent, R.layout.item_espacio_publicitario);
        return new BannerHolder(view);
    }

    public void setErrorLayout() {

        submitList(new ArrayList<>());
        // An EmptyStackException is neither a DTO nor an Integer, so ChannelType classifies it as
        // ERROR and the list shows a single error row.
        submitList(Collections.singletonList(new EmptyStackException()));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<Object> holder, int i) {

        Object item = getItem(i);
        Context context = holder.itemView.getContext();
        if (holder instanceof BannerHolder) {
            if (isSpecials) {
                // Below position 19 the Integer item itself indexes the special banner array. From
                // position 19 on, successive binds alternate between banners[2] and banners[4]
                // through bannerCount.
                AdView [] banners = SeccionesActivity.getSpecialBanners(context);
                if (i >= 19) {
                    // Past the fixed slots, banners rotate in a cycle
                    AdView banner = null;
                    switch (bannerCount) {
                        case 0:
                            banner = banners[2];
                            bannerCount++;
                            break;
                        case 1:
                            banner = banners[4];
                            bannerCount = 0;
                            break;
                    }
                    holder.bind(banner);
                } else holder.bind(banners[(Integer)item]);
            } else {
                AdView [] banners = SeccionesActivity.getBanners(context);
                // Regular lists index banners by the item up to position 20. From position 21 on,
                // successive binds cycle through banners[1], banners[3] and banners[5], then back
                // to banners[1].
                if (i >= 21) {
                    AdView banner = null;
                    switch (bannerCount) {
                        case 0:
                            banner = banners[1];
                            bannerCount++;
                            break;
                        case 1:
                            banner = banners[3];
                            bannerCount++;
                            break;
                        case 2:
                            banner = banners[5];
                            bannerCount = 0;
                            break;
                    }
                    holder.bind(banner);
                } else holder.bind(banners[(Integer)item]);
            }
        } else if (holder instanceof MainHolder) {
            // The special flag has to be set before bind, because bind reads it to choose which
            // banner array supplies index 0.
            if (isSpecials) {
                ((MainHolder) holder).setSpecial(true);
            }
            holder.bind(item);
        } else holder.bind(item);
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder<Object> holder) {

        super.onViewAttachedToWindow(holder);
        // LiveHolder instances only run while on screen: they are resumed on attach and paused on
        // detach.
        if (holder instanceof LiveHolder) ((LiveHolder) holder).onResume();
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder<Object> holder) {

        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LiveHolder) ((LiveHolder) holder).onPause();
    }

    public void resetBanners() {
        // Restarts the rotation, so the next bind past the fixed slots takes the first banner of
        // the cycle again.
        bannerCount = 0;
    }

}
