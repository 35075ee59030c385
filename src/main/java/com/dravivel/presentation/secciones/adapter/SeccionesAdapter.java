/*
 * Maps the pages of a ViewPager2 onto the channels of one menu group and builds the fragment for
 * each page, choosing its class from the section's tid or name. setSections must run before
 * onRestoreInstance attaches the adapter, since it sizes the per-section arrays and sets the
 * starting index. Afterwards the current section is the pager's item modulo the section count. The
 * adapter keeps the last fragment and spinner choice per section, so the activity can reach the
 * shown tab, and it tells the other tabs their distance from the shown page.
 */
package com.dravivel.presentation.secciones.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.web.ApiConstants;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.presentation.secciones.channel.ChannelFragment;
import com.dravivel.presentation.secciones.dinero.DineroFragment;
import com.dravivel.presentation.secciones.last.LastFragment;
import com.dravivel.presentation.secciones.leido.LeidoFragment;
import com.dravivel.presentation.secciones.opinion.OpinionFragment;
import com.dravivel.presentation.secciones.post.PostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Endless pager of the sections of one menu group: page p shows section p % getSize(), and the
 * pager starts at getCenter() so it can be swiped both ways.
 */
public class SeccionesAdapter extends FragmentStateAdapter {

    /**
     * Number of times the section list repeats; with 5 sections there are 5000 pages and the pager
     * starts at page 2500, which leaves 2500 swipes either way.
     */
    private static final int LOOPS = 1000;

    protected List<MenuChildDTO> sections = new ArrayList<>();
    /**
     * Spinner selection of each section; -1 while none was chosen.
     */
    protected int[] subchannel = new int[0];
    /**
     * Last fragment created for each section.
     */
    protected Fragment[] tabs = new Fragment[0];

    /**
     * Passed to every fragment built except OpinionFragment.
     */
    private final boolean isWide;
    private ViewPager2 pager;
    /**
     * Section index used before a pager is attached; 0 when the section given is null or absent.
     */
    private int selected;

    public SeccionesAdapter(FragmentActivity activity, boolean isWide) {
        super(activity);
        this.isWide = isWide;
    }

    /**
     * Copies the group's channels, resets every spinner choice to -1 and drops all kept fragments.
     */
    public void setSections(MenuGroupDTO group, MenuChildDTO section) {
        sections = new ArrayList<>(group.getChannels());
        subchannel = new int[sections.size()];
        Arrays.fill(subchannel, -1);
        tabs = new Fragment[sections.size()];
        // indexOf gives -1 for a section not in the group, and max turns that into the first
        // section.
        selected = Math.max(section != null ? sections.indexOf(section) : 0, 0);
        notifyDataSetChanged();
    }

    public int getSize() {
        return sections.size();
    }

    public int getCenter() {
        // A single section is not repeated, so it cannot be swiped away.
        return getSize() > 1 ? getSize() * (LOOPS / 2) : 0;
    }

    @Override
    public int getItemCount() {
        // A single section gives one page and no section gives none, matching the 0 from
        // getCenter.
        return getSize() > 1 ? getSize() * LOOPS : getSize();
    }

    /**
     * Works for any pager position, e.g. page 2503 with 5 sections is section 3.
     */
    public MenuChildDTO getSection(int position) {
        return sections.get(position % getSize());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every repeated page of a section shares this index, so the fragment made last for it
        // replaces any earlier one in tabs.
        int index = position % getSize();
        MenuChildDTO section = sections.get(index);
        String name = section.getName();
        Fragment fragment;
        // Opinion and money are recognised by tid and the others by name; the opinion check comes
        // first, so a section with that tid gets OpinionFragment whatever its name.
        if (ApiConstants.ID_OPINION.equals(section.getTid()))
            fragment = OpinionFragment.newInstance();
        else if (ApiConstants.NAME_LAST.equals(name))
            fragment = LastFragment.newInstance(isWide, name);
        else if (ApiConstants.NAME_VISITS.equals(name))
            fragment = LeidoFragment.newInstance(isWide, name);
        else if (ApiConstants.ID_DINERO.equals(section.getTid()) || ApiConstants.NAME_MONEY.equals(name))
            fragment = DineroFragment.newInstance(isWide, name);
        else if (ApiConstants.NAME_BLOGS.equals(name))
            fragment = PostFragment.newInstance(isWide, name);
        else fragment = ChannelFragment.newInstance(isWide, name);
        return tabs[index] = fragment;
    }

    /**
     * Index of the section in this pager, or -1 when it is not one of them.
     */
    public int onSelectedPage(MenuChildDTO section) {
        return sections.indexOf(section);
    }

    /**
     * Before onRestoreInstance attaches a pager, the index picked in setSections is used.
     */
    private int getCurrentIndex() {
        return pager != null ? pager.getCurrentItem() % getSize() : selected;
    }

    /**
     * Null until the pager has created a fragment for the current section.
     */
    public Fragment getCurrentFragment() {
        return tabs[getCurrentIndex()];
    }

    public int getSubchannel() {
        return subchannel[getCurrentIndex()];
    }

    public void setSubchannel(int selection) {
        subchannel[getCurrentIndex()] = selection;
    }

    /**
     * Tells the tabs with a view how far they are from the page shown, except the page shown
     * itself, which hears it when it resumes.
     */
    public void onPageSelected(int position) {
        int current = position % getSize();
        for (int i = 0; i < tabs.length; i++) {
            // With 5 sections and section 0 shown, section 4 gives 4, which is above 5 / 2 = 2 and
            // so becomes -1; section 2 stays at 2.
            int offset = i - current;
            // The shortest way round the endless pager, e.g. the last section is -1 from the first.
            if (offset > getSize() / 2) offset -= getSize();
            else if (offset < -getSize() / 2) offset += getSize();
            // Tabs that are not a SectionTab or have no view yet are skipped, and the subchannel
            // they return is ignored here.
            if (offset != 0 && tabs[i] instanceof SeccionesView.SectionTab && tabs[i].getView() != null)
                ((SeccionesView.SectionTab) tabs[i]).onPageChange(sections.get(i), offset);
        }
    }

    /**
     * Attaches this adapter to the pager and jumps to the start page without animation; call it
     * after setSections.
     */
    public void onRestoreInstance(ViewPager2 pager, Bundle savedInstanceState) {
        this.pager = pager;
        pager.setAdapter(this);
        // Default start is the selected section in the middle block, e.g. 2500 + 2 for the third
        // of 5 sections.
        int page = getCenter() + selected;
        if (savedInstanceState != null) {
            int[] saved = savedInstanceState.getIntArray("subchannel");
            // A saved array of another length belongs to a different section list, so it is
            // ignored and the -1 defaults stay.
            if (saved != null && saved.length == subchannel.length) subchannel = saved;
            // The saved page, when present, wins over the computed one.
            page = savedInstanceState.getInt("page", page);
        }
        pager.setCurrentItem(page, false);
    }

    /**
     * Writes what onRestoreInstance reads back under the same keys; the page is left out while no
     * pager is attached.
     */
    public void onSaveInstance(Bundle outState) {
        outState.putIntArray("subchannel", subchannel);
        if (pager != null) outState.putInt("page", pager.getCurrentItem());
    }
}
