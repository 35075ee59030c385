/*
 * Feeds a RecyclerView list whose items are note pairs, Integer ad slots, or any other object,
 * which is shown as an error row. Each item is mapped to a PostType whose ordinal is the view
 * type, and onCreateViewHolder maps that ordinal back to build a pair, error or banner holder.
 * Taps on either note of a pair go to the note click listener, and taps on an error row go to the
 * error listener. Holders that are LiveHolders are resumed and paused as they enter and leave the
 * window. Calling setWaitingRefresh before submitList makes the next list replace the old one
 * through an empty list.
 */
package com.dravivel.presentation.secciones.post.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.error.ErrorHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.post.PostPairDTO;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.post.adapter.pair.PairHolder;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends ListAdapter<Object, BaseHolder<Object>> {

    /**
     * Position in the 1, 3, 5 banner rotation used for ad slots at position 26 or later. It lives
     * across binds, so which banner a slot gets depends on the order of binds, not on the slot's
     * position.
     */
    private int bannerCount = 0;

    @Nullable
    private OnItemClickListener<NoteDTO> clickListener;

    @Nullable private OnItemClickListener<Object> errorListener;

    /**
     * When true, the next submitList clears the list before showing the new one, and the flag is
     * reset after that single use.
     */
    private boolean waitingRefresh;

    public PostAdapter() {
        super(new EqualsCallback());
    }

    public void setClickListener(@Nullable final OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    public void setErrorListener(@Nullable final OnItemClickListener<Object> errorListener) {
        this.errorListener = errorListener;
    }

    public void setWaitingRefresh(final boolean waitingRefresh) {
        this.waitingRefresh = waitingRefresh;
    }

    @Override
    public void submitList(@Nullable final List<Object> list) {
        if (waitingRefresh) {
            waitingRefresh = false;
            // The flag is reset first, so the callback's submitList goes straight to super. The
            // empty list is committed first, so the new items are inserted fresh instead of being
            // diffed against the old rows.
            submitList(new ArrayList<>(), () -> submitList(list));
        } else {
            super.submitList(list);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The ordinal is the view type, and onCreateViewHolder decodes it with
        // PostType.getType(int), so both sides follow the enum's declaration order.
        return PostType.getType(position, getItem(position)).ordinal();
    }

    @NonNull
    @Override
    public BaseHolder<Object> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final PostType type = PostType.getType(viewType);
        // AD_BANNER and AD_RECTANGLE both fall through to the banner holder.
        return PostType.MAIN.equals(type)? onCreatePairHolder(parent, true) :
               PostType.PAIR.equals(type)? onCreatePairHolder(parent, false) :
               PostType.ERROR.equals(type)? onCreateErrorHolder(parent) :
                       onCreateBannerHolder(parent);
    }

    private BaseHolder<Object> onCreatePairHolder(final ViewGroup parent, final boolean isMain) {
        final PairHolder holder = new PairHolder(AndroidUtils.inflate(parent, R.layout.layout_post_pair), isMain);
        return holder.setClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(@NonNull final View view) {
                // The position is read at click time, because the holder may have been rebound or
                // removed since it was created.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                final PostPairDTO pair = (PostPairDTO) getItem(position);
                // The clicked view is compared with the first note's view to decide which note of
                // the pair was tapped.
                final boolean isFirst = view == holder.getFirst();
                final NoteDTO item = isFirst? pair.getFirst() : pair.getSecond();
                // The reported index is the row position doubled, plus 0 or 1 for the note; for
                // example, the second note in row 3 gives (3 << 1) + 1 = 7.
                clickListener.onItemClick(item, (position << 1) + (isFirst? 0 : 1));
            }
        });
    }

    private BaseHolder<Object> onCreateErrorHolder(final ViewGroup parent) {
        final View view = AndroidUtils.inflate(parent, R.layout.layout_error_connection);
        final ErrorHolder holder = new ErrorHolder(view);
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(@NonNull final View view) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                errorListener.onItemClick(getItem(position), position);
                // The error row hides itself after reporting the tap.
                holder.setVisibility(false);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateBannerHolder(final ViewGroup parent) {
        final View view = AndroidUtils.inflate(parent, R.layout.item_ep_padding);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseHolder<Object> holder, final int position) {
        final Object item = getItem(position);
        final Context context = holder.itemView.getContext();
        if (holder instanceof BannerHolder) {
            // Below position 26, the Integer item itself is the index into the banner array; for
            // example, item 2 binds banner 2.
            if(position < 26) {
                Object banner = SeccionesActivity.getBanners(context)[(int) item];
                holder.bind(banner);
            }else{
                AdView banner = null;

                // Rotates through banners 1, 3 and 5 for later positions
                switch (bannerCount){
                    case 0:
                        banner = SeccionesActivity.getBanners(context)[1];
                        bannerCount++;
                        break;
                    case 1:
                        banner = SeccionesActivity.getBanners(context)[3];
                        bannerCount++;
                        break;
                    case 2:
                        banner = SeccionesActivity.getBanners(context)[5];
                        bannerCount = 0;
                        break;
                }
                holder.bind(banner);

            }
        } else {
            holder.bind(item);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final BaseHolder<Object> holder) {
        super.onViewAttachedToWindow(holder);
        // Only LiveHolders react here: they are resumed while attached and paused once detached.
        if (holder instanceof LiveHolder) {
            final LiveHolder liveHolder = (LiveHolder) holder;
            liveHolder.onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final BaseHolder<Object> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LiveHolder) {
            final LiveHolder liveHolder = (LiveHolder) holder;
            liveHolder.onPause();
        }
    }
}
