package com.dravivel.presentation.detalle;

import android.app.Application;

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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dravivel.presentation.home.PortadaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The note detail's pager list against the local news API: the first note, the next one chained on swipe, banners, errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetalleTest {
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
        viewModel.loadNote(new DetailParamsDTO(1001));
        waitFor(() -> viewModel.loadNote(null).getValue() != null);
        assertEquals(1001, viewModel.loadNote(null).getValue().get(0).getId());

        viewModel.getNextNote(0, 1);
        waitFor(() -> viewModel.loadNote(null).getValue().size() == 2);
        List<DetailParamsDTO> notes = viewModel.loadNote(null).getValue();
        // 1001's related notes by channel and tag are 1007 and 1003; the first one not shown is chained.
        assertEquals(1007, notes.get(1).getId());
        assertEquals(2, viewModel.getFragmentStatus().size());

        // Asked again, the same note chains nothing more.
        viewModel.getNextNote(0, 1);
        PortadaTestIdle.idle();
        assertEquals(2, viewModel.loadNote(null).getValue().size());
    }

    @Test
    public void bannerPageTakesEverySixthSlot() {
        List<DetailParamsDTO> notes = new ArrayList<>();
        for (int i = 1; i <= 7; i++) notes.add(new DetailParamsDTO(i));
        List<DetailParamsDTO> paged = viewModel.addBanners(viewModel.addBanners(notes));
        assertEquals(8, paged.size());
        assertEquals(DetailType.BANNER, paged.get(5).getParamType());
        assertEquals(-5, paged.get(5).getId());
        assertEquals(6, paged.get(6).getId());
    }

    @Test
    public void unknownNotePostsAnErrorAndNoList() throws Exception {
        viewModel.loadNote(new DetailParamsDTO(999999));
        waitFor(() -> viewModel.getError().getValue() != null);
        assertNull(viewModel.loadNote(null).getValue());
    }
}
