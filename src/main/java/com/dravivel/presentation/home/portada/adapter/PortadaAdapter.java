/*
 * Drives the home front page list: a ListAdapter over untyped items, diffed by EqualsCallback,
 * where BlockType.getType classifies each item and its ordinal becomes the view type.
 * onCreateViewHolder turns that ordinal back into a BlockType to choose a layout and holder, and
 * hands each holder the listeners set through the setters. Those setters must therefore run before
 * rows are created. Banner rows bind AdViews from HomeActivity.getBanners, using a rotating
 * counter past a fixed position. LiveHolder rows are resumed and paused as they attach to and
 * detach from the window.
 */
package com.dravivel.presentation.home.portada.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.error.ErrorHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.BlockType;
import com.dravivel.data.model.front.block.cobertura.CoberturaDTO;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.front.cartoon.LiteraryCartoonDTO;
import com.dravivel.data.model.front.promote.BlockPromoteDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.pair.PairNotesDTO;
import com.dravivel.presentation.events.deportes.EventsDeportesHolder;
import com.dravivel.presentation.events.general.EventsGeneralHolder;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.portada.adapter.cartoon.LiteraryCartoonHolder;
import com.dravivel.presentation.home.portada.adapter.cobertura.CoberturaHolder;
import com.dravivel.presentation.home.portada.adapter.cobertura.StreamingHolder;
import com.dravivel.presentation.home.portada.adapter.columnist.PortadaOpinionHolder;
import com.dravivel.presentation.home.portada.adapter.contenidoInfinito.PairHolder;
import com.dravivel.presentation.home.portada.adapter.deOcho.main.DeOchoMainHolder;
import com.dravivel.presentation.home.portada.adapter.deOcho.second.DeOchoSecondHolder;
import com.dravivel.presentation.home.portada.adapter.deOcho.third.DeOchoThirdHolder;
import com.dravivel.presentation.home.portada.adapter.editorRecomienda.EditorRecomiendaHolder;
import com.dravivel.presentation.home.portada.adapter.lasImagenes.LasImagenesHolder;
import com.dravivel.presentation.home.portada.adapter.last.LastHolder;
import com.dravivel.presentation.home.portada.adapter.moreExcelsior.MoreExcelsiorHolder;
import com.dravivel.presentation.home.portada.adapter.mynews.PortadaMyNewsHolder;
import com.dravivel.presentation.home.portada.adapter.phrase.PhraseHolder;
import com.dravivel.presentation.home.portada.adapter.promote.PortadaPromoteHolder;
import com.dravivel.presentation.home.portada.adapter.stage.StageHolder;
import com.dravivel.presentation.home.portada.adapter.tv.PortadaTvHolder;
import com.dravivel.presentation.home.portada.adapter.visits.VisitsHolder;
import com.dravivel.presentation.home.portada.adapter.wildcard.WildcardHolder;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

/**
 * Items are typed Object so one list can mix block DTOs, Integer banner indices and BlockType
 * placeholders, all of which onBindViewHolder handles.
 */
