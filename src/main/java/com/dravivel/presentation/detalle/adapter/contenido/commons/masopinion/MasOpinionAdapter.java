/*
 * Builds rows showing a note's title, summary, columnist name and columnist thumbnail, which is
 * loaded through GlideUtils. Clicks arrive through BaseAdapter's onItemClick hook and are
 * forwarded to the listener given at construction.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.masopinion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.ItemMasOpinionBinding;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class MasOpinionAdapter extends BaseAdapter<NoteDTO, BaseHolder<NoteDTO>> {

    private final OnItemClickListener<NoteDTO> clickListener;

    public MasOpinionAdapter(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseHolder<NoteDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final ItemMasOpinionBinding binding = ItemMasOpinionBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new BaseHolder<NoteDTO>(binding.getRoot()) {
            @Override
            public void bind(NoteDTO column) {

                binding.columnTitle.setText(column.getTitle());
                binding.columnSummary.setText(column.getSummary());
                // Every note must carry a columnist with images, because none of these getters is
                // null-checked.
                binding.columnistName.setText(column.getColumnist().getName());

                // The same thumbnail value goes in both of the first two arguments, and null goes
                // in the last.
                GlideUtils.loadImage(
                        column.getColumnist().getImages().getThumb(),
                        column.getColumnist().getImages().getThumb(),
                        binding.columnistImage,
                        null
                );

            }
        };
    }

    @Override
    protected void onItemClick(NoteDTO data, int position) {
        // Base handling runs first; the listener is then called unconditionally, so it must not be
        // null.
        super.onItemClick(data, position);
        clickListener.onItemClick(data, position);
    }
}
