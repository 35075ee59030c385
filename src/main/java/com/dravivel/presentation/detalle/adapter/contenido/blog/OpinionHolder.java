/*
 * Binds an opinion (blog) note into a detail-page view. bind builds a BlogBodyHolder on the body
 * view, passes it the click, share, save and header listeners, binds the note, then creates the
 * two banner holders and fills them. Because bind copies whatever listeners are set at that
 * moment, the setters must run before bind. The "lo mejor" and "más opinión" sections are filled
 * separately from note lists, each call building a fresh holder.
 */
package com.dravivel.presentation.detalle.adapter.contenido.blog;

import android.view.View;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.scale.ScaleLinearLayout;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.ContentHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.BlogBodyHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.lomejor.LoMejorHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.masopinion.MasOpinionHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.List;

public class OpinionHolder extends ContentHolder {

    /**
     * Hides the inherited ep3; bind sets both to the same banner, so ContentHolder.onPause and
     * onResume reach it.
     */
    private BannerHolder ep3;
    /**
     * Handed to the body holder only inside bind, so a value set after bind never reaches the
     * header view.
     */
    private SingleClickListener headerListener;
    public OpinionHolder(View v, boolean isLandscape) {
        super(v,isLandscape);
    }

    public void setWebListener(WebListener<NoteDTO> webListener) {
        super.setWebListener(webListener);
        ((ScaleLinearLayout)root.findViewById(R.id.scalable)).setScaleListener(webListener);
    }

    @Override
    public void bind(NoteDTO note) {
        bodyHolder = new BlogBodyHolder(root.findViewById(R.id.body), webListener);
        bodyHolder.setClickListener(clickListener).setShareListener(shareListener);
        bodyHolder.setClickListener(clickListener).setSaveListener(saveListener);
        ((BlogBodyHolder)bodyHolder).setHeaderListener(headerListener);
        bodyHolder.bind(note);
        ep2 = new BannerHolder(root.findViewById(R.id.ep2));
        super.ep3 = ep3 = new BannerHolder(root.findViewById(R.id.ep3));
        bindBanners();
    }

    @Override
    public void bindBanners() {
        // ep2 stays null until bind runs, so an early call from ContentHolder.onResume binds
        // nothing; ep3 is created in the same bind step, so checking ep2 covers both. The banners
        // use slots 2 and 6 of the activity's banner array.
        if(ep2 != null) {
            ep2.bind(DetalleActivity.getBanners(getContext())[2]);
            ep3.bind(DetalleActivity.getBanners(getContext())[6]);
            ep2.onResume();
            ep3.onResume();
        }
    }
    public void bindLomejor(List<NoteDTO> columns) {
        // Each call builds a new holder over the same "mejor" view and binds the given notes with
        // the current click listener.
        new LoMejorHolder(root.findViewById(R.id.mejor), clickListener)
                .bind(columns);
    }

    public void bindMasOpinion(List<NoteDTO> columns) {
        // Works the same way as bindLomejor, but on the "masopinion" view.
        new MasOpinionHolder(root.findViewById(R.id.masopinion), clickListener)
                .bind(columns);
    }

    public void setHeaderListener(SingleClickListener headerListener) {
        this.headerListener = headerListener;
    }
}
