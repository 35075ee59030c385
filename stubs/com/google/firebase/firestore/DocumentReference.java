/* Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served here); see FirebaseFirestore. */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), firestore.read(path)));
    }

    /** Replaces the whole document with the fields of a map or of a plain object. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        firestore.write(path, Values.fields(data));
        return Tasks.forResult(null);
    }

    /** Changes the given fields of an existing document; a missing document fails with NOT_FOUND. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        Map<String, Object> current = firestore.read(path);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        // Keys are stored as given, so a dotted key like "a.b" becomes one top-level field, while
        // the real update treats dots as a path into nested maps.
        current.putAll(Values.fields(data));
        firestore.write(path, current);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }
}
