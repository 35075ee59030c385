package com.dravivel.presentation.favoritos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.commons.presentation.menu.MenuHandler;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.ExistNoteDTO;
import com.dravivel.data.model.notes.ExistNotesResponseDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.data.web.RetrofitClient;
import com.dravivel.databinding.ActivityFavoritosBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.favoritos.adapter.CustomLinearLayout;
import com.dravivel.presentation.favoritos.adapter.FavoritosAdapter;
import com.dravivel.presentation.favoritos.adapter.SwipeToDeleteCallback;
import com.dravivel.presentation.misNoticias.config.SettingsMisNoticiasActivity;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.ConvertUtils;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.OnButtonClickListener;
import com.dravivel.utils.SimpleDialogFragment;
import com.dravivel.utils.UtilsApp;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.lanrarix.library.utils.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity behind the saved-notes screen. It receives adapter clicks through
 * FavoritosAdapter.OnNoteClickListener and toolbar clicks through Toolbar.OnMenuItemClickListener.
 * Most of its state lives in fields shared between the asynchronous Firestore, Retrofit and
 * handler callbacks below.
 */
@AndroidEntryPoint
public class FavoritosActivity extends Hilt_FavoritosActivity  implements FavoritosAdapter.OnNoteClickListener,Toolbar.OnMenuItemClickListener {
    /**
     * Banner views cached in a static field by getBanners, so they outlive a single activity
     * instance; onDestroy releases and nulls them only when the activity is finishing.
     */
    private static AdView[] ads;
    private FavoritosAdapter adapter;
    private ActivityFavoritosBinding binding;
    private Note mNote;
    private boolean isFromPortada;
    /**
     * Holds the options menu only when onCreateOptionsMenu ran while online; otherwise it stays
     * null.
     */
    private Menu menu;
    /**
     * Local note store, fetched through NoteLab.get in refresh and in the auth listener; every
     * note lookup, insert and local delete goes through it.
     */
    private NoteLab mNoteLab;
    public RecyclerView saved;
    @Inject
    protected MenuRepository repository;
    private MenuHandler menuHandler;

    /**
     * Value of the total intent extra, passed with userProfile to the menu handler's profile state
     * in the task posted by configMenuHandler.
     */
    private int total;
    private UserProfile userProfile;
    /**
     * Registered in userAuthlistener and removed in onDestroy, whether or not the activity is
     * finishing.
     */
    private FirebaseAuth.AuthStateListener authListener;
    private ProfileViewModel profileModel;
    private SimpleDialogFragment mAlert;

    /**
     * Batch of notes removed by the latest bulk delete; the undo action of its snackbar saves this
     * same list back.
     */
    private List<Note> notasFromD;

    /**
     * Root Firestore collection; bookmarks sit under users/{uid}/bookmarks, each document keyed by
     * the note id as a string.
     */
    private final String COLLECTION_USERS = "users";

    /**
     * Signed-in user captured by onResume and refresh. saveInFireStore reads it, so it must be
     * non-null there, whereas the delete paths read the current user afresh.
     */
    private FirebaseUser user;

    FirebaseFirestore db;
    /**
     * Notes shown by the adapter: refresh loads them from the local store, checkNotesFF appends
     * remote-only bookmarks that still exist on the server, and deleteAllNotes clears them.
     */
    private List<Note> notes;
    /**
     * Gates the registration dialog in onResume so it appears only once while no user is signed
     * in; the dialog's second button sets it back to true.
     */
    private boolean onlyOne = true;
    private Snackbar notificaDescarga;
    /**
     * Number of remote-only bookmarks that the latest checkNotesFF pass confirmed exist. It
     * switches the sync icon on and seeds the progress text in startUpdate and getFrom.
     */
    private int notInLocal = 0;
    /**
     * Notes waiting for a full download by the sync action. checkNotesFF adds each id at most
     * once, and the last step of downloadNote empties the queue.
     */
    private List<Note> toDownload = new ArrayList<>();
    /**
     * Result hook for checkURLExists; exists is false both when the server returns no data and
     * when the request fails.
     */
    public interface ApiCallback {
        void onResponse(boolean exists);
    }

