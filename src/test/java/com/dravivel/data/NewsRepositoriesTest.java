/*
 * Runs the front page, note, section, most-read, latest, opinion, blog and search repositories
 * against the local news API, which is restarted for each test. ids() turns each returned list
 * into its note ids, so order and membership are checked in one string comparison. The last test
 * shows how errors reach callers. Empty data becomes a DataException and a refused connection an
 * IOException, and both are delivered to the consumer rather than thrown.
 */
package com.dravivel.data;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.dravivel.commons.data.exceptions.DataException;
import com.dravivel.commons.data.result.Result;
import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.browser.BuscadorListDTO;
import com.dravivel.data.model.browser.SearchableNoteDTO;
import com.dravivel.data.model.channel.ChannelListDTO;
import com.dravivel.data.model.columns.ColumnQueryDTO;
import com.dravivel.data.model.front.PortadaDTO;
import com.dravivel.data.model.front.cartoon.CartoonItemDTO;
import com.dravivel.data.model.last.LastQueryDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NotesResponseDTO;
import com.dravivel.data.model.post.PostListDTO;
import com.dravivel.data.model.query.QueryDTO;
import com.dravivel.data.repository.buscador.BuscadorRepository;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.data.repository.notes.NotesRepository;
import com.dravivel.data.repository.portada.PortadaRepository;
import com.dravivel.data.repository.section.ChannelRepository;
import com.dravivel.data.repository.section.LastRepository;
import com.dravivel.data.web.ExcelsiorAPIService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Front page, notes, sections and search, through the repositories against the local news API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsRepositoriesTest {
    private ExcelsiorAPIService api;

    @Before
    public void setUp() throws Exception {
        api = LocalNewsApi.start();
    }

    @After
    public void tearDown() {
        LocalNewsApi.stop();
    }

    /**
     * Every element is cast to NoteDTO, so a list holding another SearchableNoteDTO type would
     * throw ClassCastException here.
     */
    private static List<Integer> ids(List<? extends SearchableNoteDTO> notes) {
        List<Integer> ids = new ArrayList<>();
        for (SearchableNoteDTO note : notes) ids.add(((NoteDTO) note).getId());
        return ids;
    }

    @Test
    public void frontPageFromApiAndFromCdn() throws Exception {
        PortadaRepository repository = new PortadaRepository(api);
        // 0 asks for the main front page. 1 asks for the cobertura variant, whose super block has
        // a main item.
        PortadaDTO front = LocalNewsApi.<PortadaDTO>await(c -> repository.getFront(0, c)).getData();
        assertEquals(2, front.getBlock_stage().size());
        assertEquals(1, front.getBlock_main().getRelated().size());

        PortadaDTO cobertura = LocalNewsApi.<PortadaDTO>await(c -> repository.getFront(1, c)).getData();
        assertEquals(1001, (int) cobertura.getBlock_super().getItems().getMain().getId());
        assertEquals(2, LocalNewsApi.<List<CartoonItemDTO>>await(repository::getCartoon).getData().size());
    }

    @Test
    public void noteByIdWithRelated() throws Exception {
        NotesRepository repository = new NotesRepository(api);
        NoteDTO note = LocalNewsApi.<List<NoteDTO>>await(c -> repository.getNote("excelsior", 1001, c)).getData().get(0);
        assertEquals("Aprueban la reforma educativa en el Senado", note.getTitle());

        NoteDTO related = LocalNewsApi.<List<NoteDTO>>await(c -> repository.getRelated("excelsior", 1001, c)).getData().get(0);
        // Related-by-channel and related-by-tag are separate lists, each in the server's order.
        // The note itself, 1001, appears in neither.
        assertEquals("[1101, 1102, 1103, 1104]", ids(related.getRelatedsByChannel()).toString());
        assertEquals("[1003, 1002, 1101, 1201]", ids(related.getRelatedsByTag()).toString());
        // only the related fields were asked for
        assertEquals(null, related.getTitle());
    }

    @Test
    public void sectionNotesMostReadAndLatest() throws Exception {
        MenuChildDTO nacional = new MenuChildDTO("Nacional");
        // The section is identified by its tid and its query name, and both are set before the
        // channel list is built from the child.
        nacional.setTid(1);
        QueryDTO query = new QueryDTO();
        query.setName("excelsior");
        nacional.setQuery(query);
        ChannelListDTO channel = new ChannelListDTO(nacional);
        ChannelRepository channels = new ChannelRepository(api);
        // Twelve notes are returned: 1001 first, then 1101 to 1111 in order.
        assertEquals("[1001, 1101, 1102, 1103, 1104, 1105, 1106, 1107, 1108, 1109, 1110, 1111]", ids(LocalNewsApi.<ArrayList<NoteDTO>>await(c -> channels.getSeccionNotes(channel, c)).getData()).toString());

        // most read: the last 24 hours only (the week-old 1007 has the most visits), by visits
        PortadaRepository portada = new PortadaRepository(api);
        assertEquals("[1003, 1001, 1002, 1009, 1010, 1011]", ids(LocalNewsApi.<List<NoteDTO>>await(portada::getLoMasLeido).getData()).toString());

        // The MenuLiveData singleton is set up with a menu repository before LastRepository is
        // used. The value getInstance returns is not needed.
        MenuLiveData.getInstance(new MenuRepository(RuntimeEnvironment.getApplication(), api));
        LastRepository last = new LastRepository(api);
        LastQueryDTO latest = new LastQueryDTO();
        // An empty LastQueryDTO returns ten notes in the server's order, which is not ordered by
        // id.
        assertEquals("[1009, 1011, 1012, 1003, 1010, 1013, 1001, 1014, 1015, 1002]", ids(LocalNewsApi.<ArrayList<NoteDTO>>await(c -> last.getNotes(latest, c)).getData()).toString());
    }

    @Test
    public void opinionColumnsAndBlogsWithAggs() throws Exception {
        NotesRepository repository = new NotesRepository(api);
        List<NoteDTO> columns = LocalNewsApi.<List<NoteDTO>>await(c -> repository.getOpinionColumns(new ColumnQueryDTO(), c)).getData();
        // Six columns come back in the server's order. The first has its columnist filled in and a
        // null body.
        assertEquals("[1004, 1501, 1516, 1530, 1540, 1531]", ids(columns).toString());
        assertEquals("Marta Ruiz", columns.get(0).getColumnist().getName());
        assertEquals(null, columns.get(0).getBody());

        NotesResponseDTO blogs = LocalNewsApi.<NotesResponseDTO>await(c -> repository.getBlogs(new PostListDTO(), c)).getData();
        assertEquals("[1005, 1006, 1601, 1615, 1602, 1616]", ids(blogs.getData()).toString());
        List<MenuChildDTO> taxonomy = blogs.getAggs().getBlogTaxonomy();
        assertEquals("[Todos, La librería, En la cocina]", taxonomy.toString());
        assertEquals(901, (int) taxonomy.get(1).getTid());
    }

    @Test
    public void searchOnFrontPageRepo() throws Exception {
        BuscadorRepository repository = new BuscadorRepository(api);
        // With the PORTADA type, the phrase matches note 1001 alone.
        BuscadorListDTO query = new BuscadorListDTO("reforma educativa", new BrowserParams(BrowserType.PORTADA));
        assertEquals("[1001]", ids(LocalNewsApi.<ArrayList<? extends SearchableNoteDTO>>await(c -> repository.getNotes(query, c)).getData()).toString());
    }

    @Test
    public void emptyDataAndFailedCallReachTheConsumerAsErrors() throws Exception {
        NotesRepository notes = new NotesRepository(api);
        // The local server has no note with id 999999, so the data comes back empty and is
        // delivered as a DataException.
        Result<List<NoteDTO>> missing = LocalNewsApi.await(c -> notes.getNote("excelsior", 999999, c));
        assertFalse(missing.isSuccessfull());
        assertTrue(missing.getError() instanceof DataException);

        // Port 1 on localhost refuses the connection. api was built in setUp before this change,
        // so the test relies on the client reading this field on every request. tearDown resets it
        // to null.
        com.dravivel.data.web.OkHttpClientProvider.server = "http://127.0.0.1:1";
        Result<PortadaDTO> failed = LocalNewsApi.await(c -> new PortadaRepository(api).getFront(0, c));
        assertFalse(failed.isSuccessfull());
        // The connection failure arrives inside the Result as an IOException rather than being
        // thrown from getFront.
        assertTrue(failed.getError() instanceof java.io.IOException);
    }
}
