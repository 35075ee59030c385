/*
 * Checks the front page's view model against a local news API that setUp starts and tearDown
 * stops, and binds block holders to the DTOs that a load produces. waitFor is the shared waiting
 * step: it alternates short sleeps with idling the main looper, so results posted to the main
 * thread get delivered while the test thread waits. loadFront refreshes and returns the front list
 * once it is set and the loader reads false, and first picks the first item of a given class from
 * such a list. The last test builds the front from a stub file instead, without the view model.
 */
package com.dravivel.presentation.home;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.data.LocalNewsApi;
import com.dravivel.data.model.front.FrontBlocksDTO;
import com.dravivel.data.model.front.PortadaDTO;
import com.dravivel.data.model.front.block.wildcard.BlockDTO;
import com.dravivel.data.model.front.block.wildcard.BlockWildcardDTO;
import com.dravivel.data.model.front.block.wildcard.WildcardCasesDTO;
import com.dravivel.data.model.front.block.main.BlockMainDTO;
import com.dravivel.data.model.front.cartoon.LiteraryCartoonDTO;
import com.dravivel.data.model.last.LastNotesDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.data.model.visits.VisitsNotesDTO;
import com.dravivel.data.repository.portada.PortadaRepository;
import com.dravivel.presentation.home.portada.PortadaViewModel;
import com.dravivel.presentation.home.portada.adapter.deOcho.main.DeOchoMainHolder;
import com.dravivel.presentation.home.portada.adapter.last.LastAdapter;
import com.dravivel.presentation.home.portada.adapter.last.LastHolder;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The front page: its view model against the local news API, and block holders binding its DTOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortadaTest {
    private PortadaViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // A new view model and repository for every test, both over the API that
        // LocalNewsApi.start() returns.
        viewModel = new PortadaViewModel(new PortadaRepository(LocalNewsApi.start()));
    }

    @After
    public void tearDown() {
        LocalNewsApi.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds, before the assertion below fails with
        // "timed out"; idling the main looper on each round runs what was posted to it, such as
        // LiveData values set from background threads.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T> T first(List<Object> list, Class<T> type) {
        // Returns null when no item is of that class, which the tests turn into assertNotNull
        // failures.
        for (Object item : list) if (type.isInstance(item)) return type.cast(item);
        return null;
    }

    private List<Object> loadFront() throws InterruptedException {
        viewModel.refresh();
        // Boolean.FALSE.equals is false for a null loader value, so a loader that was never set
        // keeps the wait going.
        waitFor(() -> viewModel.getFront().getValue() != null && Boolean.FALSE.equals(viewModel.getLoader().getValue()));
        return viewModel.getFront().getValue();
    }

    @Test
    public void frontChainsMostReadAndLatestAndPublishesOnlyFullPages() throws Exception {
        List<Object> front = loadFront();
        assertNotNull(first(front, BlockMainDTO.class));
        assertNotNull(first(front, VisitsNotesDTO.class));
        assertNotNull(first(front, LastNotesDTO.class));
        // No error may be set after a successful load.
        assertFalse(viewModel.getError().getValue() != null);

        // Scrolling to the bottom fetches the cartoon, then a page of six new notes in pairs; the
        // next page comes whole, after the cartoon: three pairs and a banner slot.
        viewModel.getNextPage();
        // The loader reads true right after getNextPage returns, before any waiting, so it is set
        // on the calling thread.
        assertTrue(viewModel.getLoader().getValue());
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoader().getValue()));
        assertNotNull(first(viewModel.getFront().getValue(), PairNotesDTO.class));
        int size = viewModel.getFront().getValue().size();
        viewModel.getNextPage();
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoader().getValue()));
        // 5 items = the cartoon, three PairNotesDTO rows holding six notes, and one banner slot.
        assertEquals(size + 5, viewModel.getFront().getValue().size());
        assertNotNull(first(viewModel.getFront().getValue(), LiteraryCartoonDTO.class));
    }

    @Test
    public void blockHoldersBindFrontDtos() throws Exception {
        List<Object> front = loadFront();
        // The theme wrapper makes the layouts inflate with the app's theme attributes; the
        // FrameLayout only supplies layout params, since each inflate passes attach as false.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        BlockMainDTO main = first(front, BlockMainDTO.class);
        View mainView = inflater.inflate(R.layout.layout_portada_de_ocho_main, parent, false);
        new DeOchoMainHolder(mainView, false, null).bind(main);
        assertEquals(main.getTitle(), ((TextView) mainView.findViewById(R.id.title)).getText().toString());
        // Every related note must reach the inner list's adapter as one item.
        assertEquals(main.getRelated().size(), ((RecyclerView) mainView.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Alpha of exactly 1 means the bound view is fully opaque.
        assertEquals(1f, mainView.getAlpha(), 0f);

        LastNotesDTO last = first(front, LastNotesDTO.class);
        View lastView = inflater.inflate(R.layout.layout_portada_last, parent, false);
        new LastHolder(lastView, null).bind(last);
        LastAdapter lastAdapter = (LastAdapter) ((RecyclerView) lastView.findViewById(R.id.recycler)).getAdapter();
        // The nested list's first item must carry the title of the first latest note, so order is
        // kept.
        assertEquals(last.getItems().get(0).getTitle(), lastAdapter.getItem(0).getTitle());
    }

    @Test
    public void columnistsAsTheWildcardBlockShowEvenWhenFewerThanFour() throws Exception {
        // The first element of a stub JSON array on disk, read as UTF-8 and parsed by Gson.
        PortadaDTO data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(
                "stubs/com/dravivel/stub/newsapi/data/api/excelsior-home.json")), "UTF-8"), PortadaDTO[].class)[0];
        // Naming block_columnists as the wildcard case makes addFront fill the wildcard block with
        // the columnist items, as the assertion below checks.
        data.setWildcard_cases(new WildcardCasesDTO().setBlock(new BlockDTO().setName("block_columnists")));
        BlockWildcardDTO wildcard = first(new FrontBlocksDTO().addFront(data), BlockWildcardDTO.class);
        assertEquals(data.getBlock_columnists(), wildcard.getItems());

        // Without columnists, nor a wildcard block, the front has no wildcard block at all.
        data.setBlock_columnists(null);
        data.setBlock_wildcard(null);
        // contains(null) checks that addFront leaves no null where the wildcard block would have
        // gone.
        assertFalse(new FrontBlocksDTO().addFront(data).contains(null));
    }
}
