/*
 * Launches screens of the app under Robolectric against servers that AppRun starts before each
 * test and stops after it, then drives them as a user would: swiping the section pager, pulling to
 * refresh, submitting a search, tapping front-page blocks. Private helpers find the resumed
 * fragment (shown), hand conditions on its views to AppRun.until, and push a tab's list to its end
 * so that a next page is asked for. Where Robolectric does not run a framework step, reflection
 * calls it directly: the view tree's scroll-changed dispatch and the refresh layout's listener.
 * Tests share only the application field and the server state set up in start().
 */
package com.dravivel.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.front.block.BlockType;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.promote.BlockPromoteDTO;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.especiales.EspecialesActivity;
import com.dravivel.presentation.especiales.complete.SpecialCompleteFragment;
import com.dravivel.presentation.historic.HistoricActivity;
import com.dravivel.presentation.historic.adapter.HistoricAdapter;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.portada.adapter.PortadaAdapter;
import com.dravivel.presentation.lasImagenes.LasImagenesActivity;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.dinero.DineroFragment;
import com.dravivel.presentation.secciones.last.LastFragment;
import com.dravivel.presentation.secciones.leido.LeidoFragment;
import com.dravivel.presentation.secciones.opinion.OpinionFragment;
import com.dravivel.presentation.secciones.post.PostFragment;
import com.dravivel.presentation.tag.TagActivity;
import com.dravivel.stub.newsapi.NewsApiServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A section's tabs, a tag, search, an author's archive, a special and "Las imágenes". */
@RunWith(RobolectricTestRunner.class)
public class SeccionesLaunchTest {

