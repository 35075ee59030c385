/*
 * Builds one row per topic on the home screen. Each row shows a topic title and, once a network
 * request finishes, a horizontal list of notes for that topic. Rows are driven by two parallel
 * lists read at the same position: tags for titles and tagsId for request keys. Every bind
 * enqueues a Retrofit call, and its callback creates a PortadaTemasAdapter for the row and
 * forwards that adapter's note taps to the listener given through setClickListener.
 */
package com.dravivel.presentation.home.portada.adapter.mynews.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.web.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PortadaMisNoticiasAdapter extends RecyclerView.Adapter<PortadaMisNoticiasAdapter.PortadaMyNewsHolder> {

    /**
     * Holds the notes of whichever response arrived last, across all rows; each row's nested
     * adapter keeps the list it was given when its own response landed.
     */
    private ArrayList<NoteDTO> data = new ArrayList<>();
    /**
     * Row titles; its size is the row count, so tagsId needs at least as many entries.
     */
    private List<String> tags;
    private List<String> tagsId;
    private Context context;
    /**
     * Most recently created nested adapter; listenNoteClick wires this field, so both callbacks
     * assign it just before calling that method.
     */
    private PortadaTemasAdapter adapter;
    private OnItemClickListener<NoteDTO> noteClickListener;

    public PortadaMisNoticiasAdapter(List<String> tags, List<String> tagsId, Context context) {
        this.tags = tags;
        this.tagsId = tagsId;
        this.context = context;
    }

    /**
     * Must be called before any nested note is tapped, because the forwarding lambda in
     * listenNoteClick calls this listener directly.
     */
    public void setClickListener(@Nonnull OnItemClickListener<NoteDTO> listener) {
        noteClickListener = listener;
    }

    @NonNull
    @Override
    public PortadaMisNoticiasAdapter.PortadaMyNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PortadaMisNoticiasAdapter.PortadaMyNewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_temas_noticias, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PortadaMisNoticiasAdapter.PortadaMyNewsHolder holder, int position) {
        // Default channel; it is replaced below only when the tag id is "13".
        String channel = "excelsior";

        // Two tag values get a different display label; any other tag is shown as it is.
        if (tags.get(position).equals("Función")) {
            holder.titulo.setText("Espectáculos");
        }else if (tags.get(position).equals("Adrenalina")) {
            holder.titulo.setText("Deportes");
        } else {
            holder.titulo.setText(tags.get(position));
        }

        Log.e("Error", "TAGS   : " + tags.get(position));
        Log.e("Error", "TAGS ID: " + tagsId.get(position));

        if (tagsId.get(position).equals("13")) {
            channel = "dineroenimagen";
        }

        // Tag id "11" takes a separate request with no channel or tag id; every other id goes
        // through a channel request in the else branch.
        if (tagsId.get(position).equals("11")) {
            Log.e("Error", "ENTRA TAG ID: " + tagsId.get(position));

            // The catch covers only errors thrown while building or enqueuing the call; a failed
            // request goes to onFailure, which does nothing, so the row keeps just its title.
            try {
            RetrofitClient.getInstance().getMyApi().getColumnsObjectsCall(6, 0).enqueue(new Callback<NotesResponseDTO>() {
                @Override
                public void onResponse(Call<NotesResponseDTO> call, Response<NotesResponseDTO> response) {
                    // Drops an empty body, and drops a reply that arrives after the holder was
                    // recycled for another position, so a late response never fills the wrong row.
                    if (response.body() == null || holder.getAdapterPosition() != position) return;
                    Log.e("Error", "RESPONDE: " + response.body().getData().size());

                    data = response.body().getData();

                    adapter = new PortadaTemasAdapter(data);
                    // The layout manager and adapter are set per response rather than in the
                    // holder, so each response replaces whatever an earlier bind put in this
                    // recycler.
                    holder.recyclerNews.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    holder.recyclerNews.setItemViewCacheSize(6);
                    holder.recyclerNews.setAdapter(adapter);
                    holder.recyclerNews.setDrawingCacheEnabled(true);
                    holder.recyclerNews.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                        listenNoteClick();
                    }
                }

                @Override
                public void onFailure(Call<NotesResponseDTO> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        } else {

            Log.e("Error", "DOSSSS: " + tagsId.get(position));

            try {
                // For example, id "13" calls getChannelCallDinero with the switched channel and no
                // numeric id, while id "7" calls getChannelCall(channel, 6, 7, null, 0). A
                // non-numeric id makes Integer.valueOf throw NumberFormatException, which the
                // catch below prints.
                Call<NotesResponseDTO> call = tagsId.get(position).equals("13")
                        ? RetrofitClient.getInstance().getMyApi().getChannelCallDinero(channel, 6, null, 0)
                        : RetrofitClient.getInstance().getMyApi().getChannelCall(channel, 6, Integer.valueOf(tagsId.get(position)), null, 0);

                call.enqueue(new Callback<NotesResponseDTO>() {
                    @Override
                    public void onResponse(Call<NotesResponseDTO> call, Response<NotesResponseDTO> response) {
                        if (response.body() == null || holder.getAdapterPosition() != position) return;
                        Log.e("Error", "RESPONDE: " + response.body().getData().size());

                        data = response.body().getData();

                        adapter = new PortadaTemasAdapter(data);
                        holder.recyclerNews.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        holder.recyclerNews.setItemViewCacheSize(6);
                        holder.recyclerNews.setAdapter(adapter);
                        holder.recyclerNews.setDrawingCacheEnabled(true);
                        holder.recyclerNews.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                        if(adapter != null) {
                            adapter.notifyDataSetChanged();
                            listenNoteClick();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotesResponseDTO> call, Throwable t) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Holds the topic title and the nested horizontal recycler that each response fills.
     */
    class PortadaMyNewsHolder extends RecyclerView.ViewHolder {

        TextView titulo;
        RecyclerView recyclerNews;

        public PortadaMyNewsHolder(@NonNull View itemView) {
            super(itemView);
            titulo = itemView.findViewById(R.id.title);
            recyclerNews = itemView.findViewById(R.id.recycler);
        }
    }

    /**
     * Forwards a tap on a nested card unchanged, passing the note and its position inside the
     * nested list to the outer listener.
     */
    private void listenNoteClick() {
        adapter.setClickListener((dto, position) -> noteClickListener.onItemClick(dto, position));
    }
}
