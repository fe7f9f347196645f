// Stand-in for Firestore's collection reference over the in-memory store.
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference {
    final FirebaseFirestore store;
    final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** document(id). */
    public DocumentReference d(String id) {
        return new DocumentReference(this, id);
    }

    /** whereIn(field, values). */
    public Query c(ta.k_2 field, List<?> values) {
        return new Query(this, field, values);
    }
}
