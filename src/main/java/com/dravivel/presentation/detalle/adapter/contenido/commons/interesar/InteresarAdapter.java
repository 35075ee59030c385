/*
 * Builds rows for a list of notes, each showing a title and a date line framed by top and bottom
 * views whose visibility depends on orientation and row position. onCreateViewHolder inflates a
 * row, wires taps on its clickable area to the supplied listener, and returns a holder whose bind
 * fills the text. bind relies on the size field set during holder creation to recognise the last
 * row.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.interesar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class InteresarAdapter extends BaseAdapter<NoteDTO, BaseHolder<NoteDTO>> {

    /**
     * Fixed at construction; in landscape the top and bottom views are hidden for every row when
     * it is created.
     */
    private final boolean isLandscape;
    private final OnItemClickListener<NoteDTO> clickListener;
    private View root, top, bottom;
    private TextView title, time;
    /**
     * Item count read when the most recent holder was created; every holder's bind compares its
     * position against this one shared value.
     */
    private int size;

    public InteresarAdapter(boolean isLandscape, OnItemClickListener<NoteDTO> clickListener) {
        this.isLandscape = isLandscape;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseHolder<NoteDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These views are local to each holder, so bind acts on its own row.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interesar, parent, false);
        TextView title = root.findViewById(R.id.title);
        TextView time = root.findViewById(R.id.time);
        View top = root.findViewById(R.id.top);
        View bottom = root.findViewById(R.id.bottom);
        size = getItemCount();
        View clickable = root.findViewById(R.id.clickable);

        if (isLandscape) {
            top.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
        }

        BaseHolder<NoteDTO> holder = new BaseHolder<NoteDTO>(root) {
            @Override
            public void bind(NoteDTO note) {

                // Portrait example with 3 items: position 0 makes top invisible, position 2 makes
                // bottom invisible, and position 1 keeps both. INVISIBLE keeps the space, while
                // GONE in landscape removes it.
                if (isLandscape && getAdapterPosition() == size - 1) {
                    bottom.setVisibility(View.GONE);
                }
                if (!isLandscape) {
                    if (getAdapterPosition() == 0) {
                        top.setVisibility(View.INVISIBLE);
                    } else if (getAdapterPosition() == size - 1) {
                        bottom.setVisibility(View.INVISIBLE);
                    }
                }


                title.setText(note.getTitle());
                FormatUtils.setTaxonomyDate(time, note.getTaxonomy(), note.getCreated());

            }
        };

        clickable.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Position is read at tap time, not captured at creation, so the reported item
                // follows the holder after the list changes; with no listener the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (clickListener != null) {
                    clickListener.onItemClick(getItem(pos), pos);
                }
            }
        });

        return holder;
    }

}
