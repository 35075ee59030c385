/*
 * Runs a ViewPager2 of menu sections with a drawer, a search action and a toolbar spinner of
 * subchannels. onCreate sets up the drawer menu, the SeccionesAdapter and the page listener in
 * that order, all reading MenuLiveData.getMenu(). The tab on screen reports back through the
 * overridden callbacks, which drive the spinner, label, loader and app bar, and calls from any
 * other tab are dropped. Ad views live in static arrays shared by every instance: they are built
 * on first request and destroyed when an instance finishes.
 */
package com.dravivel.presentation.secciones;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.commons.presentation.toolbar.SimpleOnItemSelectedListener;
import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivitySeccionesBinding;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.secciones.adapter.SeccionesAdapter;
import com.dravivel.presentation.secciones.last.LastFragment;
import com.dravivel.presentation.secciones.leido.LeidoFragment;
import com.dravivel.presentation.secciones.opinion.OpinionFragment;
import com.dravivel.presentation.secciones.post.PostFragment;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.PreferencesUtils;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.android.gms.ads.AdView;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Pager of the sections of the menu with a subsection spinner in the toolbar. It opens on the
 * section in the "extra" intent extra and, with "sectionIndex", on one of its subsections.
 */
@AndroidEntryPoint
public class SeccionesActivity extends Hilt_SeccionesActivity implements SeccionesView {

    /**
     * Set during super.onCreate, before the MenuLiveData.getInstance call below uses it.
     */
    @Inject
    protected MenuRepository repository;

    protected ActivitySeccionesBinding binding;
    protected SeccionesAdapter adapter;
    private MenuHandler menuHandler;

    /**
     * Static so the ad views outlive one screen; released when a screen finishes.
     */
    private static AdView[] banners, specialBanners, lastBanners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySeccionesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before any MenuLiveData.getMenu() read in the drawer and adapter setup.
        MenuLiveData.getInstance(repository);

        setSupportActionBar(binding.toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        AndroidUtils.fixLoaderColor(binding.loader);

        // The user is null when the "user" extra is absent, and the total defaults to 0.
        configMenuHandler((UserProfile) getIntent().getSerializableExtra("user"),
                getIntent().getIntExtra("total", 0));
        // The adapter must hold its sections before listenPager, which reads the current section
        // for the label.
        configAdapter(savedInstanceState);
        listenPager();
        checkUnBoardingChannels();
    }

