/*
 * Lists the notes of one tag, which is taken from a required intent extra, in a paged RecyclerView
 * with pull-to-refresh, a loader view and a sticky ad. TagViewModel posts note lists that the
 * adapter submits; scrolling to the bottom asks for the next page, while refresh and the adapter's
 * error retry start over. Ad views live in a static array shared by all instances, with a
 * live-instance counter that decides when the last finishing instance destroys them. Tapping a
 * note opens DetalleActivity with the tag, the note id and the origin flags.
 */
package com.dravivel.presentation.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.commons.presentation.toolbar.OnScrolledListener;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.StickyHolder;
import com.dravivel.presentation.tag.adapter.TagAdapter;
import com.dravivel.utils.FormatUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TagActivity extends Hilt_TagActivity {

    public StickyHolder stickyHolder;

    private TagViewModel viewModel;
    private TagAdapter adapter;

    /**
     * Static so the ad views and their loads last across instances; they are built with the first
     * Context passed in and released only when the last instance finishes.
     */
    private static AdView[] banners;
    private static int instances;
    /**
     * Stays false unless the launching intent carries the extra; it is forwarded to the detail
     * screen.
     */
    public boolean fromPortada = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Incremented on every onCreate and decremented on every onDestroy, so it counts live
        // instances, including ones recreated after a configuration change.
        instances++;
        setContentView(R.layout.activity_tag);
        // Throws NullPointerException if the tag extra is missing, so this screen cannot open
        // without one.
        TagDTO tag = (TagDTO) Objects.requireNonNull(getIntent().getSerializableExtra("tag"));
        if (getIntent().hasExtra("fromPortada")) {
            fromPortada = getIntent().getBooleanExtra("fromPortada", false);
        }

        configToolbar(tag);
        configRecycler();
        configSticky();
        // observeNotes must run before observeLoader, observeError and the listeners, because it
        // is the step that creates viewModel.
        observeNotes(tag);
        observeLoader();
        observeError();
        listenNoteClick(tag);
        listenPagination(findViewById(R.id.recycler));
        listenRefresh(findViewById(R.id.refresh));
    }

    private void configToolbar(TagDTO tag) {
        setSupportActionBar(findViewById(R.id.toolbar));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.label)).setText(tag.getName());
    }

    private void configRecycler() {
        adapter = new TagAdapter();
        RecyclerView rv = findViewById(R.id.recycler);
        rv.setAdapter(adapter);
        // Keeps up to 12 off-screen item views ready for rebinding instead of recycling them.
        rv.setItemViewCacheSize(12);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int sides = getResources().getDimensionPixelSize(R.dimen.margin_4);
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_8);
        rv.addItemDecoration(new SpaceDecoration(sides, sides, margin, 0));
        ((DefaultItemAnimator) Objects.requireNonNull(rv.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    public void configSticky() {
        View stickyView = findViewById(R.id.sticky_layout);
        stickyHolder = new StickyHolder(stickyView, false);
        // Takes the last array element, the NOTAS_STICKY view; both getBanners calls return the
        // same array once the first has built it.
        AdView ad = getBanners(this)[getBanners(this).length - 1];
        stickyHolder.bindEp(ad);
    }

    private void observeNotes(TagDTO tag) {
        viewModel = new ViewModelProvider(this).get(TagViewModel.class);
        viewModel.setTag(tag);
        // Lists may hold a single error or empty marker instead of notes; the adapter receives
        // whatever the view model posts.
        viewModel.getNotes().observe(this, list -> adapter.submitList(list));
    }

    private void observeLoader() {
        View loader = findViewById(R.id.loader);
        viewModel.getLoader().observe(this, loading -> {
            loader.setVisibility(loading ? View.VISIBLE : View.GONE);
            // While loading, a one-item list, such as the single error or empty marker the view
            // model posts, is replaced by an empty list so it disappears during the retry.
            if (loading && adapter.getItemCount() == 1)
                adapter.submitList(new ArrayList<>());
        });
    }

    private void observeError() {
        // The error and action arguments are ignored; any retry restarts paging from the
        // beginning.
        adapter.setErrorListener((e, action) -> viewModel.refresh());
    }

    private void listenNoteClick(TagDTO tag) {
        adapter.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                DetailParamsDTO params = new DetailParamsDTO(item.getId().intValue(), item.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl())));
                // CLEAR_TOP with SINGLE_TOP reuses a DetalleActivity already in the task, removing
                // activities above it and delivering this intent to it, instead of stacking a new
                // one.
                startActivity(new Intent(TagActivity.this, DetalleActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("previous", tag)
                        .putExtra("from_portada", fromPortada)
                        .putExtra("is_from_tag", true)
                        .putExtra("tag_id_selected", item.getId())
                        .putExtra(DetailParamsDTO.class.getName(), params));
            }
        });
    }

    private void listenRefresh(SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; loading progress is shown by the separate
            // loader view.
            refresh.setRefreshing(false);
            viewModel.refresh();
        });
    }

    private void listenPagination(RecyclerView rv) {
        // The listener is not kept in a field; whenever onScrollBottom fires, the view model
        // fetches the next page.
        new OnScrolledListener(rv) {
            @Override
            protected void onScrollBottom() {
                viewModel.getNextPage();
            }
        };
    }

    public void notifyBanners() {
        // Rebinds position 0 and every multiple of 6 below the list size; with 20 items that is
        // positions 0, 6, 12 and 18.
        adapter.notifyItemChanged(0);
        int len = adapter.getCurrentList().size();
        for (int i = 6; i < len; i += 6)
            adapter.notifyItemChanged(i);
    }

    /**
     * Built lazily with the Context of the first caller: ten views, CANALES_1 to CANALES_5, four
     * CANALES_6, and NOTAS_STICKY last, so index length minus 1 is the sticky ad.
     */
    public static AdView[] getBanners(Context context) {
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
                    Banner.NOTAS_STICKY.createView(context)
            };
            Banner.loadViews(0, null, banners);
            Banner.loadViews(0, null, banners);
        }
        return banners;
    }

    @Override
    protected void onResume() {
        super.onResume();
        stickyHolder.onResume();
        // An empty list triggers a full reload; otherwise only the ad positions are rebound.
        if (adapter.getCurrentList().isEmpty())
            viewModel.refresh();
        else notifyBanners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stickyHolder.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stickyHolder.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Decremented even when not finishing, so the counter stays balanced with the increment in
        // the next instance's onCreate.
        instances--;
        if (isFinishing()) {
            // Banners are static and shared, so only the last instance to finish destroys them;
            // the next call builds new ones.
            if (instances == 0) {
                Banner.destroyViews(banners);
                banners = null;
            }
            // Detaching the click listener drops the adapter's reference to this activity's
            // anonymous listener.
            if (adapter != null) adapter.setClickListener(null);
            stickyHolder = null;
            viewModel = null;
            adapter = null;
        }
        super.onDestroy();
    }
}
