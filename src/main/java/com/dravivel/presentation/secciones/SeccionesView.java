/*
 * Sets the contract between SeccionesActivity and the fragments shown as pages of its pager. Tabs
 * report themselves on resume and ask the activity to open sections, fill the subsection spinner
 * and show or hide the toolbar. The activity pushes page and spinner changes back to each
 * SectionTab.
 */
package com.dravivel.presentation.secciones;

import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;

import java.util.List;

/**
 * The view of {@link SeccionesActivity}, as its section tabs see it.
 */
public interface SeccionesView extends LoaderListener {

    /**
     * A page of the sections pager.
     */
    interface SectionTab {
        /**
         * offset is the distance from the page shown (0 is this page). Returns the subchannel to
         * show in the spinner, or -1 when the tab does not know it.
         */
        int onPageChange(MenuChildDTO section, int offset);

        /**
         * position is the spinner index picked for that section.
         */
        void onSpinnerChange(MenuChildDTO section, int position);
    }

    void onTabResume(SectionTab tab);

    void startSeccion(MenuChildDTO section, boolean fromPortada);

    /**
     * Puts items in the subsection spinner for the tab shown; hide leaves the spinner hidden.
     */
    void reloadSpinner(List<MenuChildDTO> items, SectionTab tab, boolean hide, int selection);

    void setToolbarVisibility(boolean show);
}
