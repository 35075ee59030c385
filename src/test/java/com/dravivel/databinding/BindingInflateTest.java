/*
 * Inflates two view bindings under Robolectric with a Material Components theme. It checks that
 * their fields are the same views found by id in the inflated tree, and also checks an app string
 * and one bottom-navigation item.
 */
package com.dravivel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import com.dravivel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflated through the committed binding classes, from the resources aapt compiled. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * The layouts hold Material widgets, which require a Material Components theme on their
     * context, so the application is wrapped in one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void errorLayoutBindsAndStringResolves() {
        LayoutErrorConnectionBinding binding = LayoutErrorConnectionBinding.inflate(LayoutInflater.from(context));
        // The error layout's root is itself the errorConnection view, so the binding exposes one
        // object under both names.
        assertSame(binding.getRoot(), binding.errorConnection);
        assertSame(binding.clickable, binding.getRoot().findViewById(R.id.clickable));
        assertEquals("Excelsior", context.getString(R.string.app_name));
    }

    @Test
    public void homeBindsWithDrawerMenuAndBottomTabs() {
        ActivityHomeBinding binding = ActivityHomeBinding.inflate(LayoutInflater.from(context));
        // DrawerUtils and MenuHandler find these by id; HomeAdapter reads the tab titles.
        assertSame(binding.drawer, binding.getRoot().findViewById(R.id.drawer));
        // Calling getClass() on the result throws NullPointerException when the id is missing, so
        // these lines assert presence without checking a value.
        binding.getRoot().findViewById(R.id.navigation_expandable_list).getClass();
        binding.loader.findViewById(R.id.sf_spinner).getClass();
        assertEquals(View.GONE, binding.unboardingMenu.rootUnboardingMain.getVisibility());
        Menu menu = binding.portadaBottomNavigation.getMenu();
        assertEquals(R.id.action_tv, menu.getItem(2).getItemId());
        assertEquals("TV", menu.getItem(2).getTitle().toString());
    }
}
