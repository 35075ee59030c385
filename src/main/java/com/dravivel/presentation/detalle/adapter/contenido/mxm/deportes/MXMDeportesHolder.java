/*
 * Sports detail content holder. On bind it builds an events holder for the mxm section and passes
 * its body view into an MXMBodyHolder. It then binds both to the note, adds related-by-tag notes
 * when present, and binds the ep2 banner. The events holder exists only after bind, so lifecycle
 * calls forward to it only from then on.
 */
package com.dravivel.presentation.detalle.adapter.contenido.mxm.deportes;

import android.view.View;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.scale.ScaleLinearLayout;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.ContentHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.MXMBodyHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.events.deportes.DetalleEventsDeportesHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.relacionadas.RelacionadasHolder;

public class MXMDeportesHolder extends ContentHolder {

    private DetalleEventsDeportesHolder eventsHolder;

    public MXMDeportesHolder(View root, boolean isLandscape) {
        super(root, isLandscape);
    }

    @Override
    public void setWebListener(WebListener<NoteDTO> webListener) {
        // The root itself must be a ScaleLinearLayout, otherwise this cast throws. It is given the
        // same web listener for scale events.
        super.setWebListener(webListener);
        ((ScaleLinearLayout) root).setScaleListener(webListener);
    }

    @Override
    public void bind(NoteDTO note) {
        // A new events holder is made on every bind. It must exist before the body holder because
        // the body is built from eventsHolder.getBody().
        eventsHolder = new DetalleEventsDeportesHolder(root.findViewById(R.id.mxm), -1);

        bodyHolder = new MXMBodyHolder(root.findViewById(R.id.body), eventsHolder.getBody(), webListener);
        bodyHolder.setClickListener(clickListener)
                .setShareListener(shareListener);
        // The click listener is set again on the returned chain so the save listener can be
        // attached too. After these two calls the body holds the click, share and save listeners.
        bodyHolder.setClickListener(clickListener)
                .setSaveListener(saveListener);
        bodyHolder.bind(note);

        eventsHolder.setWebListener(webListener);
        eventsHolder.bind(note);

        // ep2 is created before bindBanners, which skips the banner while ep2 is null.
        ep2 = new BannerHolder(root.findViewById(R.id.ep2));

        // Related notes are bound only when the list is non-null. Otherwise the relacionadas view
        // is left in whatever visibility the layout gives it.
        if(note.getRelatedsByTag() != null){
            RelacionadasHolder.bind(root.findViewById(R.id.relacionadas), clickListener, note.getRelatedsByTag());
        }
        bindBanners();
    }

    @Override
    public void bindBanners() {
        // Reads entry 7 of the banner array from DetalleActivity.getBanners for this context.
        if(ep2 != null) ep2.bind(DetalleActivity.getBanners(getContext())[7]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers onResume arriving before the first bind.
        if(eventsHolder != null) eventsHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(eventsHolder != null) eventsHolder.onPause();
    }
}
