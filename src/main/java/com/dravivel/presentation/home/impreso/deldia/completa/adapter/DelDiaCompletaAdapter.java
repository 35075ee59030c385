/*
 * Binds a list of page image addresses to zoomable image views in a RecyclerView, one item per
 * string. For supplements, each string is used as a full address, and its first "http" becomes
 * "https" if the string has no "https" in it. Otherwise each string is appended to a fixed base
 * address. The holder then loads the address with Glide and shows a placeholder until the image
 * arrives.
 */
package com.dravivel.presentation.home.impreso.deldia.completa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravivel.R;
import com.dravivel.commons.presentation.photoview.PhotoView;
import com.dravivel.presentation.home.impreso.deldia.completa.DelDiaCompletaActivity;

import java.util.List;

public class DelDiaCompletaAdapter extends RecyclerView.Adapter<DelDiaCompletaAdapter.DelDiaCompViewHolder>{

    private DelDiaCompletaActivity listener;
    private List<String> urls;
    private boolean suplementos;

    /**
     * The list is stored by reference, so getItemCount follows later changes to it. The boolean
     * picks which address rule onBindViewHolder applies.
     */
    public DelDiaCompletaAdapter(List<String> urls,  DelDiaCompletaActivity listener, boolean complementos) {
        this.urls = urls;
        this.listener = listener;
        this.suplementos = complementos;
    }

    @NonNull
    @Override
    public DelDiaCompViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DelDiaCompViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_del_dia_completa, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DelDiaCompViewHolder holder, int position) {

        String url;

        if (suplementos){

            url = urls.get(position);

            // A string beginning "http:" becomes "https:". A string that contains "https" anywhere
            // is left as it is.
            if(!url.contains("https")){

                url = url.replaceFirst("http", "https");

            }

        }else{

            // Relative paths are resolved against the image CDN
            url = "https://cdn.periodico.example/"+urls.get(position);

        }

        // The application context is passed, so Glide ties the load to the application rather than
        // to this screen's lifecycle.
        holder.setImagen(listener.getApplicationContext(), url);

    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    class DelDiaCompViewHolder extends RecyclerView.ViewHolder{

        private PhotoView imagenDelDia;

        public DelDiaCompViewHolder(@NonNull View itemView) {
            super(itemView);
            imagenDelDia = itemView.findViewById(R.id.imagenDelDiaCompleta);
        }

        public void setImagen(Context context, String URL){
            // SIZE_ORIGINAL decodes at full resolution and ARGB_8888 keeps full colour depth, so
            // detail is there when the PhotoView is zoomed.
            Glide.with(context)
                    .load(URL)
                    .apply(new RequestOptions().fitCenter().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imagenDelDia);
        }

    }
}
