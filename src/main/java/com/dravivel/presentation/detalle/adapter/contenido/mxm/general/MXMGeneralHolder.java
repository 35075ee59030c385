/*
 * General detail content holder. On bind it builds an events holder for the mxm section and passes
 * its body view into an MXMBodyHolder. It then binds both to the note, adds related-by-tag notes
 * when present, and binds the ep2 banner. Only the click and share listeners reach the body here,
 * and no scale listener is attached.
 */
package com.dravivel.presentation.detalle.adapter.contenido.mxm.general;

import android.view.View;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.ContentHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.MXMBodyHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.events.general.DetalleEventsGeneralHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.relacionadas.RelacionadasHolder;

public class MXMGeneralHolder extends ContentHolder {

    private DetalleEventsGeneralHolder eventsHolder;

    public MXMGeneralHolder(View root, boolean isLandscape) {
        super(root, isLandscape);
    }

    @Override
    public void bind(NoteDTO note) {
        // The events holder is recreated on each bind. It must come first because its getBody()
        // view is passed to the body holder.
        eventsHolder = new DetalleEventsGeneralHolder(root.findViewById(R.id.mxm), -1);

        bodyHolder = new MXMBodyHolder(root.findViewById(R.id.body), eventsHolder.getBody(), webListener);
        // Only click and share are passed on. No save listener is set on this body holder.
        bodyHolder.setClickListener(clickListener)
                .setShareListener(shareListener);
        bodyHolder.bind(note);

        eventsHolder.setWebListener(webListener);
        eventsHolder.bind(note);

        // Creating ep2 here lets the following bindBanners call actually bind it.
        ep2 = new BannerHolder(root.findViewById(R.id.ep2));

        if(note.getRelatedsByTag() != null){
            // The related-notes section is filled and made visible only when getRelatedsByTag() is
            // non-null.
            RelacionadasHolder.bind(root.findViewById(R.id.relacionadas), clickListener, note.getRelatedsByTag());
        }
        bindBanners();
    }

    @Override
    public void bindBanners() {
        // Uses entry 7 of the banners array, the same index as the sports holder.
        if(ep2 != null) ep2.bind(DetalleActivity.getBanners(getContext())[7]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // eventsHolder stays null until bind runs, so early lifecycle calls only reach the
        // superclass.
        if(eventsHolder != null) eventsHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(eventsHolder != null) eventsHolder.onPause();
    }
}
