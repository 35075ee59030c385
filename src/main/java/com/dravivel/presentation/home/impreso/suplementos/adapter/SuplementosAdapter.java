/*
 * Shows a list of supplements in a RecyclerView, each row an image loaded with Glide plus a name,
 * and reports taps on the image back to the owning fragment by position. The adapter inflates
 * item_suplementos rows and binds the item at each position, while its view holder caches the two
 * child views and performs the image load.
 */
package com.dravivel.presentation.home.impreso.suplementos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.data.model.impreso.SuplementoDTO;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosFragment;

import java.util.List;

public class SuplementosAdapter extends RecyclerView.Adapter<SuplementosAdapter.SuplementoViewHolder> {
    List<SuplementoDTO> items;
    SuplementosFragment listener;

    public SuplementosAdapter(List<SuplementoDTO> items, SuplementosFragment listener){
        this.items = items;
        this.listener = listener;
    }


    @NonNull
    @Override
    public SuplementoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches rows itself.
        return new SuplementoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suplementos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuplementoViewHolder holder, int position) {
        String image = items.get(position).getImage();
        holder.setImagen(listener.getContext(), image);
        holder.nombreSuplemento.setText(items.get(position).getName());
        holder.imagenSuplemento.setOnClickListener(view -> {
            // The position is captured when the row is bound, so the fragment receives the index
            // as it was at that bind.
            listener.enviaCompleta(position);
        });

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes made to it elsewhere show only after the
        // adapter is notified.
        return items.size();
    }

    class SuplementoViewHolder extends RecyclerView.ViewHolder {

        private ImageView imagenSuplemento;
        private TextView nombreSuplemento;


        public SuplementoViewHolder(@NonNull View itemView) {
            super(itemView);
            imagenSuplemento = itemView.findViewById(R.id.imagenSuplemento);
            nombreSuplemento = itemView.findViewById(R.id.tituloSuplementos);

        }

        public void setImagen(Context context, String URL) {
            // The same placeholder drawable is shown while loading and when the load fails.
            Glide.with(context).load(URL).error(R.drawable.ic_placeholder).placeholder(R.drawable.ic_placeholder).into(imagenSuplemento);
        }

    }
}
