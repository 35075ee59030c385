/*
 * Displays a given list of notes as cards with a title, a thumbnail and a date. A tap on a card
 * reports the tapped note and its index to a listener that is set after construction.
 */
package com.dravivel.presentation.home.portada.adapter.mynews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.GlideUtils;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class PortadaTemasAdapter extends RecyclerView.Adapter<PortadaTemasAdapter.TemasPagerHolder> {

    private ArrayList<NoteDTO> data;
    private OnItemClickListener<NoteDTO> noteClickListener;

    public PortadaTemasAdapter(ArrayList<NoteDTO> data) {
        this.data = data;
    }

    public void setClickListener(@Nonnull OnItemClickListener<NoteDTO> listener) {
        noteClickListener = listener;
    }

    @NonNull
    @Override
    public TemasPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TemasPagerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tema_noticia, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TemasPagerHolder holder, int position) {

        // Because getItemCount returns data.size(), position is always below the size, so pos
        // equals position. An empty list gives a count of zero and this method is not called, so
        // the modulo never divides by zero.
        int pos = position % data.size();

        holder.titulo.setText(data.get(pos).getTitle());
        // Passes the thumb style URL for both URL arguments of GlideUtils.loadImage.
        GlideUtils.loadImage(data.get(pos).getImage().getStyles().getThumb(), data.get(pos).getImage().getStyles().getThumb(), holder.image, null);

        FormatUtils.setOnlyDate(holder.time, data.get(pos).getTaxonomy(), data.get(pos).getCreated());

        // A new listener is set on every bind so a recycled card reports the note it now shows;
        // setClickListener must have been called before the first tap.
        holder.clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteClickListener.onItemClick(data.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TemasPagerHolder extends RecyclerView.ViewHolder {

        TextView titulo;
        ImageView image;
        TextView time;
        ConstraintLayout clickable;

        public TemasPagerHolder(@NonNull View itemView) {
            super(itemView);
            titulo = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            time = itemView.findViewById(R.id.time);
            clickable = itemView.findViewById(R.id.clickable);
        }
    }
}