    /**
     * The Robolectric application, used as the context of every launch Intent and of the menu
     * repository.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Runs before every test, so each launch talks to freshly started servers; stop() undoes
        // it after the test, whether the test passed or failed.
        AppRun.startServers();
    }

    @After
    public void stop() {
        AppRun.stopServers();
    }

    @Test
    public void sectionPagerShowsTheLatestNotesThenOpinionBlogsAndMoney() throws Exception {
        // The section is picked from the menu's channel list by exact name, and section() fails
        // the test if no channel has that name.
        SeccionesActivity secciones = AppRun.launch(SeccionesActivity.class, new Intent(app, SeccionesActivity.class)
                .putExtra("extra", section(menu().getSections().getChannels(), "Última hora"))
                .putExtra("isFromPortada", true));
        TextView label = secciones.findViewById(R.id.label);
        assertEquals("Última hora", label.getText().toString());
        // The first tab must be a LastFragment with at least two rows; pagedAtItsEnd then requires
        // the row count to grow once its list is scrolled to the end.
        filled(secciones, LastFragment.class);
        pagedAtItsEnd(secciones);

        // swipeTo returns the same activity, so each line swipes forward from wherever the pager
        // now is and checks the kind of tab that lands there.
        filled(swipeTo(secciones, "Opinión"), OpinionFragment.class);
        filled(swipeTo(secciones, "Blogs"), PostFragment.class);
        filled(swipeTo(secciones, "Dinero"), DineroFragment.class);
        pagedAtItsEnd(secciones);
        // At the end of its last page, the money tab stays at its end; four tabs on, it is gone,
        // and dragging "Lo más leído" pages that tab alone.
        scrolledToItsEnd(secciones);
        filled(swipeTo(secciones, "Lo más leído"), LeidoFragment.class);
        pagedAtItsEnd(secciones);
    }

    @Test
    public void moneyTabRefreshedAfterAnErrorShowsItsNotesAgain() throws Exception {
        // Opened straight on the money section, so the first resumed tab must be a DineroFragment.
        SeccionesActivity secciones = AppRun.launch(SeccionesActivity.class, new Intent(app, SeccionesActivity.class)
                .putExtra("extra", section(menu().getSections().getChannels(), "Dinero"))
                .putExtra("isFromPortada", true));
        filled(secciones, DineroFragment.class);
        // The tab's root and list are captured once; both refreshes below must act on these same
        // views.
        View tab = shown(secciones).requireView();
        View feed = tab.findViewById(R.id.recycler);
        // With the news server stopped, the next refresh's request fails, and the test expects the
        // list to be hidden (GONE) on that error.
        AppRun.news.stop();
        pullToRefresh(tab.findViewById(R.id.refresh));
        AppRun.until(() -> feed.getVisibility() == View.GONE);

        // A new news server is started and OkHttpClientProvider.server is set to its URL before
        // the second refresh, so that refresh reaches a running server.
        AppRun.news = NewsApiServer.start(0);
        OkHttpClientProvider.server = AppRun.news.url();
        pullToRefresh(tab.findViewById(R.id.refresh));
        // The same list view must turn visible again and then hold at least two rows.
        AppRun.until(() -> feed.getVisibility() == View.VISIBLE);
        listed((RecyclerView) feed);
    }

    @Test
    public void tagFromTheFrontPageListsItsNotes() {
        // A tag built by hand rather than read from a stub; only its tid, name and url are set.
        TagDTO tag = new TagDTO();
        tag.setTid(504);
        tag.setName("Mercados");
        tag.setUrl("https://www.dineroenimagen.example/tags/mercados");
        TagActivity activity = AppRun.launch(TagActivity.class, new Intent(app, TagActivity.class)
                .putExtra("tag", tag)
                .putExtra("fromPortada", true));
        assertEquals("Mercados", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        // fromPortada is read from the activity's field, to check that the extra reached it.
        assertTrue(activity.fromPortada);
        listed(activity.findViewById(R.id.recycler));

        // Turned, the screen keeps its ad views, which hold no screen that is gone.
        TagActivity turned = Robolectric.buildActivity(TagActivity.class, activity.getIntent()).setup().recreate().get();
        assertFalse(TagActivity.getBanners(turned)[0].getContext() instanceof Activity);
    }

    @Test
    public void searchFromTheFrontPageShowsResults() {
        BuscadorActivity activity = AppRun.launch(BuscadorActivity.class, new Intent(app, BuscadorActivity.class)
                .putExtra("params", new BrowserParams(BrowserType.getType(0))));
        ((SearchView) activity.findViewById(R.id.search)).setQuery("reforma", true);
        // setQuery with submit set to true fires the query submission, so the list must then fill
        // with at least two rows.
        listed(activity.findViewById(R.id.recycler));
    }

    @Test
    public void searchWithAnOpenBracketShowsItsNote() {
        BuscadorActivity activity = AppRun.launch(BuscadorActivity.class, new Intent(app, BuscadorActivity.class)
                .putExtra("params", new BrowserParams(BrowserType.getType(0))));
        ((SearchView) activity.findViewById(R.id.search)).setQuery("reforma (educativa", true);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The open bracket is sent as typed; the summary check below rules out the single error or
        // empty row that listed alone would accept.
        listed(recycler, 1);
        TextView summary = recycler.getChildAt(0).findViewById(R.id.summary);
        assertEquals("Una columna sobre la reforma (educativa).", summary.getText().toString());
    }

    @Test
    public void columnistArchiveFromANoteListsTheColumns() throws Exception {
        // The note is the first element of a stub JSON array on disk, read as UTF-8 and parsed by
        // Gson into NoteDTO[]; the path is relative to the directory the tests run in.
        NoteDTO note = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(
                "stubs/com/dravivel/stub/newsapi/data/api/excelsior-opinion.json")), "UTF-8"), NoteDTO[].class)[0];
        HistoricActivity activity = AppRun.launch(HistoricActivity.class,
                new Intent(app, HistoricActivity.class).putExtra("note", note));
        // The archive's label must show the author name carried by that stub note.
        assertEquals("Marta Ruiz", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        listed(recycler, 1);
        // The first archive entry must equal, by NoteDTO.equals, the note that opened the screen.
        assertEquals(note, ((HistoricAdapter) recycler.getAdapter()).getCurrentList().get(0));
    }

    @Test
    public void promotedSpecialOnTheFrontPageOpensItsNotes() {
        // frontBlock launches Home and returns the holder of the first BlockPromoteDTO item,
        // already scrolled into view.
        RecyclerView.ViewHolder promote = frontBlock(item -> item instanceof BlockPromoteDTO);
        promote.itemView.findViewById(R.id.imagePromote).performClick();
        // AppRun.next is given the class of the activity the click must have started.
        EspecialesActivity special = AppRun.next(EspecialesActivity.class);
        assertEquals("Elecciones", ((TextView) special.findViewById(R.id.label)).getText().toString());
        filled(special, SpecialCompleteFragment.class);
    }

    @Test
    public void frontPageImagesBlockOpensLasImagenes() {
        // Only a list block of type IMAGES qualifies; list blocks of other types are passed over.
        RecyclerView.ViewHolder images = frontBlock(item -> item instanceof BlockListDTO && ((BlockListDTO) item).getType() == BlockType.IMAGES);
        images.itemView.findViewById(R.id.label).performClick();
        LasImagenesActivity activity = AppRun.next(LasImagenesActivity.class);
        listed(activity.findViewById(R.id.recycler), 1);
    }

    /** Home's front page, scrolled to the first block that matches. */
    private RecyclerView.ViewHolder frontBlock(Predicate<Object> block) {
        // Each call launches a fresh HomeActivity, so the two front-page tests do not share one.
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        RecyclerView front = home.findViewById(R.id.front);
        // The adapter must exist and hold more than two items before its list is read.
        AppRun.until(() -> front.getAdapter() != null && front.getAdapter().getItemCount() > 2);
        // The list is read once, so items that arrive later are not searched.
        List<Object> items = ((PortadaAdapter) front.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (block.test(items.get(i))) {
                // The row must be scrolled into the layout first, or
                // findViewHolderForAdapterPosition below returns null for it.
                front.scrollToPosition(i);
                // Its click listeners ignore taps in their first second.
                AppRun.idle(500);
                AppRun.beforeTap();
                return front.findViewHolderForAdapterPosition(i);
            }
        }
        // Reached only when no item in the list passed the predicate.
        throw new AssertionError("no such block");
    }

