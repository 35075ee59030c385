/*
 * Binds a note as an article page: an article body with click, share, save and tag listeners, plus
 * reading suggestions and a related-by-tag list when the note has them, and one ad banner. Set the
 * listeners on this holder before bind, because bind passes them to a body holder it builds then.
 * The banner is bound on every bind and can be bound again later through bindBanners.
 */
package com.dravivel.presentation.detalle.adapter.contenido.article;

import android.app.Activity;
import android.view.View;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.scale.ScaleLinearLayout;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.ContentHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.ArticleBodyHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.puedesleer.LeerHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.relacionadas.RelacionadasHolder;

public class ArticleHolder extends ContentHolder {

    private SingleItemClickListener<TagDTO> tagsListener;
    private Activity activity;

    public ArticleHolder(View itemView, boolean isLandscape, Activity activity) {
        super(itemView, isLandscape);
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setWebListener(WebListener<NoteDTO> listener) {
        // Besides storing the listener, this makes the scalable layout report scale changes to it.
        super.setWebListener(listener);
        ((ScaleLinearLayout) root.findViewById(R.id.scalable)).setScaleListener(listener);
    }

    @Override
    public void bind(NoteDTO note) {
        // A new body holder is built on every bind, using the web listener held at that moment.
        bodyHolder = new ArticleBodyHolder(root.findViewById(R.id.body), isLandscape, webListener, activity);
        bodyHolder.setClickListener(clickListener).setShareListener(shareListener);
        bodyHolder.setClickListener(clickListener).setSaveListener(saveListener);
        ((ArticleBodyHolder) bodyHolder).setTagsListener(tagsListener);
        bodyHolder.bind(note);
        // Each related section is bound only when its list is non-null; otherwise its view is left
        // as it was.
        if (note.getRelatedsByNode() != null) {
            LeerHolder.bind(root.findViewById(R.id.leer), isLandscape, false, clickListener, note.getRelatedsByNode());
        }
        if (note.getRelatedsByTag() != null) {
            RelacionadasHolder.bind(root.findViewById(R.id.relacionadas), clickListener, note.getRelatedsByTag());
        }
        this.ep2 = new BannerHolder(root.findViewById(R.id.ep2));
        bindBanners();
    }

    @Override
    public void bindBanners() {
        // Does nothing while ep2 is null; bind creates it, and it uses index 2 of
        // DetalleActivity's banner array.
        if (this.ep2 != null) {
            this.ep2.bind(DetalleActivity.getBanners(getContext())[2]);
        }
    }

    public void setTagsListener(SingleItemClickListener<TagDTO> tagsListener) {
        this.tagsListener = tagsListener;
    }
}
