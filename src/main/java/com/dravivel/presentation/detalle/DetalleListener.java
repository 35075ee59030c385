/*
 * Collects the callbacks that detail pages use to reach the screen hosting them, and adds loading
 * and note-click callbacks through its parent interfaces. BannerFragment casts its attached
 * context to this type and calls it without null checks, so that context must implement it.
 */
package com.dravivel.presentation.detalle;

import androidx.fragment.app.Fragment;

import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.commons.presentation.toolbar.AppBarStatus;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.presentation.detalle.adapter.banner.BannerDirection;

import java.util.ArrayList;

public interface DetalleListener extends LoaderListener, OnItemClickListener<NoteDTO> {

    void onAddedNote(NoteDTO note);
    /**
     * Reports the app bar's collapse offset (0 expanded to 1 collapsed) of the page with this id.
     */
    void onOffsetChanged(int id, float offset);

    /**
     * Pages pass their own id so the host can tell which page's app bar state changed.
     */
    void onAppBarStateChange(int id, AppBarStatus appBarStatus);

    void onShowFragment(Fragment fragment, int id);

    void onUpdateIcon(boolean removeFavorite);

    /**
     * item is the banner page whose arrow was tapped, and direction says which way to move from
     * it.
     */
    void onBannerArrowClick(DetailParamsDTO item, BannerDirection direction);

    void openTagActivity(TagDTO item);

    void openHistoricActivity(NoteDTO relatedsByNode);

    void onShowDialog(ArrayList<NoteImageDTO> selectedImage, int position, boolean isSimpleGallery);

    void onRemoveItem(DetailParamsDTO item);
}
