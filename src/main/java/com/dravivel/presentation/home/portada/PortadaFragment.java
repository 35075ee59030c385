/*
 * Shows the home front page as a scrolling list that PortadaViewModel fills through
 * PortadaAdapter, and turns taps on its items into screen changes. onCreatePlayer builds the view
 * models and adapter, then observes the list, loading and error streams and registers click
 * listeners. Those listeners read sentinel position codes to choose between a detail screen, a
 * special, a tag, a section, a dialog or a call on the host HomeView. The host Activity must
 * implement HomeView, because onAttach stores it in listener and the creation path uses it without
 * a null check. The static helpers search MenuLiveData's menu and return a two-element list: the
 * matched MenuChildDTO and a 1-based index, or -1 when nothing matched.
 */
package com.dravivel.presentation.home.portada;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.commons.presentation.router.RouterActivity;
import com.dravivel.commons.presentation.toolbar.OnScrolledListener;
import com.dravivel.data.model.dialog.DialogParamsDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.front.cartoon.LiteraryCartoonDTO;
import com.dravivel.data.model.front.promote.BlockPromoteDTO;
import com.dravivel.data.model.menu.MenuDataDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.databinding.FragmentPortadaBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.dialog.gallery.GalleryDialogFragment;
import com.dravivel.presentation.dialog.image.ImageDialogFragment;
import com.dravivel.presentation.especiales.EspecialesActivity;
import com.dravivel.presentation.especiales.EspecialesUnicoActivity;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.home.portada.adapter.PortadaAdapter;
import com.dravivel.presentation.home.portada.adapter.cobertura.StreamingHolder;
import com.dravivel.presentation.lasImagenes.LasImagenesActivity;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.tag.TagActivity;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.ConvertUtils;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements HomeView.HomeTab so the host can tell this tab when it is reselected and ask it to
 * scroll back to the top.
 */
@AndroidEntryPoint
public class PortadaFragment extends Hilt_PortadaFragment implements HomeView.HomeTab {
    FragmentPortadaBinding binding;
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * Host callbacks set in onAttach and cleared in onDetach, so they may only be used between
     * those two calls.
     */
    private HomeView listener;
    private PortadaViewModel viewModel;
    private ProfileViewModel profileModel;
    /**
     * Header view above the list, shown only when the list sits at its top and no video is
     * playing.
     */
    private View header;
    private PortadaAdapter adapter;
    /**
     * Drives paging, the saved scroll position and header visibility; onReselect and onDestroy
     * also use it.
     */
    private OnScrolledListener scrolledListener;
    /**
     * Kept from onAttach so creatUserSuggestion can still reach a RouterActivity when getActivity
     * returns null.
     */
    protected Activity mActivity;
    /**
     * The dialog is kept in a field so its own button callbacks can dismiss it and
     * onSaveInstanceState can forward state to it.
     */
    private SimpleDialogFragment mAlert;

