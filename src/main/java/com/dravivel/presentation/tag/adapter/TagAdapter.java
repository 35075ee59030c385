/*
 * Reuses the parent adapter's list but builds note rows from the item_contenido_infinito layout
 * and turns banner rows into entries of TagActivity's banner array. Note rows report clicks
 * through the inherited clickListener, and every other holder is bound with its list item
 * unchanged.
 */
package com.dravivel.presentation.tag.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.home.portada.adapter.contenidoInfinito.ContenidoInfinitoHolder;
import com.dravivel.presentation.secciones.last.adapter.LastAdapter;
import com.dravivel.presentation.tag.TagActivity;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class TagAdapter extends LastAdapter {

    @Override
    protected BaseHolder<Object> onCreateSingleHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.item_contenido_infinito);
        ContenidoInfinitoHolder holder = new ContenidoInfinitoHolder(v);
        holder.setOnClickListener(new SingleClickListener() {

            @Override
            protected void onSingleClick(View v) {
                // The position is read when the click happens, not when the holder is built,
                // because the same holder is reused for other rows as the list scrolls.
                int position = holder.getAdapterPosition();
                // The cast relies on rows made by this method only ever holding NoteDTO items.
                NoteDTO noteDTO = (NoteDTO) getItem(position);
                clickListener.onItemClick(noteDTO, position);
            }
        });

        return holder;
    }


    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        Object item = getItem(position);
        Context context = holder.itemView.getContext();

        if (holder instanceof BannerHolder) {
            // Banner items hold the index of the banner to show
            item = TagActivity.getBanners(context)[(int) item];
        }

        // Holders other than BannerHolder get the raw list item.
        holder.bind(item);
    }
}
