/*
 * Marks the welcome as already shown so every test runs as a later launch, then covers splash
 * routing, deep links, device registration, the drawer, the front page, note detail and push
 * delivery. Activities the app starts are not run by Robolectric but queued, so tests read them
 * with drainStarted and launch them themselves through AppRun.launch. Robolectric draws no frames,
 * so slide advances the drawer's animation by hand, and the row helpers scroll a RecyclerView
 * position into view and idle before reading it. shows and click walk view trees to find text, and
 * target turns what a drawer tap did into a string: a started activity's class or the selected
 * bottom tab.
 */
package com.dravivel.launch;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.commons.presentation.menu.adapter.NavigationExpandableFlatAdapter;
import com.dravivel.data.exoplayer.service.RadioServiceMedia;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.DetalleAdapter;
import com.dravivel.presentation.dialog.gallery.GalleryDialogFragment;
import com.dravivel.presentation.dialog.image.ImageDialogFragment;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.portada.PortadaFragment;
import com.dravivel.presentation.home.portada.adapter.cartoon.LiteraryCartoonHolder;
import com.dravivel.presentation.splash.SplashActivity;
import com.dravivel.presentation.tag.TagActivity;
import com.dravivel.utils.MyFirebaseMessageService;
import com.dravivel.utils.PreferencesUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.gson.JsonObject;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.utils.PushPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A later run: splash, links, the push SDK start, and home's drawer, front page and note detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLaunchTest {

    /**
     * Link base: a numeric last path segment opens that note's detail, and anything else sends the
     * whole link to home.
     */
    private static final String LINK = "https://www.portal-one.example/nacional/2020/";

    private Application app;

    @Before
    public void start() throws Exception {
        AppRun.startServers();
        app = RuntimeEnvironment.getApplication();
        // Stores the welcome flag, so the splash treats every test's launch as a later run.
        PreferencesUtils.welcomeIsDisplayed(app);
    }

    @After
    public void stop() {
        AppRun.stopServers();
    }

    @Test
    public void laterRunGoesFromSplashStraightToHome() {
        AppRun.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Three seconds of idling lets the splash finish before its next activity is checked.
        AppRun.idle(3000);
        // Fails unless home is the next activity the splash started.
        AppRun.next(HomeActivity.class);
    }

    @Test
    public void numericLinkOpensTheNoteOverHome() {
        AppRun.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "1001")));
        AppRun.idle(3000);
        // The splash starts both home and the detail for a numeric link, so both intents are
        // collected here and each is launched on its own below.
        Map<String, Intent> started = drainStarted();
        // Home must be flagged as opened from a shared link.
        assertTrue(started.get(HomeActivity.class.getName()).getBooleanExtra(HomeActivity.FROM_SHARED, false));
        AppRun.launch(HomeActivity.class, started.get(HomeActivity.class.getName()));
        DetalleActivity detail = AppRun.launch(DetalleActivity.class, started.get(DetalleActivity.class.getName()));
        DetalleAdapter notes = (DetalleAdapter) ((ViewPager2) detail.findViewById(R.id.pager)).getAdapter();
        AppRun.until(() -> notes.getItemCount() > 0);
        // The first note in the detail pager must be the one whose id ended the link, 1001.
        assertEquals(1001, notes.getNotes().get(0).getId());
        // The title is awaited separately because the note's page view is bound after the adapter
        // fills.
        AppRun.until(() -> shows(detail.findViewById(R.id.pager), "Aprueban la reforma educativa en el Senado"));
    }

    @Test
    public void nonNumericLinkGoesHomeWithTheUrl() {
        String link = LINK + "aprueban-reforma-1001";
        AppRun.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppRun.idle(3000);
        Intent home = drainStarted().get(HomeActivity.class.getName());
        // The full link, slug included, reaches home unchanged in the urlFromPush extra.
        assertEquals(link, home.getStringExtra("urlFromPush"));
        AppRun.launch(HomeActivity.class, home);
    }

    @Test
    public void splashRegistersTheDeviceOnTheDeviceApi() {
        // The token FirebaseUtils.setPushToken stores when FCM hands one over.
        PushPreferenceUtils.Companion.setPushToken(app, "fcm-token");
        AppRun.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Waits until the splash has a device id and the fake device API holds a pushToken for
        // that device.
        AppRun.until(() -> CorePreferenceUtils.getDeviceId(app) != null
                && AppRun.devices.device(CorePreferenceUtils.getDeviceId(app)).has("pushToken"));
        JsonObject device = AppRun.devices.device(CorePreferenceUtils.getDeviceId(app));
        assertEquals("fcm-token", device.get("pushToken").getAsString());
        assertEquals("android", device.get("platform").getAsString());
    }

    @Test
    public void drawerOpensEachScreenItLists() {
        // Robolectric starts no bound service: the radio tab gets one built here.
        RadioServiceMedia radio = Robolectric.buildService(RadioServiceMedia.class).create().get();
        // Any bindService call for this component now receives this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioServiceMedia.class), radio.onBind(new Intent()));
        HomeActivity home = AppRun.launch(HomeActivity.class, homeIntent());
        // Lets home's startup finish; drainStarted then discards whatever it started, so target
        // sees only what each drawer tap starts.
        AppRun.idle(1000);
        drainStarted();
        RecyclerView list = home.findViewById(R.id.navigation_expandable_list);
        Map<String, String> opened = new LinkedHashMap<>();
        // Starts at row 1, so row 0 is never tapped; rows whose title is null are skipped as well.
        for (int row = 1; row < list.getAdapter().getItemCount(); row++) {
            openDrawer(home);
            View item = row(list, row);
            String title = title(list, row, item);
            if (title == null) continue;
            // A group row that expands inserts its children right below it, so the change in item
            // count is its child count, e.g. 15 rows before the tap and 18 after means children at
            // row+1 to row+3.
            int before = list.getAdapter().getItemCount();
            item.performClick();
            // The tap closes or changes the drawer, so the slide animation is advanced before the
            // next step.
            slide(home);
            int children = list.getAdapter().getItemCount() - before;
            for (int child = 1; child <= children; child++) {
                // Tapping a child closes the drawer, so for each later child the drawer is
                // reopened and the group tapped again, expected to expand it once more.
                if (child > 1) {
                    openDrawer(home);
                    row(list, row).performClick();
                    slide(home);
                }
                View childRow = row(list, row + child);
                String childTitle = title(list, row + child, childRow);
                childRow.performClick();
                slide(home);
                // The map is keyed by title, so a title that appears twice keeps only the last
                // target recorded.
                opened.put(childTitle, target(home));
            }
            // A row without children records the target of its own tap.
            if (children == 0) opened.put(title, target(home));
        }
        // The whole map is the failure message, so a mismatch shows every title and target
        // collected.
        assertEquals(opened.toString(), "presentation.registro.menu.MenuRegistroActivity", opened.get("profile"));
        // Drawer items that switch the bottom tab are recorded as "tab:" plus the selected menu
        // item id.
        assertEquals(opened.toString(), "tab:" + R.id.action_portada, opened.get("Portada"));
        assertEquals("presentation.secciones.SeccionesActivity", opened.get("Nacional"));
        assertEquals("presentation.secciones.SeccionesActivity", opened.get("Lo más leído"));
        assertEquals("presentation.registro.menu.MenuRegistroActivity", opened.get("Mis Noticias"));
        assertEquals("presentation.especiales.EspecialesActivity", opened.get("Elecciones"));
        assertEquals("presentation.registro.menu.MenuRegistroActivity", opened.get("Favoritos"));
        assertEquals("tab:" + R.id.action_tv, opened.get("Excélsior TV"));
        assertEquals("tab:" + R.id.action_radio, opened.get("Imagen Radio"));
        assertEquals("tab:" + R.id.action_impreso, opened.get("Impreso"));
        assertEquals("presentation.contacto.ContactoActivity", opened.get("Contacto"));
        assertEquals("presentation.suscribete.SuscribeteActivity", opened.get("Suscríbete"));
        assertEquals("presentation.legal.menu.MenuLegalActivity", opened.get("Legal"));
    }

    @Test
    public void frontPageBlocksOpenANoteThatSwipesToTheNext() {
        HomeActivity home = AppRun.launch(HomeActivity.class, homeIntent());
        RecyclerView front = home.findViewById(R.id.front);
        // More than eight blocks means the front page has loaded.
        AppRun.until(() -> front.getAdapter().getItemCount() > 8);
        // Scrolled through to its end, the TV block's pager among the blocks.
        for (int position = 0; position < front.getAdapter().getItemCount(); position++) {
            front.scrollToPosition(position);
            AppRun.idle(100);
        }
        // Each search scans from position 0, scrolling and idling at every row until one shows the
        // text.
        assertNotNull(row(front, "Aprueban la reforma educativa en el Senado"));
        assertNotNull(row(front, "La educación que viene"));
        View main = row(front, "Minuto a minuto: la final del torneo");
        AppRun.idle(1000);
        AppRun.beforeTap();
        main.performClick();

        DetalleActivity detail = AppRun.next(DetalleActivity.class);
        ViewPager2 pager = detail.findViewById(R.id.pager);
        DetalleAdapter notes = (DetalleAdapter) pager.getAdapter();
        AppRun.until(() -> notes.getItemCount() > 1);
        // The tapped main note must come first in the detail list, as id 1003.
        assertEquals(1003, notes.getNotes().get(0).getId());
        AppRun.until(() -> shows(pager, "Minuto a minuto: la final del torneo"));

        // Drags left by 60% of the width, past the halfway point, so after the drag ends the pager
        // is expected to settle on the next page.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        AppRun.idle(1000);
        assertEquals(1, pager.getCurrentItem());
        // The next title is read from the loaded adapter data rather than fixed in the test.
        String next = notes.getNotes().get(1).getDetail().getTitle();
        AppRun.until(() -> shows(pager, next));
    }

    @Test
    public void frontPageSecondPageShowsTheCartoonRowThatOpensItsImages() {
        HomeActivity home = AppRun.launch(HomeActivity.class, homeIntent());
        RecyclerView front = home.findViewById(R.id.front);
        AppRun.until(() -> front.getAdapter().getItemCount() > 8);
        // Scrolled down, the front page asks for its second page, which the cartoon row opens.
        View cartoon = null;
        // Bounded at 200 positions; the loop ends as soon as a cartoon row is found.
        for (int position = 0; cartoon == null && position < 200; position++) {
            // Copied into a local that never changes, so the lambda can read it.
            int next = position;
            // Each step waits until the adapter has that position, since the second page is
            // appended only after scrolling reaches the end.
            AppRun.until(() -> next < front.getAdapter().getItemCount());
            View row = row(front, position);
            if (front.getChildViewHolder(row) instanceof LiteraryCartoonHolder) cartoon = row;
        }
        assertNotNull(cartoon);
        AppRun.idle(1000);
        AppRun.beforeTap();
        // Two taps on the cartoon row, each expected to add one dialog fragment, checked below.
        cartoon.findViewById(R.id.thought).performClick();
        AppRun.idle(500);
        AppRun.beforeTap();
        cartoon.findViewById(R.id.cartoon).performClick();
        AppRun.idle(500);
        // The dialogs are looked up in the child fragment manager of the first PortadaFragment; if
        // home has none, the test fails after the loop.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof PortadaFragment)) continue;
            assertNotNull(tab.getChildFragmentManager().findFragmentByTag(ImageDialogFragment.class.getName()));
            assertNotNull(tab.getChildFragmentManager().findFragmentByTag(GalleryDialogFragment.class.getName()));
            return;
        }
        throw new AssertionError("no front page");
    }

    @Test
    public void tagOfANoteOpenedFromATagKeepsTheFrontPageFlag() {
        TagDTO previous = new TagDTO();
        // The tag the note was opened from, with tid 502.
        previous.setTid(502);
        Intent fromTag = new Intent(app, DetalleActivity.class)
                .putExtra("previous", previous)
                .putExtra("from_portada", true)
                .putExtra("is_from_tag", true)
                .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(1001, "article").setRepo("excelsior"));
        DetalleActivity detail = AppRun.launch(DetalleActivity.class, fromTag);
        View pager = detail.findViewById(R.id.pager);
        AppRun.until(() -> shows(pager, "Senado"));
        AppRun.idle(1000);
        AppRun.beforeTap();
        // click finds a TextView reading exactly "Senado" and climbs to its nearest ancestor with
        // a click listener.
        assertTrue(click(pager, "Senado"));
        TagActivity tag = AppRun.next(TagActivity.class);
        // The front page flag from the detail's extras must reach the tag screen it opens.
        assertTrue(tag.fromPortada);
    }

    @Test
    public void pushDeliveredToTheAppServiceShowsItsNotification() {
        // A broadcast shaped like an FCM delivery: the RECEIVE action, a message id, a sender and
        // a titulo data key.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("google.message_id", "0:1").putExtra("from", "000000000000").putExtra("titulo", "Sismo");
        // Clears services started earlier, so the peek below sees only the one this push starts.
        shadowOf(app).clearStartedServices();
        // The SDK's broadcast processor handles the intent as its receiver would, which starts the
        // app's messaging service.
        new FcmBroadcastProcessor(app).process(push);
        AppRun.until(() -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, MyFirebaseMessageService.class), service.getComponent());
        // Robolectric only records a started service, so it is built here from the same intent and
        // the command is delivered by hand.
        Robolectric.buildService(MyFirebaseMessageService.class, service).create().startCommand(0, 1);
        // Exactly one notification must be posted.
        AppRun.until(() -> shadowOf(app.getSystemService(NotificationManager.class)).size() == 1);
    }

    private Intent homeIntent() {
        // CLEAR_TASK starts home as the root of a new task.
        return new Intent(app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** Every activity the app asked to start so far, by class name. */
    private Map<String, Intent> drainStarted() {
        Map<String, Intent> started = new LinkedHashMap<>();
        Intent intent;
        // Each call removes the intent it returns, so the loop empties the queue; a later intent
        // for the same class replaces an earlier one in the map.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            started.put(intent.getComponent().getClassName(), intent);
        }
        return started;
    }

    /** The screen a drawer click led to: a started activity, or the home tab now shown. */
    private String target(HomeActivity home) {
        Map<String, Intent> started = drainStarted();
        // The first started activity wins, with the "com.dravivel." prefix removed, e.g.
        // "presentation.contacto.ContactoActivity"; otherwise the selected bottom tab's id.
        if (!started.isEmpty()) return started.keySet().iterator().next().replace("com.dravivel.", "");
        return "tab:" + ((BottomNavigationView) home.findViewById(R.id.portada_bottom_navigation)).getSelectedItemId();
    }

    private void openDrawer(HomeActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toolbar's navigation button is one of its ImageButton children, so every ImageButton
        // child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        slide(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer)).isDrawerOpen(GravityCompat.START));
    }

    /** Robolectric draws no frames: the drawer's slide moves on here as each frame's computeScroll would. */
    private static void slide(HomeActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // 60 steps of 16 ms, about 960 ms of frames, each followed by computeScroll, then another
        // 500 ms of idling.
        for (int i = 0; i < 60; i++) {
            AppRun.idle(16);
            drawer.computeScroll();
        }
        AppRun.idle(500);
    }

    /** The drawer row's title; "profile" for the profile row, null for header, dividers and footer. */
    private static String title(RecyclerView list, int position, View row) {
        // The view type is read by adapter position, so the profile row is recognised even though
        // it has no title view.
        int type = list.getAdapter().getItemViewType(position);
        if (type == NavigationExpandableFlatAdapter.PROFILE_TYPE) return "profile";
        TextView title = row.findViewById(R.id.navigation_group_title);
        // A group title is looked for first, then a child title; a row with neither counts as
        // untitled.
        if (title == null) title = row.findViewById(R.id.navigation_child_title);
        return title != null ? title.getText().toString() : null;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls and idles so the holder for that position is bound; the assertion names the
        // position that never appeared.
        list.scrollToPosition(position);
        AppRun.idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The row of the list that shows the text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        // Returns null when no row shows the text, so callers assert non-null where the row must
        // exist.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppRun.idle(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && shows(holder.itemView, text)) return holder.itemView;
        }
        return null;
    }

    /** Taps the view that listens for clicks on the text. */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it counts as shown.
        if (view.getVisibility() != View.VISIBLE) return false;
        // Matches when the text is contained, unlike click, which needs an exact match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