    private void configMenuHandler(UserProfile user, int total) {
        menuHandler = new MenuHandler();
        // The front page sends specials "fromPortada" and sections "isFromPortada".
        boolean isFromPortada = getIntent().getBooleanExtra("isFromPortada",
                getIntent().getBooleanExtra("fromPortada", false));
        DrawerUtils.configDrawer(this, binding.toolbar, isFromPortada);
        // Deferred until the view hierarchy is posted. The null check covers an activity that
        // finished first, because onDestroy clears binding.
        binding.getRoot().post(() -> {
            if (binding == null) return;
            menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);
            menuHandler.updateProfileState(user, total);
        });
    }

    protected void configAdapter(Bundle savedInstanceState) {
        adapter = new SeccionesAdapter(this, AndroidUtils.isWide(this));
        adapter.setSections(MenuLiveData.getMenu().getSections(),
                (MenuChildDTO) getIntent().getSerializableExtra("extra"));
        // -1 means no subchannel was asked for, and onTabResume then falls back to what the tab
        // reports.
        adapter.setSubchannel(getIntent().getIntExtra("sectionIndex", -1));
        // Called after the sections are set, so any saved page state refers to the same list.
        adapter.onRestoreInstance(binding.pager, savedInstanceState);
    }

    private void listenPager() {
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.label.setText(adapter.getSection(position).getName());
                adapter.onPageSelected(position);
            }
        });
        // Sets the label for the page shown now instead of waiting for a page change.
        binding.label.setText(adapter.getSection(binding.pager.getCurrentItem()).getName());
    }

    /**
     * Shows the channels onboarding overlay until it is tapped once.
     */
    public void checkUnBoardingChannels() {
        View overlay = binding.unboardinChannelsLy.rootUnboardingChannels;
        // The preference is written only on the overlay's first tap, so the overlay comes back on
        // every open until then.
        if (PreferencesUtils.getUnboardingChannelWasShow(this)) {
            overlay.setVisibility(View.GONE);
            return;
        }
        overlay.setVisibility(View.VISIBLE);
        overlay.setOnClickListener(v -> {
            PreferencesUtils.setUnboardingChannelWasShowTrue(this);
            overlay.setVisibility(View.GONE);
            // Removes the listener so later taps on the hidden view do nothing.
            overlay.setOnClickListener(null);
        });
    }

    /**
     * The spinner shows the subchannel chosen last for this section (or asked for when it opened);
     * without one, the subchannel that the tab shown reports.
     */
    @Override
    public void onTabResume(SectionTab tab) {
        // Pages kept offscreen also resume; only the tab that is current may rewrite the spinner.
        if (tab != adapter.getCurrentFragment()) return;
        MenuChildDTO section = adapter.getSection(binding.pager.getCurrentItem());
        int reported = tab.onPageChange(section, 0);
        // Example: with no subchannel recorded (-1), a reported -1 gives 0 and a reported 3 gives
        // 3; with subchannel 2 recorded, the result is 2 whatever the tab reports.
        int selection = adapter.getSubchannel() >= 0 ? adapter.getSubchannel() : Math.max(reported, 0);
        reloadSpinner(section.getSubmenu(), tab, section.getSubmenu().isEmpty(), selection);
    }

    @Override
    public void reloadSpinner(List<MenuChildDTO> items, SectionTab tab, boolean hide, int selection) {
        // Same guard as onTabResume, for tabs that finish loading while they are off screen.
        if (tab != adapter.getCurrentFragment()) return;
        MenuChildDTO section = adapter.getSection(binding.pager.getCurrentItem());
        // The spinner lists the section's submenu, so tabs that load their own list put it there.
        if (items != section.getSubmenu()) section.setSubmenu(items);
        // The spinner and its arrow hide together when the caller asks or when there is nothing to
        // list.
        int visibility = hide || items.isEmpty() ? View.GONE : View.VISIBLE;
        binding.spinner1.setVisibility(visibility);
        binding.arrow.setVisibility(visibility);
        if (visibility == View.GONE) return;
        // A new adapter is built on every call, so the spinner always lists exactly these items.
        binding.spinner1.setAdapter(new ArrayAdapter<>(this, R.layout.layout_section_spinner, R.id.title, items));
        // The listener is attached before setSelection, so the selection made here also reaches
        // the tab.
        setOnItemSelected(tab, section);
        // Clamps to the last item: a selection of 5 with 3 items becomes 2.
        binding.spinner1.setSelection(Math.min(selection, items.size() - 1));
    }

    protected void setOnItemSelected(SectionTab section, MenuChildDTO subsection) {
        binding.spinner1.setOnItemSelectedListener(new SimpleOnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each tab ignores a selection it already shows.
                adapter.setSubchannel(position);
                section.onSpinnerChange(subsection, position);
            }
        });
    }

    @Override
    public void onLoadChange(Object source, boolean isLoading) {
        binding.loader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setToolbarVisibility(boolean show) {
        // Expands or collapses the app bar instead of hiding it.
        binding.homeAppBar.setExpanded(show);
    }

    @Override
    public boolean onItemClick(MenuGroupDTO section, MenuChildDTO item, UserProfile user, int poster) {
        // A section of this pager is shown in place.
        if (section.equals(MenuLiveData.getMenu().getSections())) {
            int position = adapter.onSelectedPage(item);
            if (position >= 0) {
                binding.pager.setCurrentItem(adapter.getCenter() + position);
                return false;
            }
        }
        // Any other item, or one the adapter cannot find, goes to RouterActivity's handling.
        return super.onItemClick(section, item, user, poster);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // The search gets both the kind of the current tab and the section shown, so it
            // searches inside that section.
            BrowserParams params = new BrowserParams(getBrowserType(adapter.getCurrentFragment()),
                    adapter.getSection(binding.pager.getCurrentItem()));
            startActivity(new Intent(this, BuscadorActivity.class).putExtra("params", params));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The search looks in what the tab shows.
     */
    public static BrowserType getBrowserType(Fragment tab) {
        // Checked in order. A null tab or any other fragment type gives CANALES, because
        // instanceof is false for both.
        return tab instanceof OpinionFragment ? BrowserType.OPINION
                : tab instanceof LastFragment ? BrowserType.LAST
                : tab instanceof LeidoFragment ? BrowserType.LEIDO
                : tab instanceof PostFragment ? BrowserType.POST
                : BrowserType.CANALES;
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer; it leaves the screen only when no
        // drawer was closed.
        if (!DrawerUtils.closeDrawer(binding.drawer, null)) super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adapter state is written here and read back in configAdapter during onCreate.
        adapter.onSaveInstance(outState);
        menuHandler.onSaveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The menu handler is restored here rather than in onCreate, because this runs after
        // onStart with the saved Bundle.
        menuHandler.onRestoreInstance(savedInstanceState);
    }

    /**
     * Section ads; the Integer rows of the channel lists index this array (up to 8).
     */
    public static AdView[] getBanners(Context context) {
        // Built and loaded once on the first call. Later calls return the same views whatever
        // context they pass, and CANALES_6 fills the last four slots, indices 5 to 8.
        if (banners == null) {
            banners = new AdView[]{
                    Banner.CANALES_1.createView(context),
                    Banner.CANALES_2.createView(context),
                    Banner.CANALES_3.createView(context),
                    Banner.CANALES_4.createView(context),
                    Banner.CANALES_5.createView(context),
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context)
            };
            Banner.loadViews(0, null, banners);
        }
        return banners;
    }

    public static AdView[] getSpecialBanners(Context context) {
        // Five views alternating ESPECIALES_1 and ESPECIALES_2, loaded once on the first call and
        // then reused.
        if (specialBanners == null) {
            specialBanners = new AdView[]{
                    Banner.ESPECIALES_1.createView(context),
                    Banner.ESPECIALES_2.createView(context),
                    Banner.ESPECIALES_1.createView(context),
                    Banner.ESPECIALES_2.createView(context),
                    Banner.ESPECIALES_1.createView(context)
            };
            Banner.loadViews(0, null, specialBanners);
        }
        return specialBanners;
    }

    public static AdView[] getLastBanners(Context context) {
        // Five views, CANALES_1 to CANALES_5, built apart from the section array so the two lists
        // never share a view.
        if (lastBanners == null) {
            lastBanners = new AdView[]{
                    Banner.CANALES_1.createView(context),
                    Banner.CANALES_2.createView(context),
                    Banner.CANALES_3.createView(context),
                    Banner.CANALES_4.createView(context),
                    Banner.CANALES_5.createView(context)
            };
            Banner.loadViews(0, null, lastBanners);
        }
        return lastBanners;
    }

    @Override
    protected void onDestroy() {
        // Skipped on a configuration change, so the static ads and the menu survive rotation. Only
        // a finishing activity releases them.
        if (isFinishing()) {
            menuHandler.clear();
            Banner.destroyViews(banners);
            Banner.destroyViews(specialBanners);
            Banner.destroyViews(lastBanners);
            // Cleared so the next get call builds fresh views, and binding is nulled so the
            // runnable posted in configMenuHandler does nothing.
            banners = specialBanners = lastBanners = null;
            binding = null;
        }
        super.onDestroy();
    }
}
