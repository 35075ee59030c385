/*
 * Provides the shared body of a note detail view. The constructor finds the title, summary,
 * author, channel/date and resize/save/share views and creates a banner holder. bind fills the
 * texts, sets the save icon, wires the button clicks, asks the web listener for the default size
 * and binds the first banner. Save state comes first from the local NoteLab store. If the note is
 * not stored locally and a user is signed in, bind fetches the Firestore document
 * users/{uid}/bookmarks/{noteId} asynchronously and updates the icon when the fetch completes.
 * onResize scales the summary and the WebView text by the same factor.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.body;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.commons.presentation.listeners.OnItemSaveListener;
import com.dravivel.commons.presentation.listeners.OnItemShareListener;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.FormatUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class BodyHolder implements LiveHolder {

    protected View root;
    protected BannerHolder ep;
    protected TextView detalleCanal;
    protected TextView detalleTitle;
    protected TextView detalleAutor;
    protected TextView detalleSummary;
    /**
     * Set in bind; checkUpdateIconFB reads user and db, so it queries only after bind has run with
     * a signed-in user.
     */
    private FirebaseUser user;
    FirebaseFirestore db;

    protected WebView detalleBody;
    protected ImageView detalleResize, detalleSave, detalleShare;
    protected OnItemClickListener<NoteDTO> clickListener;
    protected OnItemShareListener<NoteDTO> shareListener;
    protected OnItemSaveListener<NoteDTO> saveListener;
    protected WebListener<NoteDTO> webListener;
    /**
     * True when the local store or Firestore reports the note as bookmarked; the Firestore
     * callback can change it after bind has returned.
     */
    protected Boolean saved;

    public BodyHolder(View v) {
        root = v;
        // Created here for every body; it is bound and resumed by bindEp.
        ep = new BannerHolder(root.findViewById(R.id.ep_notas_1));
        detalleResize = v.findViewById(R.id.detalle_resize);
        detalleSave = v.findViewById(R.id.detalle_save);
        detalleShare = v.findViewById(R.id.detalle_share);
        detalleCanal = v.findViewById(R.id.detalle_canal);
        detalleTitle = v.findViewById(R.id.detalle_title);
        detalleAutor = v.findViewById(R.id.detalle_autor);
        detalleSummary = v.findViewById(R.id.detalle_summary);



    }

    /**
     * Uses slot 0 of the activity's banner array and runs at the end of bind and on every
     * onResume.
     */
    protected void bindEp() {
        if(ep == null) return;
        ep.bind(DetalleActivity.getBanners(getContext())[0]);
        ep.onResume();
    }


    protected Context getContext() { return root.getContext(); }

    /**
     * Returns this so that a share or save setter can be chained after it.
     */
    public BodyHolder setClickListener(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void setShareListener(OnItemShareListener<NoteDTO> shareListener) { this.shareListener = shareListener; }

    public void setSaveListener(OnItemSaveListener<NoteDTO> saveListener) { this.saveListener = saveListener; }

    public void onInvalidateBodyButtons(float position) {
        Log.e("ALPHA", "ALPA: "+position);
        // position is used directly as view alpha, from 0 (transparent) to 1 (opaque).
        detalleResize.setAlpha(position);
        detalleSave.setAlpha(position);
        detalleShare.setAlpha(position);
    }

    public void bind(NoteDTO note) {
        setDate(note);
        detalleTitle.setText(note.getTitle());
        detalleSummary.setText(note.getSummary());
        // The author is skipped when the layout has no author view or the note has no author.
        if(detalleAutor != null && note.getAuthor() != null) detalleAutor.setText(note.getAuthor().getName());

        Note guardado =  NoteLab.get(getContext()).getNote(note.getId());
        user = FirebaseAuth.getInstance().getCurrentUser();
        db = FirebaseFirestore.getInstance();
        saved = false;
        // When a local copy exists, no Firestore query is made.
        if (guardado!=null){
            saved = true;
            detalleSave.setImageResource(R.drawable.ic_renew_saved);
        } else {
            if(user != null){
                db.collection("users").document(user.getUid()).collection("bookmarks").document(String.valueOf(note.getId()))
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                // A failed fetch counts as not saved and shows the unsaved icon.
                                if (task.isSuccessful()) {
                                    if (task.getResult().exists()) {
                                        Log.e("EXISTE", "EXISTE: "+note.getId());
                                        saved = true;
                                        detalleSave.setImageResource(R.drawable.ic_renew_saved);
                                    } else {
                                        saved = false;
                                        detalleSave.setImageResource(R.drawable.ic_menu_guardar);
                                    }
                                } else {
                                    saved = false;
                                    detalleSave.setImageResource(R.drawable.ic_menu_guardar);
                                }
                            }
                        });
            }else {
                saved = false;
                detalleSave.setImageResource(R.drawable.ic_menu_guardar);
            }
        }
        // Captures saved at this moment, before any Firestore result arrives. The one-element
        // array lets the click listener flip it, and later Firestore results do not change it.
        Boolean [] finalSaved = {saved};
        // When offline, the share and save buttons are hidden.
        if(!AndroidUtils.isNetworkAvailable(getContext())) {
            detalleShare.setVisibility(View.GONE);
            detalleSave.setVisibility(View.GONE);
        }



        detalleSave.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Log.e("ERROR", "SAVE:::: 5C");


                // The user is read again at click time, so a sign-in after bind counts.
                user = FirebaseAuth.getInstance().getCurrentUser();


                // Both branches call saveListener, which therefore must be set before the first
                // click; only a signed-in user also flips finalSaved.
                if(user != null ){

                    if(finalSaved[0]){
                        finalSaved[0] = false;
                    }else{
                        finalSaved[0] = true;
                    }
                    saveListener.onItemSave(note);
                }else{
                    saveListener.onItemSave(note);

                }

            }
        });


        detalleShare.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Log.e("ERROR", "SHARE: 5C");
                shareListener.onItemShare(note);
            }
        });
        // Every bind requests size 0; the resize button below requests size 1.
        if(webListener != null) webListener.onSelectSize(0, true);
        detalleResize.setOnClickListener(new SingleClickListener(300) {
            @Override
            protected void onSingleClick(View v) {
                if(webListener != null) webListener.onSelectSize(1, true);
            }
        });
        bindEp();
    }


    public void setDate(NoteDTO note) {
        FormatUtils.setTaxonomyDate(detalleCanal, note.getTaxonomy(), note.getCreated());
    }



    public void onResize(int size) {
        // The factor is (size + 3) / 3. Size 0 gives 1.0 and a text zoom of 100, size 1 gives
        // 1.333 and a zoom of 133 after the int cast, and size 3 gives 2.0 and a zoom of 200. The
        // summary uses the text_size_16 pixel size times the same factor.
        float multiplier = (size + 3.0f) / 3.0f;
        int scaled = detalleSummary.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        detalleSummary.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled * multiplier);
        if(detalleBody != null) detalleBody.getSettings().setTextZoom((int) (multiplier * 100));
    }

    public void onResume() {
        bindEp();
    }

    public void onPause() {
        // Pauses only the banner; subclasses also pause their WebView.
        if(ep != null)
            ep.onPause();
    }

    public void removeNoteBody() {

    }

    public void onUpdateIcon(boolean isSaved) {
        // Changes only the icon; saved is left unchanged.
        if (isSaved){
            detalleSave.setImageResource(R.drawable.ic_renew_saved);
        } else {
            detalleSave.setImageResource(R.drawable.ic_menu_guardar);
        }
    }


    public void checkUpdateIconFB(boolean isSaved, int idnota) {

        // Does nothing before bind or when no user was signed in at bind time. Otherwise it looks
        // up the bookmark for idnota, sets saved and the icon from whether the document exists,
        // and treats a failed fetch as not saved.
        if(user != null){
            db.collection("users").document(user.getUid()).collection("bookmarks").document(String.valueOf(idnota))
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                if (task.getResult().exists()) {
                                    Log.e("EXISTE", "EXISTE: "+ idnota);
                                    saved = true;
                                    onUpdateIcon(true);
                                    detalleSave.setImageResource(R.drawable.ic_renew_saved);
                                } else {
                                    saved = false;
                                    onUpdateIcon(false);
                                    detalleSave.setImageResource(R.drawable.ic_menu_guardar);
                                }
                            } else {
                                saved = false;
                                onUpdateIcon(false);

                                detalleSave.setImageResource(R.drawable.ic_menu_guardar);
                            }
                        }
                    });
        }

    }

    public void onIconSaveFromContent(Boolean b) {
        Log.e("Icon", "SAVEVDSSS: "+saved);
        // Applies b to the icon only; saved keeps its previous value.
        onUpdateIcon(b);
    }
}
