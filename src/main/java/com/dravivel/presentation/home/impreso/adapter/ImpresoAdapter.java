/*
 * A two-page FragmentStateAdapter for the impreso tab. Page 0 is a DelDiaFragment, and the other
 * page is a SuplementosFragment that gets the owning ImpresoFragment as its listener. The fields
 * keep the most recently created instance of each page for the getters.
 */
package com.dravivel.presentation.home.impreso.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivel.presentation.home.impreso.ImpresoFragment;
import com.dravivel.presentation.home.impreso.deldia.DelDiaFragment;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosFragment;

public class ImpresoAdapter extends FragmentStateAdapter {

    DelDiaFragment delDiaFragment;
    SuplementosFragment suplementosFragment;
    /**
     * Handed to every SuplementosFragment this adapter creates.
     */
    ImpresoFragment listener;
    public ImpresoAdapter( @NonNull FragmentActivity fragmentActivity, ImpresoFragment listener) {
        super(fragmentActivity);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call creates a new instance of the requested page and keeps it as the one the
        // getters expose.
        if (position == 0){
            delDiaFragment = DelDiaFragment.newInstance();
            return delDiaFragment;
        }
        // Any position other than 0 lands here; with a count of 2, that means position 1.
        suplementosFragment = SuplementosFragment.newInstance();
        suplementosFragment.setListener(listener);
        return suplementosFragment;
    }

    /**
     * Returns null until the pager has asked for page 0.
     */
    public DelDiaFragment getDelDiaFragment() {
        return delDiaFragment;
    }

    public SuplementosFragment getSuplementosFragment() {
        return suplementosFragment;
    }

    @Override
    public int getItemCount() {
        // Two pages, matching the two tab labels set up in ImpresoFragment.
        return 2;
    }
}
