/*
 * Builds rows showing a note's title, summary and formatted creation date from a view binding, and
 * hides the separator on the last row. Item clicks arrive through BaseAdapter's onItemClick hook
 * and are passed on to the listener given at construction.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.lomejor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.ItemLomejorBinding;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class LoMejorAdapter extends BaseAdapter<NoteDTO, BaseHolder<NoteDTO>> {

    private final OnItemClickListener<NoteDTO> clickListener;

    public LoMejorAdapter(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseHolder<NoteDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final ItemLomejorBinding binding = ItemLomejorBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        // Count captured by each holder at creation; bind compares the holder's position with it,
        // so with 4 items only position 3 hides its separator.
        final int size = getItemCount();

        return new BaseHolder<NoteDTO>(binding.getRoot()) {
            @Override
            public void bind(NoteDTO nota) {

                binding.columnTitle.setText(nota.getTitle());
                binding.columnSummary.setText(nota.getSummary());
                binding.columnCreated.setText(
                        FormatUtils.noteDate(nota.getCreated())
                );

                if (getAdapterPosition() == size - 1) {
                    binding.separator.setVisibility(View.GONE);
                }

            }
        };
    }

    @Override
    protected void onItemClick(NoteDTO data, int position) {
        // Base handling runs first; the listener is then called without a null check, so one must
        // be supplied.
        super.onItemClick(data, position);
        clickListener.onItemClick(data, position);
    }
}
