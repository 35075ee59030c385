/*
 * Callback that closeDrawer invokes once the start drawer has closed.
 */
package com.dravivel.utils.drawer;

public interface OnCloseDrawerListener {
    void onDrawerClosed();
}
