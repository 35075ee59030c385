/*
 * Shows a mixed list of notes and Integer banner-slot markers in a RecyclerView, diffed through
 * ListAdapter. getItemViewType maps each row to a ColumnType ordinal, onCreateViewHolder turns
 * that ordinal back into a column or banner holder and wires one shared click handler, and
 * onBindViewHolder fills notes into ColumnHolder and banners from SeccionesActivity.getBanners. A
 * refresh request set with setWaitingRefresh makes the next submitList pass through an empty list
 * first. The bannerCount field is shared across binds, so which banner a late slot shows depends
 * on the order rows are bound in.
 */
package com.dravivel.presentation.secciones.opinion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.error.ErrorHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.channel.adapter.ChannelType;
import com.dravivel.presentation.secciones.opinion.adapter.column.ColumnHolder;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OpinionColumnAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Rotation counter for banner slots at position 45 or later: 0 picks banner 1, 1 picks banner
     * 3, 2 picks banner 5 and wraps back to 0.
     */
    private int bannerCount = 0;

    /**
     * Set by callers before a reload and consumed by the next submitList call.
     */
    private boolean waitingRefresh;
    private List<Object> waiting;
    private OnItemClickListener<NoteDTO> clickListener;
    private OnItemClickListener<Object> errorListener;

    public void setClickListener(@Nonnull OnItemClickListener<NoteDTO> onItemClick) {
        this.clickListener = onItemClick;
    }

    public void setWaitingRefresh(boolean waitingAnswer) {
        this.waitingRefresh = waitingAnswer;
    }

    public void setErrorListener(OnItemClickListener<Object> errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * When a refresh is pending, the flag is cleared first so the recursive call below takes the
     * plain branch; the empty list is committed and only then, in its commit callback, the new
     * list is submitted, so every row is rebuilt instead of being matched to the old rows.
     */
    @Override
    public void submitList(List<Object> list) {
        if (waitingRefresh) {
            waitingRefresh = false;
            submitList(new ArrayList<>(), () ->
                    submitList(list));
        } else
            super.submitList(list);
    }

    public OpinionColumnAdapter() {
        // Whenever the diff finds the same banner slot in both lists, it is reported as changed so
        // the slot is bound again.
        super(new EqualsCallback<Object>() {
            @Override
            public boolean areContentsTheSame(Object old, Object current) {
                if (current instanceof Integer)
                    return false;
                return super.areContentsTheSame(old, current);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The column side follows the note's place among the notes, banner slots left out.
        int notes = 0;
        // Counts the non-Integer items before this position, so each call costs time linear in the
        // position. Example: items [note, 0, note] give the last note a count of 1 and so RIGHT,
        // though it sits at position 2.
        for (int i = 0; i < position; i++) if (!(getItem(i) instanceof Integer)) notes++;
        return ColumnType.getType(notes, getItem(position)).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The view type is a ColumnType ordinal from getItemViewType, so values() maps it back.
        ColumnType columnType = ColumnType.getType(type);
        Log.e("TYPE", "ERROR: XZ_: " + columnType);

        // RIGHT and LEFT inflate their own column layouts over the same ColumnHolder class;
        // AD_BANNER reaches the banner layout, and every holder gets the same click wrapper.
        return setClickListener(ColumnType.RIGHT.equals(columnType)
                ? new ColumnHolder(AndroidUtils.inflate(parent, R.layout.item_opinion_right_column))
                : ColumnType.LEFT.equals(columnType)
                ? new ColumnHolder(AndroidUtils.inflate(parent, R.layout.item_opinion_left_column))
                : ChannelType.ERROR.equals(columnType)
                ? new ErrorHolder(parent)
                : new BannerHolder(AndroidUtils.inflate(parent, R.layout.item_espacio_publicitario)));
    }

    /**
     * Looks the item up at click time through getAdapterPosition rather than capturing it at
     * creation, since one holder is reused for many rows. Clicks on banner rows or on rows without
     * a position are ignored; note rows go to clickListener, which must be set before a note is
     * clicked.
     */
    private RecyclerView.ViewHolder setClickListener(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object item = getItem(position);
                if (item instanceof NoteDTO)
                    clickListener.onItemClick((NoteDTO) item, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Banner slots store the banner index as the Integer item itself.
        if (getItem(position) instanceof Integer) {
            Context context = viewHolder.itemView.getContext();
            AdView ad = null;

            // Past the fixed banner slots, cycle through banners 1, 3 and 5
            if (position >= 45) {
                switch (bannerCount) {
                    case 1:
                        ad = SeccionesActivity.getBanners(context)[3];
                        bannerCount++;
                        break;
                    case 2:
                        ad = SeccionesActivity.getBanners(context)[5];
                        bannerCount = 0;
                        break;
                    case 0:
                        ad = SeccionesActivity.getBanners(context)[1];
                        bannerCount++;
                        break;
                }
                ((BannerHolder) viewHolder).bind(ad);
            } else
                ((BannerHolder) viewHolder).bind(SeccionesActivity.getBanners(context)[(int) getItem(position)]);

        } else {
            // Any non-Integer item is cast to NoteDTO, so at bind time the list may hold only
            // notes and Integers.
            NoteDTO item = ((NoteDTO) getItem(position));
            ((ColumnHolder) viewHolder).bind(item);
        }
    }

}
