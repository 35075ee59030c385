/*
 * Tests of the contact directory, the advertise carousel and the legal texts. Each view model is
 * built on a repository over the ExcelsiorAPIService that LocalNewsApi.start returns; the local
 * API is started before and stopped after every test. Results arrive as LiveData, so await polls
 * the value while draining the main looper until something is posted. The carousel test also binds
 * one row through CarouselAdapter to check that an image is set.
 */
package com.dravivel.presentation.contacto;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.dravivel.R;
import com.dravivel.data.LocalNewsApi;
import com.dravivel.data.model.contact.ContactDTO;
import com.dravivel.data.model.contact.ContactType;
import com.dravivel.data.model.contact.PlatformDTO;
import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.data.repository.contact.AnunciateRepository;
import com.dravivel.data.repository.legal.LegalRepository;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel;
import com.dravivel.presentation.contacto.adapter.commons.carousel.CarouselAdapter;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel;
import com.dravivel.presentation.legal.LegalViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Contact directory, advertise carousel and legal texts, from the local news API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactoLegalTest {

    private ExcelsiorAPIService api;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        api = LocalNewsApi.start();
    }

    @After
    public void stop() {
        LocalNewsApi.stop();
    }

    /**
     * Polls at most 200 times, 50 ms apart, about ten seconds in all. Each pass drains the main
     * looper so posted values are delivered, and a value still null at the end fails with the
     * message.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull("nothing posted", data.getValue());
        return data.getValue();
    }

    @Test
    public void legalTextsLoadForTheMenuAndThePages() throws Exception {
        LegalViewModel viewModel = new LegalViewModel(new LegalRepository(api));
        viewModel.loadLegal();
        List<LegalDTO> legal = await(viewModel.getLegal());
        assertEquals(2, legal.size());
        assertEquals("Aviso de privacidad", legal.get(0).getTitle());
    }

    @Test
    public void directoryHasThreeSectionsBetweenDividers() throws Exception {
        DirectorioViewModel viewModel = new DirectorioViewModel(new AnunciateRepository(api));
        viewModel.loadData(context);
        List<Object> rows = await(viewModel.getList());
        assertEquals("Redacción", ((ContactDTO) rows.get(0)).getTitle());
        // Every row is cast to ContactDTO, so any other kind of row fails here with a
        // ClassCastException. Two dividers split the list into the three sections.
        long dividers = rows.stream().filter(row -> ((ContactDTO) row).getType() == ContactType.DIVIDER).count();
        assertEquals(2, dividers);
        assertEquals("Publicidad", ((ContactDTO) rows.get(rows.size() - 1)).getTitle());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void advertiseCarouselTakesItsImagesFromTheArray() throws Exception {
        AnunciateViewModel viewModel = new AnunciateViewModel(new AnunciateRepository(api));
        viewModel.loadData(context);
        List<Object> rows = await(viewModel.getList());
        // The first row is itself the carousel's list of platforms, and its second image must be
        // element 1 of the advertise_images array.
        List<PlatformDTO> carousel = (List<PlatformDTO>) rows.get(0);
        String[] images = context.getResources().getStringArray(R.array.advertise_images);
        assertEquals(images[1], carousel.get(1).getImage());

        CarouselAdapter adapter = new CarouselAdapter();
        // The double cast through List<?> is needed because Java generics do not convert a
        // List<PlatformDTO> to a List<Object> directly.
        adapter.setList((List<Object>) (List<?>) carousel);
        // A bare FrameLayout serves as the parent and 0 as the view type, and binding position 1
        // must leave a drawable on the image view.
        CarouselAdapter.Holder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);
        ImageView image = holder.itemView.findViewById(R.id.image);
        assertNotEquals(null, image.getDrawable());
    }
}
