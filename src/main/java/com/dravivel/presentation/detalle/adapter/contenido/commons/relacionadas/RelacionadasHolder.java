/*
 * Fills the RecyclerView with id recycler inside a related-notes section with notes and makes the
 * section visible. It can work as a holder that keeps one adapter for repeated binds, or through a
 * static helper that sets it up in one call.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.relacionadas;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.List;

public class RelacionadasHolder extends BaseHolder<List<NoteDTO>> {

    private final RelacionadasAdapter adapter;

    public RelacionadasHolder(View root, OnItemClickListener<NoteDTO> listener) {
        super(root);
        // The section is made visible on construction, before any notes are bound.
        root.setVisibility(View.VISIBLE);
        RecyclerView view = root.findViewById(R.id.recycler);

        adapter = new RelacionadasAdapter(listener);
        view.setAdapter(adapter);
    }

    @Override
    public void bind(List<NoteDTO> notes) {
        // Clearing first makes each bind replace the list. Without it, a second bind would append
        // to the earlier notes.
        adapter.clear();
        adapter.add(notes);
    }

    /**
     * Builds a new adapter on every call and sets it on the RecyclerView, replacing any previous
     * adapter. The root is shown only after the notes are added.
     */
    public static void bind(View root, OnItemClickListener<NoteDTO> listener,List<NoteDTO> notes){
        RecyclerView view = root.findViewById(R.id.recycler);

        RelacionadasAdapter adapter = new RelacionadasAdapter(listener);
        view.setAdapter(adapter);

        adapter.clear();
        adapter.add(notes);

        root.setVisibility(View.VISIBLE);
    }
}
