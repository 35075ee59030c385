/*
 * Configures a section that lists notes in a RecyclerView through a LeerAdapter, either as a
 * reusable outer holder or through a one-shot static bind. Non-blog sections get a horizontal
 * LinearPagerManager and a left spacing decoration. Blog sections set no layout manager here and
 * show a banner taken from DetalleActivity's banner array.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.puedesleer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.views.pager.LinearPagerManager;

import java.util.List;

public class LeerHolder extends BaseHolder<List<NoteDTO>> {

    @NonNull
    private final LeerAdapter adapter;

    public LeerHolder(View view, boolean isLandscape, boolean isBlog, OnItemClickListener<NoteDTO> clickListener) {
        super(view);

        view.setVisibility(View.VISIBLE);

        // RecyclerView
        final RecyclerView recycler = view.findViewById(R.id.recycler);

        // The float passed to LinearPagerManager is 3.1f in landscape and 1.7f otherwise; the left
        // gap is the margin_10 dimension truncated to whole pixels.
        if (!isBlog) {
            recycler.setLayoutManager(
                    new LinearPagerManager(
                            view.getContext(), RecyclerView.HORIZONTAL, isLandscape ? 3.1f : 1.7f
                    )
            );
            recycler.addItemDecoration(
                    new SpaceDecoration().setLeftSpace(
                            (int) view.getResources().getDimension(R.dimen.margin_10)
                    )
            );
        } else {
            // Reads index 6, so the banner array must hold at least seven entries.
            new BannerHolder(view.findViewById(R.id.ep_notas_leer))
                    .bind(DetalleActivity.getBanners(view.getContext())[6]);
        }

        adapter = new LeerAdapter(clickListener, isBlog);
        recycler.setAdapter(adapter);

    }

    @Override
    public void bind(List<NoteDTO> puedes_leer) {
        adapter.setList(puedes_leer);
    }

    /**
     * Sets up a view without keeping a holder: it applies the constructor's layout setup, fills a
     * fresh adapter with addToList, and binds the banner whether or not isBlog is set. The view is
     * made visible only after the list and banner are in place.
     */
    public static void bind(View view, boolean isLandscape, boolean isBlog, OnItemClickListener<NoteDTO> clickListener, List<NoteDTO> addToList) {
        final RecyclerView recycler = view.findViewById(R.id.recycler);
        if (!isBlog) {
            recycler.setLayoutManager(
                    new LinearPagerManager(
                            view.getContext(), RecyclerView.HORIZONTAL, isLandscape ? 3.1f : 1.7f
                    )
            );
            recycler.addItemDecoration(
                    new SpaceDecoration().setLeftSpace(
                            (int) view.getResources().getDimension(R.dimen.margin_10)
                    )
            );
        }
        final LeerAdapter adapter = new LeerAdapter(clickListener, isBlog);
        recycler.setAdapter(adapter);
        adapter.setList(addToList);
        new BannerHolder(view.findViewById(R.id.ep_notas_leer))
                .bind(DetalleActivity.getBanners(view.getContext())[6]);

        view.setVisibility(View.VISIBLE);
    }

}
