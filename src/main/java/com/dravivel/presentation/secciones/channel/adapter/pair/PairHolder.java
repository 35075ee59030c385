/*
 * Binds one pair item into a row that holds two note cards. The row's two child views each get
 * their own ChannelNoteHolder, and bind unpacks a PairNotesDTO into them in order.
 */
package com.dravivel.presentation.secciones.channel.adapter.pair;

import android.view.View;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.presentation.secciones.channel.adapter.note.ChannelNoteHolder;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PairHolder extends BaseHolder<Object> {

    protected final ChannelNoteHolder first, second;

    public PairHolder(@NonNull View itemView) {
        super(itemView);
        first = new ChannelNoteHolder(itemView.findViewById(R.id.first));
        second = new ChannelNoteHolder(itemView.findViewById(R.id.second));
    }

    public View getFirst() {
        return itemView.findViewById(R.id.first);
    }

    /**
     * The first card gets the listener on its view, looked up again by id. The second gets it
     * through its holder. Both fire the same listener, and this is returned so calls can chain.
     */
    public PairHolder setClickListener(View.OnClickListener listener) {
        getFirst().setOnClickListener(listener);
        second.setOnClickListener(listener);
        return this;
    }

    @Override
    public void bind(Object object) {
        // The cast throws ClassCastException if the adapter binds any other item type to this
        // holder.
        PairNotesDTO data = (PairNotesDTO) object;
        first.bind(data.getFirst());
        second.bind(data.getSecond());
    }
}
