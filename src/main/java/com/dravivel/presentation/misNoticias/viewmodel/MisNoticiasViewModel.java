/*
 * Loads the signed-in user's tag documents from Firestore under users/{uid}/tags. It exposes their
 * names and document ids as two parallel LiveData lists, alongside a loader flag and an error
 * event for the screen. getTags first swaps in fresh tag LiveData through clear and raises the
 * loader. A successful read then posts both lists and lowers the loader, while a failed read only
 * lowers the loader.
 */
package com.dravivel.presentation.misNoticias.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.commons.data.liveEvent.SingleLiveEvent;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.repository.notes.NotesRepository;
import com.dravivel.utils.ConvertUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Android ViewModel used to handle presentation logic for any MisNoticias component
 * {@link com.dravivel.presentation.misNoticias}
 */

public class MisNoticiasViewModel extends ViewModel {

    /**
     * Top-level Firestore collection; each user document in it is keyed by the Firebase Auth uid.
     */
    private final String COLLECTION_USERS = "users";
    private final NotesRepository repository;
    FirebaseFirestore db;
    private MutableLiveData<List<DetailParamsDTO>> notes;
    private SingleLiveEvent<Throwable> error;
    private MutableLiveData<Boolean> loader;
    private static final ConvertUtils.Function<DetailParamsDTO, Integer> DETAIL_ID_PROJECTION = DetailParamsDTO::getId;
    private static final ConvertUtils.Function<NoteDTO, Integer> NOTE_ID_PROJECTION = NoteDTO::getId;
    /**
     * Tag display names; index i here matches index i of tagsId, because both lists are filled in
     * the same loop.
     */
    private MutableLiveData<List<String>> tags;
    private MutableLiveData<List<String>> tagsId;

    @Inject
    public MisNoticiasViewModel(NotesRepository repository) {
        this.repository = repository;
        this.db = FirebaseFirestore.getInstance();
        this.loader = new MutableLiveData<>();
        this.error = new SingleLiveEvent<>();
        this.tags = new MutableLiveData<>();
        this.tagsId = new MutableLiveData<>();
    }


    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    public LiveData<List<String>> getTagNames() {
        return tags;
    }

    public LiveData<List<String>> getTagIds() {
        return tagsId;
    }

    /**
     * Reads every document of the current user's tags subcollection, so a signed-in user is
     * required for getCurrentUser to yield a uid. postValue is used so the updates reach observers
     * on the main thread.
     */
    public void getTags() {
        clear();
        loader.postValue(true);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        db.collection(COLLECTION_USERS).document(user.getUid()).collection("tags").get().addOnCompleteListener(task -> {
            List<String> tagsAux = new ArrayList<>();
            List<String> tagsIdsAux = new ArrayList<>();

            // On an unsuccessful read the failure listener below clears the loader.
            if (!task.isSuccessful()) {
                return;
            }
            Iterator<QueryDocumentSnapshot> it = task.getResult().iterator();
            while (it.hasNext()) {
                QueryDocumentSnapshot noteSnap = it.next();
                // Each document's name field becomes the display text and its document id the key.
                // Example: a document with id abc and name Salud adds Salud to tagsAux and abc to
                // tagsIdsAux.
                tagsAux.add(noteSnap.get("name").toString());
                tagsIdsAux.add(noteSnap.getId());
            }
            // Both lists are posted once, after the loop. An empty subcollection therefore posts
            // two empty lists.
            tags.postValue(tagsAux);
            tagsId.postValue(tagsIdsAux);
            loader.postValue(false);
        }).addOnFailureListener(e -> loader.postValue(false));
    }

    /**
     * Replaces both tag LiveData fields with new instances rather than emptying lists. Anything
     * obtained from getTagNames or getTagIds before this call keeps referring to the old instance.
     */
    public void clear() {
        this.tags = new MutableLiveData<>();
        this.tagsId = new MutableLiveData<>();
    }
}
