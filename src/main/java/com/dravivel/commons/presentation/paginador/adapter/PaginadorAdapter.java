/*
 * Feeds page thumbnail URLs to the picker strip and draws the current page with a separate
 * "active" layout. A parallel list of booleans marks the active row. setCurrentItem moves the
 * single true flag, and the view type read from that flag picks the layout. Thumbnail taps and
 * scroll positions are reported back to PaginadorHolder, which also supplies the Context for image
 * loading.
 */
package com.dravivel.commons.presentation.paginador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.commons.presentation.paginador.PaginadorHolder;

import java.util.ArrayList;
import java.util.List;

public class PaginadorAdapter extends RecyclerView.Adapter<PaginadorAdapter.PaginadorViewHolder> {

    /**
     * These values are used only as view type keys compared against each other, so they just need
     * to be distinct.
     */
    final int TYPENORMAL = 626;
    final int TYPEACTIVE = 123;

    int currentItem;
    List<String> urls;
    PaginadorHolder listener;
    /**
     * Holds one entry per URL; only the entry at currentItem is true.
     */
    List<Boolean> activo;

    public PaginadorAdapter(int currentItem, List<String> urls, PaginadorHolder listener) {
        this.currentItem = currentItem;
        this.urls = urls;
        this.listener = listener;
        this.activo = new ArrayList<>();

        for (String s : urls) {
            activo.add(false);
        }
        // With no URLs the flag list is empty, so skipping avoids an index error. With URLs,
        // currentItem must lie within 0 to size-1, or set throws.
        if (urls.size() > 0)
            activo.set(this.currentItem, true);
    }

    /**
     * Clears the old flag before setting the new one. The caller must still notify both positions
     * for the two layouts to swap.
     */
    public void setCurrentItem(int number){
        activo.set(currentItem,false);
        currentItem = number;
        activo.set(currentItem,true);
    }

    @Override
    public int getItemViewType(int position) {

        if (activo.get(position)) {
            return TYPEACTIVE;
        } else {
            return TYPENORMAL;
        }
    }

    @NonNull
    @Override
    public PaginadorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPENORMAL:
                return new PaginadorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginador, parent, false));
            case TYPEACTIVE:
            default:
                return new PaginadorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paginador_active, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PaginadorViewHolder holder, int position) {
        // The click handler captures the bound position. Tapping row 4, for example, sends 4 to
        // onSelectedItem, which moves the highlight and closes the overlay.
        holder.imagenPaginador.setOnClickListener(view -> listener.onSelectedItem(position));

        holder.setImagen(listener.getcontext(), urls.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The scroll listener is added only if the strip uses a LinearLayoutManager and already
        // has items when it is attached.
        if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {

            final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int currentFirstVisible;
                    // Scrolling right reports the last fully visible thumbnail and scrolling left
                    // reports the first, so the label follows the leading edge. For example, with
                    // 10 thumbnails and row 6 last fully visible while moving right, the label
                    // reads 7/10.
                    if (dx > 0) {
                        currentFirstVisible = llm.findLastCompletelyVisibleItemPosition();
                    } else {
                        currentFirstVisible = llm.findFirstCompletelyVisibleItemPosition();
                    }
                          // -1 means no item is fully visible, for example while items are wider
                          // than the strip, and dx 0 is a layout pass, not a scroll; the label is
                          // then left on the page shown.
                          if( currentFirstVisible > -1 && dx != 0 )
                               listener.actualizarTexto(currentFirstVisible + 1);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class PaginadorViewHolder extends RecyclerView.ViewHolder {

        public ImageView imagenPaginador;

        public PaginadorViewHolder(@NonNull View itemView) {
            super(itemView);
            imagenPaginador = itemView.findViewById(R.id.imagenPaginador);
        }

        /**
         * Shows the placeholder until Glide finishes loading the URL.
         */
        public void setImagen(Context context, String url) {

            Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).into(imagenPaginador);

        }
    }


}
