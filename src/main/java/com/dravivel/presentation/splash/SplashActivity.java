/*
 * Shows the splash screen while starting the push SDK, the menu live data and the ad banners, and
 * works out from the launch intent whether a note detail should open after home. A numeric note
 * id, taken from the repo and idnot extras or from a link's host and last path segment, becomes a
 * DetailParamsDTO; a non-numeric one is passed to HomeActivity as a URL. onResume waits until a
 * minimum time since creation has passed. Then startHome opens home or the welcome screen,
 * followed by the detail screen when params were set, and finishes the splash.
 */
package com.dravivel.presentation.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.dravivel.R;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.presentation.bienvenida.BienvenidaActivity;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.PreferencesUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.oblazo.android.Configuration;
import com.oblazo.android.Oblazo;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.commons.models.LogLevel;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Push;
import com.lanrarix.library.utils.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * Bundle key that keeps the creation time across recreation, so a rotation does not restart
     * the splash delay.
     */
    private static final String TIMESTAMP = "timestamp";
    private static final String FROM_SHARED = "fromShared";

    private long timeStamp;

    /**
     * Hilt fills this in during super.onCreate, so it is ready before the rest of onCreate runs.
     */
    @Inject protected MenuRepository repository;

    /**
     * Set only when a numeric note id and a repo were found; when non-null, startHome also opens
     * the detail screen.
     */
    private DetailParamsDTO params;
    TextView isProductiveTxt;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        if (getIntent()!=null && getIntent().getExtras()!=null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle !=null && bundle.containsKey("com.oblazo.android.EXTRA_PUSH")) {
                Push push = new Push(bundle.getString("com.oblazo.android.EXTRA_PUSH"));
                Log.e("PUSH","P: "+push.getData());
            }
        }
        Log.e("Device: ","PUSH 1: " );
        Configuration configuration = new Configuration.Builder(
                getString(R.string.indigital_appkey),"YOUR_SENDER_ID").setLogDebug(LogLevel.DEBUG)
                .setUrlDeviceApi(System.getProperty("excelsior.deviceApi", "https://eu2.device-api.oblazo.com/v1"))
                .setDefaultActivity(SplashActivity.class.getName())

                .build();

        isProductiveTxt = findViewById(R.id.isProductiveTxt);
        isProductiveTxt.setVisibility(View.GONE);
        Oblazo.init(this, configuration, new InitCallBack(this){
            @Override
            public void onNewUserRegistered(Device device) {
                super.onNewUserRegistered(device);
                Log.d("Device: ", device.toString());
            }

            @Override
            public void onErrorInitialized(int errorCode, String deviceUuid, String error) {
                super.onErrorInitialized(errorCode, deviceUuid, error);
                Log.d("Error on Oblazo.init: ", deviceUuid);
                Log.d("Error on Oblazo.dec: ", error);
            }
        });

        // Needs the injected repository, so this call must stay after super.onCreate.
        MenuLiveData.getInstance(repository);

        timeStamp = (savedInstanceState != null)?
                savedInstanceState.getLong(TIMESTAMP) : System.currentTimeMillis();

        // Load the ads used by home after a short delay
        new Handler().postDelayed(this::loadAds, 200);
        if (getIntent().getExtras() != null && getIntent().getStringExtra("repo") != null) {
            String repo =  getIntent().getStringExtra("repo");
            String id =  getIntent().getStringExtra("idnot");
            Log.e("NXSplash"," "+ repo + " id " + id) ;

            try{
                // A null or non-numeric id throws NumberFormatException. In that case a non-null
                // id is treated as a URL for home, and a null one is dropped.
                int idInt = Integer.parseInt(id);
                System.out.println(idInt);
                this.params = new DetailParamsDTO(Integer.parseInt(id)).setRepo(repo);
            } catch(NumberFormatException nfe) {
                if (id != null) {
                    Uri uri;
                    uri = Uri.parse(id);

                    this.sendIntent( uri);
                }

                nfe.printStackTrace();
            }
        }else {
            Log.e("Device: ","PUSH 2: " );

            final Uri uri = getIntent().getData();
            if (uri != null) {
                // The last path segment is the note id, and the host selects the repo.
                final String caller = uri.getLastPathSegment();
                final String repo = FormatUtils.getRepoFromURL(Nullable.getString(uri.getHost()));
                try{
                    // Integer.parseInt(null) also throws NumberFormatException, so a link with no
                    // path segment goes to sendIntent as well.
                    int idInt = Integer.parseInt(caller);
                    System.out.println(idInt);
                    if (caller != null && repo != null) {
                        this.params = new DetailParamsDTO(Integer.parseInt(caller)).setRepo(repo);
                    }

                }catch (NumberFormatException nfe){
                    nfe.printStackTrace();
                    sendIntent( uri);
                }
            }
        }
    }

    /**
     * Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, and home reads the link
     * from the urlFromPush extra. The splash is not finished here, so its own timer in onResume
     * still runs.
     */
    public void sendIntent(Uri uri){
        Log.e("BASE ","CON URL: " + uri);

        Intent intentNotification = new Intent(getApplicationContext(), HomeActivity.class);
        intentNotification.putExtra("urlFromPush", uri.toString());
        intentNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intentNotification);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(TIMESTAMP, timeStamp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Handler handler = new Handler();
        final boolean seen = PreferencesUtils.splashHasBeenShown(this);
        // The minimum display is 1000 ms once the splash has been seen and 2500 ms before that,
        // minus time already spent. For example, seen with 700 ms elapsed gives 300 ms, while 3000
        // ms elapsed gives a negative value that is clamped to 0.
        final long delay = (seen? 1000 : 2500) - (System.currentTimeMillis() - timeStamp);
        handler.postDelayed(this::startHome, Math.max(delay, 0));
    }

    private void loadAds() {
        MobileAds.initialize(getApplicationContext());
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        // Asks HomeActivity to build its banners ahead of time, after the ads SDK has been
        // initialised above.
        HomeActivity.getBanners(getApplicationContext());
    }

    private void startHome() {
        // Each onResume posts another callback; this check drops any that fire after the activity
        // has left the resumed state, so home opens only from a resumed splash.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            final Class<?> target = PreferencesUtils.welcomeHasBeenShown(this)?
                    HomeActivity.class : BienvenidaActivity.class;
            final Intent homeIntent = new Intent(this, target);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // With params, home starts without animation and marked fromShared, and the detail
            // screen is started right after it, so the detail sits on top of home.
            if (params != null) {
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                homeIntent.putExtra(FROM_SHARED, true);
                startActivity(homeIntent);
                final Intent detalleIntent = new Intent(this, DetalleActivity.class);
                detalleIntent.putExtra(DetailParamsDTO.class.getName(), params);
                startActivity(detalleIntent);
            } else {
                startActivity(homeIntent);
            }
            PreferencesUtils.splashIsFinished(this);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A relaunch without data goes straight to home and clears the task; a relaunch carrying a
        // link does nothing here.
        final Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(intent.getData() == null){
            startActivity(homeIntent);
        }
    }
}
