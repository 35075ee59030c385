/*
 * Runs the section, tag, search, author archive and special view models over a local news API
 * server, and checks both the lists they post and the requests they send. Every request passes a
 * recording interceptor before the host rewrite, so sent holds each URL as the repositories built
 * it. The tests then inspect path segment 1, which the asserts show carries the repo, and query
 * parameters such as sort, type and the taxonomy filters. The helpers await and idleUntil drive
 * the main looper, with a ten-second limit, until a list is posted and its loader is off.
 */
package com.dravivel.presentation.secciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.browser.BuscadorMainDTO;
import com.dravivel.data.model.channel.ChannelMainDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.data.model.query.QueryDTO;
import com.dravivel.data.model.special.SpecialNoteDTO;
import com.dravivel.data.repository.buscador.BuscadorRepository;
import com.dravivel.data.repository.historic.HistoricRepository;
import com.dravivel.data.repository.section.ChannelRepository;
import com.dravivel.data.repository.special.SpecialsRepository;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.data.web.NetworkModule;
import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.presentation.buscador.BuscadorViewModel;
import com.dravivel.presentation.buscador.adapter.BuscadorHolderType;
import com.dravivel.presentation.especiales.EspecialesViewModel;
import com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel;
import com.dravivel.presentation.historic.HistoricViewModel;
import com.dravivel.presentation.secciones.channel.ChannelViewModel;
import com.dravivel.presentation.secciones.channel.adapter.ChannelType;
import com.dravivel.presentation.tag.TagViewModel;
import com.dravivel.stub.newsapi.NewsApiServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The view models of sections, tag, search, author archive and specials against the local news API. */
@RunWith(RobolectricTestRunner.class)
public class SeccionesApiTest {

