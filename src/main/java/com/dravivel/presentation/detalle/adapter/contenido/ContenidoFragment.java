/*
 * Shows one news note on a detail screen and handles its share and bookmark actions. The note's
 * parameters come from the fragment arguments, and the view model loads the note. observeNote
 * picks a content holder by note type, inflates its layout into the content container and connects
 * the holder's callbacks back to this fragment. The host activity, reached through
 * DetalleListener, is told about loading state, app bar changes, image and item clicks and the
 * saved icon. Bookmarks are toggled against both the local NoteLab store and the Firestore path
 * users/{uid}/bookmarks/{noteId}, with at most 50 per user.
 */
package com.dravivel.presentation.detalle.adapter.contenido;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.alert.Alert;
import com.dravivel.commons.presentation.alert.DefaultAlertListener;
import com.dravivel.commons.presentation.listeners.OnItemSaveListener;
import com.dravivel.commons.presentation.listeners.OnItemShareListener;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.toolbar.AppBarStateChangeListener;
import com.dravivel.commons.presentation.toolbar.AppBarStatus;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.data.utils.MediaControllerSingleton;
import com.dravivel.databinding.FragmentContenidoBinding;
import com.dravivel.presentation.detalle.DetalleListener;
import com.dravivel.presentation.detalle.adapter.contenido.article.ArticleHolder;
import com.dravivel.presentation.detalle.adapter.contenido.blog.OpinionHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.ContentHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.header.HeaderCarousel;
import com.dravivel.presentation.detalle.adapter.contenido.mxm.deportes.MXMDeportesHolder;
import com.dravivel.presentation.detalle.adapter.contenido.mxm.general.MXMGeneralHolder;
import com.dravivel.presentation.detalle.adapter.contenido.post.BlogPostHolder;
import com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel;
import com.dravivel.presentation.home.radio.MediaPlayerSingleton;
import com.dravivel.presentation.home.tv.pip.PictureInPictureActivity;
import com.dravivel.presentation.registro.menu.MenuRegistroActivity;
import com.dravivel.utils.AlertUtils;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.ConvertUtils;
import com.dravivel.utils.NetworkUtils;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.PreferencesUtils;
import com.dravivel.utils.ShareUtils;
import com.dravivel.utils.SimpleDialogFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.lanrarix.library.utils.Logger;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Every bound content holder reports web rendering, share and save events back to this fragment.
 * onResume and onItemClick call the listener without a null check, so the host context is expected
 * to implement DetalleListener.
 */
@AndroidEntryPoint
public class ContenidoFragment extends Hilt_ContenidoFragment implements WebListener<NoteDTO>, OnItemShareListener<NoteDTO>, OnItemSaveListener<NoteDTO> {

    /**
     * Set in onCreateView and cleared in onDestroy; callbacks that can arrive late, such as
     * onRenderFinished, check it for null first.
     */
    private FragmentContenidoBinding binding;
    private ContenidoViewModel viewModel;
    private DetalleListener listener;
    /**
     * The holder currently bound to the content container. It stays null until the first note
     * arrives and is replaced each time observeNote binds a new note.
     */
    private ContentHolder content;
    /**
     * The connection alert from observeError or shareNote; onPause dismisses it and drops the
     * reference.
     */
    private Alert currentAlert;

    /**
     * Starts true and becomes false only through setRendering, which runs when rendering finishes
     * or an error arrives.
     */
    private boolean rendering = true;

    /**
     * Updated from the view model's loader; notifyLoaderChange ORs it with rendering, so the
     * host's indicator stays on while either one is true.
     */
    private boolean loading = true;
    /**
     * Holds the dialog built last by noSePuedeEliminar, errorUser or error50. The button callbacks
     * dismiss through this field, so they act on whichever dialog was assigned last.
     */
    private SimpleDialogFragment mAlert;
    /**
     * Local store of saved notes, fetched in observeNote and again in saveNote; eliminaNota and
     * restoreItem rely on it being set already.
     */
    private NoteLab mNoteLab;

    /**
     * restoreInstance can load this from saved state; onRenderFinished expands the app bar only
     * when it is EXPANDED, and collapses it otherwise.
     */
    private AppBarStatus appBarStatusLast = AppBarStatus.EXPANDED;
    /**
     * Updated by the toolbar listener for every state except IDLE.
     */
    private AppBarStatus appBarStatusCurrent = AppBarStatus.EXPANDED;