    private MenuDataDTO menu() {
        // A new repository on each call; the tests take the section list from its
        // getSections().getChannels().
        return new MenuRepository(app, null).getMenu();
    }

    private static MenuChildDTO section(List<MenuChildDTO> sections, String name) {
        // Exact, case-sensitive match, first match wins; an absent name fails the test with that
        // name as its message.
        for (MenuChildDTO child : sections) if (name.equals(child.getName())) return child;
        throw new AssertionError(name);
    }

    /** Swipes the section pager forward until the section of that name shows. */
    private static FragmentActivity swipeTo(FragmentActivity activity, String name) {
        ViewPager2 pager = activity.findViewById(R.id.pager);
        TextView label = activity.findViewById(R.id.label);
        // At most twelve one-step swipes, each without smooth scrolling and followed by a 200 ms
        // idle; the loop stops as soon as the label reads the name, and contentEquals compares
        // against the label's CharSequence directly.
        for (int i = 0; i < 12 && !name.contentEquals(label.getText()); i++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            AppRun.idle(200);
        }
        // Fails the test when twelve swipes never reached the section.
        assertEquals(name, label.getText().toString());
        return activity;
    }

    /** The resumed tab is of that kind and its list fills from the local API. */
    private static void filled(FragmentActivity activity, Class<? extends Fragment> type) {
        // shown() is checked for null first, because no fragment may yet be resumed with a view.
        AppRun.until(() -> shown(activity) != null && type.isInstance(shown(activity)));
        listed(shown(activity).requireView().findViewById(R.id.recycler));
    }

    /** Scrolls the shown tab to its end, where its list gets its next page. */
    private static void pagedAtItsEnd(FragmentActivity activity) throws Exception {
        RecyclerView recycler = shown(activity).requireView().findViewById(R.id.recycler);
        // The count is taken before the scroll; the wait below needs it to rise, so a tab whose
        // next page adds no rows never satisfies it.
        int before = recycler.getAdapter().getItemCount();
        scrolledToItsEnd(activity);
        AppRun.until(() -> recycler.getAdapter().getItemCount() > before);
    }

    /** Drags the shown tab, once its first page is in, to its end. */
    private static void scrolledToItsEnd(FragmentActivity activity) throws Exception {
        View loader = activity.findViewById(R.id.loader);
        // Waits for the activity's loader to be GONE, the point at which the first page counts as
        // in.
        AppRun.until(() -> loader.getVisibility() == View.GONE);
        AppRun.idle(500);
        NestedScrollView scroll = shown(activity).requireView().findViewById(R.id.scroll);
        // Child height minus viewport height puts the bottom of the content at the bottom of the
        // view: 3000 px of content in a 1000 px view scrolls to y = 2000.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        // Robolectric draws no frames, so the window's scroll-changed dispatch of the next frame is made here.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        // dispatchOnScrollChanged is not public, so it is looked up with getDeclaredMethod and
        // made accessible before the call.
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
    }

    /** The refresh a user's pull down starts. */
    private static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        // Reads SwipeRefreshLayout's private mListener and calls its onRefresh directly, running
        // the refresh the tab registered without simulating a drag; a layout with no listener
        // gives null here and the cast call throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    private static Fragment shown(FragmentActivity activity) {
        // The first resumed fragment with a view, in the fragment manager's order; null when none
        // qualifies.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment.isResumed() && fragment.getView() != null) return fragment;
        return null;
    }

    private static void listed(RecyclerView recycler) {
        // Two rows by default, one more than the single error or empty row, so a plain listed()
        // demands real content.
        listed(recycler, 2);
    }

    /** The list shows at least that many rows (an error or empty marker is a single row). */
    private static void listed(RecyclerView recycler, int rows) {
        // Also needs getChildCount() > 0, so rows must have been laid out as child views, not
        // merely counted by the adapter.
        AppRun.until(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() >= rows
                && recycler.getChildCount() > 0);
    }
}
