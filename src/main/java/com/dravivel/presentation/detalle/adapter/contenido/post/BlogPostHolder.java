/*
 * Blog post detail holder. It builds a PostBodyHolder for the note and passes on click, share,
 * save, header and tag listeners, then binds the ep2 banner. Separate bindMas and bindPuedesLeer
 * calls fill the more-blogs and you-can-read sections. The header and tag listeners are only
 * stored by their setters, so they must be set before bind for the body to receive them.
 */
package com.dravivel.presentation.detalle.adapter.contenido.post;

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
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.PostBodyHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.lomejor.LoMejorHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.puedesleer.LeerHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.List;

public class BlogPostHolder extends ContentHolder {

    /**
     * Kept until bind, which hands both to the PostBodyHolder it creates. Setting them after bind
     * does not affect an already bound body.
     */
    private SingleClickListener headerListener;
    private SingleItemClickListener<TagDTO> tagsListener;

    public BlogPostHolder(View root, boolean isLandscape) {
        super(root, isLandscape);
    }

    @Override
    public void setWebListener(WebListener<NoteDTO> webListener) {
        // Here the scale listener goes on the child with id scalable, not on the root, and that
        // child must be a ScaleLinearLayout.
        super.setWebListener(webListener);
        ((ScaleLinearLayout) root.findViewById(R.id.scalable)).setScaleListener(webListener);
    }

    @Override
    public void bind(NoteDTO note) {
        bodyHolder = new PostBodyHolder(root.findViewById(R.id.body), webListener);
        bodyHolder.setClickListener(clickListener)
                .setShareListener(shareListener);
        // The second chain re-sets the click listener while adding the save listener. The casts
        // below rely on bodyHolder having just been made a PostBodyHolder.
        bodyHolder.setClickListener(clickListener)
                .setSaveListener(saveListener);
        ((PostBodyHolder)bodyHolder).setHeaderListener(headerListener);
        ((PostBodyHolder)bodyHolder).setTagsListener(tagsListener);
        bodyHolder.bind(note);

        ep2 = new BannerHolder(root.findViewById(R.id.ep2));
        bindBanners();
    }

    @Override
    public void bindBanners() {
        // This banner uses entry 2 of the banners array, unlike the entry 7 used by the MXM
        // holders.
        if(ep2 != null) ep2.bind(DetalleActivity.getBanners(getContext())[2]);
    }

    public void setHeaderListener(SingleClickListener header) {
        this.headerListener = header;
    }

    public void setTagsListener(SingleItemClickListener<TagDTO> listener) {
        this.tagsListener = listener;
    }

    public void bindMas(List<NoteDTO> notes) {
        // A new LoMejorHolder is built on each call. Taps on its notes go to the same
        // clickListener as the body.
        new LoMejorHolder(root.findViewById(R.id.mas_blogs), clickListener).bind(notes);
    }

    public void bindPuedesLeer(List<NoteDTO> notes) {
        // LeerHolder receives the landscape flag, a constant true and the click listener. A fresh
        // holder is created on every call.
        new LeerHolder(root.findViewById(R.id.leer),isLandscape,true, clickListener).bind(notes);
    }
}
