/*
 * Binds a list of DelDiaDTO sections to item views and passes taps outward. A cover tap goes to
 * the registered OnDelDiaClickListener with the position and name. A download tap goes straight to
 * the fragment's onClicDescarga. The land flag, given at construction or through setItemList,
 * picks the cell width and whether names show. setItemList only swaps the data, so the caller must
 * notify the adapter.
 */
package com.dravivel.presentation.home.impreso.deldia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.presentation.home.impreso.deldia.DelDiaFragment;
import com.dravivel.utils.GlideUtils;

import java.util.List;

/**
 * Sections of the day's edition: pages of the pager, or cells of the grid on wide screens (land),
 * where each cell also shows its name. A tap on the cover opens the section; the download icon
 * downloads its PDF.
 */
public class DelDiaAdapter extends RecyclerView.Adapter<DelDiaAdapter.DelDiaViewHolder> {

    /**
     * Section images are paths on the image host, like the pages DelDiaCompletaAdapter shows.
     */
    private static final String IMAGE_BASE = "https://cdn.periodico.example/";

    private List<DelDiaDTO> items;
    private final DelDiaFragment fragment;
    private boolean land;
    /**
     * Must be set before the first cover tap, because bind calls it without a null check.
     */
    private OnDelDiaClickListener onDelDiaClickListener;

    public DelDiaAdapter(List<DelDiaDTO> items, DelDiaFragment fragment, boolean land) {
        this.items = items;
        this.fragment = fragment;
        this.land = land;
    }

    public interface OnDelDiaClickListener {
        void delDiaClick(Integer clickeado, String nameSelected);
    }

    public void setOnDelDiaClickListener(OnDelDiaClickListener onDelDiaClickListener) {
        this.onDelDiaClickListener = onDelDiaClickListener;
    }

    /**
     * Width is only set in onCreateViewHolder, so holders that already exist keep their old width
     * after land changes.
     */
    public void setItemList(List<DelDiaDTO> items, boolean land) {
        this.items = items;
        this.land = land;
    }

    @NonNull
    @Override
    public DelDiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_del_dia, parent, false);
        // Grid cells take the width of their cover; pager pages fill the pager.
        if (land) view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new DelDiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DelDiaViewHolder holder, int position) {
        DelDiaDTO item = items.get(position);
        // The item's image path is appended to IMAGE_BASE with no separator added.
        GlideUtils.loadImage(IMAGE_BASE + item.getImage(), holder.imagen);
        holder.nombre.setText(item.getName());
        // Set on every bind, because a recycled holder keeps the visibility of the item it showed
        // before.
        holder.nombre.setVisibility(land ? View.VISIBLE : View.GONE);
        // The position is read at tap time, not at bind time, so it follows later moves in the
        // list; the name comes from the item that was bound.
        holder.imagen.setOnClickListener(v -> onDelDiaClickListener.delDiaClick(holder.getAdapterPosition(), item.getName()));
        holder.descarga.setOnClickListener(v -> fragment.onClicDescarga(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DelDiaViewHolder extends RecyclerView.ViewHolder {

        final ImageView imagen;
        final TextView nombre;
        final ImageView descarga;

        DelDiaViewHolder(@NonNull View itemView) {
            super(itemView);
            imagen = itemView.findViewById(R.id.imagenDelDia);
            nombre = itemView.findViewById(R.id.nombreDelDia);
            descarga = itemView.findViewById(R.id.descargaDelDia);
        }
    }
}
