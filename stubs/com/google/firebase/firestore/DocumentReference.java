// Stand-in for Firestore's document reference over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final CollectionReference collection;
    final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    /** set(data, options): merge adds the fields to the stored ones, otherwise the document is replaced. */
    public Task<Void> b(Map<String, ?> data, ta.b0_2 options) {
        synchronized (collection.store) {
            Map<String, Map<String, Object>> documents = collection.store.documents(collection.path);
            Map<String, Object> fields = options != null && options.merge && documents.containsKey(id)
                    ? documents.get(id) : new LinkedHashMap<>();
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                Object value = entry.getValue();
                // The server time sentinel is stored as the current time.
                fields.put(entry.getKey(), value == ta.o_2.a ? new java.util.Date() : value);
            }
            documents.put(id, fields);
        }
        return Task.forResult(null);
    }
}
