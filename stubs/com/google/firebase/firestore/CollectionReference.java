/* Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served here); see FirebaseFirestore. */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        // Reads the in-memory store and returns an already completed Task, while the real get()
        // consults server or cache and completes later.
        return Tasks.forResult(new QuerySnapshot(firestore.list(path)));
    }

    /** Called once with the current documents, then after every write into this collection. */
    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        Listener registered = new Listener(path, listener);
        firestore.addListener(registered);
        return () -> firestore.removeListener(registered);
    }

    static class Listener {
        final String path;
        final EventListener<QuerySnapshot> eventListener;

        Listener(String path, EventListener<QuerySnapshot> eventListener) {
            this.path = path;
            this.eventListener = eventListener;
        }
    }
}