    /**
     * Read again on each onResume; null means no one is signed in, and saveNote then shows the
     * sign-up dialog instead of bookmarking.
     */
    private FirebaseUser user;
    FirebaseFirestore db;
    /**
     * Top-level collection; each user's bookmarks sit in a "bookmarks" subcollection under a
     * document named after the user's uid.
     */
    private final String COLLECTION_USERS = "users";

    /**
     * Stores the parameters as a Serializable under "params", the key getItem reads back.
     */
    public static ContenidoFragment newInstance(DetailParamsDTO item) {
        ContenidoFragment fragment = new ContenidoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Falls back to a DetailParamsDTO with id -1 when the arguments are missing or hold another
     * type; observeLoader skips observing the loader for that id.
     */
    protected DetailParamsDTO getItem() {
        Serializable arg = getArguments() != null ? getArguments().getSerializable("params") : null;
        return arg instanceof DetailParamsDTO ? ((DetailParamsDTO) arg) : new DetailParamsDTO(-1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Left null when the context does not implement DetalleListener.
        this.listener = context instanceof DetalleListener ? (DetalleListener) context : null;
    }

    @MainThread
    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @MainThread
    @Override
    public void onPause() {
        // Any open connection alert is closed before the fragment leaves the foreground, and the
        // content holder is paused before super.onPause runs.
        if (currentAlert != null) {
            currentAlert.dismiss();
            currentAlert = null;
        }
        if (content != null) {
            content.onPause();
        }
        super.onPause();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it outlives view recreation. Observers are
        // bound to the view lifecycle owner, so each new view gets a fresh set.
        binding = FragmentContenidoBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ContenidoViewModel.class);
        restoreInstance(savedInstanceState);
        observeNote();
        observeError();
        observeLoader();
        observePiPMode();
        return binding.getRoot();
    }

    MediaPlayerSingleton mediaPlayer;
    /**
     * Provided by Hilt injection because the class is an Android entry point.
     */
    @Inject
    MediaControllerSingleton mediaController;

    private void observePiPMode() {
        if(mediaController != null) {
            mediaController.getIsInPictureInPicture().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                }
            });
        }
    }

    @MainThread
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the user here picks up a sign-in that happened on another screen, such as the
        // registration screen opened from errorUser.
        user = FirebaseAuth.getInstance().getCurrentUser();
        // With no note loaded yet, the view model is asked to load again; otherwise the existing
        // holder is resumed. The host is then told which note id is showing, and the toolbar
        // listener is attached.
        if (viewModel.getNote() == null) {
            viewModel.refresh();
        } else if (content != null) {
            content.onResume();
        }
        listener.onShowFragment(this, getItem().getId());
        configToolbar();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @MainThread
    @Override
    public void onRenderFinished() {
        // Rendering is marked done first, so the loader can switch off even when the view is
        // already gone.
        setRendering();
        if(binding==null){return;}
        // Both steps are posted to the root's queue so they run after the current layout pass. The
        // app bar's final state follows the saved status, animated.
        binding.getRoot().post(() -> binding.appbar.setExpanded(appBarStatusLast.equals(AppBarStatus.EXPANDED), true));
        binding.getRoot().post(() -> binding.content.setVisibility(View.VISIBLE));
    }

    @MainThread
    @Override
    public void onRenderError(WebResourceError request) {
        // Only logs the error description cast to a String; rendering state is left unchanged.
        Logger.d("WebSubscriber", (String) request.getDescription());
    }

    @MainThread
    @Override
    public void onItemShare(NoteDTO item) {
        shareNote(item.getTitle(), item.getUrl());
    }

    @MainThread
    @Override
    public void onItemSave(NoteDTO item) {
        // Saving or removing needs a network connection; without one, the apology dialog is shown
        // and nothing is changed.
        if (AndroidUtils.isNetworkAvailable(getContext())) {
            saveNote(item.getTitle(), item.getUrl(), item);
        } else {
            noSePuedeEliminar();
        }
    }

    /**
     * Single-button dialog with the MS07_error text; all three button callbacks only dismiss it.
     */
    private void noSePuedeEliminar() {

        mAlert = new SimpleDialogFragment.Builder()
                .setTitle("Lo sentimos")
                .setDescripcionUno(getString(R.string.MS07_error))
                .showBotonInvididual(true)
                .setOnButtonClickedListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonOneClicked() {
                        mAlert.dismiss();

                    }

                    @Override
                    public void onButtonTwoClicked() {
                        mAlert.dismiss();


                    }

                    @Override
                    public void onIndividualButtonClicked() {
                        mAlert.dismiss();
                    }
                })
                .setBotonInvidual("Aceptar")
                .build();
        // Shown on the child fragment manager under the tag "Favoritos".
        mAlert.show(getChildFragmentManager(), "Favoritos");

    }

    @MainThread
    @Override
    public void onSelectImage(String url) {
        // The clicked URL is matched to the first image whose own URL it contains. The host gets
        // the full image list, that image's index and whether paging is needed, which means more
        // than one image.
        ArrayList<NoteImageDTO> images = viewModel.getNote().getAllImages();
        NoteImageDTO item = ConvertUtils.find(images, item1 -> item1.getUrl() != null && url.contains(item1.getUrl()));
        this.listener.onShowDialog(images, images.indexOf(item), images.size() > 1);
    }

    @MainThread
    @Override
    public boolean onSelectSize(int increase, boolean isFromClick) {
        Bundle bundle = requireArguments();
        // The size picked in this fragment is kept in its own arguments under "selectedSize";
        // until then, the stored preference applies.
        int selectedSize = bundle.getInt("selectedSize", -1);
        if (selectedSize < 0) {
            selectedSize = PreferencesUtils.getSelectedSize(requireContext());
        }
        // Wraps around the four available text sizes
        int newSelectedSize = (selectedSize + 4 + increase) % 4;
        // Clicks may wrap around, but other requests apply only when no wrap happened. Example: at
        // size 3 with increase +1, newSelectedSize is (3+4+1)%4 = 0 while 3+1 = 4, so only a click
        // applies it. At size 1 with +1, the result is 2 and matches, so it applies either way. At
        // size 0 with -1, the result is 3 against -1, so only a click applies it.
        if (isFromClick || selectedSize + increase == newSelectedSize) {
            bundle.putInt("selectedSize", newSelectedSize);
            PreferencesUtils.putSelectedSize(requireContext(), newSelectedSize);
            // The new size is saved both in the arguments and in preferences before the holder
            // re-lays out its text; content must already be bound.
            content.onResize(newSelectedSize);
            return true;
        }
        return false;
    }


    @Override
    public void onPictureInPIctureClick(String url, int pos) {
        Log.d("OnClickPIP", "video url: " + url);
        openPictureInPcture(url, pos);
    }
    private void openPictureInPcture(String url,int pos){
        // A "CLOSE_INTENT" broadcast goes out first. The picture-in-picture activity is started
        // only for a non-empty URL, with the playback position and the non-live flag.
        Intent closeIntent = new Intent("CLOSE_INTENT");requireActivity().sendBroadcast(closeIntent);
        if(!url.equals("")) {
            Intent intent = new Intent(getContext(), PictureInPictureActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(PictureInPictureActivity.VIDEO_URL_ARG, url);
            intent.putExtra(PictureInPictureActivity.CURRENT_VIDEO_POSITION_ARG, pos);
            intent.putExtra(PictureInPictureActivity.IS_LIVE_PLAYER_ARG, false);
            startActivity(intent);
        }
    }

    @Override
    public void onPlayersStatusListene(String url, int playerState) {
        // Sends the same close broadcast when the player reports state 1, on API 26 and above
        // only.
        if(playerState == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Intent closeIntent = new Intent("CLOSE_INTENT");
            requireActivity().sendBroadcast(closeIntent);
        }
    }


    @Override
    public void onDestroy() {
        // Drops the view, view model, host and alert references so late callbacks do not keep them
        // alive.
        binding = null;
        viewModel = null;
        listener = null;
        currentAlert = null;
        super.onDestroy();
    }

    @MainThread
    @Override
    public void onItemClick(NoteDTO item, int position) {
        listener.onItemClick(item, position);
    }

    protected void restoreInstance(Bundle savedInstanceState) {
        // With no saved state, both app bar fields keep their EXPANDED defaults; when the key is
        // present, both start from the saved status.
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.containsKey("appBarStatusLast")) {
            appBarStatusCurrent = appBarStatusLast = (AppBarStatus) savedInstanceState.getSerializable("appBarStatusLast");
        }
    }

    private void observeNote() {
        // For each non-null note, it is marked read in NoteLab, the host is told, and the
        // container is cleared before one holder is bound. The types "blog", "columnist" and
        // "articulist" go to the opinion layout. MXM notes split by the sports flag, "post" goes
        // to the blog post layout, and every other type becomes an article. The type must be
        // non-null.
        viewModel.loadNote(getItem()).observe(getViewLifecycleOwner(), note -> {
            if (note != null) {

                mNoteLab = NoteLab.get(getContext());
                mNoteLab.updateReadNote(note.getId(), 1);
                listener.onAddedNote(note);
                // Clearing first keeps at most one holder's view in the container when a later
                // emission replaces the note.
                removeContent();
                if (note.getType().equals("blog") || note.getType().equals("columnist") || note.getType().equals("articulist")) {
                    bindOpinion(note);
                } else {
                    if (note.isMXM() && note.isMXMDeportes()) {
                        bindMXMDeportes(note);
                    } else if (note.isMXM() && !note.isMXMDeportes()) {
                        bindMXM(note);
                    } else if (note.getType().equals("post")) {
                        bindBlogPost(note);
                    } else {
                        bindArticle(note);
                    }
                }


            }
        });
    }

    protected void observeError() {
        // An error ends both rendering and loading so the host's loader switches off. It then
        // shows a connection alert: the negative button retries the load, and the positive button
        // asks the host to remove this item.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            setRendering();
            setLoader(false);
            notifyLoaderChange();
            this.currentAlert = AlertUtils.getConnectionAlert(getContext(), new DefaultAlertListener() {
                @Override
                public void onClickNegative(Alert currentAlert) {
                    currentAlert.dismiss();
                    viewModel.refresh();
                }

                @Override
                public void onClickPositive(Alert currentAlert) {
                    super.onClickPositive(currentAlert);
                    listener.onRemoveItem(getItem());
                }
            }).show(getChildFragmentManager(), "error");
        });
    }

    protected void observeLoader() {
        // Loader updates are observed only for a real note id, not the -1 fallback from getItem.
        DetailParamsDTO item = getItem();
        if (item.getId() != -1) {
            viewModel.getLoader().observe(getViewLifecycleOwner(), this::setLoader);
        }
    }

    private void removeContent() {
        binding.content.removeAllViews();
    }

    private void bindOpinion(NoteDTO note) {

        // The header carousel shows only the columnist's image, but taps still open the note's
        // full image list through bindHeader.
        bindHeader(new ArrayList<NoteImageDTO>() {{
            add(note.getColumnistImage());
        }}, note.getType());

        View view = getLayoutInflater().inflate(R.layout.layout_content_blog, binding.content, false);
        binding.content.addView(view);
        this.content = new OpinionHolder(view, AndroidUtils.isWide(getActivity()));
        this.content.setWebListener(this);
        this.content.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                listener.onItemClick(item, position);
            }
        });
        this.content.setShareListener(this);
        this.content.setSaveListener(this);
        ((OpinionHolder) this.content).setHeaderListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                listener.openHistoricActivity(viewModel.getNote());
            }
        });
        // The holder is bound before the two related lists are observed, so the casts in the
        // observers find an OpinionHolder in content.
        this.content.bind(note);
        viewModel.getLoMejor().observe(getViewLifecycleOwner(), lomejor -> ((OpinionHolder) this.content).bindLomejor(lomejor));
        viewModel.getMasOpinion().observe(getViewLifecycleOwner(), masopinion -> ((OpinionHolder) this.content).bindMasOpinion(masopinion));
        this.content.onResume();
    }

    private void bindBlogPost(NoteDTO note) {
        // The header uses the blog's image instead of the note's main images.
        bindHeader(new ArrayList<NoteImageDTO>() {{
            add(note.getBlogImage());
        }}, note.getType());

        View view = getLayoutInflater().inflate(R.layout.layout_content_post, binding.content, false);
        binding.content.addView(view);
        this.content = new BlogPostHolder(view, AndroidUtils.isWide(getActivity()));
        this.content.setWebListener(this);
        this.content.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                listener.onItemClick(item, position);
            }
        });
        this.content.setShareListener(this);
        this.content.setSaveListener(this);
        MenuChildDTO menuChild = new MenuChildDTO();
        // The view model's query is set to the note's taxonomy tid, a limit of 3, this note as the
        // blog id and a sort by visits descending, all before the related lists are observed.
        // getTaxonomy must be non-null here.
        menuChild.setTid(note.getTaxonomy().getTid());
        viewModel.getQuery().setChild(menuChild);
        viewModel.getQuery().setLimit(3);
        viewModel.getQuery().setBlogId(note.getId());
        viewModel.getQuery().setSortType("visits:DESC");
        ((BlogPostHolder) this.content).setHeaderListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                listener.openHistoricActivity(viewModel.getNote());
            }
        });
        ((BlogPostHolder) this.content).setTagsListener(new SingleItemClickListener<TagDTO>() {
            @Override
            protected void onSingleItemClick(TagDTO item, int position) {
                // The tag gets the current note's URL before the host opens the tag screen.
                item.setUrl(viewModel.getNote().getUrl());
                listener.openTagActivity(item);
            }
        });
        this.content.bind(note);
        // These lists are observed after bind, so the BlogPostHolder casts see the holder just
        // created.
        viewModel.getMasBlogs().observe(getViewLifecycleOwner(), mas -> ((BlogPostHolder) this.content).bindMas(mas));
        viewModel.getPuedesLeer().observe(getViewLifecycleOwner(), puedesleer -> ((BlogPostHolder) this.content).bindPuedesLeer(puedesleer));
        this.content.onResume();
    }

    private void bindArticle(NoteDTO note) {
        // Articles show all main images in the header.
        bindHeader(note.getMainImages(), note.getType());
        View view = getLayoutInflater().inflate(R.layout.layout_content_article, binding.content, false);
        binding.content.addView(view);
        // Unlike the other holders, the article holder also receives the activity.
        this.content = new ArticleHolder(view, AndroidUtils.isWide(getActivity()),getActivity());
        this.content.setWebListener(this);
        this.content.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                listener.onItemClick(item, position);
            }
        });
        this.content.setShareListener(this);
        this.content.setSaveListener(this);
        ((ArticleHolder) this.content).setTagsListener(new SingleItemClickListener<TagDTO>() {
            @Override
            protected void onSingleItemClick(TagDTO item, int position) {
                item.setUrl(viewModel.getNote().getUrl());
                listener.openTagActivity(item);
            }
        });
        this.content.bind(note);
        this.content.onResume();
    }

    private void bindMXMDeportes(NoteDTO note) {
        // Live coverage notes flagged as sports use their own layout and holder, with no extra
        // listeners beyond the shared ones.
        bindHeader(note.getMainImages(), note.getType());
        View view = getLayoutInflater().inflate(R.layout.layout_content_mxm_deportes, binding.content, false);
        binding.content.addView(view);
        this.content = new MXMDeportesHolder(view, AndroidUtils.isWide(getActivity()));
        this.content.setWebListener(this);
        this.content.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                listener.onItemClick(item, position);
            }
        });
        this.content.setShareListener(this);
        this.content.setSaveListener(this);
        this.content.bind(note);
        this.content.onResume();
    }

    private void bindMXM(NoteDTO note) {
        // The same as the sports variant but with the general live coverage layout and holder.
        bindHeader(note.getMainImages(), note.getType());
        View view = getLayoutInflater().inflate(R.layout.layout_content_mxm, binding.content, false);
        binding.content.addView(view);
        this.content = new MXMGeneralHolder(view, AndroidUtils.isWide(getActivity()));
        this.content.setWebListener(this);
        this.content.setClickListener(new SingleItemClickListener<NoteDTO>() {
            @Override
            protected void onSingleItemClick(NoteDTO item, int position) {
                listener.onItemClick(item, position);
            }
        });
        this.content.setShareListener(this);
        this.content.setSaveListener(this);
        this.content.bind(note);
        this.content.onResume();
    }

    private void bindHeader(ArrayList<NoteImageDTO> imagesRaw, String note_type) {
        // The carousel shows the URLs of the given images, but a tap at index i opens the note's
        // full image list at i. For the single-image headers, i therefore refers to the first
        // entry of the full list.
        ArrayList<String> images = (ArrayList<String>) ConvertUtils.convertAll(imagesRaw, NOTE_IMAGE_TO_STRING);
        ArrayList<NoteImageDTO> imagesFull = viewModel.getNote().getAllImages();
        new HeaderCarousel(binding.header.getRoot(), (v, i) -> listener.onShowDialog(imagesFull, i, imagesFull.size() > 1), note_type).bind(images);
    }

    /**
     * Maps each header image to its URL for the carousel.
     */
    private final ConvertUtils.Function<NoteImageDTO, String> NOTE_IMAGE_TO_STRING = item -> item.getUrl();

    public void configToolbar() {
        // Non-IDLE states are stored and forwarded to the host with the note id. The header is
        // hidden while collapsed (INVISIBLE keeps its space) and shown in every other state. Every
        // offset change is also forwarded.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStatus state) {
                if (!state.equals(AppBarStatus.IDLE)) {
                    Log.e("STATUS", "BARX: " + state);
                    appBarStatusCurrent = state;
                    if (listener != null) {
                        listener.onAppBarStateChange(getItem().getId(), state);
                    }
                }
                if(state.equals(AppBarStatus.COLLAPSED) ){
                    binding.header.getRoot().setVisibility(View.INVISIBLE);
                }else{
                    if(binding.header!=null) {
                    binding.header.getRoot().setVisibility(View.VISIBLE);}
                }
            }

            @Override
            public void onOffsetChanged(float offset) {
                listener.onOffsetChanged(getItem().getId(), offset);
            }
        });
    }


    protected void setLoader(boolean loading) {
        // Each change is pushed to the host straight away through notifyLoaderChange.
        this.loading = loading;
        notifyLoaderChange();
    }

    protected void setRendering() {
        this.rendering = false;
        notifyLoaderChange();
    }

    protected void notifyLoaderChange() {
        if (this.listener != null) {
            // Example: loading false but rendering still true reports true, so the indicator stays
            // until rendering finishes too.
            this.listener.onLoadChange("rendering", this.rendering || this.loading);
        }
    }

    /**
     * Lets the host share the loaded note from its own toolbar; the view model must already hold a
     * note.
     */
    public void shareNoteFromExternal() {
        NoteDTO item = this.viewModel.getNote();
        shareNote(item.getTitle(), item.getUrl());
    }

    /**
     * Host-triggered counterpart of onItemSave, but without the network check done there.
     */
    public void saveNoteExternal() {
        NoteDTO item = this.viewModel.getNote();
        saveNote(item.getTitle(), item.getUrl(), item);
    }

    public void saveNoteFL(int position) {
        NoteDTO item = this.viewModel.getNote();

        // Several detail fragments can be alive at once; only the one whose note id equals the
        // given value acts. Example: position 123 reaches saveNote only when the loaded note's id
        // is 123.
        if (item.getId() == position) {

            Log.e("GUARDAR NOTA FROM", "SAVE: " + position);

            saveNote(item.getTitle(), item.getUrl(), item);

        }

    }

    public void setVisibilityButtons(float alpha) {
        if (content != null) {
            // Passes the toolbar alpha to the holder; calls before any note is bound are ignored.
            content.onInvalidateBodyButtons(alpha);
        }
    }

    protected void shareNote(String title, String url) {
        // Shares when connected; otherwise shows a connection alert whose negative button
        // dismisses it and tries again, which can show the alert once more if still offline.
        if (getContext() != null && NetworkUtils.isConnected(getContext())) {
            ShareUtils.shareNote(getContext(), getContext().getString(R.string.title_share), title, url);
        } else {
            this.currentAlert = AlertUtils.getConnectionAlert(getContext(), new DefaultAlertListener() {
                @Override
                public void onClickNegative(Alert currentAlert) {
                    currentAlert.dismiss();
                    shareNote(title, url);
                }
            }).show(getParentFragmentManager(), Alert.class.getName());
        }
    }

    /**
     * Works as a toggle. A note already in NoteLab is removed locally and from Firestore.
     * Otherwise the remote bookmark list decides between saving, removing and the limit dialog. db
     * is assigned here, and eliminaNota, deleteNotesFB and restoreItem use it afterwards.
     */
    protected void saveNote(String title, String url, NoteDTO item) {

        db = FirebaseFirestore.getInstance();
        mNoteLab = NoteLab.get(getContext());
        if (user != null) {
            Log.e("ID", "NOTE ID: " + item.getId());

            if (mNoteLab.getNote(item.getId()) != null) {

                eliminaNota(item, user);
            } else {

                checharNotasFirebase(item, user);
            }
        } else {
            errorUser();
        }

    }

    public void saveNoteLocalAndFirebase(NoteDTO item, FirebaseUser user) {
        // Seconds since the epoch; the same value, as a string, goes into both the local note and
        // the Firestore document.
        Long timestamp = System.currentTimeMillis() / 1000;
        Note mNote = new Note();
        mNote.setId(item.getId());
        mNote.setTitle(item.getTitle());
        mNote.setBody(item.getBody());
        mNote.setCreated(String.valueOf(timestamp));
        mNote.setSummary(item.getSummary());
        mNote.setUrl(item.getUrl());

        // Without a taxonomy, the note type stands in as the section and the color is empty; the
        // Firestore map applies the same section rule.
        if (item.getTaxonomy() != null) {
            mNote.setSection(item.getTaxonomy().getName());
            mNote.setColor(item.getTaxonomy().getColor());
        } else {
            mNote.setColor("");
            mNote.setSection(item.getType());
        }

        // getImage must be non-null, both here and for the map below.
        mNote.setImage(item.getImage().getUrl());
        mNote.setType(item.getType());
        // Saved bookmarks start as unread in the local store.
        mNote.setRead(0);

        Map<String, Object> map = new HashMap<>();
        map.put("created", String.valueOf(timestamp));
        map.put("image", item.getImage().getUrl());
        map.put("section", item.getTaxonomy() != null ? item.getTaxonomy().getName() : item.getType());
        map.put("summary", item.getSummary());
        map.put("title", item.getTitle());
        map.put("type", item.getType());
        map.put("url", item.getUrl());

        // Writes to users/{uid}/bookmarks/{noteId}, replacing any existing document. The local
        // copy and the snackbar come only after a successful write, so NoteLab gains the note only
        // once Firestore has accepted it; a failure is only logged.
        db.collection(COLLECTION_USERS).document(user.getUid())
                .collection("bookmarks").document(String.valueOf(item.getId()))
                .set(map)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.e("Exito", "DocumentSnapshot successfully written!");

                        snackGuardar();
                        mNoteLab.addNote(mNote);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("FALLO", "Error writing document", e);
                    }
                });
    }

    private void errorUser() {

        // Built and shown on the UI thread through the activity. "No, gracias" only dismisses, and
        // "Continuar" opens registration with from=5 and this note's id, reusing an existing
        // registration screen on the stack.
        getActivity().runOnUiThread(() -> {
            mAlert = new SimpleDialogFragment.Builder()
                    .setTitle("Regístrate")
                    .setDescripcionUno("¿Te gustaría guardar y ver offline este\ny muchos más contenidos?\nRegístrate y disfruta de este\ny otros beneficios.")
                    .showBotonInvididual(false)
                    .setOnButtonClickedListener(new OnButtonClickListener() {
                        @Override
                        public void onButtonOneClicked() {
                            mAlert.dismiss();
                            Log.e("DISMISS", "NOTE: " + appBarStatusLast);
                            if (!appBarStatusLast.equals(AppBarStatus.EXPANDED)) { return; }

                        }

                        @Override
                        public void onButtonTwoClicked() {

                            mAlert.dismiss();

                            startActivity(new Intent(getActivity(), MenuRegistroActivity.class)
                                    .putExtra("from", 5)
                                    .putExtra("idNota", getItem().getId())
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));


                        }

                        @Override
                        public void onIndividualButtonClicked() {
                            mAlert.dismiss();
                        }
                    })
                    .setBotonUno("No, gracias")
                    .setBotonDos("Continuar")
                    .setBotonInvidual("Continuar")
                    .build();
            mAlert.show(getParentFragmentManager(), "ContenidoFragment");
        });


    }

    private void error50() {

        // Shown when the user already has 50 bookmarks and this note is not one of them; its
        // single "Aceptar" button only dismisses.
        getActivity().runOnUiThread(() -> {
            mAlert = new SimpleDialogFragment.Builder()
                    .setTitle("Error")
                    .setDescripcionUno("Has llegado al límite de notas guardadas. " +
                            "Elimina algunas de tu lista de favoritos para poder guardar notas nuevas.")
                    .showBotonInvididual(true)
                    .setOnButtonClickedListener(new OnButtonClickListener() {
                        @Override
                        public void onButtonOneClicked() {
                            mAlert.dismiss();

                            if (!appBarStatusLast.equals(AppBarStatus.EXPANDED)) { return; }

                        }

                        @Override
                        public void onButtonTwoClicked() {

                        }

                        @Override
                        public void onIndividualButtonClicked() {
                            mAlert.dismiss();
                        }
                    })
                    .setBotonUno("No, gracias")
                    .setBotonDos("Continuar")
                    .setBotonInvidual("Aceptar")
                    .build();
            mAlert.show(getParentFragmentManager(), "ContenidoFragment");
        });


    }

    private void snackGuardar() {
        // Updates both the host's save icon and the holder's own icon before announcing the save.
        listener.onUpdateIcon(true);
        content.onIconSaveFromContent(true);
        Snackbar.make(binding.getRoot(), "Se ha guardado la nota.", Snackbar.LENGTH_LONG)
                .setActionTextColor(getResources().getColor(R.color.exo_white, getActivity().getTheme()))
                .show();
    }

    public void eliminaNota(NoteDTO noteDto, FirebaseUser user) {
        // n is null when the bookmark exists only in Firestore; the local delete is skipped then,
        // and snackDelete does not read n.
        Note n = mNoteLab.getNote(noteDto.getId());

        if (mNoteLab.getNote(noteDto.getId()) != null) {
            mNoteLab.deleteNote(n);
        }

        // The remote delete and the icon reset always run, without waiting for Firestore to
        // answer.
        deleteNotesFB(noteDto.getId());
        snackDelete(n);
    }

    private void deleteNotesFB(int id) {
        // Uses the current signed-in user and the db set by saveNote; getCurrentUser must be
        // non-null here.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        db.collection(COLLECTION_USERS).document(user.getUid())
                .collection("bookmarks").document(String.valueOf(id))
                .delete()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("Favoritos", "DocumentSnapshot successfully deleted!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("Favoritos", "Error deleting document", e);
                    }
                });
    }

    private void snackDelete(Note n) {
        // Clears the saved icon on both the host and the holder, then shows the removal snackbar.
        listener.onUpdateIcon(false);
        content.onIconSaveFromContent(false);
        Snackbar snackbar = Snackbar.make(binding.getRoot(), "Se ha eliminado la nota.", Snackbar.LENGTH_LONG)
                .setActionTextColor(getResources().getColor(R.color.exo_white, getActivity().getTheme()));

        snackbar.show();
    }

    public void restoreItem(Note n) {
        Log.e("Se guarda", "NOTE: " + n.getId());
        Log.e("Se guarda", "CREATED: " + n.getCreated());
        // The local copy is restored right away. The Firestore write uses the note's stored
        // fields, including its original created value, and the icons switch to saved only on
        // success. mNoteLab, db and user must all be set beforehand.
        mNoteLab.addNote(n);


        Map<String, Object> map = new HashMap<>();
        map.put("created", n.getCreated());
        map.put("image", n.getImage());
        map.put("section", n.getSection());
        map.put("summary", n.getSummary());
        map.put("title", n.getTitle());
        map.put("type", n.getType());
        map.put("url", n.getUrl());

        db.collection(COLLECTION_USERS).document(user.getUid())
                .collection("bookmarks").document(String.valueOf(n.getId()))
                .set(map)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.e("Exito", "DocumentSnapshot successfully written!");
                        listener.onUpdateIcon(true);
                        content.onIconSaveFromContent(true);


                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("FALLO", "Error writing document", e);
                    }
                });
    }

    private void updateIcon(boolean guardada) {
        Log.e("ERROR", "IS SAVED: " + guardada);
        // Forwards the saved state to the host only while one is attached.
        if (listener != null) {
            listener.onUpdateIcon(guardada);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSelectItem(int position) {
    }

    private void checharNotasFirebase(NoteDTO noteDTO, FirebaseUser fireuser) {

        // Reads every bookmark of the user to count them and to see whether this note is among
        // them. Document ids are parsed as integers, matching the note ids
        // saveNoteLocalAndFirebase writes. An unsuccessful task returns silently from this
        // listener, while the failure listener shows a toast.
        db.collection(COLLECTION_USERS).document(fireuser.getUid())
                .collection("bookmarks").get()
                .addOnCompleteListener(task -> {

                    if (!task.isSuccessful()) {
                        return;
                    }

                    int size = 0;
                    boolean enFB = false;
                    int idnote = noteDTO.getId();

                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Log.e("ERROR", "TTXX: " + document.getId());

                        int nn = Integer.valueOf(document.getId());

                        if (idnote == nn) {
                            enFB = true;
                        }

                        size++;
                    }

                    Log.e("ERROR", "SIZEE: " + size);

                    // At most 50 bookmarks per user; beyond that only removal is allowed
                    if (size < 50) {
                        Log.e("ERROR", "UNO: " + size);
                        checkExistFB(noteDTO, fireuser, noteDTO.getId(), enFB);

                    } else {
                        Log.e("ERROR", "DOS: " + size);
                        checkExistRemove(noteDTO, fireuser, noteDTO.getId(), enFB);

                    }
                }).addOnFailureListener(e -> Toast.makeText(getActivity(), "No se puede guardar la nota intente mas tarde", Toast.LENGTH_LONG).show());


    }


    private void checkExistFB(NoteDTO noteDTO, FirebaseUser fireuser, int idnote, boolean enFB) {
        // Below the limit, the remote state decides the toggle: remove if the note is already
        // bookmarked, save otherwise.
        if (enFB) {
            eliminaNota(noteDTO, fireuser);
        } else {
            saveNoteLocalAndFirebase(noteDTO, fireuser);
        }

    }

    private void checkExistRemove(NoteDTO noteDTO, FirebaseUser fireuser, int idnote, boolean enFB) {
        // At the limit, only removal is possible; otherwise the limit dialog is shown.
        if (enFB) {
            eliminaNota(noteDTO, fireuser);
        } else {
            error50();
        }

    }
}
