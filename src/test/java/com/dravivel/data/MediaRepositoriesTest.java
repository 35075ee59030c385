/*
 * Runs the TV, radio, printed-edition and supplement repositories against the local news API,
 * which is started for each test. Most calls go through LocalNewsApi.await. The PDF download uses
 * a listener whose callback arrives on the main looper, so it is driven with AppRun.until instead.
 * The expected counts and ids are the ones the local server returns for these queries.
 */
package com.dravivel.data;

import android.app.Application;

import com.dravivel.AppRun;
import com.dravivel.commons.data.result.Result;
import com.dravivel.data.model.impreso.DelDiaDTO;
import com.dravivel.data.model.impreso.SuplementoDTO;
import com.dravivel.data.model.radio.RadioProgramDTO;
import com.dravivel.data.model.radio.RadioStationDTO;
import com.dravivel.data.model.tv.TVLiveData;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.data.model.tv.schedule.TVScheduleItemDTO;
import com.dravivel.data.repository.impreso.DelDiaRepository;
import com.dravivel.data.repository.impreso.SuplementosRepository;
import com.dravivel.data.repository.radio.RadioRepository;
import com.dravivel.data.repository.tv.TVRepository;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.presentation.home.impreso.deldia.DelDiaContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** TV, radio and the printed edition, through the repositories against the local news API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaRepositoriesTest {
    private ExcelsiorAPIService api;

    @Before
    public void setUp() throws Exception {
        api = LocalNewsApi.start();
    }

    @After
    public void tearDown() {
        LocalNewsApi.stop();
    }

    @Test
    public void tvPlaylistLiveAndSchedule() throws Exception {
        TVRepository repository = new TVRepository(api);
        // public videos of the playlist only
        List<TvDTO> playlist = LocalNewsApi.<List<TvDTO>>await(c -> repository.getTV(false, "youtube3-excelsior", "PL573Obc1zJyNu2tagIGk9nANyY7_xW_Zr", c)).getData();
        assertEquals(3, playlist.size());
        assertEquals("vid0000003", playlist.get(0).getVideoId());
        // The true variant takes no account or list and still yields the same first video as the
        // playlist.
        assertEquals("vid0000003", LocalNewsApi.<List<TvDTO>>await(c -> repository.getTV(true, null, null, c)).getData().get(0).getVideoId());
        // getStreaming delivers a single live item, not a list.
        assertEquals("live0000001", LocalNewsApi.<TVLiveData>await(repository::getStreaming).getData().getVid());

        List<TVScheduleItemDTO> schedule = LocalNewsApi.<List<TVScheduleItemDTO>>await(repository::getDropdownList).getData();
        assertEquals(2, schedule.size());
        // The comparison is strictly less-than, so the schedule must come back ordered by start
        // time with no two starts equal.
        assertTrue(schedule.get(0).getProgram_start() < schedule.get(1).getProgram_start());
    }

    @Test
    public void radioStationsAndTodaysSchedule() throws Exception {
        RadioRepository repository = new RadioRepository(api);
        List<RadioStationDTO> stations = LocalNewsApi.<List<RadioStationDTO>>await(repository::getRadioStations).getData();
        assertEquals(3, stations.size());
        // Streaming URLs point at the local server itself, so their prefix is this run's server
        // URL with its port.
        assertTrue(stations.get(0).getStreamingURL().startsWith(LocalNewsApi.server.url()));

        List<RadioProgramDTO> programs = LocalNewsApi.<List<RadioProgramDTO>>await(repository::getRadioSchedule).getData();
        assertEquals(2, programs.size());
        // Times are compared in seconds. The first program's range must include the current time.
        assertTrue(programs.get(0).getTime().isOnRange(System.currentTimeMillis() / 1000));
        assertEquals("Pedro Gil", programs.get(0).getUser().get(0).getName());
    }

    @Test
    public void printedEditionByDateAndItsPdf() throws Exception {
        DelDiaRepository repository = new DelDiaRepository(api);
        List<DelDiaDTO> edition = LocalNewsApi.<List<DelDiaDTO>>await(c -> repository.getDelDia(c, "2024-05-01")).getData();
        assertEquals(1, edition.size());
        String pdf = edition.get(0).getFlipNacional().getPdf();

        AtomicReference<String> body = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Either callback releases the latch. On failure body stays null, and the startsWith below
        // throws NullPointerException, failing the test.
        repository.descargarArchivo(new DelDiaContract.Repository.DelDiaListener() {
            @Override
            public void onFinishedarchivo(ResponseBody response) {
                try {
                    // A read error is stored as text, so it shows up in the failed assert.
                    body.set(response.string());
                } catch (Exception e) {
                    body.set(e.toString());
                }
                done.countDown();
            }

            @Override
            public void onFailGetFile() {
                done.countDown();
            }
        }, pdf);
        AppRun.until(() -> done.getCount() == 0); // Retrofit answers on the main thread, as on a device
        // %PDF is the file signature of a PDF, so the body is a PDF and not an error page.
        assertTrue(body.get().startsWith("%PDF"));
    }

    @Test
    public void supplementsCarryTheTotalAndAnEmptyPageFails() throws Exception {
        SuplementosRepository repository = new SuplementosRepository(api);
        List<SuplementoDTO> page = LocalNewsApi.<List<SuplementoDTO>>await(c -> repository.getSuplementos(0, c)).getData();
        assertEquals(3, page.size());
        // Every item carries the total count of supplements, 3. That equals this page's size, so
        // the first page holds them all.
        assertEquals(3, page.get(0).getTotal());

        // Offset 3 is past the last of the 3 supplements. The page is empty, and the repository
        // reports failure rather than an empty list.
        Result<List<SuplementoDTO>> past = LocalNewsApi.await(c -> repository.getSuplementos(3, c));
        assertFalse(past.isSuccessfull());
    }
}
