/*
 * Runs a four-page ViewPager2 from a bottom navigation bar. onCreate attaches the pager, then
 * routes each bar selection through getPosition to a page index and fades the pager in on that
 * page. The selected item id is saved under the key "idAction" and restored later. If a restore
 * arrives before onCreate has found the bar, the bundle is held in restore and applied at the end
 * of onCreate. popStack sends the bar back to the portada item. The adapter also stores whichever
 * tab was last reported as resumed.
 */
package com.dravivel.presentation.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.home.impreso.ImpresoFragment;
import com.dravivel.presentation.home.portada.PortadaFragment;
import com.dravivel.presentation.home.radio.RadioFragment;
import com.dravivel.presentation.home.tv.TVFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeAdapter extends FragmentStateAdapter {

    /**
     * Bundle held when onRestoreInstance runs before onCreate; it is cleared once applied.
     */
    private Bundle restore;
    /**
     * Only stored and returned here; set through setResumed.
     */
    private HomeView.HomeTab resumed;
    private BottomNavigationView bottomNavigation;

    public HomeAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Must run after the activity's layout is in place, because the pager and the bar are both
     * looked up by id.
     */
    public void onCreate(@NonNull FragmentActivity context, Bundle savedInstanceState){
        ViewPager2 pager = context.findViewById(R.id.pager);
        // With four pages and a limit of 3, every other page lies within the limit of any current
        // page, so all of them are kept.
        pager.setOffscreenPageLimit(3);
        // Swiping is off, so pages change only through the navigation bar.
        pager.setUserInputEnabled(false);
        pager.setAdapter(this);
        bottomNavigation = context.findViewById(R.id.portada_bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int position = getPosition(item.getItemId());
            // Alpha drops to 0 before the jump so the new page fades in from invisible.
            pager.setAlpha(0);
            pager.setCurrentItem(position, false);
            // Animate switching pages
            pager.animate().alpha(1).setDuration(400);
            return true;
        });
        // A bundle stashed by an earlier onRestoreInstance call takes priority over
        // savedInstanceState.
        onRestoreInstance(restore != null ? restore : savedInstanceState);
    }

    /**
     * Needs onCreate to have run; the selection is changed only when it differs from the current
     * one.
     */
    public void show(int idAction){
        if (idAction != bottomNavigation.getSelectedItemId()) {
            bottomNavigation.setSelectedItemId(idAction);
        }
    }

    /**
     * Returns false when the bar is not set up or is already on portada, leaving the back press to
     * the caller; otherwise it switches to portada and returns true.
     */
    public boolean popStack(){
        if (bottomNavigation == null){
            return false;
        }
        if (bottomNavigation.getSelectedItemId() == R.id.action_portada){
            return false;
        }else{
            bottomNavigation.setSelectedItemId(R.id.action_portada);
            return true;
        }
    }

    public void onSaveInstance(Bundle outState) {
        if (bottomNavigation != null) {
            outState.putInt("idAction", bottomNavigation.getSelectedItemId());
        }
    }

    public void onRestoreInstance(Bundle savedInstanceState) {
        if (bottomNavigation != null) {
            // A null bundle falls back to the portada item.
            int idAction = savedInstanceState != null ? savedInstanceState.getInt("idAction") : R.id.action_portada;
            show(idAction);
            restore = null;
        } else {
            // The bar does not exist yet, so the bundle waits for onCreate.
            restore = savedInstanceState;
        }
    }

    public void setResumed(HomeView.HomeTab resumed){
        this.resumed = resumed;
    }

    public HomeView.HomeTab getResumed(){
        return resumed;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The indices mirror getPosition; position 0 and any other value give the portada page.
        switch (position) {
            case 1:
                return ImpresoFragment.newInstance();
            case 2:
                return TVFragment.newInstance();
            case 3:
                return RadioFragment.newInstance();
            default:
                return PortadaFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * For example, action_tv maps to 2, and any unknown id maps to 0.
     */
    public int getPosition(int idAction){
        return idAction == R.id.action_impreso ? 1 : idAction == R.id.action_tv ? 2 : idAction == R.id.action_radio ? 3 : 0;
    }
}
