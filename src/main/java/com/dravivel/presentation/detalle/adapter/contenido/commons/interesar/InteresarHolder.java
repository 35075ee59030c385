/*
 * Sets up the RecyclerView inside a given view with an InteresarAdapter and passes lists of notes
 * to it through bind.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.interesar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.lanrarix.library.views.pager.LinearPagerManager;

import java.util.List;

public class InteresarHolder {

    private InteresarAdapter adapter;

    public InteresarHolder(View view, boolean isLandscape, OnItemClickListener<NoteDTO> clickListener) {
        adapter = new InteresarAdapter(isLandscape, clickListener);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // Landscape only: a horizontal pager layout manager and a visible divider; otherwise no
        // layout manager is set here.
        if (isLandscape) {
            recyclerView.setLayoutManager(new LinearPagerManager(view.getContext(), RecyclerView.HORIZONTAL, 3f));
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(adapter);
    }

    public void bind(List<NoteDTO> notas) {
        // Passes the list straight to the adapter, with no null or empty check here.
        adapter.setList(notas);
    }

}
