/*
 * Pager adapter for special sections that picks each tab's page from the vocabulary of the tab's
 * selected subchannel: 1 gives a body page, 2 a gallery, 3 videos, and anything else the complete
 * list. Item ids encode both the tab and its subchannel, so choosing another subchannel gives the
 * tab a new id and the old page no longer counts as contained. setSubchannel rebuilds the pages
 * only when the selection actually changes.
 */
package com.dravivel.presentation.especiales.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.presentation.especiales.body.SpecialBodyFragment;
import com.dravivel.presentation.especiales.complete.SpecialCompleteFragment;
import com.dravivel.presentation.especiales.gallery.SpecialGalleryFragment;
import com.dravivel.presentation.especiales.videos.SpecialVideosFragment;
import com.dravivel.presentation.secciones.adapter.SeccionesAdapter;
import com.lanrarix.library.utils.Nullable;

public class EspecialesAdapter extends SeccionesAdapter {

    public EspecialesAdapter(FragmentActivity activity, boolean isWide) {
        super(activity, isWide);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions wrap by getSize(), so positions past the end map back onto the same tabs.
        int index = position % getSize();
        MenuChildDTO model = sections.get(index);
        // The submenu's vocabulary is looked up only for a subchannel above 0; otherwise null goes
        // to Nullable.getInt.
        int vocabulary = Nullable.getInt(subchannel[index] > 0 ? model.getSubmenu().get(subchannel[index]).getVocabulary_id() : null);

        Log.e("Especial type:","SEL XY: " + vocabulary);
        switch (vocabulary) {
            case 1:
                // Each created page is also stored in tabs at its index, so it can be reached
                // later.
                return tabs[index] = SpecialBodyFragment.newInstance(subchannel[index]);

            case 2:
                return tabs[index] =SpecialGalleryFragment.newInstance(subchannel[index]);

            case 3:
                return tabs[index] = SpecialVideosFragment.newInstance(subchannel[index]);

            default:
                return tabs[index] = SpecialCompleteFragment.newInstance();
        }
    }

    @Override
    public long getItemId(int position) {
        // Example: tab 2 with subchannel 5 parses "205" to 205. An unset subchannel of -1 is
        // clamped to 0, giving 20.
        int index = position % getSize();
        // Id combines the tab index and its selected subchannel
        return Integer.parseInt(index + "0" + Math.max(subchannel[index], 0));
    }

    @Override
    public boolean containsItem(long itemId) {
        // Only positions 0 to subchannel.length - 1 are checked, so an id stays contained only
        // while it matches a tab's current subchannel.
        for (int i = 0; i < subchannel.length; i++) {
            if (getItemId(i) == itemId) return true;
        }
        return false;
    }

    @Override
    public void setSubchannel(int selection) {
        // Negative selections are ignored entirely.
        if (selection >= 0) {
            // None chosen yet (-1) and 0 show the same page: the spinner's first report, made
            // while the page is resuming, rebuilds nothing.
            boolean rebuild = selection != Math.max(getSubchannel(), 0);
            // The rebuild decision must read the old value before super stores the new one.
            super.setSubchannel(selection);
            if (rebuild) notifyDataSetChanged();
        }
    }
}
