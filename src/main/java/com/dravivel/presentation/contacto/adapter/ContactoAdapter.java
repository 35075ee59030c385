/*
 * Supplies the two pages of the contact pager. Position 0 gets an AnunciateFragment and every
 * other position a DirectorioFragment. The count is fixed at 2, so only positions 0 and 1 occur.
 */
package com.dravivel.presentation.contacto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateFragment;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioFragment;

public class ContactoAdapter extends FragmentStateAdapter {

    public ContactoAdapter(final FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(final int position) {
        if (position == 0) return new AnunciateFragment();
        return new DirectorioFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