    public PortadaFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads those
     * arguments.
     */
    public static PortadaFragment newInstance() {
        Bundle args = new Bundle();
        PortadaFragment fragment = new PortadaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the screen in a fixed order: the binding and view models first, then the adapter, and
     * only then the observers and listeners. observeFront attaches the adapter and every listen
     * method configures it, so the adapter must exist before any of them runs.
     */
    @Override
    public View onCreatePlayer(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreatePlayer(inflater, container, savedInstanceState);
        binding = FragmentPortadaBinding.inflate(inflater, container, false);
        header = binding.header;

        viewModel = new ViewModelProvider(this).get(PortadaViewModel.class);
        profileModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // The adapter learns once, at creation, whether the activity counts as wide, so a layout
        // change only takes effect when the view is recreated.
        adapter = new PortadaAdapter(AndroidUtils.isWide(getActivity()));
        adapter.setStreamingHolder(new StreamingHolder(this));
        observeFront(binding.front);
        // Relies on listener already being set by onAttach; a host that is not a HomeView would
        // fail here.
        listener.setToolbarVisibility(true);

        // Starts with the error panel hidden; observeError shows it again when the view model
        // reports an error.
        binding.errorLayout.errorConnectionRoot.setVisibility(View.GONE);

        observeLoader();
        listenBlockNotes();
        listenSeccions();
        listenMisNoticias();
        listenVideos();
        listenCartoon();
        listenPromote();
        listenScroll(binding.front);
        listenRefresh(binding.refresh);

        observeError();


        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * When the adapter holds fewer than 8 items, the list is treated as incomplete and reloaded.
     * For example, after onDestroy emptied it the count is 0, so refresh runs. With 8 or more
     * items the list is kept and the host is told the content is scrolled.
     */
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
        if (adapter.getItemCount() < 8) {
            viewModel.refresh();
        } else {
            listener.onScrollChange(true);
        }
    }

    /**
     * Keeps up to 12 off-screen rows cached and turns off change animations, so resubmitted lists
     * swap rows without cross-fading. The cast assumes the RecyclerView still uses its default
     * item animator.
     */
    private void observeFront(RecyclerView front) {
        front.setItemViewCacheSize(12);
        front.setDrawingCacheEnabled(true);
        front.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        front.setAdapter(adapter);
        ((DefaultItemAnimator) front.getItemAnimator()).setSupportsChangeAnimations(false);

        // Every item gets a spacing decoration of margin_15 pixels, read from resources so it
        // follows screen density.
        int dp15 = getResources().getDimensionPixelSize(R.dimen.margin_15);
        front.addItemDecoration(new SpaceDecoration(dp15, 0));
        // Each new list hides the error panel before it is submitted, because getting data means
        // the last load succeeded.
        viewModel.getFront().observe(getViewLifecycleOwner(), list -> {
            setErrorLayoutActive(false);
            adapter.submitList(list);
            System.gc();
        });
    }

    private void observeError() {
        // A non-null error shows the error panel and null hides it, so the view model clears the
        // panel by posting null.
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {
            if (e != null) {
                setErrorLayoutActive(true);
            } else {
                setErrorLayoutActive(false);
            }
        });

        // This first retry listener is replaced by the one setErrorLayoutActive installs whenever
        // the panel is shown.
        binding.errorLayout.clickable.setOnClickListener((view) -> {
            viewModel.refresh();
        });
        // Error rows inside the list retry with the same refresh call as the error panel.
        adapter.setErrorListener((item, position) -> viewModel.refresh());
    }

    private void observeLoader() {
        // Loading state is forwarded to the host. When loading starts while the adapter holds
        // exactly one item, that item is dropped and the host is told the content is scrolled.
        viewModel.getLoader().observe(getViewLifecycleOwner(), b -> {
            listener.onLoadChange(null, b);
            if (b && adapter.getItemCount() == 1) {
                adapter.submitList(new ArrayList<>());
                listener.onScrollChange(true);
            }
        });
        // Only the personal news block is refreshed when its update fires; the rest of the list is
        // left as it is.
        viewModel.getMisNoticiasUpdate().observe(getViewLifecycleOwner(), u -> adapter.refreshMisNoticias());
    }

