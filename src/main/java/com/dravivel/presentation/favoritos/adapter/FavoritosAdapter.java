/*
 * Shows saved notes in a RecyclerView, with an ad banner in every seventh slot. getItemCount adds
 * one slot per six notes, and getItemViewType marks positions 6, 13, 20 and so on as banners.
 * onBindViewHolder maps every other position back to a note index by subtracting the banners
 * before it. Banner rows display AdView objects taken from BuscadorActivity, and each AdView is
 * moved into the row as that row binds. The adapter keeps the caller's list itself, so removeItem
 * and restoreItem change that same list, and bannerCount carries the banner rotation from one bind
 * to the next.
 */
package com.dravivel.presentation.favoritos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerListener;
import com.dravivel.commons.presentation.listeners.LoaderListener;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.notes.Note;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.home.portada.PortadaFragment;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.UtilsApp;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class FavoritosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps on a whole row; it must be set before any row is clicked, since the handler
     * calls it directly.
     */
    OnNoteClickListener listener;

    public interface OnNoteClickListener {
        void onNoteClick(Note note);
    }

    public void setListener(OnNoteClickListener listener) {
        this.listener = listener;
    }

    private Context context;
    private List<Note> data;

    private static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Notes per banner slot: with a banner at every seventh position, 12 notes need 14 slots, with
     * banners at 6 and 13, which matches getItemCount.
     */
    public static final int ITEM_PER_AD = 6;
    private static final int NATIVE_AD_VIEW_TYPE = 1;
    /**
     * Rotation index for banners at position 41 and beyond. It cycles through 0, 1 and 2 and
     * advances once per such bind, so the banner chosen depends on bind order, not on position.
     */
    private int bannerCount;

    /**
     * Handed to each banner's BannerListener when the banner binds; set through setmListener.
     */
    private LoaderListener mListener;

    /**
     * Receives taps on the save icon together with the adapter position; it must be set before
     * such a tap.
     */
    private OnItemClickListener<Note> noteClickListener;

    public void setNoteClickListener(OnItemClickListener<Note>  noteClickListener) {
        this.noteClickListener = noteClickListener;
    }


    public FavoritosAdapter(Context context, List<Note> data) {
        this.data = data;
        this.context = context;
        bannerCount = 0;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        Log.e("DIVIDE ",  "XXX_: "+position);
        Log.e("DIVIDE ",  "DIVXXX: "+position%7);

        // True for positions 6, 13, 20 and so on; for example, position 13 gives 14 % 7 == 0,
        // while position 0 is excluded.
        if( (position+1) > 1 &&  (position+1)%7 == 0){
            viewType = NATIVE_AD_VIEW_TYPE;
        }else{
            viewType = DEFAULT_VIEW_TYPE;
        }

        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The default branch serves DEFAULT_VIEW_TYPE and any other value; only
        // NATIVE_AD_VIEW_TYPE gets the banner layout.
        switch(viewType) {
            default:
                View view = inflater.inflate(R.layout.item_favoritos, parent, false);
                viewHolder = new FavoritosHolder(view);
                break;
            case NATIVE_AD_VIEW_TYPE:
                View banner = inflater.inflate(R.layout.item_espacio_publicitario, parent, false);
                viewHolder = new BannerHolder(banner);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = holder.getItemViewType();


        switch(viewType) {
            case DEFAULT_VIEW_TYPE:

                // For example, position 9 has one banner before it (9/7 = 1), so it shows note 8.
                int posFixed = position-(position/7); // Descontamos los huecos de anuncios anteriores

                FavoritosHolder vhItem = (FavoritosHolder) holder;
                // The click handlers below capture this note, so each handler acts on the note
                // bound here.
                Note note = data.get(posFixed);

                vhItem.title.setText(note.getTitle());

                Glide.with(context)
                        .load(note.getImage())
                        .into(vhItem.image);


                // A stored color takes precedence over the section's menu color from
                // PortadaFragment. Color.parseColor throws IllegalArgumentException for text it
                // cannot parse, so whichever source is used must hold a valid color string.
                if(note.getColor()!=null && !note.getColor().equals("") ){
                    vhItem.type.setTextColor(Color.parseColor(note.getColor()));
                }else{

                    String color = PortadaFragment.getMenuColorChild(note.getSection());
                    if( color!= null && !color.equals("") ) {
                        vhItem.type.setTextColor(Color.parseColor(color));
                    }
                }

                vhItem.type.setText(note.getSection());


                // For example, "1500.0" becomes "1500." and then "1500", which parses to 1500,
                // while a fractional value such as "1500.75" is cut to 1500 by the cast.
                Long timestamp = 0L;
                if (note.getCreated().contains(".")) {
                    // If the string contains the "." character, strip trailing zeros and a trailing "."
                    // before parsing it as a long
                    String numericString = note.getCreated().replaceAll("0*$", "").replaceAll("\\.$", "");
                    timestamp = (long) Double.parseDouble(numericString);
                } else {
                    // If the string doesn't contain the "." character, parse it as a long without modification
                    timestamp = Long.parseLong(note.getCreated());
                }

                Log.e("TIMESTAMP", "TMSP: " + timestamp);


                // Reports the bound adapter position, which counts banner slots, not the note
                // index; removeItem expects this kind of position.
                vhItem.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noteClickListener.onItemClick(note, position);
                    }
                });


                // A tap anywhere on the row passes the note to the OnNoteClickListener.
                vhItem.parent_all.setOnClickListener(view -> { listener.onNoteClick(note);});

                // Indicamos que tiene nueva notificación
                if (note.getRead()==0){
                    vhItem.dot_new_not.setVisibility(View.VISIBLE);
                }else{
                    vhItem.dot_new_not.setVisibility(View.GONE);
                }


                // This check runs after the read check, so an empty body hides the dot whatever
                // the read flag says; notes built by FavoritosViewModel from bookmarks always have
                // an empty body.
                if(note.getBody().equals("")){
                    vhItem.dot_new_not.setVisibility(View.GONE);
                    vhItem.time.setText("No guardada en este dispositivo.");  // es decir se ha metido en fb pero no en el repo
                }else{
                    vhItem.time.setText("Guardado "+ UtilsApp.getFormattedDateMin(timestamp));
                }

                break;
            case NATIVE_AD_VIEW_TYPE:
                BannerHolder vh2 = (BannerHolder) holder;

                Log.e("POSITION","POS: "+ (position/ITEM_PER_AD-1) );

                int posBanner=0;

                // Banner index is position/6-1; position 13 gives 1. If that equals the array
                // length or more, the last banner is used to stay in range.
                if( BuscadorActivity.getBanners(context).length<=(position/ITEM_PER_AD-1)){
                    posBanner=BuscadorActivity.getBanners(context).length-1;
                }else{
                    posBanner=(position/ITEM_PER_AD-1);
                }

                Log.e("POSITION","POS: "+ posBanner);


                // Positions below 41 keep this banner; from 41 on, the rotation below replaces it.
                AdView unifiedNativeAd = BuscadorActivity.getBanners(context)[posBanner];

                // 7*6-1 is 41, the sixth banner slot (41/6-1 = 5). From there on the array must
                // hold at least six banners, because index 5 is used.
                if( position>=(7*6)-1 ) { // a partir de aquí rotamos entre los banners 1, 3 y 5

                    // bannerCount only takes the values 0, 1 and 2 here, because case 2 resets it
                    // to 0.
                    switch (bannerCount){
                        case 0:
                            unifiedNativeAd = BuscadorActivity.getBanners(context)[1];
                            bannerCount++;
                            break;
                        case 1:
                            unifiedNativeAd = BuscadorActivity.getBanners(context)[3];
                            bannerCount++;
                            break;
                        case 2:
                            unifiedNativeAd = BuscadorActivity.getBanners(context)[5];
                            bannerCount=0;
                            break;

                    }


                }

                Banner.loadView(unifiedNativeAd);


                Log.e("ADS", unifiedNativeAd.getAdUnitId() );

                // The ad's listener must be a BannerListener, or this cast throws
                // ClassCastException; it receives mListener, which stays null until setmListener
                // is called.
                BannerListener listenerAd = ((BannerListener) unifiedNativeAd.getAdListener());
                listenerAd.setLoaderListener(mListener);


                // Sizes the placeholder to the ad's size in pixels and gives it a 48-pixel top
                // margin; the cast requires the placeholder to sit inside a FrameLayout.
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)vh2.placeholder.getLayoutParams();
                params.width = unifiedNativeAd.getAdSize().getWidthInPixels(vh2.placeholder.getContext());
                params.height = unifiedNativeAd.getAdSize().getHeightInPixels(vh2.placeholder.getContext());
                params.topMargin = 48;

                vh2.placeholder.setLayoutParams(params);

                // Clears the row's root before the placeholder is added back, so views from an
                // earlier bind of this recycled row are dropped.
                FrameLayout container = (FrameLayout) vh2.itemView.getRootView();
                container.removeAllViews();

                vh2.container.addView(vh2.placeholder);
                vh2.placeholder.requestLayout();

                // A view can have only one parent, so the AdView is detached from the row that
                // showed it last before it is centred here; the same banner can move between rows
                // this way.
                if (unifiedNativeAd.getParent() != vh2.container) {
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                    AndroidUtils.removeParent(unifiedNativeAd);
                    vh2.container.addView(unifiedNativeAd, params2);
                    unifiedNativeAd.setBackgroundColor(0x01);
                }
                break;
        }


    }

    @Override
    public int getItemCount() {
        // Adds one slot per full group of six notes: 13 notes give 13 + 2 = 15 slots, and an empty
        // list gives 0.
        return (data.size()) + (data.size()/ITEM_PER_AD);

    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat the
     * lookups.
     */
    class FavoritosHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        TextView time;
        TextView type;
        ImageView save;
        ConstraintLayout parent_all;
        ImageView dot_new_not;

        public FavoritosHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            time = itemView.findViewById(R.id.time);
            type = itemView.findViewById(R.id.type);
            save = itemView.findViewById(R.id.save);
            parent_all = itemView.findViewById(R.id.parent_all);
            dot_new_not = itemView.findViewById(R.id.dot_new_not);
        }
    }


    /**
     * Returns the live list, not a copy; changes made through it send no change notifications.
     */
    public List<Note> getData() {
        return data;
    }

    /**
     * The index points into the note list, not at an adapter position that counts banners, and no
     * change notification is sent, so the RecyclerView only shows the item after a later notify
     * call.
     */
    public void restoreItem(Note item, int position) {
        getData().add(position, item);
    }

    /**
     * Takes an adapter position, such as the one the save listener reports, maps it to a note
     * index, removes that note and notifies the RecyclerView.
     */
    public void removeItem(int position) {
        Log.e("A ELIMINAR", "ELIMINAR: " + position);

        // un anuncio cada 7 posiciones, igual que en onBindViewHolder
        int bannerPos = position / 7;
        Log.e("A ELIMINAR", "ELIMINAR: " + bannerPos);

        // For example, position 9 has one banner before it and removes note 8.
        int newPos = position- bannerPos;
        Log.e("A ELIMINAR", "NUEVA: " + newPos);

        // el problema viene cuando borramos el último elemento
        if(newPos==data.size() ){
            // A position that maps one past the end of the list is pulled back to the last note,
            // so remove stays in range.
            newPos=newPos-1;
        }

        data.remove(newPos);
        // notify item removed by position
        notifyItemRemoved(position);
        // A remainder of 5 after removal means a full group of six was just broken, so one banner
        // slot also disappears. For example, 12 notes drop to 11, slots drop from 14 to 12, and
        // removal is reported at index 12, the last index left after the first notification.
        if (data.size() % ITEM_PER_AD == ITEM_PER_AD - 1) {
            notifyItemRemoved(getItemCount());
        }
        // Rebinds the row that slid into this position, so its note or banner and its click
        // position are refreshed.
        notifyItemChanged(position);
    }



    class BannerHolder extends RecyclerView.ViewHolder {

        ImageView placeholder;
        FrameLayout container;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);

            placeholder = itemView.findViewById(R.id.placeholder);

            // Before the row is attached, getRootView returns itemView itself, so container is the
            // inflated row's root, which must be a FrameLayout.
            container = ((FrameLayout) itemView.getRootView());
        }


    }


    /**
     * Stores the loader listener for banners bound later; banners that are already bound keep the
     * listener they were given.
     */
    public void setmListener(LoaderListener listener) {

        this.mListener = listener;

    }
}
