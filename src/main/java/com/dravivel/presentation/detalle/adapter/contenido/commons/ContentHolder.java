/*
 * Base class for detail-page content holders. It keeps the root view, the orientation flag and the
 * listeners that a subclass hands to its body holder in bind. It forwards lifecycle, resize,
 * button-alpha and save-icon events to that body holder and to the two banner holders. bodyHolder,
 * ep2 and ep3 stay null until a subclass's bind sets them, so each forward first checks for null.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.OnIconSaveListener;
import com.dravivel.commons.presentation.listeners.OnItemSaveListener;
import com.dravivel.commons.presentation.listeners.OnItemShareListener;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.BodyHolder;

public abstract class ContentHolder implements LiveHolder {

    protected View root;
    protected boolean isLandscape;
    protected SingleItemClickListener<NoteDTO> clickListener;
    protected OnItemSaveListener<NoteDTO> saveListener;
    protected OnIconSaveListener<Boolean> listenerIcon;
    protected WebListener<NoteDTO> webListener;
    protected OnItemShareListener<NoteDTO> shareListener;
    protected BannerHolder ep2;
    /**
     * onPause and onResume read this field, so a subclass that hides it must also assign this one.
     */
    protected BannerHolder ep3;
    protected BodyHolder bodyHolder;


    public ContentHolder(View root, boolean isLandscape) {
        this.root = root;
        this.isLandscape = isLandscape;
    }

    protected Context getContext() {
        return root.getContext();
    }


    public abstract void bind(NoteDTO note);
    /**
     * Does nothing by default; subclasses may override it.
     */
    public void clearNoteBodyData() {}

    public void onInvalidateBodyButtons(float position) {
        // The value becomes the alpha of the body's resize, save and share buttons.
        if(bodyHolder != null) bodyHolder.onInvalidateBodyButtons(position);
    }

    public void setClickListener(SingleItemClickListener<NoteDTO> clickListener) { this.clickListener = clickListener; }


    public void setWebListener(WebListener<NoteDTO> webListener) { this.webListener = webListener; }

    public void setShareListener(OnItemShareListener<NoteDTO> shareListener) {
        Log.e("ITEM", "SHARE 4");
        this.shareListener = shareListener;
    }

    public void setSaveListener(OnItemSaveListener<NoteDTO> saveListener) {

        Log.e("ITEM", "SAVE:::: 4");
        this.saveListener = saveListener;
    }

    public void setListenerIcon(OnIconSaveListener<Boolean> listenerIcon) {
        this.listenerIcon = listenerIcon;
    }

    protected abstract void bindBanners();
    public void onResize(int newsize) {
        if(bodyHolder != null) bodyHolder.onResize(newsize);
    }

    @Override
    public void onPause()  {
        // The body holder is paused only if it also implements LiveHolder.
        if(bodyHolder != null && (bodyHolder instanceof  LiveHolder))((LiveHolder)bodyHolder).onPause();
        if(ep2 != null) ep2.onPause();
        if(ep3 != null) ep3.onPause();
    }

    @Override
    public void onResume() {
        if(bodyHolder != null && (bodyHolder instanceof  LiveHolder))((LiveHolder)bodyHolder).onResume();
        // The subclass rebinds its banners before the resume calls below run.
        bindBanners();
        if(ep2 != null) ep2.onResume();
        if(ep3 != null) ep3.onResume();
    }

    public void onDestroy() {

    }


    public void onIconSaveFromContent(Boolean b) {
        Log.e("Icon", "SAVEVDSSS: "+b);
       if(bodyHolder != null) bodyHolder.onIconSaveFromContent(b);

    }
}