    private NewsApiServer api;
    private ExcelsiorAPIService service;
    /**
     * Synchronized because the interceptor adds URLs from OkHttp's threads while the test thread
     * reads and clears the list.
     */
    private final List<HttpUrl> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() throws Exception {
        api = NewsApiServer.start(0);
        // Points OkHttpClientProvider at this test's server; stop clears it again.
        OkHttpClientProvider.server = api.url();
        service = NetworkModule.provideApiService(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // This interceptor is added first, so it sees the request before the rewrite
                    // interceptor that is added after it.
                    sent.add(chain.request().url());
                    return chain.proceed(chain.request());
                })
                .addInterceptor(OkHttpClientProvider.HOST_REWRITE).build());
    }

    @After
    public void stop() {
        // Cleared so the address of a stopped server is not left behind for later tests.
        OkHttpClientProvider.server = null;
        api.stop();
    }

    @Test
    public void channelShowsItsMostReadThenItsNotesInPairs() {
        ChannelViewModel viewModel = new ChannelViewModel(new ChannelRepository(service));
        MenuChildDTO dinero = child("Dinero", 13, "dineroenimagen");
        dinero.getSubmenu().add(child("Mercados", 504, null));
        assertEquals(0, viewModel.setChannel(dinero));
        assertEquals("Todos", dinero.getSubmenu().get(0).getName());
        viewModel.refresh();
        // await returns once the list is non-empty and the loader is off, so the whole chain has
        // been posted.
        List<Object> list = await(viewModel.getList(), viewModel.getLoader());

        // Most read first, then pages of six notes: a main pair, two pairs and an ad slot.
        ChannelType[] types = {ChannelType.MAIN, ChannelType.PAIR, ChannelType.PAIR, ChannelType.AD_RECTANGLE,
                ChannelType.VISITS, ChannelType.AD_BANNER};
        assertEquals(types.length, list.size());
        // getType takes both the position and the item, so this loop also checks where each kind
        // appears.
        for (int i = 0; i < types.length; i++) assertEquals(types[i], ChannelType.getType(i, list.get(i)));
        assertEquals(Integer.valueOf(2007), ((ChannelMainDTO) list.get(0)).getFirst().getId());
        // The first request is the most-read one, sorted by visits on the channel's repo.
        HttpUrl first = sent.get(0);
        assertEquals("dineroenimagen", first.pathSegments().get(1));
        assertEquals("visits:DESC", first.queryParameter("sort"));
        // The money channel is not filtered by its own tid.
        assertNull(first.queryParameter("taxonomy.tid"));

        // A subchannel filters by its tag and starts over.
        sent.clear();
        assertTrue(viewModel.setSubChannel(1));
        await(viewModel.getList(), viewModel.getLoader());
        // The latest request is the one sent for the subchannel.
        assertEquals("504", sent.get(sent.size() - 1).queryParameter("tags.tid"));
    }

    @Test
    public void tagPagesItsNotesWithAnAdSlot() {
        TagViewModel viewModel = new TagViewModel(new ChannelRepository(service));
        TagDTO tag = new TagDTO();
        tag.setTid(504);
        tag.setUrl("https://www.dineroenimagen.example/tags/mercados");
        viewModel.setTag(tag);
        viewModel.refresh();
        List<Object> list = await(viewModel.getNotes(), viewModel.getLoader());
        // Six notes followed by the ad slot, which is the plain Integer 0 at index 6.
        assertEquals(7, list.size());
        assertTrue(list.get(0) instanceof NoteDTO);
        assertEquals(0, list.get(6));
        // The tag's tid is sent as the tags.tid filter.
        assertEquals("504", sent.get(0).queryParameter("tags.tid"));
    }

    @Test
    public void searchSendsWhatEachBrowserTypeAsks() {
        MenuChildDTO nacional = child("Nacional", 1, "excelsior");
        // Each row gives the expected request for one kind of search, and a null means that
        // parameter must be absent.
        Object[][] cases = {
                // type, channel, taxonomy, repo, type sent, sort, taxonomy.tid, columnist.uid, blogger.uid
                {BrowserType.PORTADA, null, null, "excelsior", "article,galery,gallery,videogalery,videonota,post,blog", "created:DESC", null, null, null},
                {BrowserType.CANALES, nacional, null, "excelsior", "article,galery,gallery,videogalery,videonota,blog,post", "created:DESC", "1", null, null},
                {BrowserType.LEIDO, nacional, null, "excelsior", "article,galery,gallery,videogalery,videonota,blog,post", "visits:DESC", "1", null, null},
                {BrowserType.OPINION, child("Opinión", 11, "excelsior"), null, "excelsior", "blog", "created:DESC", null, null, null},
                {BrowserType.POST, child("Blogs", 900, "excelsior"), null, "excelsior", "post", "created:DESC", "900", null, null},
                {BrowserType.CANALES, child("Dinero", 13, "dineroenimagen"), null, "dineroenimagen", "article,galery,gallery,videogalery,videonota,blog,post", "created:DESC", null, null, null},
                {BrowserType.HISTORICO_BLOG, null, 701, "excelsior", "blog", "created:DESC", null, "701", null},
                // An author without uid is searched without that filter instead of failing.
                {BrowserType.HISTORICO_BLOG, null, null, "excelsior", "blog", "created:DESC", null, null, null},
                {BrowserType.HISTORICO_POST, null, 601, "excelsior", "post", "created:DESC", null, null, "601"},
        };
        for (Object[] c : cases) {
            // Archive searches use the taxonomy and ignore-id constructor, always with note 1004
            // as the id to ignore; the other searches are built from a channel.
            BrowserParams params = c[2] != null || c[0].toString().startsWith("HISTORICO")
                    ? new BrowserParams((BrowserType) c[0], (Integer) c[2], 1004)
                    : new BrowserParams((BrowserType) c[0], (MenuChildDTO) c[1]);
            // Each case uses a fresh view model, and only the first request sent is checked.
            HttpUrl url = search(params, "reforma educativa");
            String what = c[0] + " " + c[1];
            assertEquals(what, c[3], url.pathSegments().get(1));
            assertEquals(what, c[4], url.queryParameter("type"));
            assertEquals(what, c[5], url.queryParameter("sort"));
            assertEquals(what, c[6], url.queryParameter("taxonomy.tid"));
            assertEquals(what, c[7], url.queryParameter("columnist.uid"));
            assertEquals(what, c[8], url.queryParameter("blogger.uid"));
            // Only archive searches leave out the note they start from, through the -id parameter.
            assertEquals(what, c[0].toString().startsWith("HISTORICO") ? "1004" : null, url.queryParameter("-id"));
            // The text is sent as a quoted phrase.
            assertEquals(what, "\"reforma educativa\"", url.queryParameter("query"));
        }
        // TV search targets its own repo and matches the phrase in titles only.
        HttpUrl tv = search(new BrowserParams(BrowserType.TV), "final");
        assertEquals("youtube3-excelsior", tv.pathSegments().get(1));
        assertEquals("title:\"final\"", tv.queryParameter("query"));
    }

    @Test
    public void searchListsResultsUnderALabelOrSaysThereAreNone() {
        BuscadorViewModel viewModel = new BuscadorViewModel(new BuscadorRepository(service));
        viewModel.setParams(new BrowserParams(BrowserType.PORTADA));
        viewModel.search("reforma");
        List<Object> list = await(viewModel.getList(), viewModel.getLoader());
        // The head item's label joins a fixed heading and the query with a line break.
        assertEquals("Resultados de la búsqueda:\nreforma", ((BuscadorMainDTO) list.get(0)).getLabel());
        assertEquals(BuscadorHolderType.MAIN, BuscadorHolderType.getType(list.get(0)));
        assertEquals("reforma", viewModel.getParams().getLastSearch());

        // The local API has no results for this query.
        viewModel.search("zzzz");
        list = await(viewModel.getList(), viewModel.getLoader());
        assertEquals(1, list.size());
        // No results still gives a one-item list, so await returns; that item is an
        // EmptyStackException, which maps to the error holder.
        assertTrue(list.get(0) instanceof EmptyStackException);
        assertEquals(BuscadorHolderType.ERROR, BuscadorHolderType.getType(list.get(0)));
    }

    @Test
    public void archiveIsHeadedByTheNoteAndSearchesTheAuthor() {
        HistoricViewModel viewModel = new HistoricViewModel(new HistoricRepository(service));
        NoteDTO note = new Gson().fromJson("{\"id\":1004,\"type\":\"blog\",\"url\":\"/opinion/2020/educacion-que-viene-1004\","
                + "\"columnist\":{\"uid\":701,\"name\":\"Marta Ruiz\"}}", NoteDTO.class);
        // The note supplies the author uid 701 and the type blog that the archive query uses.
        viewModel.setNote(note);
        viewModel.refresh();
        List<NoteDTO> list = await(viewModel.getList(), viewModel.getLoader());
        // The note itself heads its archive list.
        assertEquals(note, list.get(0));
        // The note itself comes back from the archive but is listed once.
        assertEquals(1, Collections.frequency(list, note));
        assertEquals("columnist.uid:701", sent.get(0).queryParameter("query"));
        assertEquals("blog", sent.get(0).queryParameter("type"));

        // These are the parameters for searching within this archive: the author as taxonomy and
        // the note as the id to leave out.
        BrowserParams search = viewModel.getBrowserParams();
        assertEquals(BrowserType.HISTORICO_BLOG, search.getBrowserType());
        assertEquals(Integer.valueOf(701), search.getTaxonomy());
        assertEquals(Integer.valueOf(1004), search.getIgnore());
    }

    @Test
    public void specialNoteLoadsOrReportsTheFailureToItsReader() {
        EspecialesViewModel viewModel = new EspecialesViewModel(new SpecialsRepository(service));
        // Special items are read by id; the local API serves 1008 but not 9999.
        viewModel.setItem(special(1008));
        List<SpecialNoteDTO> notes = new ArrayList<>();
        // refresh returns the LiveData to observe, and the observer collects every posted value,
        // null included.
        viewModel.refresh().observeForever(notes::add);
        idleUntil(() -> !notes.isEmpty());
        // Its body decides the fragment: 1 is the body one.
        assertEquals(1, notes.get(0).getSpecialType());

        viewModel.setItem(special(9999));
        notes.clear();
        viewModel.refresh().observeForever(notes::add);
        idleUntil(() -> !notes.isEmpty());
        // A failed load is posted as null so the reader can report it.
        assertNull(notes.get(0));
    }

    @Test
    public void specialKeepsItsNotesWhenALaterPageIsEmpty() {
        SpecialCompleteViewModel viewModel = new SpecialCompleteViewModel(new SpecialsRepository(service));
        // The channel arrives as JSON with its repo under query.name, in the same shape the API
        // sends.
        viewModel.setChannel(new Gson().fromJson("{\"tid\":300,\"name\":\"Elecciones\",\"query\":{\"name\":\"excelsior\"}}",
                MenuChildDTO.class));
        viewModel.refresh();
        await(viewModel.getList(), viewModel.getLoader());
        // Pages on past the special's last note.
        for (int page = 0; page < 5; page++) {
            viewModel.getNextPage();
            await(viewModel.getList(), viewModel.getLoader());
        }
        // Empty later pages must not post an error.
        assertNull(viewModel.getErrors().getValue());
        // The list keeps the head block from the first page.
        assertTrue(viewModel.getList().getValue().get(0) instanceof ChannelMainDTO);
    }

    /**
     * Builds a fresh view model on each call and clears sent after setting params, so the first
     * recorded URL is the search request.
     */
    private HttpUrl search(BrowserParams params, String text) {
        BuscadorViewModel viewModel = new BuscadorViewModel(new BuscadorRepository(service));
        viewModel.setParams(params);
        sent.clear();
        viewModel.search(text);
        await(viewModel.getList(), viewModel.getLoader());
        // await needs a non-empty list, and both a result list and the no-results error item
        // satisfy it.
        return sent.get(0);
    }

    /**
     * A special looked up by id, with its repo under query.name.
     */
    private static MenuChildDTO special(int id) {
        return new Gson().fromJson("{\"name\":\"Elecciones\",\"id\":" + id + ",\"query\":{\"name\":\"excelsior\"}}",
                MenuChildDTO.class);
    }

    /**
     * The query holding the repo is set only when a repo is given; a null tid is kept as it is.
     */
    private static MenuChildDTO child(String name, Integer tid, String repo) {
        MenuChildDTO child = new MenuChildDTO(name);
        child.setTid(tid);
        if (repo != null) {
            QueryDTO query = new QueryDTO();
            query.setName(repo);
            child.setQuery(query);
        }
        return child;
    }

    /** Runs the main looper until the list holds something and the loader is off. */
    private static <T> T await(LiveData<T> list, LiveData<Boolean> loader) {
        idleUntil(() -> list.getValue() != null && !((List<?>) list.getValue()).isEmpty()
                && Boolean.FALSE.equals(loader.getValue()));
        return list.getValue();
    }

    private static void idleUntil(BooleanSupplier done) {
        // A ten-second limit measured on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        // Idles first, so values posted before the call are seen.
        do {
            // The limit is checked before each round, and once ten seconds have passed the wait
            // fails.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the network threads time to post between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!done.getAsBoolean());
    }
}
