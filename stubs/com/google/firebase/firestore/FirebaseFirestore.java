/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here).
 * A small working replacement kept in memory for this process: documents by path, with their
 * fields as Firestore stores them (maps, Long, Double, Boolean, String, lists), collection reads
 * ordered by document id, and snapshot listeners on collections. Every call answers through a
 * real play-services Task; listeners run on the main thread.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Every document by its full path ("users/{uid}/tags/{id}"). */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<CollectionReference.Listener> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, while the real method turns Firestore's debug logging on or off.
     */
    public static void setLoggingEnabled(boolean loggingEnabled) {
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copy(data);
    }

    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) {
            documents.remove(path);
        } else {
            documents.put(path, data);
        }
        String collection = path.substring(0, path.lastIndexOf('/'));
        for (CollectionReference.Listener listener : new ArrayList<>(listeners)) {
            if (listener.path.equals(collection)) {
                notify(listener);
            }
        }
    }

    /** The documents directly inside a collection, ordered by id. */
    synchronized List<QueryDocumentSnapshot> list(String collectionPath) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String rest = entry.getKey().startsWith(prefix) ? entry.getKey().substring(prefix.length()) : null;
            if (rest != null && !rest.contains("/")) {
                result.add(new QueryDocumentSnapshot(rest, Values.copy(entry.getValue())));
            }
        }
        return result;
    }

    synchronized void addListener(CollectionReference.Listener listener) {
        listeners.add(listener);
        notify(listener);
    }

    synchronized void removeListener(CollectionReference.Listener listener) {
        listeners.remove(listener);
    }

    private void notify(CollectionReference.Listener listener) {
        QuerySnapshot snapshot = new QuerySnapshot(list(listener.path));
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!listeners.contains(listener)) {
                    return;
                }
            }
            listener.eventListener.onEvent(snapshot, null);
        });
    }
}
