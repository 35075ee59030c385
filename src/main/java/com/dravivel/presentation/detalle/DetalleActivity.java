/*
 * Hosts a ViewPager2 whose DetalleAdapter holds note and banner entries fed by DetalleViewModel's
 * LiveData. Each emission replaces the adapter's list and may move the pager to a pending or
 * restored page. The page callback and the DetalleListener callbacks record each note's app bar
 * status in the view model, but tint the toolbar only for the note on screen. A static banner
 * array and an instance counter are shared by every live instance and by the image dialogs.
 * onCreate must create the adapter and pager before the observers run, because every observer
 * reads them.
 */
package com.dravivel.presentation.detalle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.commons.presentation.alert.Alert;
import com.dravivel.commons.presentation.alert.DefaultAlertListener;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.toolbar.AppBarStatus;
import com.dravivel.data.model.detalle.Status;
import com.dravivel.data.model.dialog.DialogParamsDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.DetailType;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.databinding.ActivityDetalleBinding;
import com.dravivel.presentation.detalle.adapter.DetalleAdapter;
import com.dravivel.presentation.detalle.adapter.banner.BannerDirection;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.StickyHolder;
import com.dravivel.presentation.detalle.viewmodel.DetalleViewModel;
import com.dravivel.presentation.dialog.gallery.GalleryDialogFragment;
import com.dravivel.presentation.dialog.image.ImageDialogFragment;
import com.dravivel.presentation.historic.HistoricActivity;
import com.dravivel.presentation.tag.TagActivity;
import com.dravivel.utils.AlertUtils;
import com.dravivel.utils.ConvertUtils;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.PreferencesUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Note detail: a pager of notes the user swipes through, the next one chained after the one on
 * screen, with a banner page every sixth slot. Pages reach this screen through DetalleListener.
 */
@AndroidEntryPoint
public class DetalleActivity extends Hilt_DetalleActivity implements DetalleListener {

    /**
     * Static, so the banner views outlive one activity instance; released when the last one
     * finishes and built again by the next.
     */
    private static AdView[] ads;
    /**
     * Counts live instances of this activity. onCreate raises it and onDestroy lowers it, then
     * reads it to decide whether the shared banners are released.
     */
    private static int instances;

    private ActivityDetalleBinding binding;
    private DetalleViewModel viewModel;
    private DetalleAdapter adapter;
    /**
     * Sticky bar bound to banner slot 8. This activity forwards its own resume, pause, save and
     * restore calls to it.
     */
    private StickyHolder stickyHolder;
    /** Id of a note just added from a related link, shown as soon as it is in the list. */
    private int pendingId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raised first, so it stays matched with the decrement in onDestroy.
        instances++;
        binding = ActivityDetalleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The title is hidden, so the toolbar shows only the navigation icon and its changing
        // background.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        viewModel = new ViewModelProvider(this).get(DetalleViewModel.class);
        adapter = new DetalleAdapter(this);
        binding.pager.setAdapter(adapter);
        listenPager();

        // The serialized DetailParamsDTO extra is preferred. A launch that carries only an int
        // "idNota" gets params with that id (0 when the extra is missing) and an empty type
        // string.
        DetailParamsDTO params = (DetailParamsDTO) getIntent().getSerializableExtra(DetailParamsDTO.class.getName());
        if (params == null) {
            params = new DetailParamsDTO(getIntent().getIntExtra("idNota", 0), "");
        }
        observeNotes(params, savedInstanceState);
        observeLoader();
        observeError();

