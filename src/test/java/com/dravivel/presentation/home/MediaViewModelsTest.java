/*
 * Checks the printed edition, supplement, TV and radio view models, each against a local news API
 * server started before and stopped after every test. The helpers waitFor and value poll the main
 * looper so that values posted from network threads become visible, and value attaches an observer
 * first. The edition test plugs in a listener that records the PDF download outcome as a string.
 * The radio test shuts the server down partway through to provoke an error.
 */
package com.dravivel.presentation.home;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dravivel.data.LocalNewsApi;
import com.dravivel.data.model.impreso.DelDiaDTO;
import com.dravivel.data.repository.impreso.DelDiaRepository;
import com.dravivel.data.repository.impreso.SuplementosRepository;
import com.dravivel.data.repository.radio.RadioRepository;
import com.dravivel.data.repository.tv.TVRepository;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.presentation.home.impreso.deldia.DelDiaContract;
import com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel;
import com.dravivel.presentation.home.radio.RadioViewModel;
import com.dravivel.presentation.home.tv.TVViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The printed edition, supplements, TV and radio view models against the local news API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaViewModelsTest {
    /**
     * The service returned by LocalNewsApi.start; each test wraps it in the repository its view
     * model needs.
     */
    private ExcelsiorAPIService api;

    @Before
    public void setUp() throws Exception {
        api = LocalNewsApi.start();
    }

    @After
    public void tearDown() {
        // The radio test stops the server itself and clears the field, so in that case the stop
        // here is skipped.
        if (LocalNewsApi.server != null) LocalNewsApi.stop();
    }

    /** Runs the main looper (posted values, the view callbacks) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds, before the assertion reports a timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Returns the first non-null value, or fails through waitFor if none arrives in time.
     */
    static <T> T value(LiveData<T> data) throws InterruptedException {
        // An empty observer keeps the LiveData active, because a LiveData that only computes while
        // observed would otherwise never get a value.
        data.observeForever(v -> { });
        waitFor(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void editionOfTheDayItsPdfAndADayWithoutEdition() throws Exception {
        DelDiaViewModel viewModel = new DelDiaViewModel(new DelDiaRepository(api));
        // Holds the listener's outcome: the body text on success, "failed" on failure, or the
        // exception text if reading the body throws.
        AtomicReference<String> downloaded = new AtomicReference<>();
        viewModel.setListener(new DelDiaContract.View() {
            public void showProgress() { }
            public void hideProgress() { }
            public void onFailureArchivos() { downloaded.set("failed"); }
            public void iniciaDescargaArchivo(ResponseBody response) {
                try {
                    downloaded.set(response.string());
                } catch (Exception e) {
                    downloaded.set(e.toString());
                }
            }
        });

        // the screen keys the day as yyyyMMdd
        viewModel.setCurrentDate("20240501");
        // Setting the date starts the load, so the result LiveData is read only after that call.
        DelDiaDTO edition = value(viewModel.getDelDiaResultLiveData());
        assertEquals("6001", edition.getId());
        assertNotNull(edition.getFlipFuncion());

        // Downloads the PDF path named by the edition just loaded; the body must start with the
        // PDF signature.
        viewModel.getArchivos(edition.getFlipNacional().getPdf());
        waitFor(() -> downloaded.get() != null);
        assertTrue(downloaded.get().startsWith("%PDF"));

        // Cleared so the next wait sees only the outcome of the second download.
        downloaded.set(null);
        // The local API does not serve this path, so the call must end in onFailureArchivos.
        viewModel.getArchivos("impreso/2024-05-01/none.pdf");
        waitFor(() -> downloaded.get() != null);
        assertEquals("failed", downloaded.get());

        // no edition that day: the error names the API's status, which the screen shows as "no results"
        viewModel.setCurrentDate("19990101");
        assertTrue(value(viewModel.getError()).getMessage().contains("200"));
    }

    @Test
    public void supplementsFirstPageCarriesTheTotal() throws Exception {
        SuplementosViewModel viewModel = new SuplementosViewModel(new SuplementosRepository(api));
        // Page 0 is the first page, and its first item carries the total count of supplements,
        // which is 3 in the local data.
        assertEquals(3, value(viewModel.getSuplementos(0)).get(0).getTotal());
    }

    @Test
    public void tvLiveStreamAndTheFirstPageOfCarousels() throws Exception {
        TVViewModel viewModel = new TVViewModel(new TVRepository(api));
        // One call starts both the live stream load and the carousel load checked below.
        viewModel.loadData();
        assertEquals("live0000001", value(viewModel.getStreaming()));
        // one call loads a whole page of carousels
        waitFor(() -> viewModel.getCarousels().getValue() != null && viewModel.getCarousels().getValue().size() == 3);
        // The schedule is a separate load, requested only here.
        viewModel.loadDropDownList();
        assertEquals(2, value(viewModel.getSchedule()).size());
    }

    @Test
    public void radioStationsThenScheduleAndAnErrorWhenTheApiIsDown() throws Exception {
        RadioViewModel viewModel = new RadioViewModel(new RadioRepository(api));
        // One refresh fills both the stations and the schedule, and then turns the loader off.
        viewModel.refresh();
        assertEquals(3, value(viewModel.loadRadioStations()).size());
        assertEquals(2, value(viewModel.getSchedule()).size());
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoader().getValue()));

        LocalNewsApi.stop();
        // Nulling the field makes tearDown skip a second stop.
        LocalNewsApi.server = null;
        // With no server listening the request fails, and an error must be posted.
        viewModel.refresh();
        assertNotNull(value(viewModel.getError()));
    }
}
