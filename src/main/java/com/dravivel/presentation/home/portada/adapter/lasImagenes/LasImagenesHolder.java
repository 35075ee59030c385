/*
 * Row holder for an image slider of notes. In landscape the horizontal recycler gets spacing
 * between items and no auto-play. In portrait it snaps page by page, shows a page indicator and
 * uses an ImagenesAnimator to zoom the current image and advance on its own. bind fills the
 * adapter, refreshes the indicator and then posts onResume. onResume and onPause come from
 * LiveHolder and do nothing in landscape, where animator stays null.
 */
package com.dravivel.presentation.home.portada.adapter.lasImagenes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;
import com.lanrarix.library.views.pager.LinearPagerManager;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

public class LasImagenesHolder extends BaseHolder<Object> implements LiveHolder {

    private LasImagenesAdapter adapter;
    private ImagenesAnimator animator;

    public LasImagenesHolder(View itemView, OnItemClickListener<BlockNoteDTO> listener, boolean isLandscape) {
        super(itemView);

        adapter = new LasImagenesAdapter(listener, isLandscape);

        RecyclerView recycler = itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearPagerManager(itemView.getContext(), RecyclerView.HORIZONTAL, isLandscape ? 2.5F : 1));
        recycler.setAdapter(adapter);

        if (isLandscape) {
            int decoration = itemView.getResources().getDimensionPixelSize(R.dimen.margin_10);
            recycler.addItemDecoration(new SpaceDecoration(0, decoration));
        } else {
            // animator is created only in this branch, so the null checks elsewhere in this class
            // stand for landscape.
            animator = new ImagenesAnimator(recycler);

            IndicatorOptions options = new IndicatorOptions();
            options.setCheckedColor(itemView.getContext().getColor(R.color.white_ff_text));
            options.setNormalSliderColor(itemView.getContext().getColor(R.color.gray_aa_text));
            IndicatorView indicator = itemView.findViewById(R.id.indicator);
            indicator.setIndicatorOptions(options);
            // Uses the item count at creation, before bind has set the list; bind updates it
            // once the data arrives.
            indicator.setPageSize(adapter.getItemCount());
            indicator.setVisibility(View.VISIBLE);

            SnapHelper snapHelper = new PagerSnapHelper();
            // Snapping keeps a whole page as the first visible item, which is the position
            // ImagenesAnimator reads to pick the image to zoom.
            snapHelper.attachToRecyclerView(recycler);

            // This listener is registered only in portrait, so its use of animator and indicator
            // never sees the landscape case.
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Runs on every scroll state change, not only when idle, so the indicator also
                    // follows dragging and settling.
                    indicator.onPageSelected(animator.getCurrentItem());

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Para que el slider empiece a animarse de nuevo
                        onResume();
                    }
                }
            });
        }
    }

    public void setSectionClickListener(OnItemClickListener<Integer> clickListener) {
        // The label and the arrow share one SingleClickListener. It reports 0 as the item and the
        // label's string resource id as the second argument, not an adapter position.
        SingleClickListener singleListener = new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                clickListener.onItemClick(0, R.string.label_mas_en_excelsior);
            }
        };
        itemView.findViewById(R.id.label).setOnClickListener(singleListener);
        itemView.findViewById(R.id.arrow).setOnClickListener(singleListener);
    }

    @Override
    public void bind(Object object) {
        // The cast throws unless the bound object is a BlockListDTO.
        BlockListDTO block = (BlockListDTO) object;

        adapter.setList(block.getItems());

        // Only portrait shows the indicator, and only there is animator set.
        if (animator != null) {
            IndicatorView indicator = itemView.findViewById(R.id.indicator);
            indicator.setPageSize(adapter.getItemCount());
            indicator.notifyDataChanged();
        }

        // Arrancamos la animación cuando los items estén en pantalla
        itemView.post(this::onResume);
    }

    @Override
    public void onResume() {
        if (animator != null) {
            animator.onResume();
        }
    }

    @Override
    public void onPause() {
        if (animator != null) {
            animator.onPause();
        }
    }
}
