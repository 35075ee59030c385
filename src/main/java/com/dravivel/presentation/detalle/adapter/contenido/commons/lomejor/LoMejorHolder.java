/*
 * Wraps a section with a header and a RecyclerView of notes, kept transparent until bind gets a
 * non-empty list. bind then shows the section, fills the LoMejorAdapter and writes the header from
 * the first note. The header uses that note's columnist name when there is one, otherwise its
 * taxonomy name, each inserted into a different string resource used as a format.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.lomejor;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.LayoutColumnistMasOpinionBinding;

import java.util.List;

public class LoMejorHolder {

    @NonNull
    private final LoMejorAdapter adapter;
    @NonNull
    private final LayoutColumnistMasOpinionBinding binding;
    private final Context context;

    public LoMejorHolder(View view, OnItemClickListener<NoteDTO> clickListener) {

        binding = LayoutColumnistMasOpinionBinding.bind(view);
        // Alpha 0 hides the section but keeps its layout space until data arrives.
        binding.getRoot().setAlpha(0);

        context = view.getContext();

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setHasFixedSize(true);

        adapter = new LoMejorAdapter(clickListener);
        recycler.setAdapter(adapter);

    }

    public void bind(List<NoteDTO> lomejor) {
        // Null or empty input leaves the section transparent and the adapter untouched.
        if (lomejor == null || lomejor.isEmpty()) {
            return;
        }

        binding.getRoot().setAlpha(1);

        adapter.setList(lomejor);

        if (lomejor.get(0).getColumnist() != null) {
            binding.columnistNameLomejor.setText(
                    String.format(
                            context.getString(R.string.column_lomejor_de),
                            lomejor.get(0).getColumnist().getName()
                    )
            );
        } else {
            // When the first note has no columnist, its taxonomy must be non-null.
            binding.columnistNameLomejor.setText(
                    String.format(
                            context.getString(R.string.blog_mas_de),
                            lomejor.get(0).getTaxonomy().getName()
                    )
            );
        }

    }
}
