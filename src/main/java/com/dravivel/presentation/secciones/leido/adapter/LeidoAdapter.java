/*
 * Shows a mixed list of notes, ad slots and error rows in a RecyclerView, diffing updates with
 * EqualsCallback. Each item's class and position pick a LeidoType, and its ordinal is used as the
 * view type. onCreateViewHolder turns that ordinal back into a type and inflates the matching
 * holder. onBindViewHolder then hands each holder its item, except ad slots, which get an AdView
 * from SeccionesActivity. Note clicks go to clickListener with the clicked NoteDTO, and error
 * clicks go to errorListener; both look up the item by the holder's current adapter position.
 * Holders that implement LiveHolder are resumed and paused as they attach to and detach from the
 * window.
 */
package com.dravivel.presentation.secciones.leido.adapter;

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
import com.dravivel.presentation.secciones.leido.adapter.blog.LeidoBlogHolder;
import com.dravivel.presentation.secciones.leido.adapter.general.LeidoGeneralHolder;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LeidoAdapter extends ListAdapter<Object, BaseHolder<Object>> {

    /**
     * Receives clicks on main, general and blog rows; it is called without a null check, so it
     * must be set before any such row can be clicked.
     */
    private OnItemClickListener<NoteDTO> clickListener;
    /**
     * Receives clicks on error rows, together with the item at that position.
     */
    private OnItemClickListener<Object>  errorListener;

    /**
     * When true, the next submitList first clears the list and only then submits the new one.
     */
    private boolean waitingRefresh;

    /**
     * Cycles 0, 1, 2 to pick the banner for ad slots at position 42 or later. It advances on every
     * such bind, not per position, so a slot that is bound again may show a different banner.
     */
    private int bannerCount = 0;

    public LeidoAdapter(){
        super(new EqualsCallback());
    }

    public void setClickListener(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    public void setErrorListener(OnItemClickListener<Object> errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void submitList(List<Object> list) {
        if(waitingRefresh){
            waitingRefresh = false;
            // The flag is cleared first, so both inner calls reach super.submitList. The empty
            // list is diffed and applied before the callback submits the real list, which means
            // every old row is removed before the new rows are inserted.
            submitList(new ArrayList<>(), () -> submitList(list));
        }else{
            super.submitList(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the LeidoType ordinal; for example, a NoteDTO at position 0 gives MAIN,
        // whose ordinal is 0.
        return LeidoType.getType(position, getItem(position)).ordinal();
    }

    @Override
    public BaseHolder<Object> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reverses getItemViewType: i is an ordinal, so values()[i] recovers the type. AD_BANNER
        // and AD_RECTANGLE both fall through to the banner holder.
        LeidoType type = LeidoType.getType(i);
        // <editor-fold defaultstate="collapsed" desc="ITEMS SELECTION">
        return LeidoType.MAIN.equals(type) ? onCreateNoteHolder(viewGroup, R.layout.item_leido_main, true)
             : LeidoType.GENERAL.equals(type) ? onCreateNoteHolder(viewGroup, R.layout.item_leido_general, false)
             : LeidoType.OPINION.equals(type) ? onCreateOpinionHolder(viewGroup)
             : LeidoType.ERROR.equals(type) ? onCreateErrorHolder(viewGroup)
             : onCreateBannerHolder(viewGroup);
        // </editor-fold>
    }

    /**
     * Main and general rows share one holder class; isMain makes the holder load the large image
     * instead of the thumbnail.
     */
    private BaseHolder<Object> onCreateNoteHolder(ViewGroup viewGroup, int layout, boolean isMain) {
        LeidoGeneralHolder holder = new LeidoGeneralHolder(AndroidUtils.inflate(viewGroup, layout), isMain);
        return holder.setClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example after it
                // was removed during an update, so getItem would have no valid index.
                if (position == RecyclerView.NO_POSITION) return;
                NoteDTO dto = (NoteDTO) getItem(position);
                clickListener.onItemClick(dto, position);
            }
        });
    }

    /**
     * Blog rows use LeidoBlogHolder but report clicks through the same clickListener as other
     * notes.
     */
    private BaseHolder<Object> onCreateOpinionHolder(ViewGroup viewGroup) {
        LeidoBlogHolder holder = new LeidoBlogHolder(AndroidUtils.inflate(viewGroup, R.layout.item_blog));
        return holder.setClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                NoteDTO dto = (NoteDTO) getItem(position);
                clickListener.onItemClick(dto, position);
            }
        });
    }

    private BaseHolder<Object> onCreateErrorHolder(ViewGroup viewGroup) {
        View view = AndroidUtils.inflate(viewGroup, R.layout.layout_error_connection);

        ErrorHolder holder = new ErrorHolder(view);
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                errorListener.onItemClick(getItem(position), position);
                // After reporting the click, the error row hides itself before any refreshed list
                // arrives.
                holder.setVisibility(false);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateBannerHolder(ViewGroup viewGroup) {
        View view = AndroidUtils.inflate(viewGroup, R.layout.item_espacio_publicitario);
        return new BannerHolder(view);
    }

//region OVERRIDES
    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        Object item = getItem(position);
        Context context = holder.itemView.getContext();
        if(holder instanceof BannerHolder){
            // Ad slots before position 42 carry their banner index as an Integer item; for
            // example, an item of 2 binds getBanners(context)[2].
            if (position >= 42) {
                // Past the fixed slots, rotate through banners 1, 3 and 5
                AdView banner = null;
                // The counter goes 0 to 1 to 2 and then back to 0, so the fourth bind past
                // position 42 shows banner [1] again.
                switch (bannerCount) {
                    case 0: {
                        banner = SeccionesActivity.getBanners(context)[1];
                        bannerCount++;
                        break;
                    }
                    case 1: {
                        banner = SeccionesActivity.getBanners(context)[3];
                        bannerCount++;
                        break;
                    }
                    case 2: {
                        banner = SeccionesActivity.getBanners(context)[5];
                        bannerCount = 0;
                        break;
                    }
                }
                holder.bind(banner);
            } else{
                holder.bind(SeccionesActivity.getBanners(context)[(int) item]);
            }
        }else{
            // Non-banner holders receive the item itself; the note holders cast it to NoteDTO.
            holder.bind(item);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder<Object> holder) {
        // Pairs with onViewDetachedFromWindow, so a LiveHolder is resumed only while its view is
        // attached to the window.
        super.onViewAttachedToWindow(holder);
        if(holder instanceof LiveHolder){
            ((LiveHolder) holder).onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder<Object> holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof LiveHolder){
            ((LiveHolder) holder).onPause();
        }
    }
//endregion
}
