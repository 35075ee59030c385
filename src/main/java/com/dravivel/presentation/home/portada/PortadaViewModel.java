/*
 * Builds the home front-page feed and exposes it, with errors, a loading flag and a "my news"
 * change signal, as LiveData. refresh clears the accumulated blocks, then chains three repository
 * calls (front page, most read, latest notes), each callback starting the next, and the last one
 * publishes the merged list. getNextPage appends further note pages, first fetching the cartoon
 * block if it is still null. Firestore tag changes and Firebase sign-in changes both post to
 * misNoticiasUpdate, and both listeners are removed in onCleared.
 */
package com.dravivel.presentation.home.portada;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.model.front.FrontBlocksDTO;
import com.dravivel.data.model.front.PortadaDTO;
import com.dravivel.data.repository.portada.PortadaRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PortadaViewModel extends ViewModel {

    FirebaseAuth mAuth = FirebaseAuth.getInstance();

    FirebaseFirestore db = FirebaseFirestore.getInstance();

    private final PortadaRepository repository;

    private MutableLiveData<List<Object>> front;

    private MutableLiveData<Throwable> error;

    private MutableLiveData<Boolean> loader;

    private FrontBlocksDTO blocks;

    /**
     * Only true is ever posted here, so it works as a change signal rather than a state.
     */
    private MutableLiveData<Boolean> misNoticiasUpdate = new MutableLiveData<>();

    /**
     * Kept so the previous Firestore listener can be removed before a new one is added and when
     * the view model is cleared.
     */
    private ListenerRegistration tagsRegistration;

    private FirebaseAuth.AuthStateListener authStateListener;


    protected int scrollPosition;

    @Inject
    public PortadaViewModel(PortadaRepository repository) {
        this.repository = repository;
        this.front = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.loader = new MutableLiveData<>();
        this.blocks = new FrontBlocksDTO();
        // The tags listener attaches only if a user is already signed in at construction; the auth
        // listener is registered regardless.
        getMisNoticiasChangeListener();
        observeUserAuthStatus();
    }


    public LiveData<List<Object>> getFront() {
        return this.front;
    }

    public LiveData<Throwable> getError() {
        return this.error;
    }

    public LiveData<Boolean> getLoader() {
        return this.loader;
    }

    public LiveData<Boolean> getMisNoticiasUpdate() {
        return misNoticiasUpdate;
    }

    public String getSerializedImages() {
        return new Gson().toJson(this.blocks.getImages());
    }

    public void refresh() {
        // Clearing first means the front list built by this chain starts from empty blocks.
        this.clear();

        this.loader.postValue(true);

        this.repository.getFront(0, (res) -> {
            if (res.isSuccessfull())   {
                this.getLoMasLeido(res.getData());
                this.error.postValue(null);
            }
            else {
                // On failure the chain stops here, so the loader must be cleared in this branch
                // and the previously published front stays as it was.
                this.loader.postValue(false);
                this.error.postValue(res.getError());
            }
        });
    }

    private void getLoMasLeido(PortadaDTO portada) {
        this.repository.getLoMasLeido(res_lm -> {
            if (res_lm.isSuccessfull()) {
                portada.setBlock_visits(res_lm.getData());
                this.error.postValue(null);
            } else {
                this.error.postValue(res_lm.getError());
            }

            // getLast runs whether or not most-read succeeded, so a failure only leaves that block
            // unset on the portada.
            this.getLast(portada);
        });
    }

    private void getLast(PortadaDTO portada) {
        this.repository.getLastNotes(res_la -> {
            if (res_la.isSuccessfull()) {
                portada.setBlock_last(res_la.getData());
                // A later successful step posts null, replacing an error posted by an earlier step
                // of the same chain.
                this.error.postValue(null);
            } else {
                this.error.postValue(res_la.getError());
            }

            // The front is published even when latest notes failed, and the loader goes false only
            // after this post.
            this.front.postValue(this.blocks.addFront(portada));
            this.loader.postValue(false);
        });
    }

    public void getDataNoticias() {
        this.blocks.getCartoon().getCartoon();
    }

    public void getNextPage() {
        // setValue must run on the main thread; the check avoids notifying observers again while
        // already loading.
        if (!Boolean.TRUE.equals(this.loader.getValue())) this.loader.setValue(true);

        if (this.blocks.getCartoon().getCartoon() == null) {
            // Recuperar el Cartoon. Y volver a ejecutar la llamada.
            this.repository.getCartoon(res -> {
                // A failed fetch stores an empty list, so the cartoon is no longer null and the
                // recursive call moves on to notes instead of fetching the cartoon again.
                this.blocks.getCartoon().setCartoon((res.isSuccessfull()) ? res.getData() : new ArrayList<>());
                this.getNextPage();
            });
        } else {
            // Recuperamos la pagina de noticias
            int old_offset = this.blocks.getOffset();

            this.repository.getNotes(this.blocks.getLimit(), old_offset, res -> {
                if (res.isSuccessfull()) {
                    this.error.postValue(null);

                    List<Object> new_front = this.blocks.addPage(res.getData());
                    if (new_front != null) {
                        this.front.postValue(new_front);
                    } else if (old_offset < blocks.getOffset()) {
                        this.getNextPage();
                        return;
                    }
                } else {
                    this.error.postValue(res.getError());
                }

                this.loader.postValue(false);
            });
        }
    }

    /**
     * The existing registration is removed before adding, so at most one tags listener stays
     * active; with no signed-in user nothing changes, leaving any earlier registration in place.
     */
    public void getMisNoticiasChangeListener() {
        FirebaseUser user = mAuth.getCurrentUser();

        if (user != null) {
            String userId = user.getUid();

            CollectionReference userCollectionTags = db.collection("users").document(userId).collection("tags");

            if (tagsRegistration != null) tagsRegistration.remove();
            tagsRegistration = userCollectionTags.addSnapshotListener((snapshots, e) -> {
                // Every callback posts true, including the first snapshot Firestore delivers on
                // attach and calls that carry an error in e.
                this.misNoticiasUpdate.postValue(true);
            });
        }
    }

    private void observeUserAuthStatus() {
        authStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                misNoticiasUpdate.postValue(true);
            }
        };
        mAuth.addAuthStateListener(authStateListener);
    }

    @Override
    protected void onCleared() {
        // Removing both listeners stops Firestore and FirebaseAuth from calling back into a
        // cleared view model.
        if (tagsRegistration != null) {
            tagsRegistration.remove();
            tagsRegistration = null;
        }
        if (authStateListener != null) mAuth.removeAuthStateListener(authStateListener);
        super.onCleared();
    }

    public void clear() {
        this.blocks.clear();
    }

}
