/*
 * Opens home on the printed-edition, TV and radio tabs by tapping the bottom navigation, against
 * servers AppRun starts and stops around each test. The fragment helper waits for a tab's fragment
 * to be added, and count reads a list's size even before it has an adapter. The printed-edition
 * test picks a date, opens a section page by page and downloads its PDF; the radio test builds its
 * own bound service and plays and pauses a station.
 */
package com.dravivel.launch;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.data.exoplayer.ClockAudioTrack;
import com.dravivel.data.exoplayer.RadioManager;
import com.dravivel.data.exoplayer.service.RadioServiceMedia;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.impreso.deldia.DelDiaFragment;
import com.dravivel.presentation.home.impreso.deldia.completa.DelDiaCompletaActivity;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosFragment;
import com.dravivel.presentation.home.radio.RadioFragment;
import com.dravivel.presentation.home.tv.TVFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tabs for media, reached from the bottom navigation: printed edition, supplements, TV and radio. */
@RunWith(RobolectricTestRunner.class)
public class MediaLaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        AppRun.startServers();
    }

    @After
    public void stop() {
        AppRun.stopServers();
    }

    /** Home as the splash opens it, switched to a tab by a tap on its bottom navigation item. */
    private HomeActivity homeTab(int item) {
        // Launched without CLEAR_TASK or extras.
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        // The tap goes to the item's view inside the bottom navigation, as a user's tap would.
        home.findViewById(R.id.portada_bottom_navigation).findViewById(item).performClick();
        AppRun.idle(500);
        return home;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        // Waits until a fragment of the type is added, then returns the first one found.
        AppRun.until(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (T) home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static int count(RecyclerView list) {
        // Reports 0 while no adapter is attached, so waits can start before the list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void printedEditionOfAPickedDayListsItsSectionsAndASectionPdfDownloadsAndOpens() {
        HomeActivity home = homeTab(R.id.action_impreso);
        View delDia = fragment(home, DelDiaFragment.class).requireView();
        // today has no edition on the local server
        AppRun.until(() -> delDia.findViewById(R.id.no_results).getVisibility() == View.VISIBLE);

        // Tapping the date label opens a DatePickerDialog, read back as the latest dialog.
        delDia.findViewById(R.id.fechaDelDia).performClick();
        AppRun.idle(500);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 4 is May: 1 May 2024, the date the label is expected to show
        // below.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // 1 May has six sections (no Expresiones)
        ViewPager2 sections = delDia.findViewById(R.id.vpDelDia);
        TextView section = delDia.findViewById(R.id.tvSeccionDelDia);
        // Six sections are expected for that day, and the pager must be visible as well as filled.
        AppRun.until(() -> sections.getAdapter().getItemCount() == 6 && sections.getVisibility() == View.VISIBLE);
        assertEquals("Miércoles 01/05/2024", ((TextView) delDia.findViewById(R.id.fechaDelDia)).getText().toString());
        assertEquals("Nacional", section.getText().toString());

        // a tap on the section's cover opens it page by page; its download gets the PDF
        AppRun.until(() -> sections.findViewById(R.id.imagenDelDia) != null);
        // The cover is tapped only once it has been bound inside the pager.
        sections.findViewById(R.id.imagenDelDia).performClick();
        DelDiaCompletaActivity completa = AppRun.next(DelDiaCompletaActivity.class);
        assertEquals("Nacional", ((TextView) completa.findViewById(R.id.delDiaTitulo)).getText().toString());
        ViewPager2 pages = completa.findViewById(R.id.pagerDelDiaCompleto);
        // This section has two pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        // on the second page, the page picker's label reads it
        pages.setCurrentItem(1, false);
        AppRun.idle(100);
        // The page picker is opened on the second page, and its label reads the position as
        // page/total.
        completa.findViewById(R.id.paginadoImpreso).performClick();
        AppRun.idle(500);
        assertEquals("2/2", ((TextView) completa.findViewById(R.id.textPaginador)).getText().toString());
        completa.findViewById(R.id.delDiaDescargar).performClick();
        // The PDF view becomes visible once the download finishes and the file opens.
        AppRun.until(() -> completa.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE);
        assertEquals("1/1", ((TextView) completa.findViewById(R.id.textPaginaImpreso)).getText().toString());
        // The saved file goes to the public Downloads folder under a name made of section plus
        // yyyyMMdd, e.g. "Nacional" and "20240501".
        assertTrue(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "ExcelsiorImpreso/Nacional20240501.pdf").length() > 0);
    }

    @Test
    public void supplementsTabListsTheSupplements() {
        HomeActivity home = homeTab(R.id.action_impreso);
        TabLayout tabs = home.findViewById(R.id.impresoTabs);
        // The second tab (index 1) shows the supplements list.
        tabs.getTabAt(1).view.performClick();
        RecyclerView list = fragment(home, SuplementosFragment.class).requireView().findViewById(R.id.suplementosRV);
        // Exactly three supplements are expected.
        AppRun.until(() -> count(list) == 3);
    }

    @Test
    public void tvTabShowsCarouselsAndTheDaySchedule() {
        HomeActivity home = homeTab(R.id.action_tv);
        TVFragment tv = fragment(home, TVFragment.class);
        RecyclerView carousels = tv.requireView().findViewById(R.id.carousels);
        AppRun.until(() -> count(carousels) > 0);

        AppRun.beforeTap();
        // After the carousels load, the button is tapped and the schedule must both fill and
        // become visible.
        tv.getButton().performClick();
        RecyclerView schedule = tv.requireView().findViewById(R.id.schedule);
        AppRun.until(() -> count(schedule) > 0 && schedule.getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(shadows = ClockAudioTrack.class)
    public void radioTabPlaysAStationAndPauses() throws Exception {
        // RadioManager keeps the context and service of the first binding for the whole process
        for (String name : new String[]{"instance", "service"}) {
            // Both static fields are cleared by reflection so a binding kept from an earlier test
            // in the same process is dropped.
            Field field = RadioManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        RadioServiceMedia service = Robolectric.buildService(RadioServiceMedia.class).create().get();
        // Bindings to the radio service receive the binder of the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioServiceMedia.class), service.onBind(new Intent()));

        HomeActivity home = homeTab(R.id.action_radio);
        View radio = fragment(home, RadioFragment.class).requireView();
        TextView title = radio.findViewById(R.id.title_program);
        // Waits for a program title and for RadioManager to hold the service built here, not some
        // other instance.
        AppRun.until(() -> title.getText().length() > 0 && RadioManager.getService() == service);

        ImageView play = radio.findViewById(R.id.btn_play);
        play.performClick();
        View loader = home.findViewById(R.id.loader);
        // Playing is confirmed by the service state, the stop icon and the loader being gone
        // together.
        AppRun.until(() -> service.isPlaying() && icon(play) == R.drawable.ic_player_stop && loader.getVisibility() == View.GONE);
        play.performClick();
        // The pause is checked right after the tap, with no wait, before the icon change is
        // awaited.
        assertFalse(service.isPlaying());
        AppRun.until(() -> !service.isPlaying() && icon(play) == R.drawable.ic_radio_play);
    }

    private static int icon(ImageView view) {
        // Compares icons by the resource id each drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
