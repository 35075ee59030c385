/*
 * Binds a coverage block. It shows the main note's title and image, a related-notes list and a
 * button strip, and each list is backed by a RelatedAdapter. The horizontal flag gives both lists
 * three items per page and turns on bullets in the related list; otherwise the buttons use 1.5 per
 * page. As a LiveHolder it creates a CarouselAnimator for the buttons on the first onResume and
 * passes later resume and pause calls to it.
 */
package com.dravivel.presentation.home.portada.adapter.cobertura;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.BlockType;
import com.dravivel.data.model.front.block.cobertura.CoberturaDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.lanrarix.library.views.pager.LinearPagerManager;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class CoberturaHolder extends ItemHolder<Object> implements LiveHolder {
    private OnItemClickListener<BlockNoteDTO> clickListener;
    private RecyclerView related, botons;

    private CarouselAnimator animator;

    public CoberturaHolder(View itemView, boolean horizontal) {
        super(itemView);
        configRelated(horizontal);
        configBotons(horizontal);
    }

    private void configRelated(boolean horizontal) {
        related = itemView.findViewById(R.id.related);
        if (related != null) {
            related.setHasFixedSize(true);
            if (horizontal) {
                // The tag is only a marker. setRelated checks it for non-null to build the adapter
                // in horizontal mode, which makes its rows show their bullet.
                related.setTag(true);
                related.setLayoutManager(new LinearPagerManager(itemView.getContext(),
                        RecyclerView.HORIZONTAL, 3f));
            }
        }
    }

    private void configBotons(boolean horizontal) {
        botons = itemView.findViewById(R.id.botons);
        if (botons != null) {
            botons.setHasFixedSize(true);
            Context context = itemView.getContext();
            botons.setLayoutManager(new LinearPagerManager(context,
                    RecyclerView.HORIZONTAL, horizontal ? 3f : 1.5f));

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                    DividerItemDecoration.HORIZONTAL);
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_botons);
            if (divider != null) {
                dividerItemDecoration.setDrawable(divider);
                botons.addItemDecoration(dividerItemDecoration);
            }
        }
    }

    /**
     * Must be set before the first bind, because each RelatedAdapter keeps the listener it was
     * built with and a later call does not reach adapters already attached.
     */
    public void setClickListener(@Nonnull OnItemClickListener<BlockNoteDTO> blockListener) {
        clickListener = blockListener;
    }

    /**
     * Both margin branches are needed because holders are recycled: a view once bound at position
     * 0 keeps its negative margin until it is reset. The data must be a CoberturaDTO.
     */
    @Override
    public void bind(Object data) {
        //quitar el margen de arriba si no es 1er item
        ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).topMargin = getAdapterPosition() > 0
                ? 0 : -itemView.getResources().getDimensionPixelSize(R.dimen.margin_12);
        CoberturaDTO dato = (CoberturaDTO) data;
        BlockNoteDTO main = dato.getItems().getMain();
        setTitle(main.getTitle());
        setImage(main.getImage());

        //Asignar data para relacionados
        setRelated(related, dato.getItems().getRelated(), getIdRelated(dato));
        // The button strip always uses the same layout, while the related list's layout depends on
        // the block type.
        setRelated(botons, dato.getBotons(), R.layout.item_cobertura_plus_botons);
    }

    /**
     * On rebind, an existing RelatedAdapter is emptied and refilled, so a recycled list keeps its
     * adapter. A RecyclerView that this layout lacks is null and is skipped.
     */
    private void setRelated(RecyclerView recyclerView, List<BlockNoteDTO> items, int idLayout) {
        if (recyclerView != null) {
            RelatedAdapter adapter;
            if (recyclerView.getAdapter() instanceof RelatedAdapter) {
                adapter = (RelatedAdapter) recyclerView.getAdapter();
                adapter.clear();
            } else {
                adapter = new RelatedAdapter(idLayout, clickListener, recyclerView.getTag() != null);
                recyclerView.setAdapter(adapter);
            }
            adapter.add(items);
        }
    }

    private void configAnimation() {
        //si el tamaño de pagina es tres no iniciar la animación
        if (((LinearPagerManager) Objects.requireNonNull(botons.getLayoutManager())).getItemsPerPage() == 3f) {
            return;
        }
        // Only a non-horizontal holder gets here, since its buttons use 1.5 items per page. The
        // animator steps by the list width divided by 1.492, after a 2000 ms delay.
        animator = new CarouselAnimator(botons, 1.492f, 2000);
        onResume();
    }

    private int getIdRelated(CoberturaDTO dato) {
        return BlockType.COBERTURA_SUPER.equals(dato.getType()) ?
                R.layout.item_cobertura_super_related :
                R.layout.item_cobertura_news_related;
    }

    @Override
    public void onResume() {
        // The animator is created lazily on the first resume, so a holder that is never resumed
        // never animates. With three items per page, configAnimation returns without creating one,
        // and every later resume tries again.
        if (animator != null)
            animator.onResume();
        else if (botons != null)
            configAnimation();
    }

    @Override
    public void onPause() {
        if (animator != null)
            animator.onPause();
    }
}