public class PortadaAdapter
        extends ListAdapter<Object, BaseHolder<Object>> {

    /**
     * Passed to the holders whose layouts depend on orientation; final, so it is fixed for the
     * life of the adapter.
     */
    private final boolean isLandscape;

    /**
     * These listeners are read when holders are created, as constructor arguments or setter calls,
     * so a setter called later does not reach holders that already exist. The anonymous click
     * handlers in this class read blockClickListener, errorListener and cartoonListener at click
     * time instead.
     */
    private OnItemClickListener<BlockNoteDTO> blockClickListener;
    private OnItemClickListener<Object> errorListener;
    private OnItemClickListener<BlockNoteDTO> tvClicListener;
    private OnItemClickListener<BlockNoteDTO> myNewsClickListener;
    private OnItemClickListener<NoteDTO> noteClickListener;
    private OnItemClickListener<BlockPromoteDTO> promoteCLicListener;
    private OnItemClickListener<LiteraryCartoonDTO> cartoonListener;
    private OnItemClickListener<MenuChildDTO> sectionsClickListener;
    private OnItemClickListener<Integer> tabClickListener;

    /**
     * Position in the banner cycle used from position 19 on; it stays in 0..2 and persists across
     * binds, so the AdView a row gets depends on the order of binds, not on the row's position.
     */
    private int bannerCount;

    /**
     * Last My News holder created, kept so refreshMisNoticias can resume it; null until a MY_NEWS
     * row is created, and overwritten if another one is created.
     */
    private PortadaMyNewsHolder holderMisNoticias;
    /**
     * Supplied from outside rather than inflated here; onCreateViewHolder returns this same
     * instance for STREAMING rows.
     */
    private StreamingHolder streamingHolder;

    public PortadaAdapter(boolean landscape) {
        super(new EqualsCallback());
        isLandscape = landscape;
        bannerCount = 0;
    }

    public void setBlockClickListener(OnItemClickListener<BlockNoteDTO> onItemClickListener) {
        blockClickListener = onItemClickListener;
    }

    public void setSectionsClickListener(OnItemClickListener<MenuChildDTO> onItemClickListener) {
        sectionsClickListener = onItemClickListener;
    }

    public void setTabClickListener(OnItemClickListener<Integer> clickListener) {
        tabClickListener = clickListener;
    }

    public void setErrorListener(OnItemClickListener<Object> onItemClickListener) {
        errorListener = onItemClickListener;
    }

    public void setTvClicListener(OnItemClickListener<BlockNoteDTO> onItemClickListener) {
        tvClicListener = onItemClickListener;
    }

    public void setMyNewsClickListener(OnItemClickListener<BlockNoteDTO> onItemClickListener) {
        myNewsClickListener = onItemClickListener;
    }

    public void setNoteClickListener(OnItemClickListener<NoteDTO> noteClickListener) {
        this.noteClickListener = noteClickListener;
    }

    public void setPromoteCLicListener(OnItemClickListener<BlockPromoteDTO> promoteCLicListener) {
        this.promoteCLicListener = promoteCLicListener;
    }

    public void setCartoonListener(OnItemClickListener<LiteraryCartoonDTO> cartoonListener) {
        this.cartoonListener = cartoonListener;
    }

    /**
     * Clears the holder being replaced before dropping it. A holder must be set before any
     * STREAMING row is created, because onCreateViewHolder returns this field as it stands.
     */
    public void setStreamingHolder(StreamingHolder streamingHolder) {
        if (this.streamingHolder != null) {
            this.streamingHolder.clear();
        }
        this.streamingHolder = streamingHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is what lets onCreateViewHolder recover the type through
        // BlockType.getType(int), so the order of the BlockType constants fixes the view type
        // numbers.
        return BlockType.getType(getItem(position)).ordinal();
    }

    @Override
    public BaseHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder<Object> holder;

        // Maps the ordinal from getItemViewType back to a BlockType; the chain below then picks
        // the layout and holder for it.
        BlockType type = BlockType.getType(viewType);
        Log.e("BLOCK TYPE", "TYPE ADAPTER: " + type);

        // The four cobertura kinds share one holder class and differ only in the layout inflated.
        if (BlockType.COBERTURA_NORMAL.equals(type)) {
            holder = onCreateCoberturaHolder(parent, R.layout.layout_portada_cobertura_normal);
        } else if (BlockType.COBERTURA_NEWS.equals(type)) {
            holder = onCreateCoberturaHolder(parent, R.layout.layout_portada_cobertura_news);
        } else if (BlockType.COBERTURA_PLUS.equals(type)) {
            holder = onCreateCoberturaHolder(parent, R.layout.layout_portada_cobertura_plus);
        } else if (BlockType.COBERTURA_SUPER.equals(type)) {
            holder = onCreateCoberturaHolder(parent, R.layout.layout_portada_cobertura_super);
        } else if (BlockType.STREAMING.equals(type)) {
            // No inflation happens here: the row gets whatever holder setStreamingHolder last
            // stored.
            holder = streamingHolder;
        } else if (BlockType.STAGE.equals(type)) {
            holder = onCreateStageHolder(parent);
        } else if (BlockType.PROMOTE.equals(type)) {
            holder = onCreatePromote(parent);
        } else if (BlockType.MAIN.equals(type)) {
            holder = onCreateDeOchoMainHolder(parent);
        } else if (BlockType.WILDCARD.equals(type)) {
            holder = onCreateWildcardHolder(parent);
        } else if (BlockType.MXM.equals(type)) {
            holder = onCreateMXMHolder(parent);
        } else if (BlockType.MXM_DEPORTES.equals(type)) {
            holder = onCreateMXMDeportesHolder(parent);
        } else if (BlockType.COLUMN_1.equals(type)) {
            holder = onCreateDeOchoSecondHolder(parent);
        } else if (BlockType.COLUMN_2.equals(type)) {
            holder = onCreateDeOchoThirdHolder(parent);
        } else if (BlockType.LAST.equals(type)) {
            holder = onCreateLastHolder(parent);
        } else if (BlockType.VISITS.equals(type)) {
            holder = onCreateVisitsHolder(parent);
        } else if (BlockType.DAY.equals(type)) {
            holder = onCreateRecomiendaHolder(parent);
        } else if (BlockType.COLUMNISTS.equals(type)) {
            holder = onCreateColumnists(parent);
        } else if (BlockType.MY_NEWS.equals(type)) {
            holder = onCreateMisNoticias(parent);
            // The cast matches what onCreateMisNoticias builds; the reference is kept for
            // refreshMisNoticias.
            holderMisNoticias = (PortadaMyNewsHolder) holder;
        } else if (BlockType.TV.equals(type)) {
            holder = onCreateTV(parent);
        } else if (BlockType.MORE.equals(type)) {
            holder = onCreateMoreExcelsiorHolder(parent);
        } else if (BlockType.IMAGES.equals(type)) {
            holder = onCreateImagesHolder(parent);
        } else if (BlockType.CARTOON.equals(type)) {
            holder = onCreateCartoonHolder(parent);
        } else if (BlockType.PHRASE.equals(type)) {
            holder = onCreatePhraseHolder(parent);
        } else if (BlockType.INFINITE_CONTENT.equals(type)) {
            holder = onCreateContenidoInfinitoHolder(parent);
        } else if (BlockType.ERROR.equals(type)) {
            Log.e("ENTRA ERROR", "ERROR XXS: " + type);
            holder = onCreateErrorHolder(parent);
        } else {
            holder = onCreateBannerHolder(parent);
        }

        return holder;
    }

    /**
     * The holder gets blockClickListener for its inner items. A click on the whole row opens the
     * main note of the bound CoberturaDTO with index 0.
     */
    private BaseHolder<Object> onCreateCoberturaHolder(ViewGroup parent, int idLayout) {
        View v = AndroidUtils.inflate(parent, idLayout);
        CoberturaHolder holder = new CoberturaHolder(v, isLandscape);
        holder.setClickListener(blockClickListener);
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The item is looked up by adapter position at click time, so it reflects the list
                // as it is when clicked, not when the row was created.
                CoberturaDTO cobertura = (CoberturaDTO) getItem(holder.getAdapterPosition());
                blockClickListener.onItemClick(cobertura.getItems().getMain(), 0);
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateStageHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_stage);
        return new StageHolder(v, isLandscape, blockClickListener);
    }

    private BaseHolder<Object> onCreateDeOchoMainHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_de_ocho_main);
        DeOchoMainHolder holder = new DeOchoMainHolder(v, isLandscape, blockClickListener);
        // The value returned by setOnClickListener is returned as the row holder. A row click
        // passes the bound item, cast to BlockNoteDTO, together with its adapter position.
        return holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                blockClickListener.onItemClick((BlockNoteDTO) getItem(adapterPosition), adapterPosition);
            }
        });
    }

    private BaseHolder<Object> onCreateWildcardHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_wildcard);
        return new WildcardHolder(v, blockClickListener);
    }

    /**
     * Each clicked event is wrapped in a new BlockNoteDTO of type "galery" that carries only its
     * id and url, so blockClickListener can handle it like any block note. pos comes from the
     * holder's own callback, not from the adapter position.
     */
    private BaseHolder<Object> onCreateMXMHolder(ViewGroup parent) {
        EventsGeneralHolder holder = new EventsGeneralHolder(AndroidUtils.inflate(parent, R.layout.layout_portada_mxm), 4);
        holder.setClickListener((block, pos) -> {
            BlockNoteDTO note = new BlockNoteDTO();
            note.setId(block.getId());
            note.setType("galery");
            note.setUrl(block.getUrl());
            blockClickListener.onItemClick(note, pos);
        });
        return holder;
    }

    /**
     * Same conversion as the general MXM holder, built on the sports layout and holder.
     */
    private BaseHolder<Object> onCreateMXMDeportesHolder( ViewGroup parent ){
        EventsDeportesHolder holder = new EventsDeportesHolder( AndroidUtils.inflate( parent, R.layout.layout_portada_mxm_deportes ), 4 );
        holder.setClickListener((block, pos) -> {
            BlockNoteDTO note = new BlockNoteDTO();
            note.setId(block.getId());
            note.setType("galery");
            note.setUrl(block.getUrl());
            blockClickListener.onItemClick(note, pos);
        });
        return holder;
    }

    private BaseHolder<Object> onCreateDeOchoSecondHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_blocklist);
        return new DeOchoSecondHolder(v, isLandscape, blockClickListener);
    }

    private BaseHolder<Object> onCreateDeOchoThirdHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_de_ocho_third);
        DeOchoThirdHolder holder = new DeOchoThirdHolder(v, isLandscape, blockClickListener);
        // Only the first view gets a click handler here. It opens item 0 of the bound BlockListDTO
        // and reports the row's adapter position.
        holder.getFirst().setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                BlockListDTO list = (BlockListDTO) getItem(adapterPosition);
                blockClickListener.onItemClick(list.getItems().get(0), adapterPosition);
            }

        });
        return holder;
    }

    /**
     * Receives the block and section listeners; the visits holder below gets the tab listener as
     * well.
     */
    private BaseHolder<Object> onCreateLastHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_last);
        LastHolder last = new LastHolder(v, blockClickListener);
        last.setSectionClickListener(sectionsClickListener);
        return last;
    }

    private BaseHolder<Object> onCreateVisitsHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_visits_impreso);
        VisitsHolder last = new VisitsHolder(v, isLandscape, blockClickListener);
        last.setSectionClickListener( sectionsClickListener);
        last.setTabClickListener(tabClickListener);
        return last;
    }

    private BaseHolder<Object> onCreateRecomiendaHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_editor_recomienda);

        EditorRecomiendaHolder recomiendaHolder = new EditorRecomiendaHolder(v, blockClickListener);

        return recomiendaHolder;
    }

    private BaseHolder<Object> onCreateColumnists(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_opinion);
        PortadaOpinionHolder holderOp = new PortadaOpinionHolder(v);
        holderOp.setBlockNoteClickListener(blockClickListener);
        holderOp.setSecctionClickListener(sectionsClickListener);
        return holderOp;
    }

    private BaseHolder<Object> onCreateMisNoticias(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_mis_noticias);
        PortadaMyNewsHolder holder = new PortadaMyNewsHolder(v, parent.getContext());
        holder.setBlockNoteClickListener(myNewsClickListener);
        holder.setNoteClickListener(noteClickListener);
        return holder;
    }

    /**
     * Resumes the My News holder if one exists. Every exception is swallowed, including the
     * NullPointerException raised when no MY_NEWS row has been created yet.
     */
    public void refreshMisNoticias() {
        try {
            holderMisNoticias.onResume();
        } catch (Exception ex) {
        }
    }

    private BaseHolder<Object> onCreateTV(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_tv);
        PortadaTvHolder holder = new PortadaTvHolder(v);
        holder.setBlockNoteClickListener(tvClicListener);
        return holder;
    }

    private BaseHolder<Object> onCreatePromote(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_promote);

        PortadaPromoteHolder promote = new PortadaPromoteHolder(v);
        promote.setBlockPromoteClickListener(promoteCLicListener);

        return promote;
    }

    private BaseHolder<Object> onCreateMoreExcelsiorHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_more);
        return new MoreExcelsiorHolder(v, sectionsClickListener, isLandscape);
    }

    private BaseHolder<Object> onCreateImagesHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_imagenes);
        LasImagenesHolder holder = new LasImagenesHolder(v, blockClickListener, isLandscape);
        // This holder's section callback is given the tab listener, which takes an Integer.
        holder.setSectionClickListener(tabClickListener);
        return holder;
    }

    private BaseHolder<Object> onCreateCartoonHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_cartoon);
        LiteraryCartoonHolder holder = new LiteraryCartoonHolder(v);
        // Reports index 0 when the clicked view has the id cartoon, and 1 for any other view of
        // the holder.
        holder.setClickListener(view -> {
            LiteraryCartoonDTO data = (LiteraryCartoonDTO) getItem(holder.getAdapterPosition());
            cartoonListener.onItemClick(data, view.getId() == R.id.cartoon ? 0 : 1);
        });
        return holder;
    }

    private BaseHolder<Object> onCreatePhraseHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_phrase);
        return new PhraseHolder(v);
    }

    /**
     * The note that opens depends on the clicked view: getFirst maps to the pair's first note, and
     * any other view maps to the second. The BlockNoteDTO built for it carries only id and type,
     * with no url.
     */
    private BaseHolder<Object> onCreateContenidoInfinitoHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_portada_pair);
        PairHolder holder = new PairHolder(v);
        holder.setClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                PairNotesDTO pair = (PairNotesDTO) getItem(holder.getAdapterPosition());

                NoteDTO dto;
                if (view == holder.getFirst()) {
                    dto = pair.getFirst();
                } else {
                    dto = pair.getSecond();
                }

                BlockNoteDTO item = new BlockNoteDTO();
                item.setId( dto.getId() );
                item.setType( dto.getType() );
                blockClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    private BaseHolder<Object> onCreateErrorHolder( ViewGroup parent ) {
        View v = AndroidUtils.inflate(parent, R.layout.layout_error_connection);

        ErrorHolder holder = new ErrorHolder(v);
        // Passes the bound error item and its position to errorListener, then calls
        // setVisibility(true) on the holder.
        holder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                errorListener.onItemClick(getItem(adapterPosition), adapterPosition);
                holder.setVisibility(true);
            }
        });

        return holder;
    }

    private BaseHolder<Object> onCreateBannerHolder(ViewGroup parent) {
        View v = AndroidUtils.inflate(parent, R.layout.item_espacio_publicitario);
        return new BannerHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        Object item = getItem(position);

        // BlockType entries in the list are placeholders, and their holders are left unbound.
        if (item instanceof BlockType) {
            return;
        }

        Context context = holder.itemView.getContext();
        // Banner rows bind an AdView taken from HomeActivity.getBanners rather than the item
        // itself.
        if (holder instanceof BannerHolder) {
            // From position 19 on, the item is ignored and bannerCount picks the AdView. For
            // example, banner binds at positions 20, 25 and 30 get indices 1, 3 and 5, and a
            // fourth bind gets 1 again, whichever row it is.
            if (position >= 19) {
                // Past the fixed slots, cycle through banners 1, 3 and 5
                AdView b = null;
                switch (bannerCount) {
                    case 0:
                        b = HomeActivity.getBanners(context)[1];
                        bannerCount++;
                        break;
                    case 1:
                        b =  HomeActivity.getBanners(context)[3];
                        bannerCount++;
                        break;
                    case 2:
                        b = HomeActivity.getBanners(context)[5];
                        bannerCount = 0;
                        break;
                }
                holder.bind(b);
            } else {
                // Below position 19 the item must be an Integer index into the banners array; any
                // other item type fails this cast.
                holder.bind(HomeActivity.getBanners(context)[(Integer) item]);
            }
        } else {
            // Every other holder receives the raw list item as it is.
            holder.bind(item);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder<Object> holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof LiveHolder) {
            ((LiveHolder) holder).onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder<Object> holder) {
        // Pausing on detach stops a LiveHolder's work while it is off screen. It runs after the
        // superclass call, in the same order as in the attach override.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LiveHolder) {
            ((LiveHolder) holder).onPause();
        }
    }
}
