// Stand-in for Firestore's query over the in-memory store (a whereIn filter on one field or the document id).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    private final CollectionReference collection;
    private final ta.k_2 field;
    private final List<?> values;

    Query(CollectionReference collection, ta.k_2 field, List<?> values) {
        this.collection = collection;
        this.field = field;
        this.values = values;
    }

    /** get(). */
    public Task<QuerySnapshot> a() {
        List<ta.h> found = new ArrayList<>();
        synchronized (collection.store) {
            for (Map.Entry<String, Map<String, Object>> document : collection.store.documents(collection.path).entrySet()) {
                Object key = field == ta.k_2.c ? document.getKey() : document.getValue().get(field.name);
                if (values.contains(key)) {
                    found.add(new ta.h(document.getKey(), new java.util.LinkedHashMap<>(document.getValue())));
                }
            }
        }
        // Completes at once from a synchronous scan, unlike Firestore's get(), which reads from
        // server or cache and completes later.
        return Task.forResult(new QuerySnapshot(found));
    }
}
