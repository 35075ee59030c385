/*
 * Shows a PairNotesDTO as two notes side by side in one row. Two ContenidoInfinitoHolder
 * sub-holders are built over the row's R.id.first and R.id.second views, and each one binds one
 * note of the pair.
 */
package com.dravivel.presentation.home.portada.adapter.contenidoInfinito;

import android.view.View;

import com.dravivel.R;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PairHolder extends BaseHolder<Object> {

    protected final ContenidoInfinitoHolder first;
    protected final ContenidoInfinitoHolder second;

    public PairHolder(View root) {
        super(root);

        // The sub-holders are created once with the row and reused on each bind.
        first = new ContenidoInfinitoHolder(root.findViewById(R.id.first));
        second = new ContenidoInfinitoHolder(root.findViewById(R.id.second));
    }

    public View getFirst() {
        return itemView.findViewById(R.id.first);
    }

    /**
     * The first side gets the listener on its raw view, and the second side gets it through its
     * holder. The method returns this so calls can be chained.
     */
    public PairHolder setClickListener(View.OnClickListener listener) {
        getFirst().setOnClickListener(listener);
        second.setOnClickListener(listener);

        return this;
    }

    @Override
    public void bind(Object data) {

        // The data must be a PairNotesDTO, or the cast throws.
        PairNotesDTO pairNotesDTO = (PairNotesDTO) data;

        first.bind(pairNotesDTO.getFirst());

        second.bind(pairNotesDTO.getSecond());

    }

}