        stickyHolder = new StickyHolder(binding.stickyLayout.getRoot(), false);
        // If this is the first instance, the call builds the shared array. Slot 8 is this screen's
        // sticky bar.
        stickyHolder.bindEp(getBanners(getApplicationContext())[8]);
        // On a fresh start this bundle is null and is handed over unchanged.
        stickyHolder.onRestoreInstanceState(savedInstanceState);
        checkUnboardingShow();
    }

    private void observeNotes(DetailParamsDTO params, Bundle savedInstanceState) {
        viewModel.loadNote(params).observe(this, notes -> {
            binding.preload.setVisibility(View.GONE);
            // The whole list is replaced and rebound on every emission, with no diffing.
            adapter.setNotes(notes);
            adapter.notifyDataSetChanged();
            // This runs after setNotes, so getItemIndex searches the new list. For example, a
            // related note tapped on page 3 stores its id and is inserted at 4. When a list
            // containing it arrives, the pager moves to 4 and pendingId returns to -1, so later
            // emissions don't jump again.
            if (pendingId >= 0 && adapter.getItemIndex(pendingId) >= 0) {
                binding.pager.setCurrentItem(adapter.getItemIndex(pendingId));
                pendingId = -1;
            } else if (savedInstanceState != null && adapter.getSelectedPage() < 0) {
                adapter.onRestoreInstance(binding.pager, savedInstanceState);
            }
        });
    }

    private void observeLoader() {
        // The loader has no extra info, so null is passed and onLoadChange ignores it.
        viewModel.getLoader().observe(this, loading -> onLoadChange(null, loading));
    }

    /**
     * A note that cannot be loaded before anything is shown offers a retry, or leaves.
     */
    private void observeError() {
        viewModel.getError().observe(this, error -> {
            // Errors are ignored once any entry is in the list. The alert appears only when
            // nothing could be shown yet.
            if (adapter.getItemCount() > 0) return;
            AlertUtils.getConnectionAlert(this, new DefaultAlertListener() {
                @Override
                public void onClickNegative(Alert currentAlert) {
                    currentAlert.dismiss();
                    DetailParamsDTO params = (DetailParamsDTO) getIntent().getSerializableExtra(DetailParamsDTO.class.getName());
                    // The negative button retries. It rebuilds the launch params the same way
                    // onCreate does and appends them at position 0.
                    viewModel.appendNote(params != null ? params : new DetailParamsDTO(getIntent().getIntExtra("idNota", 0), ""), 0);
                }

                @Override
                public void onClickPositive(Alert currentAlert) {
                    super.onClickPositive(currentAlert);
                    finish();
                }
            }).show(getSupportFragmentManager(), Alert.class.getName());
        });
    }

    /**
     * Each note that comes on screen chains the note that follows it right after it; banner pages
     * chain nothing.
     */
    private void listenPager() {
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                adapter.onSelectedPage(position);
                // The toolbar tint is restored from the status recorded for this entry's id, so
                // coming back to a collapsed note turns it white at once.
                DetailParamsDTO item = adapter.getNotes().get(position);
                applyStatus(getStatus(item.getId()));
                if (!item.getParamType().equals(DetailType.BANNER)) {
                    viewModel.getNextNote(position, position + 1);
                }
            }
        });
    }

    private void checkUnboardingShow() {
        View unboarding = binding.unboardinDetailNote.getRoot();
        // The overlay is shown until the first tap on it, and that tap is persisted in
        // preferences.
        if (PreferencesUtils.getUnboardingNoteDetailWasShow(this)) {
            unboarding.setVisibility(View.GONE);
        } else {
            unboarding.setVisibility(View.VISIBLE);
            unboarding.setOnClickListener(v -> {
                // The flag is saved before hiding, so later launches skip the overlay. The
                // listener is also cleared.
                PreferencesUtils.setUnboardingNoteDetailWasShowTrue(this);
                unboarding.setVisibility(View.GONE);
                unboarding.setOnClickListener(null);
            });
        }
    }

    /**
     * Builds the detail banners once and loads them one after another: 0 note body, 2 and 6 the
     * content slots, 4 and 6 the banner page (portrait, landscape), 5 and 7 minute by minute, 8
     * this screen's sticky bar, 9 the image dialogs' sticky bar.
     */
    public static AdView[] getBanners(Context context) {
        // Built only when the array is null, so the first caller's context creates all ten views.
        // Later calls reuse them until onDestroy clears the array.
        if (ads == null) {
            ads = new AdView[10];
            ads[0] = Banner.NOTAS_1.createView(context);
            ads[1] = Banner.NOTAS_2.createView(context);
            ads[2] = Banner.NOTAS_3.createView(context);
            ads[3] = Banner.NOTAS_4.createView(context);
            ads[4] = Banner.NOTAS_5.createView(context);
            ads[5] = Banner.NOTAS_6.createView(context);
            ads[6] = Banner.NOTAS_7.createView(context);
            ads[7] = Banner.NOTAS_8.createView(context);
            ads[8] = Banner.NOTAS_STICKY.createView(context);
            ads[9] = Banner.GALERIAS_STICKY.createView(context);
            Banner.loadViews(0, null, ads);
        }
        return ads;
    }

    private AppBarStatus getStatus(int id) {
        List<Status> statuses = viewModel.getFragmentStatus();
        // A null list or a missing entry yields NONE, which applyStatus paints white.
        Status status = statuses != null ? ConvertUtils.find(statuses, s -> s.getId() == id) : null;
        return status != null ? status.getStatus() : AppBarStatus.NONE;
    }

    /**
     * The toolbar lies over the note's header: clear while the header shows, white once it is
     * collapsed or on a banner page.
     */
    private void applyStatus(AppBarStatus status) {
        // Only EXPANDED is transparent. NONE and every other status give white.
        binding.toolbar.setBackgroundColor(status.equals(AppBarStatus.EXPANDED) ? Color.TRANSPARENT : Color.WHITE);
    }

    private boolean isCurrent(int id) {
        List<DetailParamsDTO> notes = adapter.getNotes();
        int page = binding.pager.getCurrentItem();
        // The size check keeps a stale page index from going past a list that has shrunk. A null
        // list means no note is current.
        return notes != null && page < notes.size() && notes.get(page).getId() == id;
    }

    @Override
    public void onLoadChange(Object info, boolean show) {
        binding.loaderFull.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddedNote(NoteDTO note) {
    }

    @Override
    public void onOffsetChanged(int id, float offset) {
        if (isCurrent(id)) {
            // The collapse offset is clamped to 0..1 and becomes the alpha of a white background.
            // For example, offset 0.5 gives round(127.5) = 128, 1.3 gives 255 and -0.2 gives 0.
            binding.toolbar.setBackgroundColor(Color.argb(Math.round(Math.min(1f, Math.max(0f, offset)) * 255), 255, 255, 255));
        }
    }

    @Override
    public void onAppBarStateChange(int id, AppBarStatus appBarStatus) {
        // Recorded for every note, even one off screen, so onPageSelected can apply it later.
        viewModel.updateAppBarStatus(id, appBarStatus);
        if (isCurrent(id)) applyStatus(appBarStatus);
    }

    @Override
    public void onShowFragment(Fragment fragment, int id) {
        // When the fragment of the note on screen appears, the tint recorded for it is reapplied.
        if (isCurrent(id)) applyStatus(getStatus(id));
    }

    /**
     * The save icon lives in each page's body, which updates it itself.
     */
    @Override
    public void onUpdateIcon(boolean removeFavorite) {
    }

    @Override
    public void onBannerArrowClick(DetailParamsDTO item, BannerDirection direction) {
        int index = adapter.getItemIndex(item.getId());
        if (index >= 0) {
            // The move is relative to the banner's own index. A banner at 6 goes to 7 for NEXT and
            // 5 otherwise. A banner no longer in the list does nothing.
            binding.pager.setCurrentItem(direction == BannerDirection.NEXT ? index + 1 : index - 1);
        }
    }

    /**
     * The tag the user came from is already open below this screen, so going back to it is
     * enough.
     */
    @Override
    public void openTagActivity(TagDTO item) {
        TagDTO previous = (TagDTO) getIntent().getSerializableExtra("previous");
        // Finishing applies only when this screen was opened from a tag, a previous tag with a
        // non-null tid was passed, and that tid equals the tapped one.
        if (getIntent().getBooleanExtra("is_from_tag", false) && previous != null
                && previous.getTid() != null && previous.getTid().equals(item.getTid())) {
            finish();
            return;
        }
        // Otherwise a new TagActivity opens, and the "from_portada" flag is forwarded as
        // "fromPortada".
        startActivity(new Intent(this, TagActivity.class)
                .putExtra("tag", item)
                .putExtra("fromPortada", getIntent().getBooleanExtra("from_portada", false)));
    }

    @Override
    public void openHistoricActivity(NoteDTO note) {
        startActivity(new Intent(this, HistoricActivity.class).putExtra("note", note));
    }

    @Override
    public void onShowDialog(ArrayList<NoteImageDTO> selectedImage, int position, boolean isSimpleGallery) {
        // A simple gallery opens GalleryDialogFragment, and anything else opens
        // ImageDialogFragment. Either way the fragment's class name is its tag.
        DialogFragment dialog = isSimpleGallery ? GalleryDialogFragment.newInstance() : ImageDialogFragment.newInstance();
        // A negative position is raised to 0, so -1 opens the first image.
        dialog.setArguments(new DialogParamsDTO(selectedImage, Math.max(position, 0)).build());
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * A note that could not be loaded is dropped; with nothing left the screen closes.
     */
    @Override
    public void onRemoveItem(DetailParamsDTO item) {
        viewModel.removeNote(item);
        List<DetailParamsDTO> notes = adapter.getNotes();
        // A list that holds only banner entries counts as empty, just like a null list.
        if (notes == null || ConvertUtils.find(notes, n -> !n.getParamType().equals(DetailType.BANNER)) == null) {
            finish();
        }
    }

    /**
     * A related note opens as the next page, or moves to it when it is already in the list.
     */
    @Override
    public void onItemClick(NoteDTO item, int position) {
        // A note already in the list is jumped to directly, and nothing is appended.
        int index = adapter.getItemIndex(item.getId());
        if (index >= 0) {
            binding.pager.setCurrentItem(index);
            return;
        }
        pendingId = item.getId();
        // The new note is inserted right after the page on screen, so from page 3 it lands at 4.
        // observeNotes moves there once it arrives.
        viewModel.appendNote(new DetailParamsDTO(item.getId(), item.getType())
                .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl()))), binding.pager.getCurrentItem() + 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sticky bar resumes after the activity and is paused before it.
        stickyHolder.onResume();
    }

    @Override
    protected void onPause() {
        stickyHolder.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter and the sticky bar write into the same bundle. observeNotes and onCreate
        // read it back on recreation.
        adapter.onSaveInstance(outState);
        stickyHolder.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        instances--;
        // Banners are released only when this instance is really finishing and no other instance
        // is alive. A configuration change keeps them for the rebuilt activity.
        if (isFinishing() && instances == 0) {
            Banner.destroyViews(ads);
            ads = null;
        }
        super.onDestroy();
    }
}
