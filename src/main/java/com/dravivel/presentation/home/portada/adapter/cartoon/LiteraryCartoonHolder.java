/*
 * Shows two images for one LiteraryCartoonDTO, the thought image and the first cartoon image, both
 * loaded through GlideUtils into views looked up once in the constructor.
 */
package com.dravivel.presentation.home.portada.adapter.cartoon;

import android.view.View;
import android.widget.ImageView;

import com.dravivel.R;
import com.dravivel.data.model.front.cartoon.LiteraryCartoonDTO;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class LiteraryCartoonHolder extends BaseHolder<Object> {

    private ImageView cartoon, thought;

    public LiteraryCartoonHolder(View itemView) {
        super(itemView);
        cartoon = itemView.findViewById(R.id.cartoon);
        thought = itemView.findViewById(R.id.thought);
    }

    /**
     * Both image views get the same listener; it receives the tapped view, so it can still tell
     * them apart.
     */
    public void setClickListener(View.OnClickListener listener) {
        cartoon.setOnClickListener(listener);
        thought.setOnClickListener(listener);
    }

    @Override
    public void bind(Object item) {
        // The item is typed Object but must be a LiteraryCartoonDTO, or this cast throws
        // ClassCastException.
        LiteraryCartoonDTO cartoonDato = ((LiteraryCartoonDTO) item);
        GlideUtils.loadImage(cartoonDato.getThought().getImage(), thought);
        // Only the first cartoon entry is shown; with an empty list the cartoon view keeps
        // whatever an earlier bind loaded into it.
        if (!cartoonDato.getCartoon().isEmpty())
            GlideUtils.loadImage(cartoonDato.getCartoon().get(0).getImage(), cartoon);
    }
}
