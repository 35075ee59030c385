/*
 * Each test starts the local news API, builds the app's API service against it, and stops it
 * afterwards. The menu repository is first read synchronously from the bundled file, then
 * asynchronously from the API. A second synchronous read must then return what the API gave. The
 * notes test writes through NoteLab and reads through the DAO and FavoritosRepository, so all
 * three must reach the same store.
 */
package com.dravivel.data;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.dravivel.data.database.DatabaseModule_ProvideExcelsiorDBFactory;
import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.contact.ContactDataDTO;
import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.repository.contact.AnunciateRepository;
import com.dravivel.data.repository.favoritos.FavoritosRepository;
import com.dravivel.data.repository.legal.LegalRepository;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.data.web.ExcelsiorAPIService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Legal, contact, the menu (bundled and from the API) and the local store of saved notes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentAndStoreTest {
    private ExcelsiorAPIService api;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server is restarted for every test, so each test gets a fresh server on a new port.
        api = LocalNewsApi.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        LocalNewsApi.stop();
    }

    @Test
    public void legalAndContact() throws Exception {
        // The method reference is the call itself. await blocks until its consumer is handed a
        // Result.
        List<LegalDTO> legal = LocalNewsApi.<List<LegalDTO>>await(new LegalRepository(api)::getLegal).getData();
        assertEquals("Aviso de privacidad", legal.get(0).getTitle());
        List<ContactDataDTO> contact = LocalNewsApi.<List<ContactDataDTO>>await(new AnunciateRepository(api)::getContact).getData();
        assertEquals("Periódico", contact.get(0).getPress().getTitle());
    }

    @Test
    public void menuFromTheBundledFileThenFromTheApi() throws Exception {
        MenuRepository repository = new MenuRepository(app, api);
        // The bundled menu lacks section 3, which the API's menu has. That difference is what
        // proves the later reads came from the API.
        MenuDataDTO bundled = repository.getMenu();
        assertEquals("Opinión", bundled.getOpinion().getName());
        assertNotNull(bundled.getSection(13));
        assertNotNull(bundled.getSection("Última hora"));
        assertNull(bundled.getSection(3));
        assertEquals(10, bundled.getData().size());

        MenuDataDTO fromApi = LocalNewsApi.<MenuDataDTO>await(repository::getMenu).getData();
        assertEquals("Función", fromApi.getSection(3).getName());
        // the API's menu is kept and read back next time
        assertNotNull(repository.getMenu().getSection(3));
    }

    @Test
    public void savedNotesListSearchAndReadCount() {
        NoteLab lab = NoteLab.get(app);
        lab.addNote(note(1, "Reforma educativa"));
        lab.addNote(note(2, "Final del torneo"));
        // The DAO from the Dagger factory must see the notes NoteLab added, or the count here is
        // 0.
        ExcelsiorDatabase database = DatabaseModule_ProvideExcelsiorDBFactory.provideExcelsiorDB(app);
        assertEquals(2, database.getNoteDao().getNotes().size());
        // getReadCount gives 2 with both notes new and 1 after updateReadNote(1, 1), so it counts
        // notes not yet marked.
        assertEquals(2, lab.getReadCount());

        lab.updateReadNote(1, 1);
        assertEquals(1, lab.getReadCount());
        // Searching for a word in the title finds note 2 only if FavoritosRepository reads the
        // same store.
        List<Note> found = new FavoritosRepository(app, api).searchNoteByTitle("torneo");
        assertEquals(2, (int) found.get(0).getId());

        lab.deleteNote(lab.getNote(2));
        assertNull(lab.getNote(2));
        database.getNoteDao().deleteAllNotes();
        assertEquals(0, lab.getNotes().size());
    }

    private static Note note(int id, String title) {
        Note note = new Note();
        note.setId(id);
        note.setTitle(title);
        return note;
    }
}
