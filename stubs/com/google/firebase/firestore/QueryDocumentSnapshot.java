/* Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (firebase-firestore, not served here): an existing document of a query. */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }

    @Override
    public Map<String, Object> getData() {
        return super.getData();
    }
}
