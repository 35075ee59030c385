/*
 * Holds the topic selection for the settings screen. loadTags fills the in-memory set from
 * Firestore, toggle edits it locally, and save writes the whole catalogue back, one set or delete
 * per topic. Each change publishes a copy of the set through selectedIds, while loader and saved
 * report the progress and outcome of the Firestore calls.
 */
package com.dravivel.presentation.misNoticias.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * The topics a user can follow in "Mis Noticias" and the ones chosen, kept in Firestore under
 * users/{uid}/tags/{tid} with the topic's name. At most MAX_TOPICS are chosen.
 */
@HiltViewModel
public class MisNoticiasViewModel extends ViewModel {

    /**
     * Limit on chosen topics; within this class only toggle enforces it.
     */
    public static final int MAX_TOPICS = 10;
    // Same names and site taxonomy ids, in the same order, as the front page's my-news block.
    public static final List<String> TOPIC_NAMES = Arrays.asList("Nacional", "Global", "Dinero", "Comunidad", "Adrenalina", "Función", "Hacker", "Expresiones", "Trending", "Opinión");
    /**
     * Parallel to TOPIC_NAMES: index i holds the id of name i, and both save and the settings grid
     * rely on that pairing.
     */
    public static final List<String> TOPIC_IDS = Arrays.asList("1", "21", "13", "10", "2", "3", "32727", "32790", "27073", "11");

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Working copy edited by toggle. It keeps insertion order, so published copies list topics in
     * the order they were loaded or chosen.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * Receives copies, so observers never see the working set change under them.
     */
    private final MutableLiveData<Set<String>> selectedIds = new MutableLiveData<>();
    /**
     * Starts as false so observers get a value at once; it is true while a Firestore call runs.
     */
    private final MutableLiveData<Boolean> loader = new MutableLiveData<>(false);
    /**
     * Has no initial value, so observers hear nothing until a save completes.
     */
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();

    @Inject
    public MisNoticiasViewModel() {
    }

    public LiveData<Set<String>> getSelectedIds() {
        return selectedIds;
    }

    public LiveData<Boolean> getLoader() {
        return loader;
    }

    /**
     * true once every change is written, false when a write failed.
     */
    public LiveData<Boolean> getSaved() {
        return saved;
    }

    /**
     * Reads the topics the signed-in user follows.
     */
    public void loadTags() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;
        loader.postValue(true);
        tags(user).get().addOnCompleteListener(task -> {
            // A failed read only clears the loader, leaving selected and selectedIds as they were.
            loader.postValue(false);
            if (task.isSuccessful()) {
                // Replaced rather than merged, so toggles made before the read finishes are lost.
                selected.clear();
                for (QueryDocumentSnapshot document : task.getResult()) {
                    selected.add(document.getId());
                }
                selectedIds.postValue(new LinkedHashSet<>(selected));
            }
        });
    }

    /**
     * Chooses or drops the topic at position; returns false, changing nothing, when choosing one
     * more would pass MAX_TOPICS.
     */
    public boolean toggle(int position) {
        // position indexes TOPIC_IDS; outside 0..9, get throws IndexOutOfBoundsException.
        String id = TOPIC_IDS.get(position);
        if (selected.contains(id)) {
            selected.remove(id);
        } else if (selected.size() >= MAX_TOPICS) {
            return false;
        } else {
            selected.add(id);
        }
        // setValue must run on the main thread, which is where the click that calls toggle runs.
        selectedIds.setValue(new LinkedHashSet<>(selected));
        return true;
    }

    /**
     * Writes every chosen topic and deletes the others.
     */
    public void save() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;
        loader.postValue(true);
        CollectionReference tags = tags(user);
        List<Task<Void>> writes = new ArrayList<>();
        // Walks the full catalogue, not just the selection. Chosen {"1","11"} gives 2 sets and 8
        // deletes, and tag documents whose ids are not in TOPIC_IDS are left alone.
        for (int i = 0; i < TOPIC_IDS.size(); i++) {
            String id = TOPIC_IDS.get(i);
            if (selected.contains(id)) {
                Map<String, Object> data = new HashMap<>();
                data.put("name", TOPIC_NAMES.get(i));
                writes.add(tags.document(id).set(data));
            } else {
                writes.add(tags.document(id).delete());
            }
        }
        // whenAll fails if any one write fails, so saved is true only when all ten writes
        // succeeded. The loader is cleared first.
        Tasks.whenAll(writes).addOnCompleteListener(task -> {
            loader.postValue(false);
            saved.postValue(task.isSuccessful());
        });
    }

    private CollectionReference tags(FirebaseUser user) {
        return db.collection("users").document(user.getUid()).collection("tags");
    }
}
