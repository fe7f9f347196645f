// Stand-in for Firestore's document model (model.MutableDocument): a key and its fields.
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableDocument {
    public final String key;
    private final Map<String, Value> fields = new LinkedHashMap<>();

    public MutableDocument(String key, Map<String, ?> data) {
        this.key = key;
        for (Map.Entry<String, ?> e : data.entrySet()) {
            fields.put(e.getKey(), Value.of(e.getValue()));
        }
    }

    /** The field's value, or null when the document has no such field. */
    public Value getField(String name) {
        return fields.get(name);
    }

    @Override
    public String toString() {
        return key + fields;
    }
}