    /**
     * Reads the isFromPortada, user and total extras, inflates the binding, styles the toolbar,
     * sets up the drawer, and defers the menu handler setup to configMenuHandler. Notes are not
     * loaded here: onResume starts that through refresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFavoritosBinding.inflate(getLayoutInflater());

        isFromPortada = getIntent().getBooleanExtra("isFromPortada", false);
        Log.e("IS FROM","PORTADA: "+isFromPortada);

        final Intent intent = getIntent();

        userProfile = (UserProfile) intent.getSerializableExtra("user");

        total = intent.getIntExtra("total", 0);

        menuHandler =  new MenuHandler();
        setContentView(binding.getRoot());

        binding.toolbar.setOverflowIcon(getDrawable(R.drawable.ic_favoritos_opciones_icono));



        // configToolbar, called a few lines below, sets a new navigation listener on the same
        // toolbar, replacing this one with onBackPressed.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            FavoritosActivity.this.finish();
            }
        });

        // SRC_ATOP keeps the overflow icon's shape and paints the accent colour over its visible
        // pixels.
        binding.toolbar.getOverflowIcon().
                setColorFilter(getResources().getColor(R.color.red_b7_accent, getTheme()),
                        PorterDuff.Mode.SRC_ATOP);

        saved = binding.saved;

        configToolbar();

        profileModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        setContentView(binding.getRoot());

        // The toolbar becomes the support action bar, so the menu inflated in onCreateOptionsMenu
        // is the one that binding.toolbar.getMenu returns elsewhere.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerUtils.configDrawer(this, binding.toolbar, isFromPortada);

        configMenuHandler(userProfile, total);


    }

    /**
     * Registers an auth listener that refreshes the drawer header with the stored userProfile and
     * the local read count whenever Firebase reports a signed-in user. Firebase also calls it once
     * when it is added, so the header updates right away.
     */
    private void userAuthlistener(){
        FirebaseAuth.getInstance().addAuthStateListener(authListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                if (firebaseAuth.getCurrentUser() != null) {
                    // User is signed in
                    mNoteLab = NoteLab.get(FavoritosActivity.this);
                    final int readCount = mNoteLab.getReadCount();

                    // menuHandler is set to null in onDestroy, so it is checked before use.
                    if(menuHandler!=null) {
                        menuHandler.updateProfileState(userProfile, readCount);
                    }
                }
            }
        });
    }

    /**
     * Reloads the screen: caches the Firestore instance, makes sure the banners exist, reloads
     * notes from the local store and captures the current user. With a network and a user, it
     * merges Firestore bookmarks through checkNotesFF; otherwise it binds the local notes straight
     * away.
     */
    private void refresh(){
         db = FirebaseFirestore.getInstance();
        // The array is static and outlives this activity, so it is built from the application
        // context.
        getBanners(this.getApplicationContext());

        mNoteLab = NoteLab.get(this);
         notes = mNoteLab.getNotes();

        user = FirebaseAuth.getInstance().getCurrentUser();

        if(AndroidUtils.isNetworkAvailable(FavoritosActivity.this) &&user!=null) {
            checkNotesFF();
        }else{
            adpaterFav();
        }
    }

    /**
     * Binds notes to the RecyclerView, or shows the empty state. When remote-only bookmarks exist
     * it runs more than once per refresh: once after the bookmark loop and again when every
     * existence check has answered. Each run builds a fresh adapter and layout manager.
     */
    private void adpaterFav(){

        Log.e("NOTES","SIZE:: "+notes.size());

        // An empty list shows the error container and disables the sync icon, menu item 1. The
        // icon is left alone when the toolbar menu has fewer than two items.
        if (notes.size() > 0 ) {


            // binding is null after a finishing onDestroy; late callbacks that reach here then
            // skip the list update.
            if (binding != null) {
                binding.errorContainer.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.clickablesin).setVisibility(View.GONE);
                saved.setVisibility(View.VISIBLE);

                // Sorts newest first: the comparator parses obj2 before obj1, so larger created
                // values come first.
                Collections.sort(notes, new Comparator<Note>() {
                    @Override
                    public int compare(Note obj1, Note obj2) {




                        // created is a numeric string. Trailing zeros are stripped only when it
                        // contains a dot, because on a whole number they are part of the value:
                        // 12.50 becomes 12.5, and 12.00 becomes 12. and then 12, while 1200 is
                        // left alone.
                        String s2 = obj2.getCreated();
                        if (obj2.getCreated().contains(".")) {
                            s2 = obj2.getCreated().replaceAll("0*$", "").replaceAll("\\.$", "");
                        }

                        String s1 = obj1.getCreated();
                        if (obj1.getCreated().contains(".")) {
                            s1 = obj1.getCreated().replaceAll("0*$", "").replaceAll("\\.$", "");
                        }


                        // Double.compare with the arguments reversed gives descending order; for
                        // example, created values 12.5 and 30 put the 30 note first.
                        return Double.compare(Double.parseDouble(s2), Double.parseDouble(s1));

                    }
                });

                Log.e("NOTAS ","SIZE XX FROM: "+notes.size());

                // A new adapter is built on every call, so the click listener and the swipe
                // handling below are set up again each time.
                adapter = new FavoritosAdapter(this, notes);
                adapter.setListener(this);

                CustomLinearLayout linearLayoutManager
                        = new CustomLinearLayout(saved.getContext(), LinearLayoutManager.VERTICAL, false);
                linearLayoutManager.setSmoothScrollbarEnabled(false);

                saved.setLayoutManager(linearLayoutManager);
                saved.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Sets the sync icon from notInLocal, which checkNotesFF updates before it calls
                // this method.
                checkButtons();

                listenDetalleNoticia();
                enableSwipeToDeleteAndUndo();


            }
        } else {
            binding.getRoot().findViewById(R.id.clickablesin).setVisibility(View.VISIBLE);
            binding.errorContainer.setVisibility(View.VISIBLE);
            if (binding.toolbar.getMenu().size() > 1)
             binding.toolbar.getMenu().getItem(1).
                     setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_sin_disabled));
            saved.setVisibility(View.GONE);

        }
    }

    private void checkNotesFF() {


        db.collection(COLLECTION_USERS).document(user.getUid()).collection("bookmarks").get()
                .addOnCompleteListener(task -> {
                    // One-element arrays let the lambda callbacks below update these counters,
                    // which a Java lambda cannot do with a plain local int.
                    int[] downloaded = {0}; // Notas descargadas hasta el momento.
                    int[] totalMissing = {0}; // Total de notas que no estan en local.
                    int[] totalChecked = {0};

                    // If the read fails, only the local notes are bound.
                    if (!task.isSuccessful()) {
                        adpaterFav();
                        return;
                    }
                    Log.e("TOTAL","ELEMENTOS; "+task.getResult().size());
                    for (QueryDocumentSnapshot doc : task.getResult()) {
                        // Document ids are note ids, so a non-numeric id makes Integer.valueOf
                        // throw. Each document must also hold the seven fields read below as
                        // non-null values.
                        int noteId = Integer.valueOf(doc.getId());
                        Note mNote = new Note();
                        mNote.setId(noteId);
                        mNote.setCreated(doc.get("created").toString());
                        mNote.setImage(doc.get("image").toString());
                        mNote.setSection(doc.get("section").toString());
                        mNote.setSummary(doc.get("summary").toString());
                        mNote.setTitle(doc.get("title").toString());
                        mNote.setType(doc.get("type").toString());
                        mNote.setUrl(doc.get("url").toString());

                        mNote.setBody("");
                        mNote.setColor("");
                        mNote.setRead(0);

                        // Verifica si la nota ya existe en local.
                        if (mNoteLab.getNote(mNote.getId()) == null) {

                            // Se verifica si la nota faltante sigue existiendo en el servidor.
                            totalMissing[0]++;
                            // Repository choice: a default string, replaced by the DTO's repo when
                            // that is non-empty, then by a second repository when the URL contains
                            // that site's host. getFrom repeats the same choice for the download.
                            DetailParamsDTO dto = new DetailParamsDTO(mNote.getId());
                            String repo = "excelsior";

                            if(dto.getRepo()!=null&&!dto.getRepo().isEmpty()){
                                repo = dto.getRepo();
                            }

                            if (mNote.getUrl().contains("dineroenimagen.com")) {
                                repo = "dineroenimagen";
                            }

                            // The existence check is asynchronous, so its answers arrive after the
                            // loop and after the adpaterFav call at the end of this handler.
                            checkURLExists(repo, mNote.getId(), new ApiCallback() {
                                @Override
                                public void onResponse(boolean exists) {
                                    // Both branches count the answer in totalChecked; whichever
                                    // brings it level with totalMissing binds the list again.
                                    // Example: three missing bookmarks, two of them still on the
                                    // server, give notInLocal 2 and one extra adpaterFav call
                                    // after the third answer.
                                    if(exists){

                                        downloaded[0]++;
                                        totalChecked[0]++;
                                        notes.add(mNote);
                                        if (ConvertUtils.find(toDownload, n -> Objects.equals(n.getId(), mNote.getId())) == null)
                                            toDownload.add(mNote);
                                        FavoritosActivity.this.notInLocal = downloaded[0];
                                        if(totalMissing[0]==totalChecked[0]){
                                            adpaterFav();
                                        }

                                    }else{
                                        // La nota no existe en el servidor, no se agrega.
                                        FavoritosActivity.this.notInLocal = downloaded[0];
                                        totalChecked[0]++;
                                        if(totalMissing[0]==totalChecked[0]){
                                            adpaterFav();
                                        }
                                    }
                                }
                            });

                        }
                    }

                     // Binds the list at once with the local notes and any remote-only ones
                     // already answered; the existence callbacks bind it again once all answers
                     // are in. If no bookmark is missing locally, this is the only call.
                     adpaterFav();
                })
                .addOnFailureListener(e -> Log.w("FALLO", "Error writing document", e));

    }

    /**
     * Installs the toolbar as the support action bar with its title hidden; requireNonNull makes a
     * missing action bar fail here.
     */
    private void configToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Inflates the menu only while online. Returning true either way keeps the menu displayed,
     * empty when offline, and other code checks the menu size before reading its items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if(AndroidUtils.isNetworkAvailable(this)) {
            this.menu = menu;
            getMenuInflater().inflate(R.menu.browser_menu_one, menu);
        }
        return true;
    }

    /**
     * Builds a new menu handler from the shared MenuLiveData menu and keeps the drawer header in
     * step with ProfileViewModel, showing each emitted profile with the local read count. It reads
     * mNoteLab, which must already be set.
     */
    private void configMenuHandler() {
        // getInstance is called for its setup with the injected repository, since its result is
        // discarded before the static getMenu is read.
        MenuLiveData.getInstance(repository);
        menuHandler = new MenuHandler();
        menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);

        profileModel.checkUserInfo();

        profileModel.getUserInfo().observe(this, new Observer<UserProfile>() {
            @Override
            public void onChanged(UserProfile userProfile) {
                final int readCount = mNoteLab.getReadCount();

                menuHandler.updateProfileState(userProfile, readCount);
            }
        });
    }

    /**
     * Maps a menu action code to a bulk delete: -1 removes every note, and -2 and -3 call
     * deleteFromDays with 7 and 30; any other code does nothing. Offline, nothing is deleted and
     * the error dialog is shown instead.
     */
    private void deleteNews(int type){

        if(AndroidUtils.isNetworkAvailable(this)) {
            switch (type) {
                case -3:
                    deleteFromDays(30);
                    break;
                case -2:
                    deleteFromDays(7);
                    break;
                case -1:
                    deleteAllNotes();
                    break;
                default:
                    break;
            }
        }else{
            noSePuedeEliminar();
        }


    }
    /**
     * Starts one Firestore delete per note without waiting for any of them, then clears the shown
     * list at once; each local copy goes only when its own Firestore delete succeeds. The notes
     * are first copied into notasFromD, so the undo action can save them back, which rewrites both
     * stores and reloads.
     */
    private void deleteAllNotes(){

        // Alias of the field's list, so the clear below empties this.notes itself.
        List<Note> notes = this.notes;

        notasFromD = new ArrayList<>();

        if(notes.size()>0) {


            for (int i = 0; i < notes.size(); i++) {


                Note note = notes.get(i);
                notasFromD.add(note);

                deleteNotesFB(note);

            }

            notes.clear();
            adapter.notifyDataSetChanged();


            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), "Se han eliminado las notas", Snackbar.LENGTH_LONG);
            snackbar.setAction("DESHACER", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("NOTAS SIZE","SIZE: "+notasFromD.size());
                    saveAll(notasFromD);
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();


        }else{
            noHayNotas();
        }


        }

        /**
         * Collects into notasFromD each note whose created value, passed through
         * UtilsApp.comparaDosFechas, gives a result above days, then deletes them one after
         * another through deleteNotesAsync. If nothing is selected, only the no-notes snackbar
         * appears.
         */
        private void deleteFromDays(int days){

        notasFromD = new ArrayList<>();

        for (int i = 0; i < notes.size(); i++) {
            Note note = notes.get(i);
            long ft = 0;



            // created may have a fractional part. It is parsed as a double and truncated to a
            // whole number, so 1700000000.750 gives 1700000000, which is multiplied by 1000 before
            // the comparison.
            if(note.getCreated().contains(".")){

                ft = (long) Double.parseDouble(note.getCreated().replaceAll("0*$", "").replaceAll("\\.$", ""));
            }else{

                ft = Long.parseLong(note.getCreated());
            }
            long a = UtilsApp.comparaDosFechas(ft*1000);

            // The test is strictly greater than, so a note whose result equals days is kept.
            if( a > days){

                notasFromD.add(note);
            }
        }

        Log.e("Remove SIZE","SIZE: "+notasFromD.size());
        if(notasFromD.size()>0){


            // Starts at index 0; each deletion triggers the next only after Firestore confirms it.
            deleteNotesAsync(0);

        }else {
            noHayNotas();

        }


    }

    /**
     * Tells the user that nothing matched the delete. The OK action has no handler of its own;
     * tapping it just dismisses the snackbar, as any Snackbar action does.
     */
    private void noHayNotas() {


        Snackbar snackbar = Snackbar
                .make(binding.getRoot(), "No hay notas por eliminar", Snackbar.LENGTH_LONG);
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();

    }


    /**
     * Deletes the bookmark document keyed by the note id and, only after Firestore confirms it,
     * removes the local copy. With no signed-in user it does nothing; a failure leaves both copies
     * in place and is only logged. Needs db, which refresh sets.
     */
    private void deleteNotesFB(Note item){
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(user!=null){

            db.collection(COLLECTION_USERS).document(user.getUid()).collection("bookmarks").document(String.valueOf(item.getId()))
                    .delete()
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.d("Favoritos", "DocumentSnapshot successfully deleted!");
                            mNoteLab.deleteNote(item);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.w("Favoritos", "Error deleting document", e);
                        }
                    });

        }
    }
    /**
     * Deletes notasFromD one entry at a time, recursing from each success callback with the next
     * index. When index reaches the size, the screen reloads and an undo snackbar offers to save
     * the whole batch back. Example: with three notes, the calls run with 0, 1 and 2, and the call
     * with 3 finishes. A failed delete, or no signed-in user, ends the chain without reaching that
     * final branch.
     */
    private void deleteNotesAsync(int index){
        if (!(index < notasFromD.size())) {
        // CUANDO TERMINA LLAMA ACA
            Log.e("Favoritos","ITEM ID: "+index);

            refresh();

            Snackbar snackbar = Snackbar
                            .make(binding.getRoot(), "Se han eliminado las notas", Snackbar.LENGTH_LONG);
            snackbar.setAction("DESHACER", new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    saveAll(notasFromD);
                    refresh();

                }
            });
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();




            return;
        }
        Log.e("Favoritos","ITEM ID: "+index);
        Note item = notasFromD.get(index);
        // Kept in a one-element array so the success callback can advance it.
        final int[] ind = {index};



        // Nothing is deleted when no user is signed in, as in deleteNotesFB.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;

            db.collection(COLLECTION_USERS).document(user.getUid()).collection("bookmarks").document(String.valueOf(item.getId()))
                    .delete()
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            mNoteLab.deleteNote(item);
                            ind[0]++;
                            Log.e("Favoritos","ITEM ID: "+ind[0]);
                            deleteNotesAsync(ind[0]);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.w("Favoritos", "Error deleting document", e);
                        }
                    });



    }


    /**
     * Opens the detail screen with a DetailParamsDTO holding the note id, the article type and a
     * repository derived from the note URL, which first goes through Nullable.getString.
     */
    @Override
    public void onNoteClick(@NonNull Note note) {

       DetailParamsDTO dto = new DetailParamsDTO(note.getId(), "article")
                .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(note.getUrl())));
        Intent intent = new Intent(this, DetalleActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a DetalleActivity already in the task and closes the
        // activities above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent
                .putExtra(DetailParamsDTO.class.getName(), dto)
        );

    }


    /**
     * Treats an item click reported through setNoteClickListener as a delete request: online it
     * removes the note with undo, offline it shows the error dialog.
     */
    private void listenDetalleNoticia() {
        adapter.setNoteClickListener(new OnItemClickListener<Note>() {
            @Override
            public void onItemClick(@NonNull Note item, int position) {

                if(AndroidUtils.isNetworkAvailable(FavoritosActivity.this)) {
                    removeItemAtPosition(item, position);
                }else {
                    noSePuedeEliminar();
                }
            }
        });
    }

    /**
     * Attaches swipe-to-delete to the list. The touch helper is attached only if the device is
     * online when this runs, so a list bound offline cannot be swiped.
     */
    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
                final int position = viewHolder.getBindingAdapterPosition();

                if (position != RecyclerView.NO_POSITION) {
                    // An adapter position maps to a data index by subtracting one for every full
                    // seven positions: position 6 gives index 6, 13 gives 12, and 20 gives 18.
                    final Note item = adapter.getData().get(position - position / 7);

                    if(AndroidUtils.isNetworkAvailable(FavoritosActivity.this)) {

                        removeItemAtPosition(item, position);

                    }else{
                        noSePuedeEliminar();
                        // Redraws the swiped row so it slides back into place, since its item is
                        // still in the data.
                        adapter.notifyItemChanged(position);

                    }
                }
            }


        };

        if(AndroidUtils.isNetworkAvailable(FavoritosActivity.this)) {
            ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
            itemTouchhelper.attachToRecyclerView(binding.saved);
        }
    }

    /**
     * Deletes one note in Firestore, and locally once that succeeds, removes its row at once and
     * shows an undo snackbar that writes the note back to both stores and reloads. The row
     * disappears before the delete is confirmed.
     */
    private void removeItemAtPosition(Note item, int position) {

        deleteNotesFB(item);

        adapter.removeItem(position);


        Snackbar snackbar = Snackbar
                .make(binding.getRoot(), "Se ha eliminado la nota", Snackbar.LENGTH_LONG);
        snackbar.setAction("DESHACER", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                saveInFireStore(item);
                refresh();

            }
        });
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();

    }




    /**
     * Adds the note to the local store, then writes its seven display fields to the user's
     * bookmark document, replacing any document with the same id; these are the fields
     * checkNotesFF reads back. Uses the user field, which must be non-null, and the db set by
     * refresh. A failed write is only logged and leaves the local copy in place.
     */
    public void saveInFireStore(Note item) {

        Log.e("Se guarda","NOTE: "+item.getId());

        mNoteLab.addNote(item);

        Map<String,Object> doc = new HashMap<>();


        doc.put("created",item.getCreated());
        doc.put("image",item.getImage());
        doc.put("section",item.getSection());
        doc.put("summary",item.getSummary());
        doc.put("title",item.getTitle());
        doc.put("type",item.getType());
        doc.put("url",item.getUrl());


        db.collection(COLLECTION_USERS).document(user.getUid()).collection("bookmarks").document(String.valueOf(item.getId()))
                .set(doc)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.e("Exito","DocumentSnapshot successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("FALLO", "Error writing document", e);
                    }
                });
    }

    /**
     * Dispatches toolbar actions: search, sync through startUpdate, and the three bulk deletes,
     * which pass codes -1, -2 and -3 to deleteNews. The result of the super call is returned for
     * every item, handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        if (item.getItemId() == R.id.action_search) {
            startFavoriosSeach(item.getActionView());
        }else if(item.getItemId()==R.id.action_update){
            startUpdate();
        }else if (item.getItemId() == R.id.action_delete) {
            Log.e("Elimina","Elimina Funcion 1");
            deleteNews(-1);
        }else if (item.getItemId() == R.id.action_delete_s) {
            Log.e("Elimina","Elimina Funcion 2");
            deleteNews(-2);
        }else if (item.getItemId() == R.id.action_delete_m) {
            Log.e("Elimina","Elimina Funcion 3");
            deleteNews(-3);
        }
            return super.onOptionsItemSelected(item);
        }

    /**
     * Runs on every return to the screen. Without a signed-in user, the registration dialog
     * appears once; while onlyOne stays false, later resumes reload local notes only. With a user,
     * refresh reloads the list and the bookmarks each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.e("ON","RESUME: ");

        // The assignment inside the condition also stores the current user in the field that
        // saveInFireStore reads.
        if((user = FirebaseAuth.getInstance().getCurrentUser())==null&&onlyOne){
            onlyOne = false;
            creatUser(getString(R.string.registrate_invitacion),getString(R.string.restrate_msg),false);
        }else{
            refresh();
        }
    }


    /**
     * Opens the settings screen with is_from_setting set to true; returning false reports the
     * click as not consumed.
     */
    @Override
    public boolean onMenuItemClick(@NonNull MenuItem menuItem) {
        Intent intent = new Intent(this, SettingsMisNoticiasActivity.class);
        intent.putExtra("is_from_setting", true);
        startActivity(intent);

        return false;
    }




    /**
     * Writes each note back through saveInFireStore, then reloads once after starting all the
     * writes, without waiting for them to finish.
     */
    private void saveAll(List<Note> notes){


        for (int i = 0; i < notes.size(); i++) {

            saveInFireStore(notes.get(i));

        }

        refresh();

    }

    /**
     * Shows the registration prompt. The first button closes the dialog and finishes this
     * activity. The second resets onlyOne, finishes the activity unless keep is true, and then
     * calls startMenuRegistro. The individual-button callback only dismisses.
     */
    public void creatUser(String title, String message,boolean keep) {
        mAlert = new SimpleDialogFragment.Builder()
                .setTitle(title)
                .setDescripcionUno(message)
                .showBotonInvididual(false)
                .setOnButtonClickedListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonOneClicked() {
                        mAlert.dismiss();

                        FavoritosActivity.this.finish();

                    }

                    @Override
                    public void onButtonTwoClicked() {
                        mAlert.dismiss();
                        onlyOne = true;

                        if(!keep)
                        FavoritosActivity.this.finish();

                        Log.e("FINISH", "FINISCH");

                        startMenuRegistro(null, 3);

                    }

                    @Override
                    public void onIndividualButtonClicked() {
                        mAlert.dismiss();
                    }
                })
                .setBotonUno("No, gracias")
                .setBotonDos("Continuar")
                .build();
        mAlert.show(getSupportFragmentManager(), "ProfileActivity");
    }

    /**
     * Shows the error dialog used when a delete is attempted offline; every button callback only
     * dismisses it.
     */
    private void noSePuedeEliminar(){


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
        mAlert.show(getSupportFragmentManager(), "Favoritos");

    }


    /**
     * The menu handler saves its own state here and restores it in onRestoreInstanceState,
     * alongside the activity's state.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        menuHandler.onSaveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        menuHandler.onRestoreInstance(savedInstanceState);

    }

    /**
     * The auth listener is removed on every destroy. The rest runs only when finishing, not on a
     * configuration change: banner views are destroyed, the static cache is cleared, and binding
     * and menuHandler are nulled, which the download steps check before touching views.
     */
    @Override
    protected void onDestroy() {
        if (authListener != null) FirebaseAuth.getInstance().removeAuthStateListener(authListener);

        if (isFinishing()) {
            Banner.destroyViews(ads);

            if (menuHandler != null) menuHandler.clear();

            binding = null;
            menuHandler = null;

            ads = null;


        }

        super.onDestroy();
    }



    /**
     * Posts the drawer menu setup to the root view's queue, so it runs after onCreate has
     * returned. It then shows the profile with total and registers the auth listener, so the
     * listener's updates come after menuHandler.onCreate.
     */
    private void configMenuHandler(UserProfile user, int total) {

        binding.getRoot().post(()->{
        menuHandler.onCreate(binding.drawer, MenuLiveData.getMenu(), this);

        menuHandler.updateProfileState(user, total);
        userAuthlistener();
        });
    }


    private void startUpdate() {




        if(toDownload.size()>0){
            binding.errorContainer.setVisibility(View.VISIBLE);
            binding.sfSpinner.setVisibility(View.VISIBLE);
            binding.titleunsaved.setVisibility(View.VISIBLE);
            saved.setVisibility(View.GONE);
            binding.singuardar.setText("Se están guardando "+notInLocal+" notas.");
            downloadNote(0);
        }

    }

    /**
     * Chooses the icon of menu item 1 from notInLocal: the active sync icon when remote-only notes
     * are waiting, the disabled one otherwise.
     */
    private void checkButtons(){
        if(notInLocal>0){
            if(binding.toolbar.getMenu().size()>0) {
                binding.toolbar.getMenu().getItem(1).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_sincronizacion));
            }
        }else{
            if(binding.toolbar.getMenu().size()>0)
            binding.toolbar.getMenu().getItem(1).setIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_sin_disabled));


        }
    }

    private void downloadNote(int indx){


        if (indx < toDownload.size()) {
            // Se ejecuta el código después del delay

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("Descarga","NOTA Numero: "+indx);

                    // The queue is checked again when the step runs, since the final step of a run
                    // clears it.
                    if(toDownload.size()>0)
                        getFrom(indx);
                }
            }, 10);

        } else {
            // Se ejecuta el código después del delay

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    toDownload.clear();
                    // When a finishing onDestroy has nulled binding, the step returns after
                    // clearing the queue and touches no views.
                    if (binding == null) return;
                    Log.e("Descarga","SE TERMINA descarga: "+indx);
                    binding.saved.setVisibility(View.VISIBLE);
                    binding.errorContainer.setVisibility(View.GONE);
                    binding.sfSpinner.setVisibility(View.GONE);
                    binding.titleunsaved.setVisibility(View.GONE);


                    refresh();
                }
            }, 2000);
        }
    }

    /**
     * A note that is already local is skipped, and downloadNote moves on to the next
     * index.
     */
    public void getFrom(int indx){

        // The caller only passes an indx within the queue.
        Note item = toDownload.get(indx);
        final int noteId = item.getId();

        DetailParamsDTO dto = new DetailParamsDTO(noteId);

        boolean isNoteInLocal = mNoteLab.getNote(noteId) != null;


        if (isNoteInLocal) {
            // Si la nota ya está en local, no es necesario descargarla de nuevo.
            Log.e("Existe","Espera Peticion");
            downloadNote(indx+1);
        } else {
            // Si la nota no se encuentra en local, se realizará la descarga.

            String repo = "excelsior";

            if(dto.getRepo()!=null&&!dto.getRepo().isEmpty()){
                repo = dto.getRepo();
            }

            if (item.getUrl().contains("dineroenimagen.com")) {
                repo = "dineroenimagen";
            }
                // The request runs asynchronously, and the chain continues from its callbacks, so
                // only one download is in flight at a time.
                RetrofitClient.getInstance().getMyApi().getNoteCall(repo, dto.getId()).enqueue(new Callback<ExistNotesResponseDTO>() {
                    @Override
                    public void onResponse(@NonNull Call<ExistNotesResponseDTO> call, @NonNull Response<ExistNotesResponseDTO> response) {

                        // An empty or missing body stores nothing, but the chain still moves on to
                        // the next note.
                        if (response.body() != null && response.body().getData().size() > 0) {

                            Log.e("Error","RESPONDE: "+response.body().getData().get(0));

                            ExistNoteDTO note = response.body().getData().get(0);

                            Note mNote = new Note();

                            mNote.setId(note.getId());
                            mNote.setTitle(note.getTitle());
                            mNote.setBody(note.getBody());
                            // created comes from the bookmark rather than the server, so the
                            // stored note keeps the same sort key as its bookmark.
                            mNote.setCreated(item.getCreated());
                            mNote.setSummary(note.getSummary());
                            mNote.setUrl(note.getUrl());

                            // Without a taxonomy, the note's type also serves as its section, and
                            // the colour is empty.
                            if (note.getTaxonomy() != null) {
                                mNote.setSection(note.getTaxonomy().getName());
                                mNote.setColor(note.getTaxonomy().getColor());
                            } else {
                                mNote.setColor("");
                                mNote.setSection(note.getType());
                            }

                            // note.getImage must be non-null here, since its URL is read without a
                            // check.
                            mNote.setImage(note.getImage().getUrl());
                            mNote.setType(note.getType());
                            mNote.setRead(0);

                            Log.e("Se guarda","NOTE: "+mNote.getId());

                            mNoteLab.addNote(mNote);
                        }

                        // Progress text: remaining is notInLocal minus indx + 1; for example,
                        // notInLocal 3 at indx 0 shows 2.
                        int downloadedNotes = (indx + 1); // Cantidad de notas descargadas hasta ahora.
                        int remainingNotes = (notInLocal - downloadedNotes); // Cantidad de notas por descargar.


                        // With binding nulled by a finishing onDestroy, the chain stops here and
                        // the end-of-run step never runs.
                        if (binding != null) {


                            binding.singuardar.setText("Se están guardando " + remainingNotes + " notas.");

                            downloadNote(indx+1);
                        }

                    }
                    @Override
                    public void onFailure(@NonNull Call<ExistNotesResponseDTO> call, @NonNull Throwable t) {

                        // A failed request skips this note, continues the chain and shows a toast.
                        downloadNote(indx+1);

                        Toast.makeText(FavoritosActivity.this,"Error al guardar una nota intente de nuevo",Toast.LENGTH_LONG).show();


                    }

                });

        }
    }

    /**
     * Asks the web API whether a note id exists in the given repository. A non-empty data list
     * counts as existing; an empty body, empty data or a failed request report false, so
     * checkNotesFF leaves that bookmark out for the current pass.
     */
    public void checkURLExists(String repo,int idNotaFF, final ApiCallback callback) {



        RetrofitClient.getInstance().getMyApi().getNoteCallExist(repo, idNotaFF)
                .enqueue(new Callback<ExistNotesResponseDTO>() {
                    @Override
                    public void onResponse(Call<ExistNotesResponseDTO> call, Response<ExistNotesResponseDTO> response) {
                        if (response.body() != null && response.body().getData().size() > 0) {
                            // La URL existe
                            callback.onResponse(true);
                        } else {
                            // La URL no existe
                            callback.onResponse(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ExistNotesResponseDTO> call, Throwable t) {
                        // Error en la llamada
                        callback.onResponse(false);
                    }
                });
    }

    /**
     * Builds the nine banner views once and starts loading them; later calls return the cached
     * array until a finishing onDestroy sets it back to null. Several slots repeat the same Banner
     * constant, each slot getting its own view.
     */
    public static AdView[] getBanners(Context context) {

        if (ads == null) {

            ads = new AdView[]{
                    Banner.CANALES_1.createView(context),
                    Banner.CANALES_2.createView(context),
                    Banner.CANALES_2.createView(context),
                    Banner.CANALES_4.createView(context),
                    Banner.CANALES_4.createView(context),
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context),
                    Banner.CANALES_6.createView(context)

            };

            Banner.loadViews(0, null, ads);
        }
        return ads;
    }


    /**
     * Only calls super; the new intent's extras are not read, so isFromPortada, userProfile and
     * total keep their values from onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
