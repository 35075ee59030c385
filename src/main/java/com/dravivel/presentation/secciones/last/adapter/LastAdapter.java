/*
 * Feeds a RecyclerView from a mixed list of note, error and banner items, with EqualsCallback
 * deciding when submitted lists differ. Each position's view type is the ordinal of
 * ChannelType.getType(position, item), and onCreateViewHolder maps that ordinal back to a holder:
 * a note row for SINGLE, an error row for ERROR, and a banner row for any other type. Note and
 * error clicks are forwarded to the listeners given through the two setters. Holders that
 * implement LiveHolder are resumed when attached to the window and paused when detached.
 */
package com.dravivel.presentation.secciones.last.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.error.ErrorHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.channel.adapter.ChannelType;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class LastAdapter extends ListAdapter<Object, BaseHolder<Object>> {

    protected OnItemClickListener<NoteDTO> clickListener;

    private OnItemClickListener<Object> errorListener;

    /**
     * Shared by all banner holders. It cycles 0, 1, 2 as banners at position 24 or later are
     * bound, and picks which trailing banner slot comes next.
     */
    private int bannerCount = 0;

    public LastAdapter() {
        super(new EqualsCallback());
    }

    public void setClickListener(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    public void setErrorListener(OnItemClickListener<Object> errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public int getItemViewType(int position) {
        return ChannelType.getType(position, this.getItem(position)).ordinal();
    }

    @Override
    public BaseHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        ChannelType type = ChannelType.getType(viewType);
        return ChannelType.SINGLE.equals(type) ? onCreateSingleHolder(parent) : ChannelType.ERROR.equals(type) ? onCreateErrorHolder(parent) : onCreateBannerHolder(parent);
    }

    protected BaseHolder<Object> onCreateSingleHolder(ViewGroup parent) {
        View view = AndroidUtils.inflate(parent, R.layout.item_last);
        LastHolder holder = new LastHolder(view);
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int pos = holder.getAdapterPosition();
                // A click that arrives while the holder has no position is ignored. The cast
                // assumes a SINGLE holder is only ever bound to a NoteDTO.
                if (pos == RecyclerView.NO_POSITION) return;
                NoteDTO note = (NoteDTO) LastAdapter.this.getItem(pos);
                // clickListener must already be set before a click arrives; it receives the
                // NoteDTO at that position and its index.
                LastAdapter.this.clickListener.onItemClick(note, pos);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateErrorHolder(ViewGroup parent) {
        View view = AndroidUtils.inflate(parent, R.layout.layout_error_connection);
        ErrorHolder holder = new ErrorHolder(view);
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // The error item at that position is passed to errorListener as the retry request,
                // and then the error row hides itself.
                LastAdapter.this.errorListener.onItemClick(LastAdapter.this.getItem(pos), pos);
                holder.setVisibility(false);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateBannerHolder(ViewGroup parent) {
        View view = AndroidUtils.inflate(parent, R.layout.item_espacio_publicitario);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        Object item = getItem(position);
        Context context = holder.itemView.getContext();
        // Banners below position 24 come from getBanners. Banners from position 24 on come from
        // the rotation below.
        if (holder instanceof BannerHolder) {
            // The choice depends on bind order, not position. Three banner binds at position 24 or
            // later take slots 1, 3 and 4, and the fourth bind takes slot 1 again, so rebinding a
            // position may show a different banner.
            if (position >= 24) {
                // Past the fixed banners, rotate through the trailing banner slots
                AdView adView = null;
                switch (bannerCount) {
                    case 0:
                        adView = SeccionesActivity.getLastBanners(context)[1];
                        bannerCount++;
                        break;
                    case 1:
                        adView = SeccionesActivity.getLastBanners(context)[3];
                        bannerCount++;
                        break;
                    case 2:
                        adView = SeccionesActivity.getLastBanners(context)[4];
                        bannerCount = 0;
                        break;
                }
                holder.bind(adView);
            } else {
                // Here the item itself is the index. It must be an Integer, which is unboxed to
                // pick the AdView from the array getBanners returns.
                AdView adView = SeccionesActivity.getBanners(context)[((int) item)];
                holder.bind(adView);
            }
        } else holder.bind(item);
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder<Object> holder) {
        super.onViewAttachedToWindow(holder);
        // Pairs with the detach hook: a LiveHolder gets onResume on each attach and onPause on
        // each detach.
        if (holder instanceof LiveHolder)
            ((LiveHolder) holder).onResume();
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder<Object> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LiveHolder)
            ((LiveHolder) holder).onPause();
    }
}
