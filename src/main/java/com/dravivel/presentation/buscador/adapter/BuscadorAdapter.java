/*
 * Feeds a search results list that mixes note, TV, error and ad-slot items in one RecyclerView.
 * Each item is classified by BuscadorHolderType.getType, and the constant's ordinal becomes the
 * view type. onCreateViewHolder turns that ordinal back into a constant and picks a holder
 * factory. The clickable factories attach a single-click handler that looks up the item when the
 * click happens and passes its note or TV object to the click listener. Ad slots are Integer items
 * bound to views from BuscadorActivity.getBanners, and LiveHolder rows are resumed and paused as
 * they enter and leave the window.
 */
package com.dravivel.presentation.buscador.adapter;

import android.content.Context;
import android.util.Log;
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
import com.dravivel.data.model.browser.BuscadorMainDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.buscador.adapter.blog.BlogHolder;
import com.dravivel.presentation.buscador.adapter.general.GeneralHolder;
import com.dravivel.presentation.buscador.adapter.main.MainBlogHolder;
import com.dravivel.presentation.buscador.adapter.main.MainHolder;
import com.dravivel.presentation.buscador.adapter.main.MainTvHolder;
import com.dravivel.presentation.buscador.adapter.tv.TVHolder;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class BuscadorAdapter extends ListAdapter<Object, BaseHolder<Object>> {

    /**
     * Receives the clicked row's NoteDTO or TvDTO, never the BuscadorMainDTO wrapper, with its
     * adapter position; it must be set before the first click because the handlers call it without
     * a null check.
     */
    private OnItemClickListener<Object> clickListener;
    private OnItemClickListener<Object> errorListener;

    /**
     * Step in the banner rotation used for banner rows at position 42 or later. It is shared by
     * every bind, so it advances on each such bind, rebinds while scrolling included, rather than
     * once per distinct row.
     */
    private int bannerCount = 0;

    public void setClickListener(OnItemClickListener<Object> clickListener) {
        this.clickListener = clickListener;
    }

    public void setErrorListener(OnItemClickListener<Object> errorListener) {
        this.errorListener = errorListener;
    }

    public BuscadorAdapter() {
        // ListAdapter diffs each submitted list against the previous one with this callback to
        // work out which rows changed.
        super(new EqualsCallback());
    }

    /**
     * When true, the next submitList clears the list before showing the new one; only that one
     * call uses it.
     */
    private boolean waitingRefresh;

    public void setWaitingRefresh(boolean waitingRefresh) {
        this.waitingRefresh = waitingRefresh;
    }

    @Override
    public void submitList(List<Object> list) {
        // The flag is cleared first so the nested call from the commit callback goes straight to
        // super. Committing an empty list and then the real one makes the differ treat every row
        // as newly inserted instead of matching it against the old rows.
        if (waitingRefresh) {
            waitingRefresh = false;
            submitList(new ArrayList<>(), () -> submitList(list));
        } else {
            super.submitList(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, which getType(int) maps back to a constant; the
        // mapping stays consistent as long as both sides use the same enum.
        Object o = getItem(position);
        BuscadorHolderType type = BuscadorHolderType.getType(o);
        return type.ordinal();
    }

    @NonNull
    @Override
    public BaseHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BuscadorHolderType type = BuscadorHolderType.getType(viewType);
        Log.e("MAIN", "TYPE XXX:" + type);
        // AD_BANNER, AD_RECTANGLE and any type not listed all fall through to the banner holder.
        // MAIN and MAIN_POST share MainHolder, and GENERAL and POST share GeneralHolder, differing
        // only in layout.
        return BuscadorHolderType.MAIN.equals(type) ? onCreateMainHolder(R.layout.item_buscador_main, parent)
                : BuscadorHolderType.MAIN_BLOG.equals(type) ? onCreateMainBlogHolder(parent)
                : BuscadorHolderType.MAIN_POST.equals(type) ? onCreateMainHolder(R.layout.item_buscador_main_post, parent)
                : BuscadorHolderType.MAIN_TV.equals(type) ? onCreateMainTvHolder(parent)
                : BuscadorHolderType.GENERAL.equals(type) ? onCreateGeneralHolder(R.layout.item_buscador, parent)
                : BuscadorHolderType.BLOG.equals(type) ? onCreateBlogHolder(parent)
                : BuscadorHolderType.POST.equals(type) ? onCreateGeneralHolder(R.layout.item_buscador_post, parent)
                : BuscadorHolderType.TV.equals(type) ? onCreateTvHolder(parent)
                : BuscadorHolderType.ERROR.equals(type) ? onCreateErrorHolder(parent)
                : onCreateBannerHolder(parent);
    }

    private BaseHolder<Object> onCreateMainHolder(int id, ViewGroup parent) {
        MainHolder holder = new MainHolder(
                AndroidUtils.inflate(
                        parent,
                        id));
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The position is read at click time, not captured at creation, because recycled
                // holders move between rows; NO_POSITION means the row is gone or a layout is
                // pending, so the click is dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object o = getItem(position);
                // Main rows unwrap the BuscadorMainDTO so the listener gets the inner note, not
                // the wrapper.
                BuscadorMainDTO dto = (BuscadorMainDTO) o;
                NoteDTO noteDTO = (NoteDTO) dto.getNote();
                clickListener.onItemClick(noteDTO, position);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateMainBlogHolder(ViewGroup parent) {
        MainBlogHolder holder = new MainBlogHolder(
                AndroidUtils.inflate(
                        parent,
                        R.layout.item_buscador_main_blog));
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object o = getItem(position);
                BuscadorMainDTO dto = (BuscadorMainDTO) o;
                NoteDTO noteDTO = (NoteDTO) dto.getNote();
                clickListener.onItemClick(noteDTO, position);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateMainTvHolder(ViewGroup parent) {
        MainTvHolder holder = new MainTvHolder(
                AndroidUtils.inflate(
                        parent,
                        R.layout.item_buscador_main_tv));
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object o = getItem(position);
                BuscadorMainDTO dto = (BuscadorMainDTO) o;
                // Main TV rows carry a TvDTO inside the wrapper, matching the MAIN_TV branch of
                // getType.
                TvDTO tvDTO = (TvDTO) dto.getNote();
                clickListener.onItemClick(tvDTO, position);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateGeneralHolder(int id, ViewGroup parent) {
        GeneralHolder holder = new GeneralHolder(
                AndroidUtils.inflate(
                        parent,
                        id));
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object o = getItem(position);
                // General and post rows hold the NoteDTO directly in the list, with no wrapper.
                NoteDTO dto = (NoteDTO) o;
                clickListener.onItemClick(dto, position);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateBlogHolder(ViewGroup parent) {
        BlogHolder holder = new BlogHolder(
                AndroidUtils.inflate(
                        parent,
                        R.layout.item_buscador_blog));
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object o = getItem(position);
                NoteDTO dto = (NoteDTO) o;
                clickListener.onItemClick(dto, position);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateTvHolder(ViewGroup parent) {
        TVHolder holder = new TVHolder(
                AndroidUtils.inflate(
                        parent,
                        R.layout.item_buscador_tv));
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Object o = getItem(position);
                TvDTO dto = (TvDTO) o;
                clickListener.onItemClick(dto, position);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateErrorHolder(ViewGroup parent) {
        // Error rows get no click handler.
        View view = AndroidUtils.inflate(parent, R.layout.layout_no_results);
        return new ErrorHolder(view);
    }

    private BaseHolder<Object> onCreateBannerHolder(ViewGroup parent) {
        View view = AndroidUtils.inflate(parent, R.layout.item_espacio_publicitario);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<Object> holder, int position) {
        // Banner rows are detected by holder class, which covers both the AD_BANNER and
        // AD_RECTANGLE view types.
        Object o = getItem(position);
        Context context = holder.itemView.getContext();
        if (holder instanceof BannerHolder) {
            // Below position 42 the Integer item itself indexes the banner array; for example, an
            // item 3 at position 20 binds getBanners(context)[3].
            if (position >= 42) {
                // Past the fixed slots, rotate through banners 1, 3 and 5
                AdView ad = null;
                // A count of 0 picks index 1 and becomes 1, 1 picks index 3 and becomes 2, and 2
                // picks index 5 and resets to 0.
                switch (bannerCount) {
                    case 0:
                        ad = BuscadorActivity.getBanners(context)[1];
                        bannerCount++;
                        break;
                    case 1:
                        ad = BuscadorActivity.getBanners(context)[3];
                        bannerCount++;
                        break;
                    case 2:
                        ad = BuscadorActivity.getBanners(context)[5];
                        bannerCount = 0;
                        break;
                }
                holder.bind(ad);
            } else {
                holder.bind(BuscadorActivity.getBanners(context)[(Integer) o]);
            }
        } else {
            // Other holders cast the item to the class that their getType branch guarantees.
            holder.bind(o);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<Object> holder) {
        // The onResume and onPause calls on LiveHolder rows follow the row's time in the window.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof LiveHolder) {
            ((LiveHolder) holder).onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<Object> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LiveHolder) {
            ((LiveHolder) holder).onPause();
        }
    }
}
