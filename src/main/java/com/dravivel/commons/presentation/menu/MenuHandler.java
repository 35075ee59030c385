/*
 * Wires a navigation drawer to a NavigationExpandableFlatAdapter. onCreate builds the adapter from
 * the menu, applies any state saved earlier, attaches it to the drawer's RecyclerView and
 * collapses every group whenever the drawer closes. Item clicks close the drawer first and reach
 * the caller's listener only after the close finishes. Save, restore and profile updates pass
 * through to the adapter when it exists; restore state that arrives before onCreate is parked in a
 * field until then, and clear releases the adapter.
 */
package com.dravivel.commons.presentation.menu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.flat.IndexedFlat;
import com.dravivel.commons.presentation.menu.adapter.NavigationExpandableFlatAdapter;
import com.dravivel.commons.presentation.menu.adapter.listener.OnNavigationClickListener;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.google.firebase.auth.FirebaseAuth;

public class MenuHandler {
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * Bundle handed to onRestoreInstance before the adapter existed, applied later in onCreate.
     */
    private Bundle restore;
    private NavigationExpandableFlatAdapter expandableAdapter;

    public void onCreate(final DrawerLayout drawer, MenuDataDTO menu, final OnNavigationClickListener listener) {
        expandableAdapter = new NavigationExpandableFlatAdapter();
        expandableAdapter.setMenu(menu);
        // Must come after the adapter is created so that any parked state reaches the new adapter.
        onRestoreInstance(restore);

        ((RecyclerView) drawer.findViewById(R.id.navigation_expandable_list)).setAdapter(expandableAdapter);
        setAdapterListener(drawer, listener);
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Collapses every group on close so the menu always reopens fully folded.
                if (expandableAdapter != null) {
                    expandableAdapter.getExpanded().clear();
                    expandableAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Wraps the caller's listener; expects expandableAdapter to have been set by onCreate.
     */
    public void setAdapterListener(final DrawerLayout drawer, final OnNavigationClickListener listener) {
        expandableAdapter.setOnNavigationClickListener(new OnNavigationClickListener() {
            // Close listener still waiting for the drawer to finish closing; null when no click is
            // pending.
            DrawerLayout.DrawerListener closeListener;

            @Override
            public void onItemClick(final Object group, final MenuChildDTO child, final IndexedFlat index, final UserProfile user) {
                // A second click while a close is pending swaps in a new waiting listener instead
                // of closing again, so only the latest click is delivered.
                if (closeListener != null) {
                    drawer.removeDrawerListener(closeListener);
                } else {
                    drawer.closeDrawer(Gravity.START);
                }
                // Deliver the click only once the drawer has finished closing
                drawer.addDrawerListener(closeListener = new DrawerLayout.SimpleDrawerListener() {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        listener.onItemClick(group, child, index, user);
                        // Removed and cleared after one use, so the next click closes the drawer
                        // again.
                        drawer.removeDrawerListener(closeListener);
                        closeListener = null;
                    }
                });
            }
        });
    }

    public void updateProfileState(UserProfile user,int total) {
        if (expandableAdapter != null)
            expandableAdapter.setProfileInfo(user,total);
    }

    public void onSaveInstance(Bundle outState) {
        if (expandableAdapter != null)
            expandableAdapter.onSaveInstance(outState);
    }

    /**
     * Before onCreate the bundle is kept for later; afterwards it goes straight to the adapter.
     */
    public void onRestoreInstance(Bundle savedInstanceState) {
        if (expandableAdapter != null) {
            expandableAdapter.onRestoreInstance(savedInstanceState);
            restore = null;
        } else {
            restore = savedInstanceState;
        }
    }

    /**
     * Empties the menu and detaches the click listener before dropping the adapter; onCreate must
     * run again before the other calls take effect.
     */
    public void clear() {
        if (expandableAdapter != null) {
            expandableAdapter.setMenu(new MenuDataDTO().build());
            expandableAdapter.setOnNavigationClickListener(null);
        }
        // The close listener added in onCreate stays attached and skips its work once this is
        // null.
        expandableAdapter = null;
    }
}
