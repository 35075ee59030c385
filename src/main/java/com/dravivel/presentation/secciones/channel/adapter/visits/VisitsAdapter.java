/*
 * Shows a list of notes as visits cards and forwards each item click to the listener given at
 * construction.
 */
package com.dravivel.presentation.secciones.channel.adapter.visits;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.secciones.channel.adapter.note.ChannelNoteHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class VisitsAdapter extends LimitedAdapter<NoteDTO, BaseHolder<NoteDTO>> {

    private final OnItemClickListener<NoteDTO> clickListener;

    public VisitsAdapter(OnItemClickListener<NoteDTO> listener) {
        // The value 6 is handed to LimitedAdapter, which decides how it limits the list.
        super(6);
        this.clickListener = listener;
    }

    @NonNull
    @Override
    protected BaseHolder<NoteDTO> onCreateBaseHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder whatever the viewType.
        return new ChannelNoteHolder(AndroidUtils.inflate(parent, R.layout.item_channel_visits));
    }

    @Override
    protected void onItemClick(NoteDTO data, int currentPosition) {
        // The listener from the constructor is called directly, so it must not be null once clicks
        // can happen.
        clickListener.onItemClick(data, currentPosition);
    }
}
