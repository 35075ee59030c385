/*
 * Drives the note-detail view model against a local news API server that is started fresh for each
 * test and stopped afterwards, then checks one holder bound on its own. Loads are asynchronous, so
 * each test polls through the shared waitFor, which idles the main looper until the posted list or
 * error appears. The pager list is always read back through loadNote(null), and getNextNote
 * appends a related note to that same list.
 */
package com.dravivel.presentation.detalle;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.adapter.contenido.commons.lomejor.LoMejorHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dravivel.data.LocalNewsApi;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.DetailType;
import com.dravivel.data.repository.notes.NotesRepository;
import com.dravivel.presentation.detalle.viewmodel.DetalleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dravivel.presentation.home.PortadaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The note detail: its pager list against the local news API (first note, next one chained on swipe, banners, errors) and a holder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetalleTest {
    /**
     * Rebuilt in setUp around a repository on the newly started server, so no list or fragment
     * status carries over between tests.
     */
    private DetalleViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        viewModel = new DetalleViewModel(new NotesRepository(LocalNewsApi.start()));
    }

    @After
    public void tearDown() {
        LocalNewsApi.stop();
    }

    @Test
    public void swipeChainsTheFirstRelatedNoteNotShownYet() throws Exception {
        // This only starts the request; the list arrives later on the main looper, hence the wait
        // before reading it.
        viewModel.loadNote(new DetailParamsDTO(1001));
        waitFor(() -> viewModel.loadNote(null).getValue() != null);
        assertEquals(1001, viewModel.loadNote(null).getValue().get(0).getId());

        // With one note shown, this call appends a second page to the list.
        viewModel.getNextNote(0, 1);
        waitFor(() -> viewModel.loadNote(null).getValue().size() == 2);
        List<DetailParamsDTO> notes = viewModel.loadNote(null).getValue();
        // 1001's related notes by channel start with 1101; the first one not shown is chained.
        assertEquals(1101, notes.get(1).getId());
        // There is one fragment status per page, so it grows with the list.
        assertEquals(2, viewModel.getFragmentStatus().size());

        // Asked again, the same note chains nothing more.
        viewModel.getNextNote(0, 1);
        // A fixed pause is used instead of waitFor because the point is that nothing changes; the
        // looper is then idled so any late post lands before the size is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewModel.loadNote(null).getValue().size());
    }

    @Test
    public void swipeFromAMoneyNoteChainsANoteOfItsRepo() throws Exception {
        // The repo string set on the params must reach the chained note, as the last assertion
        // checks.
        viewModel.loadNote(new DetailParamsDTO(2001).setRepo("dineroenimagen"));
        waitFor(() -> viewModel.loadNote(null).getValue() != null);
        viewModel.getNextNote(0, 1);
        waitFor(() -> viewModel.loadNote(null).getValue().size() == 2);
        assertEquals("dineroenimagen", viewModel.loadNote(null).getValue().get(1).getRepo());
    }

    @Test
    public void bannerPageTakesEverySixthSlot() {
        List<DetailParamsDTO> notes = new ArrayList<>();
        for (int i = 1; i <= 7; i++) notes.add(new DetailParamsDTO(i));
        // Banners are applied twice to show that a second pass adds none: seven notes give eight
        // entries, with the banner at index 5 carrying id -5 and note 6 pushed to index 6.
        List<DetailParamsDTO> paged = viewModel.addBanners(viewModel.addBanners(notes));
        assertEquals(8, paged.size());
        assertEquals(DetailType.BANNER, paged.get(5).getParamType());
        assertEquals(-5, paged.get(5).getId());
        assertEquals(6, paged.get(6).getId());
    }

    @Test
    public void unknownNotePostsAnErrorAndNoList() throws Exception {
        // The local API does not serve this id, so the view model must post an error and leave the
        // list LiveData unset.
        viewModel.loadNote(new DetailParamsDTO(999999));
        waitFor(() -> viewModel.getError().getValue() != null);
        assertNull(viewModel.loadNote(null).getValue());
    }

    @Test
    public void loMejorHolderShowsOnlyWithNotesAndNamesTheColumnist() {
        // Inflated through the app theme so the layout's theme attributes resolve; there is no
        // parent because only the view itself is checked.
        View view = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.layout_columnist_lomejor, null, false);
        LoMejorHolder holder = new LoMejorHolder(view, null);
        holder.bind(new ArrayList<>());
        // An empty list leaves the block fully transparent, which means hidden.
        assertEquals(0f, view.getAlpha(), 0f);

        // One note with a columnist, parsed from JSON in the same shape the API delivers.
        List<NoteDTO> notes = new Gson().fromJson("[{\"id\":1004,\"title\":\"La educación que viene\","
                + "\"columnist\":{\"name\":\"Marta Ruiz\"}}]", new TypeToken<List<NoteDTO>>() {}.getType());
        holder.bind(notes);
        assertEquals(1f, view.getAlpha(), 0f);
        // The heading joins a fixed prefix and the columnist's name.
        assertEquals("Lo mejor de Marta Ruiz", ((TextView) view.findViewById(R.id.columnist_name_lomejor)).getText().toString());
    }
}
