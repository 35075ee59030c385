package com.dravivel.commons.presentation.menu.adapter.listener;

import com.dravivel.commons.presentation.adapter.flat.IndexedFlat;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.profile.UserProfile;

/**
 * Interfaz para gestionar los clics en los diferentes items
 * del navigation view
 */
public interface OnNavigationClickListener {

    /**
     * The holder is passed as Object, so implementations must check its type before casting.
     */
    void onItemClick(Object holder, MenuChildDTO item,IndexedFlat position, UserProfile user);
}
