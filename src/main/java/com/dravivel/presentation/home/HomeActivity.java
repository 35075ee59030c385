/*
 * Runs the app's home screen: a pager of tabs managed by HomeAdapter, a side drawer menu, a
 * toolbar, a bottom navigation bar and banner ads. onCreate reads launch extras and routes: "from"
 * codes 1–4 open profile, my-news or favourites screens, code 5 opens a note detail, and a push
 * URL is first checked against a remote API before the detail opens. Layout-dependent wiring is
 * deferred through a posted runnable in configView, which also observes the profile view model to
 * refresh the drawer's profile state. Tabs call back through HomeView (onTabResume,
 * onScrollChange, onLoadChange) to drive toolbar colours, the loader and back navigation. The
 * banner views live in a static array shared by all instances and are destroyed only when the
 * activity is finishing.
 */
package com.dravivel.presentation.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.commons.presentation.toolbar.OnOffsetChangeListener;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.ExistNoteDTO;
import com.dravivel.data.model.notes.ExistNotesResponseDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.data.web.RetrofitClient;
import com.dravivel.databinding.ActivityHomeBinding;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.home.adapter.HomeAdapter;
import com.dravivel.presentation.notifications.NotificationControllerViewModel;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.PreferencesUtils;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.youtube.player.YouTubePlayerFragmentX;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity implements HomeView {


    public static final String FROM_SHARED = "fromShared";

    private ActivityHomeBinding binding;
    private MenuHandler menuHandler;
    private HomeAdapter homeAdapter;
    private NoteLab mNoteLab;
    /**
     * Starts as true so that a first onScrollChange(true) returns early and runs no animation.
     */
    private boolean isScrolled = true;
    @Inject
    protected MenuRepository repository;

    private ProfileViewModel viewModel;
    /**
     * Static, so the same banner views survive activity recreation until onDestroy runs with
     * isFinishing().
     */
    private static AdView[] ads;

    private NotificationControllerViewModel notificationViewModel;

    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private FirebaseAuth.AuthStateListener authListener;
    /**
     * Navigation code from the launching intent; 0 means no route, and 1 to 5 select the branches
     * below.
     */
    private int from = 0;
    private int idNota = 0;

    private UserProfile user = null;

    /**
     * getStringExtra returns null when the extra is absent, which is why the push check below
     * tests for null before comparing.
     */
    private String urlFromPush = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        from = getIntent().getIntExtra("from", 0);
        idNota = getIntent().getIntExtra("idNota", 0);
        user = (UserProfile) getIntent().getSerializableExtra("user");

        urlFromPush = getIntent().getStringExtra("urlFromPush");

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        notificationViewModel = new ViewModelProvider(this).get(NotificationControllerViewModel.class);
        setContentView(binding.getRoot());

        // Hilt injects repository during super.onCreate, so this call has a non-null repository
        // only because it comes after that line.
        MenuLiveData.getInstance(repository);

        menuHandler = new MenuHandler();
        homeAdapter = new HomeAdapter(this);
        mNoteLab = NoteLab.get(this);
        setSupportActionBar(binding.toolbar);
        AndroidUtils.fixLoaderColor(binding.loader);

        // The first call builds and loads the banners, using the application context so the static
        // views do not hold this activity.
        getBanners(getApplicationContext());
        getNotificationToken();
        configView(savedInstanceState);

        Log.e("Selecciona previo fragemnte", "Seleccion  1: " + from);

        // Without a user extra, notification subscription is triggered only when the saved
        // preference says it is not yet active and a network is available.
        if(user==null){
            Log.e("USER", "NO HAY: "+user);
            boolean is = PreferencesUtils.notificationIsAllActive(this);
            Log.e("USER", "IS ACTIVE: "+is);
            if(is)Log.e("YA ESTA ACTIVO", "TRUE");
            else{
                Log.e("NOTIFICACIONES", "FALSE");
                if (AndroidUtils.isNetworkAvailable(this)) {
                    notificationViewModel.suscribeToAll();
                }
            }
        }


        // Each branch removes "from" from the intent, so recreating the activity with the same
        // intent, which re-runs onCreate, does not repeat the navigation.
        if(from != 0){
            Log.e("Selecciona previo fragemnte", "Seleccion 2: " + from);
            if(from == 1){
                getIntent().removeExtra("from");
                // Code 1 opens the profile only when a user was passed; otherwise nothing happens.
                if(user!=null)
                    startPerfil(binding.getRoot(), false, user,0);
            }else if(from == 2){
                getIntent().removeExtra("from");
                startMisNoticias(binding.getRoot(), false,true,user,0);
            }else if(from == 3){
                getIntent().removeExtra("from");
                startFavoritos(binding.getRoot(), false,true,user,0);
            }else if(from == 4){
                getIntent().removeExtra("from");
                startMisNoticias(binding.getRoot(), true,true,user,0);
            }else if(from == 5){

                getIntent().removeExtra("from");
                Log.e("DESDE REGISTRO", "REGISTRO NOTICIA ID: "+idNota);

                // The note id is sent twice: as the "idNota" extra and inside DetailParamsDTO,
                // keyed by that class's name.
                DetailParamsDTO noteParams = new DetailParamsDTO(idNota, "");

                Intent intentNot = new Intent(this, DetalleActivity.class);
                intentNot.putExtra("idNota", idNota);
                startActivity(intentNot.putExtra(DetailParamsDTO.class.getName(), noteParams));
            }
        }

        // The extra is removed before the asynchronous check starts, so a recreated activity does
        // not open the same pushed note again.
        if(urlFromPush!=null && !urlFromPush.equals("")){
            getIntent().removeExtra("urlFromPush");
            getDataFromPush(urlFromPush);
        }

        checkUnboardingMenuShow();
    }

    private void checkUnboardingMenuShow() {
        // The two onboarding overlays are chained: the content overlay can appear only after the
        // menu overlay is tapped away. Each overlay's flag is saved when it is tapped, so each is
        // shown at most until first dismissal.
        boolean whasShow = PreferencesUtils.getUnboardingMenuWhasShow(this);
        if(!whasShow) {
            binding.unboardingMenu.rootUnboardingMain.setVisibility(View.VISIBLE);
            binding.unboardingMenu.rootUnboardingMain.setOnClickListener(v -> {
                PreferencesUtils.setUnboardingMenuWhasShowTrue(this);
                binding.unboardingMenu.rootUnboardingMain.setVisibility(View.GONE);
                // Removing the listener stops a second tap on the hidden view from re-running the
                // chain.
                binding.unboardingMenu.rootUnboardingMain.setOnClickListener(null);
                boolean whasShowContent = PreferencesUtils.getUnboardingContentWasShow(this);
                if(!whasShowContent) {
                    binding.unboardingContent.rootUnboardingContent.setVisibility(View.VISIBLE);
                    binding.unboardingContent.rootUnboardingContent.setOnClickListener(v1 -> {
                        PreferencesUtils.setUnboardingContentWasShowTrue(this);
                        binding.unboardingContent.rootUnboardingContent.setVisibility(View.GONE);
                        binding.unboardingContent.rootUnboardingContent.setOnClickListener(null);
                    });
                }else{
                    binding.unboardingContent.rootUnboardingContent.setVisibility(View.GONE);
                }
            });
        }else {
            binding.unboardingMenu.rootUnboardingMain.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setAuthListener();
    }

    private void setAuthListener() {
        // A listener is added on every onStart and removed again in onStop.
        authListener = auth -> viewModel.checkUserInfo();
        mAuth.addAuthStateListener(authListener);
    }

    private void getNotificationToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        Log.d("Firebase", "Token firebase obtained");
                    }
                });
    }

    private void configView(Bundle savedInstanceState) {
        // Posting defers the wiring until the root view has been attached. The null check covers
        // an activity that finished and cleared binding before the runnable ran.
        binding.getRoot().post(() -> {
            if (binding == null) return;

            listenPager();
            listenToolbar();

            DrawerUtils.configDrawer(this, binding.toolbar,false);
            menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);

            // Saved state wins over the launch extras, so after recreation the adapter restores
            // its last tab rather than the original intent's.
            homeAdapter.onCreate(this, (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState);

            viewModel.checkUserInfo();

            // Each new profile value also reads the local read-note count, so the drawer shows
            // both together.
            viewModel.getUserInfo().observe(this, new Observer<UserProfile>() {
                @Override
                public void onChanged(UserProfile userProfile) {

                    int readCount = mNoteLab.getReadCount();
                    menuHandler.updateProfileState(userProfile, readCount);
                }
            });
        });
    }

    private void listenToolbar() {
        // The bar is moved by the toolbar's offset times its own height: for example, 0.5 with a
        // 120-pixel bar shifts it 60 pixels down.
        binding.homeAppBar.addOnOffsetChangedListener(new OnOffsetChangeListener() {
            @Override
            protected void postOffset(Float position) {
                super.postOffset(position);
                int height = binding.portadaBottomNavigation.getHeight();
                binding.portadaBottomNavigation.setTranslationY(position * height);
            }
        });
    }

    private void listenPager() {
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 leaves loader and scroll state to its own tab. Every later page hides the
                // loader, and only page 2 reports "not scrolled". For example, page 1 calls
                // onScrollChange(true) and page 2 calls onScrollChange(false).
                if (position > 0) {
                    onLoadChange(null, false);
                    onScrollChange(position != 2);
                }

                // Search is offered only on even page indexes. onCreateOptionsMenu applies the
                // same rule to the initial page, selected before the menu exists.
                boolean visible = position % 2 == 0;
                // The menu may not be inflated yet when the first page is selected, so findItem
                // can return null.
                MenuItem search = binding.toolbar.getMenu().findItem(R.id.action_search);
                if (search != null) search.setVisible(visible).setEnabled(visible);
            }
        });
    }

    /**
     * Builds the array lazily on the first call: ten views, with some banner kinds repeated at
     * several indexes. loadViews runs once over the whole array.
     */
    public static AdView[] getBanners(Context context) {
        if (ads == null) {
            ads = new AdView[10];
            ads[0] = Banner.HOME_1.createView(context);
            ads[1] = Banner.HOME_2.createView(context);
            ads[2] = Banner.HOME_3.createView(context);
            ads[3] = Banner.HOME_4.createView(context);
            ads[4] = Banner.HOME_2.createView(context);
            ads[5] = Banner.HOME_6.createView(context);
            ads[6] = Banner.HOME_4.createView(context);
            ads[7] = Banner.HOME_6.createView(context);
            ads[8] = Banner.HOME_2.createView(context);
            ads[9] = Banner.HOME_4.createView(context);
            Banner.loadViews(0, null, ads);
        }

        return ads;
    }

    /**
     * Switches the pager to the tab for a navigation action id by delegating to HomeAdapter.
     */
    @Override
    public void startHome(int idAction) {
        homeAdapter.show(idAction);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to the front-page action when the new intent names none.
        int idAction = intent.getIntExtra("idAction", R.id.action_portada);
        from = intent.getIntExtra("from", 0);
        idNota = intent.getIntExtra("idNota", 0);
        user = (UserProfile) intent.getSerializableExtra("user");

        Log.e("Selecciona previo fragemnte", "Seleccion 3: " + from);
        Log.e("Selecciona previo fragemnte", "Seleccion 4: " + user);


            // idAction is put on the activity's current intent (getIntent(), not the new one), and
            // those extras go to the adapter to select the tab.
            homeAdapter.onRestoreInstance(getIntent()
                    .putExtra("idAction", idAction).getExtras());

        // Repeats onCreate's routing using the values read from the new intent.
        if(from != 0){

            if(from == 1){
                getIntent().removeExtra("from");
                if(user!=null)
                    startPerfil(binding.getRoot(), false, user,0);
            }else if(from == 2){
                getIntent().removeExtra("from");
                startMisNoticias(binding.getRoot(), false,true,user,0);
            }else if(from == 3){
                getIntent().removeExtra("from");
                startFavoritos(binding.getRoot(), false,true,user,0);
            }else if(from == 4){
                getIntent().removeExtra("from");
                startMisNoticias(binding.getRoot(), true,true,user,0);
            }else if(from == 5){
                getIntent().removeExtra("from");
                Log.e("DETALLE NOTICIAS", "NOTICIA ID: "+idNota);
                DetailParamsDTO noteParams = new DetailParamsDTO(idNota, "");
                Intent intentNot = new Intent(this, DetalleActivity.class);
                intentNot.putExtra("idNota", idNota);
                startActivity(intentNot.putExtra(DetailParamsDTO.class.getName(), noteParams));
            }

        }
    }

    public void startFromFragment(){
        startMisNoticias(binding.getRoot(), false,true,user,0);
    }

    /**
     * Back is handled in order: leave YouTube full screen, close the drawer, pop the adapter's own
     * stack, then leave the screen.
     */
    @Override
    public void onBackPressed() {
        HomeTab tab = homeAdapter.getResumed();
        if (tab instanceof YouTubePlayerFragmentX) {
            YouTubePlayerFragmentX fragment = ((YouTubePlayerFragmentX) tab);
            if (fragment.isFullScreen()) {
                fragment.setFullScreen(false);
                return;
            }
        }

        // Short-circuit evaluation means the adapter stack is popped only when the drawer was not
        // open.
        if (DrawerUtils.closeDrawer(binding.drawer, null) || homeAdapter.popStack())
            return;

        // A shared-content launch gets normal back handling. Otherwise the task goes to the
        // background, so the home activity stays alive instead of finishing.
        if (getIntent().hasExtra(FROM_SHARED)) {
            superOnBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        menuHandler.onSaveInstance(outState);
        homeAdapter.onSaveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        menuHandler.onRestoreInstance(savedInstanceState);
        homeAdapter.onRestoreInstance(savedInstanceState);
    }

    @Override
    public void onLoadChange(Object info, boolean show) {
        binding.loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabResume(HomeTab tab) {

        if (tab != homeAdapter.getResumed() &&
                homeAdapter.getResumed() instanceof YouTubePlayerFragmentX) {
            ((YouTubePlayerFragmentX) homeAdapter.getResumed()).release();
        }

        homeAdapter.setResumed(tab);

        // The reselect listener is replaced on every resume, so reselecting a bottom-navigation
        // item reaches the tab resumed most recently.
        binding.portadaBottomNavigation.setOnNavigationItemReselectedListener(menuItem -> tab.onReselect());
    }

    @Override
    public void startEspeciales(MenuChildDTO categoryChild, boolean isFromPortada) {
        super.startEspeciales(categoryChild, isFromPortada);
    }

    @Override
    public void onScrollChange(boolean scrolled) {
        // Runs the 400 ms colour animation only on a change of state; repeated reports of the same
        // state do nothing.
        if (isScrolled == scrolled) return;

        isScrolled = scrolled;
        int colorTab = ContextCompat.getColor(this, R.color.red_b7_accent);
        ArgbEvaluatorCompat evaluator = ArgbEvaluatorCompat.getInstance();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        // 0 is a fully transparent colour, so when scrolled is false the app bar ends transparent.
        int colorStart = scrolled ? Color.WHITE : 0;
        int height = getResources().getDimensionPixelSize(R.dimen.margin_8);

        animator.addUpdateListener(animation -> {
            if (binding == null) return;

            float value = animation.getAnimatedFraction();
            // When scrolled is false the fraction is reversed, so every colour runs from its end
            // value back to its start. For example, the app bar goes from white at the start to
            // transparent at the end.
            if (!scrolled) value = 1f - value;

            String tabName = getSelectedString(binding.portadaBottomNavigation);
            // Only the "TV" tab blends the navigation icon from white to the accent colour.
            // Elsewhere both ends are the accent, so it stays constant; the logo uses the same
            // white-to-black rule.
            int colorNav = tabName.equals("TV") ?
                    evaluator.evaluate(value, Color.WHITE, colorTab) : evaluator.evaluate(value,
                    colorTab, colorTab);

            AndroidUtils.setColorFilter(binding.toolbar.getNavigationIcon(), colorNav);

            int colorIcon = tabName.equals("TV") ?
                    evaluator.evaluate(value, Color.WHITE, Color.BLACK) : evaluator.evaluate(value,
                    Color.BLACK, Color.BLACK);
            binding.homeLogo.setColorFilter(colorIcon);

            int colorBack = evaluator.evaluate(value, colorStart, Color.WHITE);
            binding.homeAppBar.setBackgroundColor(colorBack);
            Drawable drawable = binding.toolbar.getMenu().findItem(R.id.action_search).getIcon();
            AndroidUtils.setColorFilter(drawable, colorNav);
        });

        // Starting through post runs the animation on the UI thread after pending layout work.
        binding.getRoot().post(animator::start);
    }

    @Override
    public void setToolbarVisibility(boolean show) {
        binding.homeAppBar.setExpanded(show);
    }

    @Override
    public void hideBottomNavigation() {
        int height = binding.portadaBottomNavigation.getHeight();
        // Moving the bar down by its full height puts it just off the bottom edge.
        binding.portadaBottomNavigation.setTranslationY(height);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // Applies the even-page rule to the page current when the menu is first built.
        boolean visible = binding.pager.getCurrentItem() % 2 == 0;
        menu.findItem(R.id.action_search).setVisible(visible);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, BuscadorActivity.class);
            // The search type is derived from the current page index.
            BrowserType type = BrowserType.getType(binding.pager.getCurrentItem());
            BrowserParams params = new BrowserParams(type);
            intent.putExtra("params", params);
            startActivity(intent);
            return true;
        }
        Log.e("Selected ITEM","IXT: "+item.getTitle());
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the listener pairs with setAuthListener in onStart, so started/stopped cycles
        // do not stack listeners.
        if (authListener != null) {
            mAuth.removeAuthStateListener(authListener);
            authListener = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup happens only on a real finish. On a configuration change the static banners and
        // their state must survive for the next instance.
        if (isFinishing()) {
            menuHandler.clear();
            Banner.destroyViews(ads);
            ads = null;
            binding = null;
            homeAdapter = null;
            menuHandler = null;
        }

        super.onDestroy();
    }

    /**
     * Returns the title of the first checked item, or "" when none is checked.
     */
    private String getSelectedString(BottomNavigationView bottomNavigationView) {
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isChecked()) {
                return menuItem.getTitle().toString();
            }
        }
        return "";
    }

    private void getDataFromPush(String urlPush) {

        String site = "";

        // The repository name is picked by a substring test on the URL; any URL without that
        // domain uses the other repository.
        if(urlPush.contains("dineroenimagen.com")){
            site = "dineroenimagen";
        }else{
            site = "excelsior";
        }

        final String finalRepo = site;

        // The redirect uses the application context with FLAG_ACTIVITY_NEW_TASK. Nothing is opened
        // when the note does not exist or the request fails.
        checkURLExists(site, urlPush, new ApiCallbackNote() {
            @Override
            public void onResponse(boolean exists, int idNote) {
                if (exists) {

                    DetailParamsDTO params = new DetailParamsDTO(idNote).setRepo(finalRepo);

                    Intent intentRedirect = new Intent(getApplicationContext(), DetalleActivity.class);
                    intentRedirect.putExtra(DetailParamsDTO.class.getName(), params);
                    intentRedirect.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intentRedirect);

                }
            }
        });

    }

    /**
     * Receives whether a URL matched a note and that note's id; the id is 0 when there is no
     * match.
     */
    public interface ApiCallbackNote {
        void onResponse(boolean exists, int idNote);
    }

    /**
     * Verifica si una URL existe en el repositorio y ejecuta un callback.
     * @param repo El repositorio ("excelsior" o "dineroenimagen").
     * @param url La URL a verificar.
     * @param callback La interfaz donde se manejará la respuesta.
     */
    public void checkURLExists(String repo, String url, final ApiCallbackNote callback) {

        // The request runs asynchronously, and each outcome ends in exactly one callback. With
        // Retrofit on Android that callback runs on the main thread.
        RetrofitClient.getInstance().getMyApi().getNoteCallExistUrl(repo, url).enqueue(new Callback<ExistNotesResponseDTO>() {
            @Override
            public void onResponse(Call<ExistNotesResponseDTO> call, Response<ExistNotesResponseDTO> response) {
                // La URL existe si la respuesta tiene datos en 'data'
                if (response.body() != null && response.body().getData() != null
                        && response.body().getData().size() > 0) {

                    // Only the first match is used when the response lists several notes.
                    ExistNoteDTO note = response.body().getData().get(0);
                    int idNota = note.getId();
                    callback.onResponse(true, idNota);
                } else {
                    // Respuesta sin datos (URL no encontrada)
                    callback.onResponse(false, 0);
                }
            }

            @Override
            public void onFailure(Call<ExistNotesResponseDTO> call, Throwable t) {
                // Error de conexión u otro problema
                callback.onResponse(false, 0);
            }
        });
    }
}
