/*
 * Launches the contact, subscribe and legal screens under Robolectric, with AppRun starting its
 * servers before each test and stopping them after. Each test builds its activity with
 * AppRun.launch and then either reads the intents it asked to start or waits on AppRun.until
 * conditions until the content loaded from those servers appears.
 */
package com.dravivel.launch;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.presentation.contacto.ContactoActivity;
import com.dravivel.presentation.legal.LegalActivity;
import com.dravivel.presentation.legal.menu.MenuLegalActivity;
import com.dravivel.presentation.suscribete.SuscribeteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Contact, subscribe and legal screens, opened as the drawer opens them. */
@RunWith(RobolectricTestRunner.class)
public class ContactoLaunchTest {

    /**
     * Context for building launch intents and, through shadowOf, the queue from which the intents
     * the app started are read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        AppRun.startServers();
    }

    @After
    public void stop() {
        AppRun.stopServers();
    }

    @Test
    public void contactShowsTheDirectoryFromTheApi() {
        ContactoActivity contact = AppRun.launch(ContactoActivity.class,
                new Intent(app, ContactoActivity.class).putExtra("total", 0));
        androidx.viewpager2.widget.ViewPager2 pager = contact.findViewById(R.id.pager);
        // Moves to the pager's second page without animation; the list is looked up inside the
        // wait below because that page's view may not exist until the pager builds it.
        pager.setCurrentItem(1, false);
        AppRun.until(() -> {
            RecyclerView directory = contact.findViewById(R.id.recycler);
            // More than three items counts as the directory having loaded; the null checks let the
            // wait keep retrying while the page or its adapter is not attached yet.
            return directory != null && directory.getAdapter() != null && directory.getAdapter().getItemCount() > 3;
        });
    }

    @Test
    public void subscribeDialsTheCallCenterAndFallsBackToTheStoreForWhatsApp() {
        SuscribeteActivity subscribe = AppRun.launch(SuscribeteActivity.class, new Intent(app, SuscribeteActivity.class));
        subscribe.findViewById(R.id.call_center).performClick();
        // getNextStartedActivity removes the intent it returns, so the intent read after the
        // second click below is that click's own.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" plus the +52 prefix plus the number from the string resource.
        assertEquals("tel:+52" + subscribe.getString(R.string.suscribete_callcenter_number), dial.getDataString());

        subscribe.findViewById(R.id.whats_app).performClick();
        // The expected intent is the store page's URL rather than one for the messaging app
        // itself, which is the fallback this test checks.
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void legalMenuListsTheTextsAndOpensOne() {
        MenuLegalActivity menu = AppRun.launch(MenuLegalActivity.class, new Intent(app, MenuLegalActivity.class));
        RecyclerView list = menu.findViewById(R.id.recycler);
        // Exactly two legal texts are expected in the menu.
        AppRun.until(() -> list.getChildCount() == 2);
        AppRun.beforeTap();
        // The second row (index 1) is expected to open the terms and conditions text checked
        // below.
        list.getChildAt(1).performClick();
        LegalActivity legal = AppRun.next(LegalActivity.class);
        TextView label = legal.findViewById(R.id.label);
        // The label may be filled after the activity starts, so its text is awaited rather than
        // read once.
        AppRun.until(() -> "Términos y condiciones".contentEquals(label.getText()));
    }
}
