/*
 * Shows a note history list in a RecyclerView, where adapter position 0 is always a header row and
 * every later position is a note card. The view type is the layout resource id itself, so
 * onCreateViewHolder inflates it directly and uses the id to pick ItemHolder or HeaderHolder. The
 * header layout is fixed at construction, and the header is bound from the first NoteDTO's blogger
 * or columnist fields. Cards flip their bottom margin depending on whether they are the last row,
 * so submitList rebinds the rows whose role can change after a diff.
 */
package com.dravivel.presentation.historic.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.adapter.holders.NoteHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.utils.AndroidUtils;

import java.util.List;

public class HistoricAdapter extends ListAdapter<NoteDTO, NoteHolder<NoteDTO>> {

    private OnItemClickListener<NoteDTO> clickListener;
    private final int idHeader;

    public HistoricAdapter(boolean isHistoricBlog) {
        super(EqualsCallback.getDiffCallback());
        // The same id serves as the header's view type and as HeaderHolder's switch for which note
        // fields it reads.
        this.idHeader = isHistoricBlog ? R.layout.item_historic_blog : R.layout.item_historic_columnist;
    }

    public void setClickListener(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Because position 0 is always the header, the first NoteDTO in the list is shown only as
        // header data and never as a card.
        return position == 0 ? idHeader : R.layout.item_historic_note;
    }

    @NonNull
    @Override
    public NoteHolder<NoteDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AndroidUtils.inflate(parent, viewType);
        if (viewType == R.layout.item_historic_note) {
            ItemHolder holder = new ItemHolder(view);
            // clickListener is read when the click happens, not here, so setClickListener may be
            // called after holders exist.
            holder.itemView.findViewById(R.id.card).setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                // getAdapterPosition() is negative (NO_POSITION) while the holder is detached from
                // the data, for example during a removal animation, and getItem would fail on it.
                if (position < 0) return;
                clickListener.onItemClick(getItem(position), position);
            });
            return holder;
        }
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder<NoteDTO> holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void submitList(List<NoteDTO> list) {
        // Once the diff is applied, rebind the row at getItemCount() - list.size(). For a fully
        // applied list that is 0, the header, so it picks up the new first note.
        // The former last row is rebound too, so it drops its last-row margin when notes follow it.
        int previousLast = getItemCount() - 1;
        super.submitList(list, () -> {
            if (list != null) notifyItemChanged(getItemCount() - list.size());
            // The check previousLast > 0 skips the header and an empty list, where previousLast is
            // -1. The upper bound skips a row that no longer exists after shrinking.
            if (previousLast > 0 && previousLast < getItemCount()) notifyItemChanged(previousLast);
        });
    }

    public class ItemHolder extends NoteHolder<NoteDTO> {

        private ViewGroup.MarginLayoutParams params;

        public ItemHolder(View view) {
            super(view);
            // The card's own params object is kept, and bind mutates its bottom margin in place on
            // each rebind.
            params = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.card).getLayoutParams();
        }

        @Override
        public void bind(NoteDTO note) {
            int absBottom = Math.abs(params.bottomMargin);
            // Taking the absolute value first makes the toggle repeatable: a margin of 16 becomes
            // 16 on the last row and -16 elsewhere, and a recycled holder switches back correctly
            // either way.
            params.bottomMargin = getAdapterPosition() == getItemCount() - 1 ? absBottom : -absBottom;
            setTitle(note.getTitle());
            setTime(note.getCreated());
            setSummary(note.getSummary());
        }
    }

    public class HeaderHolder extends NoteHolder<NoteDTO> {

        public HeaderHolder(View view) {
            super(view);
        }

        @Override
        public void bind(NoteDTO note) {
            // The header reads columnist name and thumbnail for the columnist layout; otherwise it
            // reads blogger name and blog image URL.
            if (idHeader == R.layout.item_historic_columnist) {
                setTitle(note.getColumnist().getName());
                setImage(note.getColumnist().getImages().getThumb());
            } else {
                setTitle(note.getBlogger().getName());
                setImage(note.getBlogImage().getUrl());
            }
        }
    }
}
