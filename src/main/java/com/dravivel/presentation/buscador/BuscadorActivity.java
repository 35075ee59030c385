/*
 * Search screen. It reads its scope from the Intent once and keeps it in BuscadorViewModel so it
 * survives recreation, then shows the view model's result list and loader. Submitting the
 * SearchView starts a new search, reaching the bottom of the list asks for the next page, and
 * tapping a row either opens the note detail or plays a TV video in the embedded YouTube fragment.
 * Back leaves full-screen video first. The ad views for the results are shared statically across
 * instances and freed when a screen finishes.
 */
package com.dravivel.presentation.buscador;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.toolbar.OnScrolledListener;
import com.dravivel.data.model.browser.BrowserParams;
import com.dravivel.data.model.browser.BrowserType;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.presentation.buscador.adapter.BuscadorAdapter;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.utils.FormatUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayerFragmentX;
import com.lanrarix.library.utils.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Text search in what the "params" extra (BrowserParams) points at: the front page, a section,
 * opinion, blogs, TV, or an author's archive. TV results play in a player above the list.
 */
@AndroidEntryPoint
public class BuscadorActivity extends Hilt_BuscadorActivity {

    /**
     * Static so the ad views outlive one screen; released when a screen finishes.
     */
    private static AdView[] banners;

    private BuscadorViewModel viewModel;
    private BuscadorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buscador);

        viewModel = new ViewModelProvider(this).get(BuscadorViewModel.class);
        // The extra is read only on first creation; after a rotation the view model already holds
        // the params, with the last search and current video.
        if (viewModel.getParams() == null) {
            BrowserParams params = (BrowserParams) getIntent().getSerializableExtra("params");
            // A missing extra falls back to a search of the front page.
            viewModel.setParams(params != null ? params : new BrowserParams(BrowserType.PORTADA));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because the toolbar was set as the action bar just above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_back_red);
        // Goes through onBackPressed, so a full-screen video is closed before the screen is.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // configPlayer, configRecycler and listenSearch all read viewModel.getParams(), so they
        // must run after the params are set above.
        configPlayer(savedInstanceState);
        configRecycler();
        listenSearch();
        // The view model posts true before each request and false once a response for the current
        // query is handled.
        viewModel.getLoader().observe(this, loading ->
                findViewById(R.id.loader).setVisibility(loading ? View.VISIBLE : View.GONE));
    }

    private void listenSearch() {
        SearchView search = findViewById(R.id.search);
        // Refills the box with the last search without submitting it, so after a rotation the text
        // matches the results kept in the view model.
        search.setQuery(viewModel.getParams().getLastSearch(), false);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Blank text starts no search; returning true still marks the submit as handled.
                if (query.trim().isEmpty()) return true;
                search.clearFocus();
                adapter.setWaitingRefresh(true);
                viewModel.search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's own handling; searches run
                // only on submit.
                return false;
            }
        });
    }

    private void configRecycler() {
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new BuscadorAdapter();
        recycler.setAdapter(adapter);
        // Each posted list replaces what the adapter shows; the view model posts an empty list at
        // the start of every search.
        viewModel.getList().observe(this, list -> adapter.submitList(list));
        adapter.setClickListener((item, position) -> {
            // Only TvDTO and NoteDTO rows react to taps; other rows, such as ad slots or the
            // no-results and error markers, do nothing.
            if (item instanceof TvDTO) playVideo((TvDTO) item);
            else if (item instanceof NoteDTO) {
                NoteDTO note = (NoteDTO) item;
                // The detail screen reads these params under the DetailParamsDTO class name; the
                // repo is taken from the note's URL.
                DetailParamsDTO params = new DetailParamsDTO(note.getId(), note.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(note.getUrl())));
                startActivity(new Intent(this, DetalleActivity.class)
                        .putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
        // The listener instance is not stored; it gets the recycler, and its onScrollBottom asks
        // for the next page, which the view model ignores before any search.
        new OnScrolledListener(recycler) {
            @Override
            protected void onScrollBottom() {
                viewModel.getNextPage();
            }
        };
    }

    private void configPlayer(Bundle savedInstanceState) {
        // The player exists only in a TV search.
        if (!BrowserType.TV.equals(viewModel.getParams().getBrowserType())) return;
        // After recreation the fragment manager restores the player by itself, so it is added only
        // on first creation; commitNow makes it findable by its tag straight away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.tv_player, YouTubePlayerFragmentX.newInstance(), "player").commitNow();
        }
        TvDTO current = viewModel.getParams().getCurrentVideo();
        // A video chosen before a rotation keeps the player visible; otherwise it keeps its layout
        // visibility until a video is played.
        if (current != null) findViewById(R.id.tv_player).setVisibility(View.VISIBLE);
    }

    private void playVideo(TvDTO video) {
        YouTubePlayerFragmentX player = (YouTubePlayerFragmentX) getSupportFragmentManager().findFragmentByTag("player");
        // Outside TV mode there is no player, so a tap on a video does nothing.
        if (player == null) return;
        // Stored in the params held by the view model, so configPlayer can show the player again
        // after a rotation.
        viewModel.getParams().setCurrentVideo(video);
        findViewById(R.id.tv_player).setVisibility(View.VISIBLE);
        player.setTitle(video.getTitle());
        // The preview is optional, and only the standard thumbnail is used.
        if (video.getThumbnails() != null) player.setPreview(video.getThumbnails().getStandard());
        player.loadVideo(video.getVideoId());
    }

    @Override
    public void onBackPressed() {
        YouTubePlayerFragmentX player = (YouTubePlayerFragmentX) getSupportFragmentManager().findFragmentByTag("player");
        // The first Back only leaves full screen; the next one closes the screen.
        if (player != null && player.isFullScreen()) player.setFullScreen(false);
        else super.onBackPressed();
    }

    /**
     * Search ads; the Integer rows of the results index this array (up to 9).
     */
    public static AdView[] getBanners(Context context) {
        // Built once, with the first caller's context, and all loaded together; later screens get
        // the same views until a finishing screen destroys them.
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
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context)
            };
            Banner.loadViews(0, null, banners);
        }
        return banners;
    }

    @Override
    protected void onDestroy() {
        // Only when finishing: a rotation keeps the shared views, while leaving the screen
        // destroys them and clears the field so the next getBanners call builds new ones.
        if (isFinishing()) {
            Banner.destroyViews(banners);
            banners = null;
        }
        super.onDestroy();
    }
}
