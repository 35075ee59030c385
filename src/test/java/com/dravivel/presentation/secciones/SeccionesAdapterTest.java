/*
 * Builds the section and special pager adapters directly, with a Robolectric FragmentActivity as
 * host and hand-made menu DTOs, and checks which fragment class each page position creates. The
 * section adapter exposes a center position so the pager can move either way, and, as the lap
 * checks show, positions map back to sections in laps of the section count. The special adapter
 * picks a fragment from the selected subchannel's vocabulary id and changes the page's item id
 * when the subchannel changes. The opinion column adapter's view types are asked in reverse order,
 * twice each.
 */
package com.dravivel.presentation.secciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.especiales.adapter.EspecialesAdapter;
import com.dravivel.presentation.especiales.body.SpecialBodyFragment;
import com.dravivel.presentation.especiales.complete.SpecialCompleteFragment;
import com.dravivel.presentation.especiales.gallery.SpecialGalleryFragment;
import com.dravivel.presentation.especiales.videos.SpecialVideosFragment;
import com.dravivel.presentation.secciones.adapter.SeccionesAdapter;
import com.dravivel.presentation.secciones.channel.ChannelFragment;
import com.dravivel.presentation.secciones.dinero.DineroFragment;
import com.dravivel.presentation.secciones.last.LastFragment;
import com.dravivel.presentation.secciones.leido.LeidoFragment;
import com.dravivel.presentation.secciones.opinion.adapter.ColumnType;
import com.dravivel.presentation.secciones.opinion.adapter.OpinionColumnAdapter;
import com.dravivel.presentation.secciones.opinion.OpinionFragment;
import com.dravivel.presentation.secciones.post.PostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The endless pager of sections and specials: which tab each page gets, and where it starts; the opinion list's columns. */
@RunWith(RobolectricTestRunner.class)
public class SeccionesAdapterTest {