    private void listenBlockNotes() {
        // Opens the article detail and passes a DetailParamsDTO under its class name as the extra
        // key. The repo field is derived from the item's URL.
        adapter.setBlockClickListener(new SingleItemClickListener<BlockNoteDTO>() {
            @Override
            protected void onSingleItemClick(BlockNoteDTO item, int position) {
                final Intent intent = new Intent(getActivity(), DetalleActivity.class);
                intent.putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(item.getId())
                        .setType(item.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl()))));
                startActivity(intent);
            }
        });
    }

    private void listenSeccions() {
        // The position argument carries a code rather than a row index. -2 opens a special or an
        // external link, -5 opens a tag, -7 opens a single special, and any other value goes to
        // the host as a section.
        adapter.setSectionsClickListener((item, position) -> {
            if (position == -2) {
                // An item with an id or a tid opens the specials list with the same extras.
                // Without either, its URL is opened by any app that handles ACTION_VIEW.
                if (item.getId() != null) {
                    Log.e("Empezar Activity", "TID 1: " + item.getId());
                    startActivity(new Intent(getContext(), EspecialesActivity.class)
                            .putExtra("isFromPortada", true)
                            .putExtra("extra", item)
                            .putExtra("unico", false)
                            .putExtra("nameunico", item.getName()));
                } else if (item.getTid() != null) {
                    Log.e("Empezar Activity", "TID 222: " + item.getId());
                    startActivity(new Intent(getContext(),
                            EspecialesActivity.class)
                            .putExtra("isFromPortada", true)
                            .putExtra("extra", item)
                            .putExtra("unico", false)
                            .putExtra("nameunico", item.getName()));
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(item.getUrl()));
                    startActivity(i);
                }
            } else if (position == -5) {
                TagDTO nota = new TagDTO();
                nota.setTid(item.getTid());
                nota.setUrl(item.getUrl());
                nota.setName(item.getName());
                // Tags and single specials start with request code 2, so results come back to this
                // fragment's onActivityResult.
                startActivityForResult(new Intent(getContext(), TagActivity.class)
                                .putExtra("tag", nota)
                                .putExtra("fromPortada", true),
                        2);
            } else if (position == -7) {
                Log.e("WEBVIEW", "VIEW WEB: " + item.getUrl());
                Intent intent = new Intent(getContext(), EspecialesUnicoActivity.class)
                        .putExtra("extra", item)
                        .putExtra("unico", true)
                        .putExtra("nameunico", item.getName());
                startActivityForResult(intent, 2);
            } else {
                Log.e("WEBVIEW", "ESPECIAL SESSION: " + item.getUrl());
                listener.startSeccion(item, true);
            }
        });
        // Here position holds a string resource id. The label_mas_en_excelsior tab opens the
        // images screen with the view model's serialized images, and every other tab is handed to
        // the host.
        adapter.setTabClickListener((tab, position) -> {
            Log.e("WEBVIEW", "ESPECIAL: " + tab.toString());
            if (position == R.string.label_mas_en_excelsior) {
                startActivity(new Intent(requireContext(), LasImagenesActivity.class)
                        .putExtra("extra", viewModel.getSerializedImages()));
            } else listener.startHome(tab);
        });
    }

    private void listenVideos() {
        // Extras are written onto the host activity's own intent rather than a new one, so they
        // are still there when the TV tab opens.
        adapter.setTvClicListener(new SingleItemClickListener<BlockNoteDTO>() {
            @Override
            protected void onSingleItemClick(BlockNoteDTO item, int position) {
                Log.e("Click sobre video", "Video: " + position);
                // A non-negative position is a real video. When its url has no "watch?v=" it is
                // opened like the section label, which a negative position marks.
                if (position >= 0 && item.getUrl() != null && item.getUrl().contains("watch?v=")) {
                    requireActivity().getIntent().putExtra("vid", item.getUrl().split("watch\\?v=", 2)[1])
                            .putExtra("title", item.getTitle());
                } else {
                    requireActivity().getIntent().putExtra("fromLabel", true);
                }
                // Abre la pestaña de TV, que lee los extras puestos arriba.
                listener.startHome(R.id.action_tv);
            }
        });
    }

    private void listenMisNoticias() {
        // Only codes -9 and -7 do anything: -9 invites an unregistered user to sign up and -7
        // opens the personal news screen. Both routes assume the host is a RouterActivity.
        adapter.setMyNewsClickListener(new SingleItemClickListener<BlockNoteDTO>() {
            @Override
            protected void onSingleItemClick(BlockNoteDTO item, int position) {
                Log.e("Click sobre Mis Noticias", "Posición: " + position);
                if (position == -9) {
                    creatUserSuggestion(getString(R.string.registrate_invitacion), getString(R.string.restrate_msg));
                } else if (position == -7) {
                    ((RouterActivity) getActivity()).startMisNoticias(null, true, true, null, 0);
                }
            }
        });

        adapter.setNoteClickListener(new OnItemClickListener<NoteDTO>() {
            @Override
            public void onItemClick(NoteDTO item, int position) {
                Log.e("LOG", "XXX777: " + item.getTitle());
                // The note's Long id is narrowed with intValue to fit DetailParamsDTO's int
                // constructor.
                DetailParamsDTO params = new DetailParamsDTO(item.getId().intValue(), item.getType())
                        .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl())));
                final Intent intent = new Intent(getActivity(), DetalleActivity.class);
                intent.putExtra(DetailParamsDTO.class.getName(), params);
                startActivity(intent);
            }
        });
    }

    private void listenUser() {
    }

    private void listenPromote() {
        adapter.setPromoteCLicListener(new SingleItemClickListener<BlockPromoteDTO>() {
            @Override
            protected void onSingleItemClick(BlockPromoteDTO item, int position) {
                List<Object> menuChild = getMenuChildDTO(item.getTaxonomy());
                // A null result means the item has no taxonomy, so it goes straight to the URL
                // fallback.
                if (menuChild != null) {
                    // The helper's list is positional: element 0 is the MenuChildDTO and element 1
                    // is the boxed index.
                    MenuChildDTO child = (MenuChildDTO) menuChild.get(0);
                    int index = (int) menuChild.get(1);
                    Log.e("Checar CHILD", "Index: " + index);
                    Log.e("TAX", "ONOMY: " + item.getTaxonomy().getTid());
                    if (child != null && !child.getIdGroup().equals("")) {
                        startActivity(new Intent(getContext(), SeccionesActivity.class)
                                .putExtra("extra", child)
                                .putExtra("sectionIndex", index)
                                .putExtra("isFromPortada", true));
                    } else {
                        // Only reached after getMenuChildDTO returned non-null, which guarantees
                        // the taxonomy that getSpecialChildDTO dereferences is non-null.
                        MenuChildDTO menuChildSpecial = (MenuChildDTO) getSpecialChildDTO(item.getTaxonomy()).get(0);
                        if (menuChildSpecial.getTid() != null) {
                            listener.startEspeciales(menuChildSpecial, true);
                        } else{
                            try {
                                // startActivity throws ActivityNotFoundException when no app
                                // handles the googlechrome scheme; this block catches any
                                // Exception and only prints it.
                                Uri webpage = Uri.parse("googlechrome://navigate?url=" + item.getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                startActivity(intent);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        Uri webpage = Uri.parse("googlechrome://navigate?url=" + item.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static List<Object> getMenuChildDTO(TaxonomyDTO taxonomy) {
        if (taxonomy != null) {
            MenuChildDTO menuChild = new MenuChildDTO();
            int index = -1;
            boolean hasToAdd = false;
            for (int x = 0; x < MenuLiveData.getMenu().getChannels().size(); x++) {
                for (int i = 0; i < MenuLiveData.getMenu().getChannels().get(x).getSubmenu().size(); i++) {

                    if (MenuLiveData.getMenu().getChannels().get(x).getSubmenu().get(i).getTid().equals(taxonomy.getTid())) {

                        // A leading "Todos" entry is not counted in the section index
                        if (MenuLiveData.getMenu().getChannels().get(x).getSubmenu().get(0).getName().equals("Todos")) {
                            hasToAdd = true;
                        }
                        menuChild = MenuLiveData.getMenu().getChannels().get(x);
                        index = i;
                    }
                }
            }
            menuChild.getColor();
            if (hasToAdd) {
                index--;
            }
            if (index != -1) {
                index += 1;
            }
            return Arrays.asList(menuChild, index);
        }
        return null;
    }

    /**
     * The argument is compared with section channel names, not ids. Three names are first mapped
     * to their section names, for example "Adrenalina" becomes "Deportes". The color of the last
     * section with an equal name is returned; with no match, the color comes from a freshly built
     * MenuChildDTO.
     */
    public static String getMenuColorChild(String tid){
        String name = tid;
        MenuChildDTO menuChild = new MenuChildDTO();
        Log.e("TID", "INICIAL: " + name);
        if (name.equals("Adrenalina")) {
            name = "Deportes";
        }
        if (name.equals("Función")) {
            name = "Espectáculos";
        }
        if (name.equals("blog")) {
            name = "Blogs";
        }
        for (int i = 0; i < MenuLiveData.getMenu().getSections().getChannels().size(); i++) {
            Log.e("TID", "SECTION: " + MenuLiveData.getMenu().getSections().getChannels().get(i).getTid());
            if (MenuLiveData.getMenu().getSections().getChannels().get(i).getName().equals(name)) {
                menuChild = MenuLiveData.getMenu().getSections().getChannels().get(i);
            }
        }
        Log.e("COLOR", "Color: " + menuChild.getColor());
        return menuChild.getColor();
    }

    /**
     * Matches special channels by the taxonomy's name, with the last match winning, and returns
     * the channel with a 1-based index. For example, a match at i=2 returns 3; no match returns an
     * empty MenuChildDTO and -1. The taxonomy must be non-null because it is read before the loop.
     */
    public static List<Object> getSpecialChildDTO(TaxonomyDTO taxonomy) {
        MenuChildDTO menuChild = new MenuChildDTO();
        int index = -1;
        Log.e("TID", "Taxonomy: " + taxonomy.getTid());
        Log.e("TITULO", "TX: " + taxonomy.getName());
        for (int i = 0; i < MenuLiveData.getMenu().getSpecials().getChannels().size(); i++) {
            if (MenuLiveData.getMenu().getSpecials().getChannels().get(i).getName().equals(taxonomy.getName())) {
                Log.e("ENTRA", "DDD; " + MenuLiveData.getMenu().getSpecials().getChannels().get(i).getName());
                menuChild = MenuLiveData.getMenu().getSpecials().getChannels().get(i);
                index = i;
            }
        }
        if (index != -1) {
            index += 1;
        }
        return Arrays.asList(menuChild, index);
    }

    /**
     * Integer.valueOf throws NumberFormatException when iD is not numeric. Section channels are
     * matched by tid first, with null tids skipped, and the last match wins.
     */
    public static List<Object> getSpecialChildDTO(String iD, String name) {
        MenuChildDTO menuChild = new MenuChildDTO();
        int index = -1;
        Integer tid = Integer.valueOf(iD);
        Log.e("TID", "Taxonomy: " + tid);
        MenuDataDTO menuDTO = MenuLiveData.getMenu();
        for (int i = 0; i < menuDTO.getSections().getChannels().size(); i++) {
            Log.e("TAXONOY", "DDD; " + menuDTO.getSections().getChannels().get(i).getTid());
            if (menuDTO.getSections().getChannels().get(i).getTid() != null) {
                if (tid.equals(menuDTO.getSections().getChannels().get(i).getTid())) {
                    Log.e("MENU", "SUBME:  SIXE: " + menuDTO.getSections().getChannels().get(i).getName());
                    Log.e("TAXONOY", "DDD; " + menuDTO.getSections().getChannels().get(i).getTid());
                    menuChild = menuDTO.getSections().getChannels().get(i);
                    index = i;
                }
            }
        }
        Log.e("ESPECTALUS", "ID: " + menuChild.getTid());

        // Fall back to matching by name when no section has the id
        if (menuChild.getTid() == null) {
            for (int i = 0; i < menuDTO.getSections().getChannels().size(); i++) {
                Log.e("TAXONOY", "DDD; " + menuDTO.getSections().getChannels().get(i).getTid());
                if (menuDTO.getSections().getChannels().get(i).getName() != null) {
                    if (menuDTO.getSections().getChannels().get(i).getName().equals(name)) {
                        Log.e("MENU", "SUBME:  SIXE: " + menuDTO.getSections().getChannels().get(i).getName());
                        menuChild = menuDTO.getSections().getChannels().get(i);
                        index = i;
                    }
                }
            }
        }
        if (index != -1) {
            index += 1;
        }
        return Arrays.asList(menuChild, index);
    }

    /**
     * Unlike getSpecialChildDTO, this stops at the first section whose tid equals the parsed id. A
     * match at i=0 returns index 1. A null channel tid never matches, because Integer.equals(null)
     * is false.
     */
    public static List<Object> getSpecialChildByID(String iD) {
        MenuChildDTO menuChild = new MenuChildDTO();
        int index = -1;
        Integer tid = Integer.valueOf(iD);
        Log.e("TID", "Taxonomy: " + tid);
        MenuDataDTO menuDTO = MenuLiveData.getMenu();
        for (int i = 0; i < menuDTO.getSections().getChannels().size(); i++) {
            Log.e("Checa iD", "iD; " + menuDTO.getSections().getChannels().get(i).getTid());
            if (tid.equals(menuDTO.getSections().getChannels().get(i).getTid())) {
                Log.e("MENU", "SUBME:  SIXE: " + menuDTO.getSections().getChannels().get(i).getName());
                Log.e("TAXONOY", "DDD; " + menuDTO.getSections().getChannels().get(i).getTid());
                menuChild = menuDTO.getSections().getChannels().get(i);
                index = i;
                break;
            }
        }
        if (index != -1) {
            index += 1;
        }
        return Arrays.asList(menuChild, index);
    }


    private void listenCartoon() {
        // Position 0 opens all cartoon images in a gallery dialog. Any other position opens a
        // single image built from the item's thought. Both dialogs get the converted entries
        // through DialogParamsDTO arguments and are shown with their class name as the tag.
        adapter.setCartoonListener(new SingleItemClickListener<LiteraryCartoonDTO>() {
            @Override
            protected void onSingleItemClick(LiteraryCartoonDTO item, int position) {
                boolean imgs = position == 0;
                List entries = imgs ? ConvertUtils.convertAll(item.getCartoon(), item::toNoteImage)
                        : ConvertUtils.convertAll(Collections.singletonList(item.getThought()), item::toNoteImage);
                DialogFragment dialog;
                if (imgs) {
                    dialog = GalleryDialogFragment.newInstance();
                } else {
                    dialog = ImageDialogFragment.newInstance();
                }
                dialog.setArguments(new DialogParamsDTO((ArrayList) entries, false).build());
                dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            }
        });
    }

    private void listenScroll(RecyclerView front) {
        // Negative scroll states are ignored and the last non-negative one is kept on the view
        // model. A recreated view therefore restores the position stored there before this
        // listener was rebuilt.
        scrolledListener = new OnScrolledListener(front) {
            @Override
            protected void setScroll(int state) {
                Log.e("SCROLL", "SCROLL: xxxcc " + scrolledListener.isScrolled());
                Log.e("SCROLL", "SCROLL: POSITION " + state);
                viewModel.scrollPosition = state < 0 ? viewModel.scrollPosition : state;
                super.setScroll(viewModel.scrollPosition);
            }

            @Override
            protected void onScrollBottom() {
                // Reaching the bottom asks the view model for the next page, which arrives through
                // the getFront observer.
                viewModel.getNextPage();
            }

            @Override
            public void isScrolledChanged(boolean isScrolled) {
                listener.onScrollChange(isScrolled);
                // The header appears only at the very top, with a stored position of 0 or less and
                // nothing scrolled, and the toolbar is forced visible there too. Any other state
                // hides the header but leaves the toolbar alone.
                if (viewModel.scrollPosition <= 0 && !isScrolled) {
                    header.setVisibility(View.VISIBLE);
                    listener.setToolbarVisibility(true);
                } else {
                    header.setVisibility(View.GONE);
                }
                Log.e("SCROLL", "CHANGE: xxxcc " + scrolledListener.isScrolled());
            }
        };
    }

    private void listenRefresh(SwipeRefreshLayout refreshLayout) {
        // Moves the progress circle to the vertical center of the layout. For a drawing rect 1000
        // px tall with a 40 px circle, both offsets become 500 - 20 = 480. The built-in spinner
        // then stops at once and loading is reported through the loader observer instead.
        refreshLayout.setOnRefreshListener(() -> {
            Rect rect = new Rect();
            refreshLayout.getDrawingRect(rect);
            refreshLayout.setProgressViewOffset(false,
                    rect.centerY() - (refreshLayout.getProgressCircleDiameter() / 2),
                    rect.centerY() - (refreshLayout.getProgressCircleDiameter() / 2));
            refreshLayout.setRefreshing(false);
            viewModel.refresh();
        });
    }

    /**
     * While the panel is shown, its retry button posts the refresh to the refresh layout's message
     * queue. That stops the swipe spinner first and then reloads.
     */
    private void setErrorLayoutActive(boolean isActive) {
        if (isActive) {
            binding.errorLayout.errorConnectionRoot.setVisibility(View.VISIBLE);
            binding.errorLayout.clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.refresh.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.refresh.setRefreshing(false);
                            viewModel.refresh();
                        }
                    });
                }
            });
        } else {
            binding.errorLayout.errorConnectionRoot.setVisibility(View.GONE);
        }
    }

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    /**
     * While an ad runs, the toolbar and header stay visible; onPlaying hides both while content
     * plays.
     */
    @Override
    public void onAdStarted() {
        super.onAdStarted();
        listener.setToolbarVisibility(true);
        header.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaying() {
        super.onPlaying();
        listener.setToolbarVisibility(false);
        header.setVisibility(View.GONE);
    }

    @Override
    public void onReselect() {
        // Jumps to the top only when the list is already scrolled. The scrollable is the
        // RecyclerView passed to the listener in listenScroll.
        if (scrolledListener.isScrolled()) {
            ((RecyclerView) scrolledListener.getScrollable()).scrollToPosition(0);
        }
    }

    @Override
    public void onAttach(@Nonnull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // listener becomes null when the host does not implement HomeView, so every listener call
        // on this screen depends on the host type.
        listener = context instanceof HomeView ? (HomeView) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroy() {
        // Cleanup runs only while a view still exists. It detaches the adapter, empties it, drops
        // its click listeners and streaming holder, and clears the scroll listener. Afterwards
        // adapter and viewModel are null, so no callback may run after this point.
        if (getView() != null) {
            RecyclerView front = getView().findViewById(R.id.front);
            front.setAdapter(null);
            adapter.submitList(new ArrayList<>());
            adapter.setBlockClickListener(null);
            adapter.setSectionsClickListener(null);
            adapter.setStreamingHolder(null);
            scrolledListener.clear();
        }
        adapter = null;
        viewModel = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds a two-button dialog. Button one and the individual button only dismiss it; button two
     * dismisses it and opens registration through the RouterActivity, using mActivity when the
     * fragment is no longer attached. The dialog is shown on the parent fragment manager.
     */
    public void creatUserSuggestion(String title, String description) {
        mAlert = new SimpleDialogFragment.Builder().setTitle(title)
                .setDescripcionUno(description)
                .showBotonInvididual(false)
                .setOnButtonClickedListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonOneClicked() {
                        mAlert.dismiss();
                    }

                    @Override
                    public void onButtonTwoClicked() {
                        mAlert.dismiss();
                        if (getActivity() != null) {
                            ((RouterActivity) getActivity()).startMenuRegistro(null, 4);
                        } else {
                            ((RouterActivity) mActivity).startMenuRegistro(null, 4);
                        }
                    }

                    @Override
                    public void onIndividualButtonClicked() {
                        mAlert.dismiss();
                    }
                })
                .setBotonUno("No, gracias")
                .setBotonDos("Continuar")
                .build();
        mAlert.show(getParentFragmentManager(), "ProfileActivity");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is forwarded only if a suggestion dialog has been built at least once.
        if (mAlert != null) mAlert.onSaveInstanceState(outState);
    }
}
