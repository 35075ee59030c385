/*
 * Lets the home screen's tabs talk to their host: tabs report resume, scroll and toolbar needs and
 * request section screens, and the host forwards bottom-navigation reselection back to the active
 * tab.
 */
package com.dravivel.presentation.home;

import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;

/**
 * The MVP View for {@link HomeActivity}
 */
public interface HomeView extends LoaderListener {

    /**
     * HomeActivity installs onReselect as the reselect handler for whichever tab resumed last.
     */
    interface HomeTab {
        void onReselect();
    }

    void startHome(int idAction);

    void onTabResume(HomeTab tab);

    void startSeccion(MenuChildDTO categoryChild, boolean fromPortada);

    void startEspeciales(MenuChildDTO categoryChild, boolean fromPortada);

    void onScrollChange(boolean scrolled);

    void setToolbarVisibility(boolean show);

    void hideBottomNavigation();
}