    /**
     * Built and set up once per test instance; it hosts every adapter in the class.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void sectionsRepeatBothWaysAndEachGetsItsKindOfTab() {
        MenuGroupDTO sections = group(child("Última hora", null), child("Lo más leído", null), child("Opinión", 11),
                child("Dinero", 13), child("Blogs", null), child("Nacional", 1));
        SeccionesAdapter adapter = new SeccionesAdapter(activity, false);
        // The second argument is the section to open on; Dinero is index 3 of the six.
        adapter.setSections(sections, child("Dinero", 13));
        int center = adapter.getCenter();
        // The center is a whole number of laps from position 0, so position center itself is the
        // first section.
        assertEquals(0, center % 6);
        assertTrue(center > 0 && center < adapter.getItemCount());

        Class<?>[] kinds = {LastFragment.class, LeidoFragment.class, OpinionFragment.class, DineroFragment.class,
                PostFragment.class, ChannelFragment.class};
        BrowserType[] searches = {BrowserType.LAST, BrowserType.LEIDO, BrowserType.OPINION, BrowserType.CANALES,
                BrowserType.POST, BrowserType.CANALES};
        for (int i = 0; i < kinds.length; i++) {
            // One lap further on gives the same section.
            assertEquals(kinds[i], adapter.createFragment(center + kinds.length + i).getClass());
            // A lap back from the center gives the same sections; Dinero and the plain channel
            // both search as CANALES.
            assertEquals(searches[i], SeccionesActivity.getBrowserType(adapter.createFragment(center - kinds.length + i)));
        }
        // Opinión is index 2 of the group; Deportes is absent from it, so the answer is -1.
        assertEquals(2, adapter.onSelectedPage(child("Opinión", 11)));
        assertEquals(-1, adapter.onSelectedPage(child("Deportes", 5)));

        // It opens on the section asked for, with the subsection asked for.
        adapter.setSubchannel(2);
        ViewPager2 pager = new ViewPager2(activity);
        // With no saved state, the pager is put on center + 3, Dinero's index in the group.
        adapter.onRestoreInstance(pager, null);
        assertEquals(center + 3, pager.getCurrentItem());
        assertEquals("Dinero", adapter.getSection(pager.getCurrentItem()).getName());
        assertEquals(2, adapter.getSubchannel());

        // A single section is not repeated.
        adapter.setSections(group(child("Nacional", 1)), null);
        // With one section the count is 1 and the center 0, so there is nothing to the left.
        assertEquals(1, adapter.getItemCount());
        assertEquals(0, adapter.getCenter());
    }

    @Test
    public void specialSubchannelVocabularyPicksTheFragment() {
        MenuChildDTO special = child("Elecciones", 300);
        // A plain first child and then three children whose vocabulary_id is 1, 2 and 3.
        special.getSubmenu().addAll(Arrays.asList(child("Cobertura completa", null), vocabulary(1), vocabulary(2), vocabulary(3)));
        EspecialesAdapter adapter = new EspecialesAdapter(activity, false);
        adapter.setSections(group(special), special);
        assertEquals(SpecialCompleteFragment.class, adapter.createFragment(0).getClass());

        Class<?>[] kinds = {SpecialCompleteFragment.class, SpecialBodyFragment.class, SpecialGalleryFragment.class,
                SpecialVideosFragment.class};
        long previous = adapter.getItemId(0);
        for (int sub = 1; sub < kinds.length; sub++) {
            adapter.setSubchannel(sub);
            // Subchannel n creates kinds[n], the fragment for the child of vocabulary n.
            assertEquals(kinds[sub], adapter.createFragment(0).getClass());
            // A new id makes the pager replace the page's fragment.
            assertNotEquals(previous, adapter.getItemId(0));
            // When item ids are overridden, FragmentStateAdapter needs containsItem to accept
            // every id getItemId returns.
            assertTrue(adapter.containsItem(adapter.getItemId(0)));
            previous = adapter.getItemId(0);
        }
        // A negative selection keeps the page.
        adapter.setSubchannel(-1);
        // The subchannel stays at the last valid value, 3.
        assertEquals(3, adapter.getSubchannel());
    }

    @Test
    public void opinionColumnsAlternateSidesByNoteWhateverOrderTheRowsAreAskedFor() {
        OpinionColumnAdapter adapter = new OpinionColumnAdapter();
        // Five notes with an integer 0 between the third and fourth: the 0 is the ad banner, and
        // sides alternate by note, skipping it, so notes 1, 3 and 5 go left and notes 2 and 4
        // right.
        adapter.submitList(Arrays.asList(new NoteDTO(1), new NoteDTO(2), new NoteDTO(3), 0, new NoteDTO(4), new NoteDTO(5)));
        ColumnType[] sides = {ColumnType.LEFT, ColumnType.RIGHT, ColumnType.LEFT, ColumnType.AD_BANNER, ColumnType.RIGHT, ColumnType.LEFT};
        // Scrolling back up asks from the end; a changed row asks for its type once more.
        for (int i = sides.length - 1; i >= 0; i--) {
            // The view type is the ordinal of the ColumnType.
            assertEquals(sides[i].ordinal(), adapter.getItemViewType(i));
            // The same row asked twice in a row must answer the same, so a row's side does not
            // depend on which row was asked before.
            assertEquals(sides[i].ordinal(), adapter.getItemViewType(i));
        }
    }

    private static MenuChildDTO vocabulary(int vocabulary) {
        MenuChildDTO child = child("Parte " + vocabulary, 300 + vocabulary);
        child.setVocabulary_id(vocabulary);
        return child;
    }

    private static MenuChildDTO child(String name, Integer tid) {
        // tid may be null; the tests pass null for sections without one.
        MenuChildDTO child = new MenuChildDTO(name);
        child.setTid(tid);
        return child;
    }

    private static MenuGroupDTO group(MenuChildDTO... channels) {
        MenuGroupDTO group = new MenuGroupDTO();
        group.setChannels(Arrays.asList(channels));
        return group;
    }
}
