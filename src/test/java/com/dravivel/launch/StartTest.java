/*
 * Robolectric tests of the launch path: the splash, opened from a launcher intent, must lead to
 * the welcome screen and then to home, whose front page fills and is captured as a screenshot. A
 * second test starts the splash from an intent that carries only a repo extra.
 */
package com.dravivel.launch;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.presentation.bienvenida.BienvenidaActivity;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

/** The launcher intent: splash, the welcome on a first run, then home with its front page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void start() throws Exception {
        AppRun.startServers();
    }

    @After
    public void stop() {
        AppRun.stopServers();
    }

    @Test
    public void firstRunShowsWelcomeThenHome() throws Exception {
        // Action MAIN with the LAUNCHER category is the intent a home-screen tap sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        AppRun.launch(SplashActivity.class, launcher);
        // Three seconds of idle let the splash move on before AppRun.next asks for the welcome
        // screen.
        AppRun.idle(3000);
        BienvenidaActivity welcome = AppRun.next(BienvenidaActivity.class);
        welcome.findViewById(R.id.welcome_start).performClick();
        HomeActivity home = AppRun.next(HomeActivity.class);
        RecyclerView front = home.findViewById(R.id.front);
        AppRun.until(() -> front.getAdapter() != null && front.getAdapter().getItemCount() > 2);
        AppRun.idle(1000);
        // The class runs in Robolectric's native graphics mode, which renders views for real, so
        // the screenshot is drawn from the filled front page.
        assertTrue(AppRun.screenshot(home, "home").length() > 0);
    }

    @Test
    public void pushWithoutItsNoteIdStillStarts() throws Exception {
        // No note id comes with the repo extra, and reaching the welcome screen is the whole
        // check.
        AppRun.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("repo", "excelsior"));
        AppRun.idle(3000);
        AppRun.next(BienvenidaActivity.class);
    }
}
