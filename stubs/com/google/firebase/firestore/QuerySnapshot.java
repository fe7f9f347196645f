// Stand-in for Firestore's query result: the matching documents.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<ta.h> {
    private final List<ta.h> documents;

    QuerySnapshot(List<ta.h> documents) {
        this.documents = documents;
    }

    public List<ta.h> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    @Override
    public Iterator<ta.h> iterator() {
        return documents.iterator();
    }
}
