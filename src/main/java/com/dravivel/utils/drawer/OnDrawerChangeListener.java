/*
 * Callback from toggleDrawer; locked is true when the drawer was just locked.
 */
package com.dravivel.utils.drawer;

public interface OnDrawerChangeListener {
    void onDrawerModeChanged(boolean locked);
}
